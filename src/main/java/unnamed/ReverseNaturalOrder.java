/*
 * Comparator that sorts Comparable values in descending natural order; reversed() returns
 * NaturalOrder.INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        hn0.e(a, "a");
        hn0.e(b, "b");
        // Arguments are swapped: compare(1, 2) computes 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return b.compareTo(a);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>)(Comparator)NaturalOrder.INSTANCE;
    }
}
