// Stands in for kotlinx.coroutines.tasks.await (obfuscated name h): suspends until the Task completes.
package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun <T> Task<T>.h(): T = await()
