package unnamed;

/**
 * The network settings handed to ToolConfig.Builder.setNetConfig, stored and returned as given.
 */
public class NetConfig {
}
