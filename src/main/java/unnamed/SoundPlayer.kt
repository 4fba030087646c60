package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

/**
 * Plays the short spoken and beep clips of a screen through one SoundPool. Clips are loaded by raw
 * id first; a clip asked for before its load has finished plays once it is ready.
 */
class SoundPlayer {
    var soundPool: SoundPool? = null
    private val soundIds = HashMap<Int, Int>()
    private val loadedIds = HashSet<Int>()
    private val pendingIds = HashSet<Int>()

    fun requireSoundPool(): SoundPool = soundPool ?: SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        .build()
        .also { pool ->
            pool.setOnLoadCompleteListener { _, soundId, status ->
                if (status == 0) {
                    loadedIds.add(soundId)
                    if (pendingIds.remove(soundId)) {
                        pool.play(soundId, 1f, 1f, 1, 0, 1f)
                    }
                }
            }
            soundPool = pool
        }

    fun load(context: Context, resIds: List<Int>) {
        val pool = requireSoundPool()
        for (resId in resIds) {
            if (!soundIds.containsKey(resId)) {
                soundIds[resId] = pool.load(context, resId, 1)
            }
        }
    }

    fun play(@RawRes resId: Int) {
        val soundId = soundIds[resId] ?: return
        if (soundId in loadedIds) {
            soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            pendingIds.add(soundId)
        }
    }

    /** Forgets the loaded clips; the pool itself stays. */
    fun clear() {
        soundPool?.let { pool -> soundIds.values.forEach { pool.unload(it) } }
        soundIds.clear()
        loadedIds.clear()
        pendingIds.clear()
    }

    fun release() {
        clear()
        soundPool?.release()
        soundPool = null
    }
}
