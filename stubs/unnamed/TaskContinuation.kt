// Stand-in for firebase-config's merged continuation lambdas (not served); as the app uses it (5),
// it ends the defaults write with an empty result.
package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer

class TaskContinuation(private val kind: Int) : SuccessContinuation<ConfigContainer, Void?> {
    override fun then(result: ConfigContainer?): Task<Void?> = Tasks.forResult(null)
}
