// Stand-in for kotlin.text's isBlank as the app's Java code calls it; hands on to the Kotlin
// standard library.
package unnamed;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
