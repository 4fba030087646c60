package unnamed

/** A value to act on once: the observer that acts on it sets hasBeenHandled. */
class LiveEvent<out T>(val content: T) {
    var hasBeenHandled = false
}
