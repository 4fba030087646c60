// Stand-in for kotlin.collections.CollectionsKt as the app's Java code calls it; each hands on to
// the Kotlin standard library.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    public static <T> List<T> plus(Collection<? extends T> elements, T element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, "", "", -1, "...", null);
    }
}
