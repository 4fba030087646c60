// Stand-in for facebook-core's current access token check (AccessToken.isCurrentAccessTokenActive).
package unnamed;

import com.facebook.AccessToken;

public final class TokenCache {
    public static final TokenCache shared = new TokenCache();

    public boolean isFresh() {
        return AccessToken.isCurrentAccessTokenActive();
    }
}
