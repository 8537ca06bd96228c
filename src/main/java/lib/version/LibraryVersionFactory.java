/*
 * Builds the component that reports library versions: it collects every LibraryVersion registered
 * in the container as a set and pairs it with the single process-wide VersionStore in a
 * VersionInfoProvider. INSTANCE lets one stateless factory be shared.
 */
package lib.version;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryVersionFactory implements ComponentFactory {

    public static final LibraryVersionFactory INSTANCE = new LibraryVersionFactory();

    @Override
    public Object create(ComponentContainer container) {
        Set<LibraryVersion> libraryVersions = container.setOf(LibraryVersion.class);
        // lazily creates the shared store
        VersionStore versionStore = VersionStore.instance;
        if (versionStore == null) {
            synchronized (VersionStore.class) {
                // The field is read again under the class lock so two threads that both saw null
                // create only one store; being volatile, the field shows the stored object to
                // threads that skip the lock.
                versionStore = VersionStore.instance;
                if (versionStore == null) {
                    versionStore = new VersionStore();
                    VersionStore.instance = versionStore;
                }
            }
        }
        return new VersionInfoProvider(libraryVersions, versionStore);
    }
}
