// Stand-in for the VK SDK's access token (not served).
package com.vk.api.sdk.auth;

public final class VKAccessToken {
    public final int userId;
    public final String accessToken;
    public final String email;

    public VKAccessToken(int userId, String accessToken, String email) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.email = email;
    }
}
