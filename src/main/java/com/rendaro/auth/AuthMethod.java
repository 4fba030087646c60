/*
 * Sign-in methods, each holding the lowercase string getMethod returns, such as "email_password".
 */
package com.rendaro.auth;

public enum AuthMethod {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    VK("vk"),
    LINE("line"),
    EMAIL_PASSWORD("email_password");

    private final String method;

    private AuthMethod(String value) {
        this.method = value;
    }

    public final String getMethod() {
        return this.method;
    }
}
