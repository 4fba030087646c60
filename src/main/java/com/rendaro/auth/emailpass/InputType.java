package com.rendaro.auth.emailpass;

/**
 * Kinds of input fields on the e-mail and password authentication screen.
 */
public enum InputType {
    /**
     * The email input field.
     */
    EMAIL,

    /**
     * The password input fields.
     */
    PASSWORD
}
