/*
 * Lifecycle states of a training timer: not started, started, stopped.
 */
package com.rendaro.trainings.model;

public enum TimerState {
    NOT_STARTED,
    STARTED,
    STOPPED
}
