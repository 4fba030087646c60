// Stand-in for the VK SDK's permission scopes (not served).
package com.vk.api.sdk.auth;

public enum VKScope {
    EMAIL, OFFLINE
}
