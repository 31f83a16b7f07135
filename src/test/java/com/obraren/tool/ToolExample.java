/*
 * Runs the library once under Robolectric and prints what it returns instead of asserting. A
 * ToolConfig is built through its Builder and read back through its getters. Then the three
 * ProxyClassRegistry lookups are called: a class name, a proxy made from a class name, and a check
 * on an Activity. The values it should print are the ones ToolConfigTest and
 * ProxyClassRegistryTest assert.
 */
package com.obraren.tool;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.tool.bucket.ToolConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.meldevan.ProxyClassRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ToolProvider;

/**
 * The library's example, with Robolectric as the app that loads it. Run it with
 * mvn -q test -Dtest=ToolExample
 */
@RunWith(RobolectricTestRunner.class)
public class ToolExample {

    /**
     * getProxy takes a class name, so this nested type gives it an IActivityLifecycle class to
     * create under the binary name ToolExample$ExampleProxy.
     */
    public static class ExampleProxy implements IActivityLifecycle {
    }

    @Test
    public void run() {
        ToolConfig config = new ToolConfig.Builder()
                .setSessionId("session-42")
                .setReferrer("")
                .setTimeoutMillis("30000")
                .setEnableStat(true)
                .setProvider(new ToolProvider() {})
                .build();
        System.out.println("sessionId:     " + config.getSessionId());
        System.out.println("referrer:      " + config.getReferrer());
        System.out.println("timeoutMillis: " + config.getTimeoutMillis());
        // Neither strictMode nor retryCount is set above, so these lines show the Builder
        // defaults, true and 1.
        System.out.println("strictMode:    " + config.isStrictMode());
        System.out.println("retryCount:    " + config.getRetryCount());
        System.out.println("provider set:  " + (config.getProvider() != null));

        System.out.println("getClassName(\"com.example.Home\"): "
                + ProxyClassRegistry.getClassName("com.example.Home"));
        System.out.println("getProxy(ExampleProxy): "
                + ProxyClassRegistry.getProxy(ExampleProxy.class.getName()));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        System.out.println("isOA(Activity): " + ProxyClassRegistry.isOA(activity));
    }
}
