package unnamed

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The vibrations that stand in for a training's sound cue when training sound is off.
 */
object VibrationUtils {
    @JvmStatic
    fun vibrate(vibrator: Vibrator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
        }
    }

    /** Two pulses: the training is about to end. */
    @JvmStatic
    fun vibrateAlert(vibrator: Vibrator) {
        val pattern = longArrayOf(0L, 200L, 150L, 200L)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }
}
