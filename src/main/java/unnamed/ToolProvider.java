package unnamed;

/**
 * Implemented by the app that loads the tool and handed to ToolConfig.Builder.setProvider.
 */
public interface ToolProvider {
}
