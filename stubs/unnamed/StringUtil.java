// Stand-in for kotlin's StringsKt.take, as the app calls it (count first).
package unnamed;

public final class StringUtil {
    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
