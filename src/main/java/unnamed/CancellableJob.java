/*
 * Extends CoroutineJob with access to the exception that describes its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineJob {
    CancellationException getCancellationException();
}
