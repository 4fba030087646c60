/*
 * Lets callers add and remove listeners that receive Integer trim-memory values.
 */
package unnamed;

public interface TrimMemoryRegistry {
  void addOnTrimMemoryListener(ResultCallback<Integer> listener);

  void removeOnTrimMemoryListener(ResultCallback<Integer> listener);
}
