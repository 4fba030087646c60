/*
 * Delivers one font result to every callback waiting on a key: under FontRequestCache.lock it
 * takes and removes that key's callback list, then calls each callback after the lock is released.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedCallbackDispatcher implements ResultCallback<FontRequestCache.FontResult> {
  public final String key;

  public KeyedCallbackDispatcher(String key) {
    this.key = key;
  }

  @Override public void accept(FontRequestCache.FontResult fontResult) {
    final ArrayList<ResultCallback<FontRequestCache.FontResult>> listeners;
    synchronized (FontRequestCache.lock) {
      final SimpleArrayMap<String, ArrayList<ResultCallback<FontRequestCache.FontResult>>> callbacks =
          FontRequestCache.callbacks;
      listeners = callbacks.getOrDefault(key, null);
      if (listeners == null) {
        return;
      }
      // Removing the entry means a later result for this key finds no listeners.
      callbacks.remove(key);
    }
    // Invoke all the listeners
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).accept(fontResult);
    }
  }
}
