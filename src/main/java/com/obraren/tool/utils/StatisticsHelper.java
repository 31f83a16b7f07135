package com.obraren.tool.utils;

/**
 * Statistics switch, set by ToolConfig.Builder.build() from its enableStat on every build.
 */
public class StatisticsHelper {
    static boolean enabled;

    public static void setEnabled(boolean enabled) {
        StatisticsHelper.enabled = enabled;
    }
}
