package lib.version;

import android.content.Context;

import c.c.d.k.e_2;
import lib.version.g;

/**
 * Produces a LibraryVersion whose version string is computed from the Android Context taken out of
 * the container.
 */
public final class AndroidVersionFactory implements c.c.d.k.g {
    public final g contextProvider;
    public final String libraryName;

    public AndroidVersionFactory(String libraryName, g contextProvider) {
        this.libraryName = libraryName;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object a(e_2 container) {
        return new AutoValueLibraryVersion(this.libraryName, this.contextProvider.a((Context) container.a(Context.class)));
    }
}
