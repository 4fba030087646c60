/*
 * Marks whether a workout is in progress or has finished.
 */
package com.rendaro.workout.model;

public enum WorkoutStatus {
    STARTED,
    FINISHED
}
