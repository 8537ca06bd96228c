/*
 * Pairs a library name with its version string; both accessors are declared never to return null.
 */
package lib.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {
    @Nonnull
    public abstract String libraryName();

    @Nonnull
    public abstract String version();
}
