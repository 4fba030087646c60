/*
 * Runs a workout made of one or more trainings, taken from the launching intent and held in a
 * Koin-provided view model, with one countdown on the overlay timing the whole run. A navigation
 * host shows each training, and its child fragments report progress through fragment-result keys;
 * the activity turns these into timer stops and restarts, music pauses and resumes, summary
 * navigation and favorite changes. The view model's workoutEvents move the user to the next
 * training, or to the summary or no-connection screen once the status is FINISHED. Result intents
 * are built by the finishDateEvents observer and by finishWithResult. A looping MediaPlayer
 * streams a remote track on Wi-Fi or loads a bundled track otherwise, and the overlay controls
 * hide 3 s after the last interaction through the shared handler and hideTask.
 */
package com.rendaro.workout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import com.rendaro.app.App
import unnamed.BaseActivity
import com.rendaro.customview.TimerTextView
import com.rendaro.databinding.ActivityWorkoutBinding
import com.rendaro.plan.WorkoutPlanType
import unnamed.AppPreferences
import com.rendaro.trainings.model.TimerState
import com.rendaro.trainings.model.TrainingType
import unnamed.UserSession
import unnamed.AlarmScheduler
import unnamed.DebouncedClickListener
import unnamed.WorkoutViewModel
import unnamed.fullscreen
import com.rendaro.util.SystemUiUtils
import com.rendaro.util.SystemUiVisibilityChangeListener
import com.rendaro.workout.model.WorkoutStatus
import com.rendaro.workout.model.WorkoutTraining
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import java.util.Random

/**
 * Class responsible for initialising Workout
 * It manages music state and navigate user through workout and different summary screens
 */
class WorkoutActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the companion navigateToTraining reads this, navHostFragment,
     * navOptions and viewModel, so it may run only after onCreate has set them.
     */
    lateinit var binding: ActivityWorkoutBinding
    lateinit var viewModel: WorkoutViewModel
    private val trainingCloseTime =
        App.instance.remoteConfig.remoteConfig.getLong("training_close_time")
    lateinit var navHostFragment: NavHostFragment
    private lateinit var navOptions: NavOptions
    private lateinit var onBackPressedCallback: WorkoutBackPressedCallback
    /**
     * Main-looper handler created in onCreate and null before it; every show or tap reschedules
     * hideTask on it.
     */
    @JvmField var handler: Handler? = null
    /**
     * One countdown for the whole workout, taken from the overlay layout; fragment results,
     * onStart and onStop stop and restart it.
     */
    lateinit var timerTextView: TimerTextView
    /**
     * Set once in onCreate from the training list and handed to the timer as its starting value.
     */
    private var totalDuration: Long = 0L
    /**
     * Set when the view model reports FINISHED; after that the system-bar visibility listener no
     * longer toggles the controls.
     */
    @JvmField var finished = false

    // Hides the training controls after a period without interaction
    @JvmField val hideTask = Runnable {
        binding.trainingControls.controlsContainer.visibility = View.INVISIBLE
        controlsAutoHide = true
    }
    /**
     * Stays null when player setup throws, so every later call through ?. does nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener; it gates playMusic and the stop and reset in onDestroy.
     */
    private var playerReady = false
    /**
     * Records whether onStop itself stopped a running countdown, so onStart restarts only that
     * case.
     */
    private var timerStoppedOnStop = false
    /**
     * True while the controls are hidden by the timer or the system UI, false after the user shows
     * them; on finish it decides whether the system UI is hidden again.
     */
    @JvmField var controlsAutoHide = true


    /**
     * Every close path, finishWithResult included, goes through here and plays the reverse slide
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    /**
     * Close activity. If there were any changed to favorite list set them as result
     *
     */
    fun finishWithResult() {
        val intent = Intent()

        if (viewModel.changedFavorites.isNotEmpty()) {
            val favorites = viewModel.changedFavorites.toTypedArray()
            intent.putExtra("key_bundle_workout_changed_favorites", favorites)
        }
        if (viewModel.userSubscribed) {
            intent.putExtra("key_request_user_subscribed", true)
        }
        if (intent.hasExtra("key_bundle_workout_changed_favorites")
                || intent.hasExtra("key_request_user_subscribed")
        ) {
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Pauses only when background music is enabled and the player is playing; a null player is
     * skipped.
     */
    private fun pauseMusic() {
        if (AppPreferences.isTrainingBgMusic()) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        }
    }

    /**
     * Resumes from the remaining millis only when STOPPED, so a call while the countdown runs does
     * nothing.
     */
    fun restartTimer() {
        if (timerTextView.timerState == TimerState.STOPPED) {
            timerTextView.startTimer(timerTextView.millisLeft, false)
        }
    }

    /**
     * Set icon based on if current workout is currently favorite
     *
     * @param key current workout key
     */
    fun updateFavoriteIcon(key: String) {
        // False when there is no user or no favorites list, which gives the purple tint.
        val isFavorite = UserSession.userInfo?.favoriteTrainings?.contains(key) ?: false
        val color = if (isFavorite && UserSession.userInfo != null) {
            R.color.tequilla
        } else {
            R.color.secondary_purple
        }
        // SRC_IN tints the icon shape with the chosen color and keeps its alpha.
        binding.trainingControls.imgFavorite.setColorFilter(
            ContextCompat.getColor(this, color),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on for the whole workout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)


        binding = ActivityWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When SystemUiUtils has no cached screen size, it is measured after the first layout; the
        // listener removes itself so this runs only once.
        if (!(SystemUiUtils.height > 0 && SystemUiUtils.width > 0)) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        SystemUiUtils.getRealScreenSize(windowManager)
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        }
        // The network type picks the music source: a remote URL on Wi-Fi, the bundled raw track
        // otherwise.
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isWifi = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    isWifi = true
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    isWifi = true
                }
            }
            mediaPlayer = if (isWifi) {
                val backgroundMusicPaths =
                    App.instance.remoteConfig.getMusicUrls()
                // Picks a uniform index below the list size, e.g. 0..3 for four URLs; an empty
                // list makes nextInt throw, which the catch turns into no music.
                val musicIndex = Random().nextInt(backgroundMusicPaths.size)
                MediaPlayer().also { mediaPlayer = it }.apply {
                    setDataSource(backgroundMusicPaths[musicIndex])
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                    // Preparation runs in the background, and the prepared listener attached below
                    // starts playback when it completes.
                    prepareAsync()
                }
            } else {
                // MediaPlayer.create returns a player that is already prepared, or null when the
                // resource cannot be loaded.
                MediaPlayer.create(this, R.raw.background_music4)
            }
            mediaPlayer?.setVolume(0.2f, 0.2f)
            mediaPlayer?.isLooping = true
        } catch (e: Exception) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // Attached after the try block; playerReady becomes true only here, then playback starts
        // if the preferences allow.
        mediaPlayer?.setOnPreparedListener {
            playerReady = true
            playMusic()
        }
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_workout) as NavHostFragment
        navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_out_left)
            .setPopExitAnim(R.anim.slide_in_right)
            .build()
        // Maps system-bar visibility to the overlay: visible bars show the controls and mark them
        // as user-shown, hidden bars hide them.
        val listener: (visible: Boolean) -> Unit = listener@{ visible ->
            if (finished) return@listener
            if (visible) {
                binding.trainingControls.controlsContainer.visibility = View.VISIBLE
                controlsAutoHide = false
            } else {
                binding.trainingControls.controlsContainer.visibility = View.INVISIBLE
                controlsAutoHide = true
            }
        }

        // API 30 and later report bar changes through window insets; older versions use the
        // deprecated system-UI visibility callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getDecorView().setOnApplyWindowInsetsListener { view, insets ->
                SystemUiUtils.setWindowListener(
                    listener,
                    view,
                    insets
                )
            }
        } else {
            @Suppress("DEPRECATION")
            window.getDecorView()
                .setOnSystemUiVisibilityChangeListener(SystemUiVisibilityChangeListener(listener))
        }
        // Training finish and leave are both handled by WorkoutResultListener, told apart by the
        // second argument.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_training_finished", this,
            WorkoutResultListener(this, 0)
        )
        // Opens the summary screen when a hosted fragment asks for it.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_navigate_summary", this,
            { _, _ ->
                navHostFragment.navController.navigate(
                    R.id.action_global_fragment_summary,
                    null
                )
            })
        // Resumed and paused results restart and stop the shared countdown; a restart only acts on
        // a stopped timer.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_training_resumed", this,
            { _, _ ->
                restartTimer()
            }
        )
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_training_paused", this,
            { _, _ ->
                timerTextView.stopTimer()
            })
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_training_leave", this,
            WorkoutResultListener(this, 4))
        // Music pauses while the subscription offer is open and resumes when it closes.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_subscription_offer_opened", this,
            { _, _ ->
                pauseMusic()
            })
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_subscription_offer_closed", this,
            { _, _ ->
                playMusic()
            })
        // Remembered for the result intent; the icon is refreshed because the favorite state may
        // have changed for the current training.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_user_subscribed", this,
            { _, _ ->
                viewModel.userSubscribed = true
                updateFavoriteIcon(viewModel.currentTraining.key)
            })
        // Counts the current training as a changed favorite, so the caller is told of it on
        // finish.
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "key_request_subscribe_after_favorite", this,
            { _, _ ->
                viewModel.changedFavorites.add(viewModel.currentTraining.key)
            })
        onBackPressedCallback = WorkoutBackPressedCallback(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        timerTextView = binding.trainingControls.tvWorkoutTime
        // The training list comes from a serializable extra; the !! means the launching intent
        // must carry extras.
        viewModel = getViewModel {
            @Suppress("UNCHECKED_CAST")
            parametersOf(intent.extras!!.getSerializable("key_workout_trainings") as List<WorkoutTraining>)
        }
        viewModel.isIntroWorkout = intent.extras!!.getBoolean("key_is_intro_workout")
        // The favorite button is hidden only for an intro workout without a signed-in user.
        binding.trainingControls.imgFavorite.isVisible =
            !(UserSession.userInfo == null && viewModel.isIntroWorkout)
        val trainings = viewModel.workoutTrainings
        // Adds 3000 ms per training, then 6000 ms for multi-training runs or 3000 ms for a single
        // PALMING; e.g. 60000 + 30000 ms gives 90000 + 6000 + 6000 = 102000 ms, and a single 60000
        // ms palming gives 66000 ms.
        totalDuration = trainings.sumOf { it.duration } + trainings.size * 3000L

        if (trainings.size > 1) {
            totalDuration += 6000L
        } else if (trainings[0].key == TrainingType.PALMING.key) {
            totalDuration += 3000L
        }
        val firstTraining = viewModel.workoutTrainings[0]
        // Runs once the lifecycle reaches CREATED; multi-training runs go fullscreen, wait 2 s,
        // then hide the system UI before the countdown starts.
        lifecycleScope.launchWhenCreated {
            if (viewModel.workoutTrainings.size > 1) {
                this@WorkoutActivity.fullscreen()
                delay(2000)
                SystemUiUtils.hide(this@WorkoutActivity)
            }
            timerTextView.startTimer(totalDuration, false)
            navigateToTraining(
                this@WorkoutActivity,
                firstTraining,
                false,
                !(viewModel.workoutTrainings.size <= 1 && firstTraining.key != TrainingType.PALMING.key)
            )
        }


        // Shows whichever sound button matches the saved sound preference.
        if (AppPreferences.getTrainingSound()) {
            binding.trainingControls.btnSoundOn.visibility = View.VISIBLE
            binding.trainingControls.btnSoundOff.visibility = View.GONE
        } else {
            binding.trainingControls.btnSoundOn.visibility = View.GONE
            binding.trainingControls.btnSoundOff.visibility = View.VISIBLE
        }
        handler = Handler(Looper.getMainLooper())
        // Hides the controls 3 s after launch unless an interaction reschedules it.
        handler?.postDelayed(hideTask, 3000)
        // Each sound toggle saves the preference, switches the buttons, changes playback and
        // restarts the 3 s hide delay.
        binding.trainingControls.btnSoundOn.setOnClickListener {
            pauseMusic()
            AppPreferences.setTrainingSound(false)
            binding.trainingControls.btnSoundOn.visibility = View.GONE
            binding.trainingControls.btnSoundOff.visibility = View.VISIBLE
            handler?.removeCallbacks(hideTask)
            handler?.postDelayed(hideTask, 3000)
        }
        binding.trainingControls.btnSoundOff.setOnClickListener {
            AppPreferences.setTrainingSound(true)
            playMusic()
            binding.trainingControls.btnSoundOn.visibility = View.VISIBLE
            binding.trainingControls.btnSoundOff.visibility = View.GONE
            handler?.removeCallbacks(hideTask)
            handler?.postDelayed(hideTask, 3000)
        }
        // Clicks within 200 ms are debounced; a signed-in user toggles the favorite, anyone else
        // gets a request for the subscription offer.
        binding.trainingControls.imgFavorite.setOnClickListener(object : DebouncedClickListener(200L) {
            override fun onDebouncedClick(view: View) {
                if (UserSession.userInfo != null) {
                    val key = viewModel.currentTraining.key
                    val isFavorite =
                        UserSession.userInfo?.favoriteTrainings?.contains(key) ?: false
                    viewModel.updateFavoriteTrainingState(
                        !isFavorite,
                        key
                    )
                    // Recorded whether the training was added or removed, so the caller reloads it
                    // either way.
                    viewModel.changedFavorites.add(key)
                    updateFavoriteIcon(viewModel.currentTraining.key)
                } else {
                    // Sent on the child fragment manager, so a hosted fragment listening for this
                    // key opens the offer.
                    navHostFragment.childFragmentManager.setFragmentResult(
                        "key_request_open_subscription_offer",
                        bundleOf()
                    )
                }
            }
        })

        // Each event either opens the next training while STARTED or, once FINISHED, leaves for
        // the summary or no-connection screen.
        viewModel.workoutEvents.observe(this) { training ->
            when (viewModel.status) {
                WorkoutStatus.STARTED -> navigateToTraining(
                    this,
                    training!!,
                    viewModel.showContinue,
                    viewModel.showGlassesInstruction
                )
                WorkoutStatus.FINISHED -> {
                    // Set first so later visibility callbacks cannot bring the controls back.
                    finished = true
                    handler?.removeCallbacks(hideTask)
                    binding.trainingControls.controlsContainer.visibility = View.GONE
                    if (controlsAutoHide) {
                        SystemUiUtils.hide(this)
                    }
                    // The summary screen needs the network; without it the no-connection screen is
                    // shown.
                    if (AlarmScheduler.isNetworkAvailable(this)) {
                        navHostFragment.navController.navigate(
                            R.id.action_global_fragment_summary, Bundle(), null
                        )
                    } else {
                        navHostFragment.navController
                            .navigate(R.id.action_global_fragment_no_connection, null, null)
                    }
                }
                else -> {
                    // Just for exhaustiveness
                }
            }
        }

        // Sets the result as soon as a finish date arrives, so the result holds even if the
        // activity is closed later.
        viewModel.finishDateEvents.observe(this) { date ->
            val intent = Intent()
            intent.putExtra("key_bundle_workout_finish_date", date.time)
            // The training key is added only for a single-training workout.
            if (viewModel.workoutTrainings.size == 1) {
                intent.putExtra(
                    "key_bundle_workout_training",
                    viewModel.workoutTrainings[0].key
                )
            }
            if (viewModel.changedFavorites.isNotEmpty()) {
                val favorites = viewModel.changedFavorites.toTypedArray()
                intent.putExtra("key_bundle_workout_changed_favorites", favorites)
            }
            if (viewModel.userSubscribed) {
                intent.putExtra("key_request_user_subscribed", true)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        // A tap on the root shows the controls, marks them user-shown and restarts the 3 s hide
        // delay.
        binding.root.setOnClickListener {
            binding.trainingControls.controlsContainer.visibility = View.VISIBLE
            controlsAutoHide = false
            handler?.removeCallbacks(hideTask)
            handler?.postDelayed(hideTask, 3000)
        }
    }

    /**
     * Stop and reset run only on a prepared player; release runs whenever a player exists.
     */
    override fun onDestroy() {
        handler?.removeCallbacks(hideTask)
        if (playerReady) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        }
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * Music pauses on every pause, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        pauseMusic()
    }

    /**
     * Analytics is logged on every resume, including returns from the background; for a non-intro
     * multi-training workout the !! requires a signed-in user.
     */
    override fun onResume() {
        super.onResume()
        val workoutTrainings = viewModel.workoutTrainings
        if (workoutTrainings.size == 1) {
            val key = viewModel.workoutTrainings[0].key

            App.instance.analytics.logExerciseStarted(key)
        } else {
            val plan = if (viewModel.isIntroWorkout) {
                "intro"
            } else WorkoutPlanType.fromKey(UserSession.userInfo!!.plan).name
            App.instance.analytics.logWorkoutStarted(plan)
        }
        playMusic()
    }

    override fun onStart() {
        super.onStart()
        // Only a countdown that onStop stopped runs again; one a paused training stopped waits.
        if (timerStoppedOnStop) restartTimer()
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown only when it was running, so a countdown already stopped by a paused
        // training stays stopped after onStart.
        timerStoppedOnStop = timerTextView.timerState == TimerState.STARTED
        if (timerStoppedOnStop) {
            timerTextView.stopTimer()
        }
    }

    /**
     * Plays only when background music and training sound are both enabled and the player has been
     * prepared.
     */
    private fun playMusic() {
        if (AppPreferences.isTrainingBgMusic() && AppPreferences.getTrainingSound() && playerReady) {
            mediaPlayer?.start()
        }
    }

    companion object {
        /**
         * Fun used to navigate through workout
         *
         * @param training          training to display
         * @param showContinue      whether the continue option is shown
         * @param displayInstruction whether the glasses instruction is shown
         */
        @UiThread
        @JvmStatic
        fun navigateToTraining(
            activity: WorkoutActivity,
            training: WorkoutTraining,
            showContinue: Boolean,
            displayInstruction: Boolean
        ) {
            // Resolves the training type to look up its title resource.
            val type = TrainingType.fromKey(training.key)

            // Every training, first and later, opens the instructions screen with the training and
            // both flags as arguments and the slide animations.
            activity.navHostFragment.navController
                .navigate(
                    R.id.fragment_workout_instructions,
                    bundleOf(
                        "key_bundle_workout_training" to training,
                        "key_bundle_workout_show_continue" to showContinue,
                        "key_bundle_workout_show_glasses_instruction" to displayInstruction
                    ),
                    activity.navOptions
                )
            activity.binding.trainingControls.tvWorkoutTitle.text =
                activity.getString(type.titleResId)
            // Favorite clicks and the subscription listeners read currentTraining, so it changes
            // here together with the title and icon.
            activity.viewModel.currentTraining = training
            activity.updateFavoriteIcon(training.key)
        }
    }
}
