package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The start screen's arguments: the training's key, and when the training becomes active (epoch
 * milliseconds), -1 when it is active now.
 */
data class StartTrainingFragmentArgs(val trainingKey: String, val activeUntil: Long = -1L) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("trainingKey", trainingKey)
        putLong("activeUntil", activeUntil)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartTrainingFragmentArgs =
            StartTrainingFragmentArgs(requireNotNull(bundle.getString("trainingKey")) { "Argument \"trainingKey\" is missing" },
                bundle.getLong("activeUntil", -1L))
    }
}
