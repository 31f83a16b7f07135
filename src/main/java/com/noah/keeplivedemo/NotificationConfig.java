package com.noah.keeplivedemo;

/**
 * The notification settings that a ToolConfig carries. ToolConfig only stores the reference.
 */
public class NotificationConfig {
}
