package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The activities' common base (SplashActivity, WorkoutActivity; the billing flow is launched from
 * one).
 */
abstract class BaseActivity : AppCompatActivity()
