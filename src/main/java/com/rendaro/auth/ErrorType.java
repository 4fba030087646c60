/*
 * The only error kinds; each constant holds nothing beyond its name.
 */
package com.rendaro.auth;

public enum ErrorType {
    FIELD_ERROR,
    TOAST_ERROR
}
