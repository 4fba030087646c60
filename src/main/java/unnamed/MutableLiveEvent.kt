package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for events: set() from the main thread, post() from any thread.
 */
class MutableLiveEvent<T> : MutableLiveData<T>() {
    fun set(event: T) {
        value = event
    }

    fun post(event: T) {
        postValue(event)
    }
}
