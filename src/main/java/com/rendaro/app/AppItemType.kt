package com.rendaro.app

/** Kind of an app item; only the value TrainingType needs so far. */
enum class AppItemType {
    TRAINING
}
