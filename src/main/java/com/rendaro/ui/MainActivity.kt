package com.rendaro.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import unnamed.AdDeeplinkNavListener
import unnamed.AlarmScheduler
import unnamed.AppPreferences
import unnamed.UserSession
import unnamed.putPreference

/**
 * The signed-in main screen: a nav host for the app's screens.
 */
class MainActivity : BaseNoInternetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // An ad deeplink opens its offer or its workout once the feed shows.
        intent.getParcelableExtra<AdContent>("key_ad_deeplink")?.let { content ->
            val adRef = Ref.ObjectRef<AdContent?>().apply { element = content }
            navHostFragment.navController.addOnDestinationChangedListener(AdDeeplinkNavListener(content, this, adRef))
        }
        // The hearts refill every day at 20:00 (ResetHeartsAlarmReceiver).
        AlarmScheduler.scheduleToBeTriggeredAt8PMEveryDay(this)
    }

    /** After a refill the session's hearts are read again from the user's record. */
    override fun onResume() {
        super.onResume()
        val user = UserSession.userInfo ?: return
        if (AppPreferences.getAppOpenedAfterHeartsReset()) lifecycleScope.launch {
            get<UserInfoRepository>().getUserInfo(user.uid!!)?.let { user.hearts = it.hearts }
            AppPreferences.preferences.putPreference("key_app_opened_after_hearts_reset", false)
        }
    }

    /** Runs the trainings as a workout; its result comes back under WORKOUT_REQUEST_CODE. */
    fun openWorkout(trainings: List<WorkoutTraining>) {
        val intent = Intent(this, WorkoutActivity::class.java)
        intent.putExtra("key_workout_trainings", ArrayList(trainings))
        startActivityForResult(intent, WORKOUT_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /** Hands a workout's result to the feed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WORKOUT_REQUEST_CODE && resultCode == RESULT_OK) {
            navHostFragment.childFragmentManager.setFragmentResult("key_request_workout_result", data!!.extras!!)
        }
    }

    companion object {
        const val WORKOUT_REQUEST_CODE = 301
    }
}
