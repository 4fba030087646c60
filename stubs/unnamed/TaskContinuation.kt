// Stand-in for firebase-config's merged continuation lambdas (not served); as the app uses it (5),
// it ends the defaults write with an empty result.
package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TaskContinuation(private val kind: Int) : SuccessContinuation<ConfigSnapshot, Void?> {
    override fun then(result: ConfigSnapshot?): Task<Void?> = Tasks.forResult(null)
}
