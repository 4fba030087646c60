package com.rendaro.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.workout.model.WorkoutTraining
import com.rendaro.workout.ui.WorkoutActivity
import kotlin.jvm.internal.Ref
import unnamed.AdDeeplinkNavListener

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
    }

    /** Runs the trainings as a workout; its result comes back under WORKOUT_REQUEST_CODE. */
    fun openWorkout(trainings: List<WorkoutTraining>) {
        val intent = Intent(this, WorkoutActivity::class.java)
        intent.putExtra("key_workout_trainings", ArrayList(trainings))
        startActivityForResult(intent, WORKOUT_REQUEST_CODE)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    companion object {
        const val WORKOUT_REQUEST_CODE = 301
    }
}
