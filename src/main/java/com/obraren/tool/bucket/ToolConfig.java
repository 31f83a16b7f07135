/*
 * Holds the settings of one tool setup as a set of fields and hands them out through getters,
 * while the nested Builder collects values through chained setters and copies them into a fresh
 * instance in build(). Build copies field by field, so defaults come from the Builder's
 * initializers for every field it copies and from this class's initializers only for fields it
 * does not touch. Building also pushes the statistics flag to two helper classes through static
 * calls. When no referrer was given, build() puts the session id in its place, so the two setters
 * interact.
 */
package com.obraren.tool.bucket;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.noah.keeplivedemo.NotificationConfig;
import com.obraren.tool.utils.StatisticsHelper;
import com.obraren.tool.utils.TrackingHelper;

import java.util.List;

import unnamed.NetConfig;
import unnamed.ToolProvider;

/**
 * Instances are meant to be filled by Builder.build(); the server, host and fallback URL fields
 * are not assigned there, so they keep the initializer values written below.
 */
public class ToolConfig {
    /**
     * Marked non-null, but build() copies whatever the builder holds without checking it, so
     * callers must call setHostClass before build().
     */
    @NonNull
    private Class<?> hostClass;
    private boolean debugMode;
    private String appVersion;
    private ToolProvider provider;
    private String channel;
    private int priority;
    private boolean enableStat;
    private String appId;
    private Object extraData;
    private NotificationConfig notificationConfig;
    private String userAgent;
    /**
     * Same rule as hostClass: set through setLaunchClass before build(), because no check happens
     * on the copy.
     */
    @NonNull
    private Class<?> launchClass;
    private String versionName;
    private String deviceId;
    private int retryCount;
    private List<Class<?>> interceptors;
    private boolean autoLogin;
    private boolean strictMode;
    private String tagName;
    private NetConfig netConfig;
    /**
     * Besides being read on its own, this value becomes the referrer when build() finds the
     * referrer empty.
     */
    private String sessionId = "";
    /**
     * Kept as text rather than a number, with a default of "200000"; it is handed out as is by
     * getTimeoutMillis.
     */
    private String timeoutMillis = "200000";
    private String secretKey = "";
    private String baseUrl = "";
    private String token = "";
    private String appName = "";
    private int flags = 0;
    private String userId = "";
    private String subChannel = "";
    private String imei = "";
    private String productId = "";
    private String extraInfo = "";
    private String uuid = "";
    private String accountId = "";
    private String deviceModel = "";
    /**
     * This production URL and the test URL below are both stored and both have getters; nothing in
     * this class picks one over the other.
     */
    private String analyticsUrl = "https://analytics.example:4006/sa?project=demo";
    private String analyticsTestUrl = "http://analytics-test.example/sa?project=demo_test";
    private String referrer = "";
    private String apiVersion = "1";
    /**
     * Overwritten by build() with the builder's copy, which has the same default unless
     * setProductPrefix was called.
     */
    private String productPrefix = "17305_prdid_";
    @NonNull
    private String payload = "";
    private boolean cacheEnabled = false;
    private boolean loggingEnabled = false;
    /**
     * This initializer is replaced in build() by the builder's threadCount, whose field has no
     * initializer and so starts at 0.
     */
    private int threadCount = 1;
    /**
     * These URL fields are never written by build(), so every built config returns exactly these
     * strings from their getters.
     */
    private String serverUrl = "https://tool.example/";
    private String testServerUrl = "https://test-tool.example/";
    private String hostUrl = "https://tool.example/";
    private String testHostUrl = "https://test-tool.example/";
    private String fallbackUrl = "http://fallback.example/";

    /**
     * Returns the referrer as fixed up in build(). With referrer left at "" and sessionId "s1",
     * this yields "s1". With both empty it yields "".
     */
    public String getReferrer() {
        return referrer;
    }

