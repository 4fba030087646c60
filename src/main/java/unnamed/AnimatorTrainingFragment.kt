package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import com.rendaro.trainings.base.BaseTrainingFragment

/**
 * Moves the ball along the screen's animator set. The ball sits at the bottom-left corner, so x
 * translations run rightwards and negative y ones upwards. When the set ends a new one is built, so
 * a random path is picked again; pausing the training pauses the set and resuming resumes it.
 */
abstract class AnimatorTrainingFragment : BaseTrainingFragment<ViewDataBinding>() {
    private lateinit var ball: ImageView
    private var animatorSet: AnimatorSet? = null

    abstract fun buildAnimatorSet(): AnimatorSet

    final override fun getLayoutId() = R.layout.fragment_training_object_animation

    override fun setupTraining(savedInstanceState: Bundle?, arguments: Bundle?, binding: ViewDataBinding) {
        ball = (binding as ObjectAnimationBinding).imageView
        ball.setImageDrawable(loadBallDrawable())
    }

    /** One straight leg of the ball from (fromX, fromY) to (toX, toY), as translations. */
    protected fun createAnimator(fromX: Float, toX: Float, fromY: Float, toY: Float): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            ball,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY)
        )

    override fun resumeTraining() {
        super.resumeTraining()
        val set = animatorSet
        when {
            set == null -> startAnimatorSet()
            set.isPaused -> set.resume()
        }
    }

    override fun pauseTraining() {
        super.pauseTraining()
        animatorSet?.pause()
    }

    private fun startAnimatorSet() {
        animatorSet = buildAnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!paused) startAnimatorSet()
                }
            })
            start()
        }
    }
}
