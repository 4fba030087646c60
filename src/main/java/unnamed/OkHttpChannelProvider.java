/*
 * Offers OkHttp as a gRPC channel transport. It reports itself as always available, picks its
 * priority by probing for the Android framework, and builds channels for a target with
 * OkHttpChannelBuilder.
 */
package unnamed;

import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelBuilder;

public final class OkHttpChannelProvider extends ManagedChannelProvider {
    @Override // io.grpc.ManagedChannelProvider
    public boolean isAvailable() {
        return true;
    }

    @Override // io.grpc.ManagedChannelProvider
    public int priority() {
        // Higher priority when the Android framework is present
        boolean onAndroid;
        ClassLoader classLoader = OkHttpChannelProvider.class.getClassLoader();
        try {
            // Passing false only checks that the class exists, without running its static
            // initializer.
            Class.forName("android.app.Application", false, classLoader);
            onAndroid = true;
        } catch (Exception unused) {
            onAndroid = false;
        }
        // gRPC picks the available provider with the highest priority, so this transport ranks at
        // 8 on Android and at 3 elsewhere.
        return onAndroid ? 8 : 3;
    }

    @Override // io.grpc.ManagedChannelProvider
    public ChannelBuilder builderForTarget(String target) {
        return OkHttpChannelBuilder.forTarget(target);
    }
}
