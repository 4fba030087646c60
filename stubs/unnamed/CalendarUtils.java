// Stand-in for the compiler's outlined helpers (R8) under the names the app calls: string
// concatenation, and the steps of a data class's hashCode and toString.
package unnamed;

public final class CalendarUtils {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: (hash + value's hash, 0 for null) * multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
