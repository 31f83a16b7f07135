package com.obraren.tool.utils;

/**
 * Tracking switch, set by ToolConfig.Builder.build() from its enableStat on every build.
 */
public class TrackingHelper {
    static boolean enabled;

    public static void setEnabled(boolean enabled) {
        TrackingHelper.enabled = enabled;
    }
}
