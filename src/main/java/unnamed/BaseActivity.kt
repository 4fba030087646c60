package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The activities' common base (SplashActivity, WorkoutActivity; the billing flow is launched from
 * one). com.rendaro.base.BaseActivity is the same class under another name.
 */
abstract class BaseActivity : AppCompatActivity()
