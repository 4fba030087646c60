// Stand-in for facebook-login's LoginConfiguration as the app names it: the permissions, a PKCE
// code verifier and the nonce (state), made by the served LoginConfiguration.
package unnamed;

import com.facebook.login.LoginConfiguration;

import java.util.List;
import java.util.Set;

public final class AuthRequest {
    public final Set<String> permissions;
    public final String codeVerifier;
    public final String state;

    public AuthRequest(List<String> permissions) {
        LoginConfiguration configuration = new LoginConfiguration(permissions);
        this.permissions = configuration.getPermissions();
        this.codeVerifier = configuration.getCodeVerifier();
        this.state = configuration.getNonce();
    }
}
