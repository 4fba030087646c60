package com.rendaro

import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.splash.SplashActivity
import com.rendaro.ui.MainActivity
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

/** A quick horizontal swipe across the view at height y (its own coordinates), as a finger does. */
fun android.view.View.swipe(toRight: Boolean, y: Float = height / 2f) {
    val from = if (toRight) width * 0.2f else width * 0.8f
    val to = if (toRight) width * 0.8f else width * 0.2f
    val start = android.os.SystemClock.uptimeMillis()
    fun event(action: Int, step: Int, x: Float) =
        android.view.MotionEvent.obtain(start, start + step * 10L, action, x, y, 0).also { dispatchTouchEvent(it); it.recycle() }
    event(android.view.MotionEvent.ACTION_DOWN, 0, from)
    for (step in 1..5) event(android.view.MotionEvent.ACTION_MOVE, step, from + (to - from) * step / 5)
    event(android.view.MotionEvent.ACTION_UP, 6, to)
}

/** Signs a new user in (an e-mail from prefix) with the record the app reads, made by record; returns the uid. */
fun signInNewUser(
    prefix: String,
    record: (uid: String, email: String) -> UserInfo = { uid, email -> UserInfo(uid = uid, email = email) }
): String {
    val email = "$prefix-${UUID.randomUUID()}@rendaro.test"
    FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
    val uid = FirebaseAuth.getInstance().currentUser!!.uid
    runBlocking {
        GlobalContext.get().get<UserInfoRepository>().setUserInfo(record(uid, email))
    }
    return uid
}

/** Starts the app as the launcher does (its intent given extras) and returns the MainActivity the splash opens. */
fun launchToMain(extras: Intent.() -> Unit = {}): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    idleUntil { splash.isFinishing }
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}
