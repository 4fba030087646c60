// Stand-in for two helpers the app calls under one name: URL decoding (null when the text does not
// decode) and facebook-login's PKCE code challenge (PKCEUtil).
package unnamed;

import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.PKCEUtil;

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

    public static String createCodeChallenge(String codeVerifier, CodeChallengeMethod method) throws FacebookException {
        return PKCEUtil.generateCodeChallenge(codeVerifier, method);
    }
}
