// Stand-in for the VK SDK's VKApiConfig (not served): the app id.
package com.vk.api.sdk;

public final class VKApiConfig {
    public final int appId;

    VKApiConfig(int appId) {
        this.appId = appId;
    }
}
