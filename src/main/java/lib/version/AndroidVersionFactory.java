/*
 * Builds a Firebase component that describes one library and its version. Each create call asks
 * the container for the Android Context, runs the stored VersionExtractor on it to get the version
 * string, and pairs that with the fixed library name in an AutoValueLibraryVersion.
 */
package lib.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AndroidVersionFactory implements ComponentFactory {
    public final VersionExtractor versionExtractor;
    public final String libraryName;

    public AndroidVersionFactory(String libraryName, VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new AutoValueLibraryVersion(this.libraryName, this.versionExtractor.extract(container.get(Context.class)));
    }
}
