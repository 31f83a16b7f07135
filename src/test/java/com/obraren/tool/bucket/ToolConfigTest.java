/*
 * Checks ToolConfig.Builder in four ways: each setter's value reads back from the built config,
 * repeated builds share the builder's references, the Builder supplies defaults that the plain
 * constructor lacks, and the referrer falls back to the session id. Each test makes its own
 * Builder, so no state passes between them.
 */
package com.obraren.tool.bucket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetConfig;
import unnamed.ToolProvider;

@RunWith(RobolectricTestRunner.class)
public class ToolConfigTest {

    @Test
    public void builtConfigReadsBackWhatTheBuilderWasGiven() {
        ToolProvider provider = new ToolProvider() {};
        NetConfig netConfig = new NetConfig();
        List<Class<?>> interceptors = new ArrayList<>();
        ToolConfig.Builder builder = new ToolConfig.Builder()
                .setSessionId("s-1")
                .setTimeoutMillis("5000")
                .setUserId("u-1")
                .setChannel("store")
                .setRetryCount(3)
                .setStrictMode(false)
                .setDebugMode(true)
                .setProvider(provider)
                .setNetConfig(netConfig)
                .setInterceptors(interceptors)
                .setVersionName("2.1")
                .setTagName("tag")
                .setAccountId("acc");
        ToolConfig config = builder.build();

        assertEquals("s-1", config.getSessionId());
        assertEquals("5000", config.getTimeoutMillis());
        assertEquals("u-1", config.getUserId());
        assertEquals("store", config.getChannel());
        assertEquals(3, config.getRetryCount());
        assertFalse(config.isStrictMode());
        assertTrue(config.isDebugMode());
        assertSame(provider, config.getProvider());
        assertSame(netConfig, config.getNetConfig());
        assertEquals("2.1", config.getVersionName());
        assertEquals("tag", config.getTagName());
        assertEquals("acc", config.getAccountId());

        // A second build from the same builder gives a new ToolConfig. The provider and the
        // interceptor list are still the same objects, so build keeps them by reference and does
        // not copy them.
        ToolConfig second = builder.build();
        assertNotSame(config, second);
        assertSame(provider, second.getProvider());
        // Because the list is shared, adding an interceptor to it after build changes what both
        // configs return.
        assertSame(interceptors, config.getInterceptors());
        assertSame(interceptors, second.getInterceptors());
    }

    @Test
    public void builderDefaultsDifferFromThePlainConstructor() {
        ToolConfig built = new ToolConfig.Builder().build();
        assertTrue(built.isStrictMode());
        assertEquals(1, built.getRetryCount());
        // The timeout is held as a string, so the default compares as "200000", not as a number.
        assertEquals("200000", built.getTimeoutMillis());
        assertEquals("https://analytics.example:4006/sa?project=demo", built.getAnalyticsUrl());
        assertEquals("http://analytics-test.example/sa?project=demo_test", built.getAnalyticsTestUrl());

        // The plain constructor gives false and 0, so strict mode on and one retry come only from
        // the Builder.
        ToolConfig plain = new ToolConfig();
        assertFalse(plain.isStrictMode());
        assertEquals(0, plain.getRetryCount());
    }

    @Test
    public void emptyReferrerFallsBackToTheSessionIdAndAGivenOneStays() {
        ToolConfig.Builder builder = new ToolConfig.Builder().setSessionId("s-1");
        assertEquals("s-1", builder.build().getReferrer());
        // The builder keeps its session id between builds, so a null referrer falls back to it
        // just as an unset one does. A non-empty referrer is kept as given.
        assertEquals("s-1", builder.setReferrer(null).build().getReferrer());
        assertEquals("ref", builder.setReferrer("ref").build().getReferrer());
    }
}
