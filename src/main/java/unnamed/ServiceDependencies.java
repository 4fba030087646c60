/*
 * Groups an app instance, its settings and two lazily supplied services into one holder that is
 * passed around as a unit. The constructor only stores the references.
 */
package unnamed;

public final class ServiceDependencies {
    public final AppInstance firebaseApp;
    public final AppSettings settings;

    public final LazyProvider<FirstService> firstProvider;
    public final LazyProvider<SecondService> secondProvider;

    public ServiceDependencies(AppInstance firebaseApp, AppSettings settings, LazyProvider<FirstService> firstProvider, LazyProvider<SecondService> secondProvider) {
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
