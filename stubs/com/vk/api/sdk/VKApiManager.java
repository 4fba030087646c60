// Stand-in for the VK SDK's VKApiManager (not served), with its config.
package com.vk.api.sdk;

public final class VKApiManager {
    public final VKApiConfig config;

    public VKApiManager(int appId) {
        this.config = new VKApiConfig(appId);
    }
}
