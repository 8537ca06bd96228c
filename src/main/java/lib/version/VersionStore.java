/*
 * Holds one process-wide set of LibraryVersion entries that VersionInfoProvider appends to its
 * output.
 */
package lib.version;

import java.util.HashSet;
import java.util.Set;

public class VersionStore {

    public static volatile VersionStore instance;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
