// Stand-in for the compiler's outlined string concatenation (R8), under the name the app calls.
package unnamed;

public final class CalendarUtils {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
