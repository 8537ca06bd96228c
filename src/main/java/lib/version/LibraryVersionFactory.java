package lib.version;

import c.c.d.k.e_2;
import c.c.d.k.g;

import java.util.Set;

public final class LibraryVersionFactory implements g {

    public static final LibraryVersionFactory INSTANCE = new LibraryVersionFactory();

    @Override
    public Object a(e_2 container) {
        Set libraryVersions = container.c(LibraryVersion.class);
        // lazily creates the shared store
        VersionStore versionStore = VersionStore.instance;
        // Double-checked locking: the volatile instance field makes the unlocked first read see a
        // fully built store, and the locked re-read keeps two threads from each creating one.
        if (versionStore == null) {
            synchronized (VersionStore.class) {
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
