package com.rendaro.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import com.rendaro.workout.model.WorkoutTraining

/**
 * The signed-in main screen: a nav host for the app's screens.
 */
class MainActivity : BaseNoInternetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    }

    /** Runs the trainings as a workout; its result comes back under WORKOUT_REQUEST_CODE. */
    fun openWorkout(trainings: List<WorkoutTraining>) {
        val intent = Intent().setClassName(this, "com.rendaro.workout.ui.WorkoutActivity")
        intent.putExtra("key_workout_trainings", ArrayList(trainings))
        startActivityForResult(intent, WORKOUT_REQUEST_CODE)
    }

    companion object {
        const val WORKOUT_REQUEST_CODE = 301
    }
}
