/*
 * Base fragment for timed trainings. It inflates the subclass's data-binding layout and reads the
 * duration and shape from the arguments. After the subclass's setupTraining it starts a
 * TrainingCountDownTimer. Lifecycle callbacks and fragment results drive one cycle: stopTimer
 * cancels the timer and marks it STOPPED, pauseTraining sets paused, and resumeTraining clears
 * paused and, only from STOPPED, starts a fresh timer from remainingTime. The cancel dialog and
 * the subscription offer each set a flag that keeps onResume from resuming until their own result
 * arrives. Subclasses override resumeTraining and pauseTraining, calling super, to run or halt
 * their own animation.
 */
package com.rendaro.trainings.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.core.view.WindowCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.trainings.model.TimerState
import com.rendaro.trainings.model.TrainingShapesType
import com.rendaro.util.SystemUiUtils
import unnamed.AppPreferences
import unnamed.BaseFragment
import unnamed.SoundPlayer
import unnamed.TrainingCountDownTimer
import unnamed.VibrationUtils
import unnamed.fullscreen

abstract class BaseTrainingFragment<VB : ViewDataBinding> : BaseFragment(){
    protected lateinit var vibrator: Vibrator
    private var binding: VB? = null
    protected lateinit var countDownTimer: TrainingCountDownTimer
    @JvmField
    protected val soundPlayer = SoundPlayer()
    /**
     * Moves from NOT_STARTED to STARTED in onViewCreated, then between STARTED and STOPPED;
     * stopTimer and resumeTraining act only on the state they expect, so repeated calls do
     * nothing.
     */
    protected var timerState = TimerState.NOT_STARTED
    @JvmField
    protected var trainingDuration: Long = 0
    /**
     * Stays -1 until it is assigned outside this class; pauseTraining posts its paused result only
     * once it differs from -1.
     */
    var remainingTime: Long = -1L
    /**
     * Starts true, so the first onResume after onViewCreated only clears it, because the timer is
     * already STARTED by then.
     */
    protected var paused = true

    /**
     * Set while the cancel dialog is open so that onResume does not restart the training beneath
     * it; only the dialog's negative answer clears it.
     */
    private var cancelDialogShown = false
    /**
     * Holds off onResume the same way while the subscription offer is open, until the close result
     * arrives.
     */
    private var subscriptionOfferShown = false

    /**
     * Null when the arguments carry no shape or carry 0, which makes loadBitmap fall back to the
     * ball.
     */
    private var workoutShapeId: Int? = null

    /** The real screen size (SystemUiUtils, measured by the workout), or the display's until then. */
    @JvmField
    protected var screenWidth = 0
    @JvmField
    protected var screenHeight = 0
    /** How far the breathing screens move their guide: a quarter of the screen's height. */
    @JvmField
    protected var translationDistance = 0
    /** The moving object's side: a twentieth of the screen's height, as the canvas screens draw it. */
    @JvmField
    protected var ballSize = 0

    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun onTimerTick(secondsRemained: Int) {}
    abstract fun setupTraining(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        binding: VB,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)

        // The key is checked first because getLong returns 0 for a missing key; without it the
        // training lasts 57000 ms.
        trainingDuration = if (arguments?.containsKey("key_bundle_training_duration") == true) {
            requireArguments().getLong("key_bundle_training_duration")
        } else {
            57000L
        }

        workoutShapeId = arguments?.getInt("key_bundle_workout_shape_id")?.takeIf { it != 0 }

        // Registered on the parent fragment manager, where the cancel dialog posts its answer:
        // positive asks the parent to leave the training, negative clears the dialog flag and
        // resumes.
        parentFragmentManager.setFragmentResultListener("key_request_dialog_result", this) { _, bundle ->
            when (bundle.getString("key_bundle_dialog_result")) {
                "dialog_result_positive" -> {
                    parentFragmentManager.setFragmentResult("key_request_training_leave", bundleOf())
                }
                "dialog_result_negative" -> {
                    cancelDialogShown = false
                    resumeTraining()
                }
            }
        }

        // Ignored while paused; otherwise it opens the cancel dialog, cancels the timer, pauses
        // and sets the flag so onResume waits for the dialog's answer.
        setFragmentResultListener("key_request_back_pressed") { _, _ ->
            if (!paused) {
                findNavController().navigate(
                    R.id.action_global_dialog_fragment_cancel_training,
                    bundleOf()
                )
                stopTimer()
                if (!paused)
                    pauseTraining()
                cancelDialogShown = true
            }
        }

