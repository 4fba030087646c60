/*
 * Serves as either a scheduled job or an activity-result listener, depending on which constructor
 * built it. The TaskHost constructor sets owner and a Screen, which run needs. The request-code
 * constructor leaves owner null and stores a launcher holder in target, which onResult needs. Each
 * method casts the fields to the types its constructor stores.
 */
package unnamed

import android.content.Intent
import android.util.Pair

import com.facebook.internal.CallbackManagerImpl

import kotlin.jvm.internal.Ref

class LauncherResultTask : ResultListener, TaskGuard.Job {

    @JvmField
    val owner: Any?
    @JvmField
    val requestCode: Int
    @JvmField
    val target: Any

    constructor(requestCode: Int, target: Ref.ObjectRef<ActivityLauncher?>) {
        this.owner = null
        this.requestCode = requestCode
        this.target = target
    }

    constructor(owner: TaskHost, screen: Screen<*, *>, nextRequestCode: Int) {
        this.owner = owner
        this.target = screen
        this.requestCode = nextRequestCode
    }

    override fun run(): Any? {
        with(owner as TaskHost) {
            // Schedules the screen one code past the stored one. For example, a stored 4 schedules
            // with 5.
            scheduler.schedule(target as Screen<*, *>, requestCode + 1)
        }
        return null
    }

    // Forwards the result, then unregisters the launcher once.
    override fun onResult(result: Any?) {
        // With a null owner, a new CallbackManagerImpl receives the result.
        with((owner as ActivityResultHandler?) ?: CallbackManagerImpl()) {
            // The result must be a Pair of an Int result code and an optional Intent.
            with(result as Pair<*, *>) {
                onActivityResult(requestCode, first as Int, second as Intent?)
            }
        }
        with(target as Ref.ObjectRef<ActivityLauncher?>) {
            // The launcher is read once, then locked on and cleared, so a later call finds null
            // and skips release.
            val capture = element
            capture?.let {
                synchronized(it) {
                    it.release()
                    element = null
                }
            }
        }
    }
}
