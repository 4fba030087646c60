// Stand-in for the VK SDK's VKApiManager (not served): a_4 is its config, whose b is the app id.
package com.vk.api.sdk;

public final class VKApiManager {
    public final Config a_4;

    public VKApiManager(int appId) {
        this.a_4 = new Config(appId);
    }

    public static final class Config {
        public final int b;

        Config(int appId) {
            this.b = appId;
        }
    }
}
