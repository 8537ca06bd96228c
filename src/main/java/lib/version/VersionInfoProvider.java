/*
 * Produces a single version string from two sources: the LibraryVersion set given at construction,
 * joined once into a fixed string, and the shared VersionStore, read again on every allVersions
 * call. Entries are written as "name/version" and separated by single spaces.
 */
package lib.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class VersionInfoProvider implements VersionInfo {

    public final String versionString;

    public final VersionStore store;

    public VersionInfoProvider(Set<LibraryVersion> libraryVersionSet, VersionStore versionStore) {
        this.versionString = joinVersions(libraryVersionSet);
        this.store = versionStore;
    }

    @Override
    public String allVersions() {
        Set<LibraryVersion> unmodifiableSet;
        synchronized (this.store.versions) {
            unmodifiableSet = Collections.unmodifiableSet(this.store.versions);
        }
        // With nothing in the store, the string precomputed at construction is returned as it is.
        if (unmodifiableSet.isEmpty()) {
            return this.versionString;
        }
        StringBuilder builder = new StringBuilder(this.versionString);
        builder.append(' ');
        VersionStore versionStore = this.store;
        // The set is iterated while its monitor is held, because a HashSet does not guard against
        // being changed during iteration.
        synchronized (versionStore.versions) {
            unmodifiableSet = Collections.unmodifiableSet(versionStore.versions);
            builder.append(joinVersions(unmodifiableSet));
        }
        return builder.toString();
    }

    /**
     * Joins entries in the set's iteration order, for example {a/1, b/2} gives "a/1 b/2"; a
     * trailing space is never added, and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName());
            sb.append('/');
            sb.append(next.version());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
