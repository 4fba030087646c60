package com.rendaro.app.in_app_updates;

/**
 * States of an in-app update.
 */
public enum UpdateStatus {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    UPDATE_AVAILABLE,
    UPDATE_NOT_AVAILABLE,
    UPDATE_DOWNLOADED
}
