package com.rendaro

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: the app's repositories finish their work on
 * background threads and answer on the main thread. The looper's clock moves on clockStep a round,
 * so delayed work (the splash's wait) comes due too; alarms fire on that clock, so tests of alarms
 * keep it still (Duration.ZERO).
 */
fun idleUntil(timeoutMillis: Long = 15000, clockStep: Duration = Duration.ofMillis(100), condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        if (clockStep.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(clockStep)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMillis ms" }
        Thread.sleep(10)
    }
}
