/*
 * Maps a target socket address to the proxied address that gRPC should use, and may throw
 * IOException while doing so.
 */
package unnamed;

import io.grpc.ProxiedSocketAddress;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface ProxyAddressResolver {
    public abstract ProxiedSocketAddress resolveProxy(InetSocketAddress inetSocketAddress) throws IOException;
}
