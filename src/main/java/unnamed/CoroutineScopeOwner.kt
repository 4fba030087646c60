package unnamed

/**
 * Marks a view model whose work runs in its own coroutine scope.
 */
interface CoroutineScopeOwner
