// Stand-in for a URL-decoding helper the app calls: null when the text does not decode.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class UrlUtils {
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }
}