    /**
     * Deprecated, yet still returns the value copied from the builder in build().
     */
    @Deprecated
    public int getThreadCount() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return threadCount;
    }

    public String getSessionId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sessionId;
    }

    public String getProductId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return productId;
    }

    /**
     * Returns the provider passed to setProvider, or null if that setter was never called before
     * build().
     */
    public ToolProvider getProvider() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return provider;
    }

    public boolean isStrictMode() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return strictMode;
    }

    public NetConfig getNetConfig() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return netConfig;
    }

    public String getVersionName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return versionName;
    }

    /**
     * Defaults to the empty string rather than null, since both the builder and this class
     * initialize it to "".
     */
    public String getToken() {
        return token;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * No initializer on either side, so this is null unless setTagName was called.
     */
    public String getTagName() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tagName;
    }

    public String getUuid() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return uuid;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Callers get the raw string, for example "200000" by default, and must convert it themselves
     * if they need a number.
     */
    public String getTimeoutMillis() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return timeoutMillis;
    }

    /**
     * Only the initializer sets this field; the test variant is returned by getTestHostUrl.
     */
    public String getHostUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return hostUrl;
    }

    public String getAnalyticsUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return analyticsUrl;
    }

    public String getChannel() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return channel;
    }

    public String getBaseUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baseUrl;
    }

    public String getUserId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userId;
    }

    /**
     * Returns the initializer value, because build() does not copy any server URL from the
     * builder.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public String getDeviceModel() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return deviceModel;
    }

    public String getAccountId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return accountId;
    }

    public String getAnalyticsTestUrl() {
        return analyticsTestUrl;
    }

    public String getTestHostUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return testHostUrl;
    }

    public String getSecretKey() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return secretKey;
    }

    /**
     * Builder starts this at 1 while this class starts it at 0. A built config therefore reports 1
     * unless setRetryCount was used.
     */
    public int getRetryCount() {
        return retryCount;
    }

    public int getPriority() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return priority;
    }

    public String getSubChannel() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return subChannel;
    }

    /**
     * Returns the same list object that was handed to setInterceptors, with no copy made, so
     * changes the caller makes to that list later show through here. It is null if the setter was
     * never called.
     */
    public List<Class<?>> getInterceptors() {
        return interceptors;
    }

    /**
     * Null unless setDeviceId was called, because neither field declaration gives it an
     * initializer.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getAppName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appName;
    }

    /**
     * Defaults to "" through the builder's initializer when no value is set.
     */
    public String getImei() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return imei;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public String getTestServerUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return testServerUrl;
    }

    /**
     * Collects values through setters that each store one field and return this, allowing chained
     * calls. build() then creates a new ToolConfig from the current state. The builder is not
     * reset afterwards, so it can build again.
     */
    public static final class Builder {
        /**
         * Starts at 1, unlike the outer class's default of 0; this value is the one a built config
         * ends up with.
         */
        private int retryCount = 1;
        private String sessionId = "";
        private String timeoutMillis = "200000";
        private String secretKey = "";
        private String baseUrl = "";
        private String token = "";
        private String appName = "";
        private int flags = 0;
        private String userId = "";
        private String subChannel = "";

        private String imei = "";
        private String productId = "";
        private String extraInfo = "";
        private String uuid = "";
        private String accountId = "";
        private String deviceModel = "";
        private String analyticsUrl = "https://analytics.example:4006/sa?project=demo";
        private String analyticsTestUrl = "http://analytics-test.example/sa?project=demo_test";
        private String referrer = "";
        private String apiVersion = "1";
        private String productPrefix = "17305_prdid_";
        private String defaultChannel = "bbznet";
        /**
         * Strict mode is on by default for built configs, even though the outer field has no
         * initializer and would otherwise be false.
         */
        private boolean strictMode = true;
        @NonNull
        private String payload = "";
        private boolean cacheEnabled = false;
        private boolean loggingEnabled = false;

        private Object extraData;
        private String appVersion;
        private NetConfig netConfig;
        private boolean autoLogin;
        private List<Class<?>> interceptors;
        private String deviceId;
        private NotificationConfig notificationConfig;
        private ToolProvider provider;
        private String versionName;
        private String tagName;
        private int priority;
        private String channel;
        private String userAgent;
        @NonNull
        private Class<?> launchClass;
        private boolean enableStat;
        private int threadCount;
        private boolean debugMode;
        private String appId;
        @NonNull
        private Class<?> hostClass;

        /**
         * Overrides the true default; build() copies the result as is.
         */
        public Builder setStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Creates a new ToolConfig, copies the builder fields across, applies the statistics flag
         * to the helpers, then applies the referrer fallback. The fallback must come after the
         * plain copy of referrer, or the copy would wipe it out again.
         */
        public ToolConfig build() {
            // The outer instance initializers run here first, and the assignments that follow then
            // replace every field they name.
            ToolConfig config = new ToolConfig();
            config.appName = appName;
            config.userId = userId;
            config.deviceModel = deviceModel;
            config.sessionId = sessionId;
            config.productPrefix = productPrefix;
            config.analyticsUrl = analyticsUrl;
            config.uuid = uuid;
            config.accountId = accountId;
            config.timeoutMillis = timeoutMillis;
            config.subChannel = subChannel;
            config.token = token;
            config.productId = productId;
            config.apiVersion = apiVersion;
            config.analyticsTestUrl = analyticsTestUrl;
            config.referrer = referrer;
            config.extraInfo = extraInfo;
            config.baseUrl = baseUrl;
            config.imei = imei;
            config.secretKey = secretKey;
            config.flags = flags;
            config.enableStat = enableStat;
            config.retryCount = retryCount;
            config.notificationConfig = notificationConfig;
            config.strictMode = strictMode;
            config.channel = channel;
            config.deviceId = deviceId;
            config.debugMode = debugMode;
            config.netConfig = netConfig;
            config.launchClass = launchClass;
            config.hostClass = hostClass;
            config.payload = payload;
            config.priority = priority;
            config.extraData = extraData;
            config.threadCount = threadCount;
            config.tagName = tagName;
            config.versionName = versionName;
            config.cacheEnabled = cacheEnabled;
            config.loggingEnabled = loggingEnabled;
            config.provider = provider;
            config.userAgent = userAgent;
            config.appId = appId;
            config.appVersion = appVersion;
            config.autoLogin = autoLogin;
            config.interceptors = interceptors;
            // These static calls run each time build() runs, so the helpers hold the enableStat
            // value of the most recent build, even if that config is never used.
            StatisticsHelper.setEnabled(enableStat);
            TrackingHelper.setEnabled(enableStat);
            // Without an explicit referrer the session id is used instead
            if (TextUtils.isEmpty(referrer)) {
                // TextUtils.isEmpty is true for both null and "", so either case takes the session
                // id. For example, with referrer null and sessionId "abc", getReferrer returns
                // "abc".
                config.referrer = sessionId;
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return config;
        }

        /**
         * The value is stored as given with no parsing or validation, so a non-numeric string
         * reaches getTimeoutMillis unchanged.
         */
        public Builder setTimeoutMillis(String timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stores the class reference used for launchClass; build() copies it without a null check.
         */
        public Builder setLaunchClass(@NonNull Class<?> launchClass) {
            this.launchClass = launchClass;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * This value also becomes the referrer in build() whenever setReferrer was not given a
         * non-empty value.
         */
        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }


        /**
         * Expected to be non-null; the default is "" and build() copies the value unchanged.
         */
        public Builder setPayload(@NonNull String payload) {
            this.payload = payload;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setAnalyticsTestUrl(String analyticsTestUrl) {
            this.analyticsTestUrl = analyticsTestUrl;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Replaces the built-in prefix "17305_prdid_" with the given string, unchanged.
         */
        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        /**
         * Required in practice: without this call, build() copies the builder's unset hostClass
         * field into the config.
         */
        public Builder setHostClass(@NonNull Class<?> hostClass) {
            this.hostClass = hostClass;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Passing null or "" has the same effect as not calling this at all, since build() then
         * substitutes the session id.
         */
        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        /**
         * No range check is made, so zero or negative values are stored and returned as given.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Stored by reference and handed out unchanged by getProvider.
         */
        public Builder setProvider(ToolProvider provider) {
            this.provider = provider;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAnalyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * The built config's channel is null unless this setter is called, because build() copies
         * only this field.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setAutoLogin(boolean autoLogin) {
            this.autoLogin = autoLogin;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setNetConfig(NetConfig netConfig) {
            this.netConfig = netConfig;
            return this;
        }

        /**
         * The list is kept by reference, so the same object is shared with the built config.
         */
        public Builder setInterceptors(List<Class<?>> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Only records the flag; the helpers are updated when build() runs, not at this call.
         */
        public Builder setEnableStat(boolean enableStat) {
            this.enableStat = enableStat;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
    }
}