        // Works like the back-press handler, but opens the subscription offer and tells the parent
        // manager that it opened.
        setFragmentResultListener("key_request_open_subscription_offer") { _, _ ->
            if (!paused) {
                val navController = findNavController()
                val args = bundleOf("source" to "favorite_workout")
                navController.navigate(R.id.action_global_fragment_subscription_offer, args)

                parentFragmentManager.setFragmentResult("key_request_subscription_offer_opened", bundleOf())
                stopTimer()
                if (!paused)
                    pauseTraining()
                subscriptionOfferShown = true
            }
        }

        setFragmentResultListener("key_request_close_subscription_offer") { _, _ ->
            subscriptionOfferShown = false
            // resumeTraining restarts the timer here only if the opening handler left it STOPPED.
            resumeTraining()
            parentFragmentManager.setFragmentResult("key_request_subscription_offer_closed", bundleOf())
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        screenWidth = if (SystemUiUtils.width > 0) SystemUiUtils.width else resources.displayMetrics.widthPixels
        screenHeight = if (SystemUiUtils.height > 0) SystemUiUtils.height else resources.displayMetrics.heightPixels
        translationDistance = screenHeight / 4
        ballSize = screenHeight / 20
        // Runs before the timer exists, so setupTraining must not touch countDownTimer; the
        // binding and screen sizes are ready by then.
        setupTraining(savedInstanceState, arguments, binding!!)

        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // The first timer covers the full duration; later ones are created in resumeTraining from
        // remainingTime.
        countDownTimer = TrainingCountDownTimer(trainingDuration, this)
        countDownTimer.start()
        timerState = TimerState.STARTED
    }
    override fun onDestroyView() {
        // Pauses first so subclasses can stop their work while the binding still exists, then
        // drops the binding and cancels the timer.
        if (!paused) {
            pauseTraining()
        }
        binding = null
        stopTimer()
        super.onDestroyView()
    }

    /** The clips are loaded in onCreate, so they stay with the fragment while its view comes and goes. */
    override fun onDestroy() {
        soundPlayer.clear()
        soundPlayer.soundPool?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled before pausing; onStop calls stopTimer again, which does nothing
        // once the state is STOPPED.
        stopTimer()
        if (!paused) {
            pauseTraining()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!cancelDialogShown && !subscriptionOfferShown) {
            resumeTraining()
        }
    }

    override fun onStop() {
        super.onStop()
        stopTimer()
    }

    /** The workout's shape for this training, or the ball when it names none. */
    protected fun loadBitmap(): Bitmap =
        BitmapFactory.decodeResource(resources, workoutShapeId ?: TrainingShapesType.BALL.shapeResId)

    /**
     * Scales the shape to a ballSize square; with a screen height of 2000 px that is 100 by 100
     * px.
     */
    protected fun loadBallDrawable(): Drawable =
        BitmapDrawable(resources, Bitmap.createScaledBitmap(loadBitmap(), ballSize, ballSize, true))

    /**
     * With training sound turned off in the preferences, each cue becomes a vibration instead.
     */
    protected fun playSound(@RawRes soundResId: Int) {
        if (AppPreferences.getTrainingSound()) {
            soundPlayer.play(soundResId)
        } else {
            VibrationUtils.vibrate(vibrator)
        }
    }

    /**
     * After a stopTimer this starts a new timer, posts the resumed result and re-enters full
     * screen; otherwise only paused changes.
     */
    protected open fun resumeTraining() {
        paused = false
        if (timerState == TimerState.STOPPED) {
            countDownTimer = TrainingCountDownTimer(remainingTime, this)
            countDownTimer.start()
            timerState = TimerState.STARTED

            setFragmentResult("key_request_training_resumed", bundleOf())
            requireActivity().fullscreen()
        }
    }

    /**
     * Leaves the timer alone; each caller runs stopTimer itself.
     */
    protected open fun pauseTraining() {
        paused = true
        if (remainingTime != -1L) {
            setFragmentResult("key_request_training_paused", bundleOf())
        }
    }

    open fun notifyTrainingFinished() {
        setFragmentResult("key_request_training_finished", bundleOf())
    }

    /**
     * Cancels only a started timer, so onPause, onStop, onDestroyView and the dialog handlers can
     * all call it in any order.
     */
    private fun stopTimer() {
        if (timerState == TimerState.STARTED) {
            countDownTimer.cancel()
            timerState = TimerState.STOPPED
        }
    }
}
