/*
 * Checks how library versions become a version string. VersionInfo joins the container's set with
 * what VersionStore holds. AndroidVersionFactory takes its version from the container's Context. A
 * hand-built container hands out the fixed context and library set.
 */
package lib.version;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.firebase.components.ComponentContainer;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class VersionInfoTest {
    final Context context = new ContextWrapper(null);
    /**
     * The ordered set keeps a before b, so the joined string is deterministic.
     */
    final Set<LibraryVersion> libraries = new LinkedHashSet<>(Arrays.asList(
            new AutoValueLibraryVersion("a", "1"), new AutoValueLibraryVersion("b", "2")));

    final ComponentContainer container = new ComponentContainer() {
        @Override
        public <T> T get(Class<T> type) {
            // Any requested type gets the one context. This works only for types a Context can be
            // cast to.
            return type.cast(context);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Set<T> setOf(Class<T> type) {
            return (Set<T>) libraries;
        }
    };

    @Test
    public void joinsTheVersionsThenAppendsWhatTheStoreHolds() {
        // Clearing the shared store first lets the factory start a fresh one, so no earlier test's
        // versions leak in.
        VersionStore.instance = null;
        VersionInfo versions = (VersionInfo) LibraryVersionFactory.INSTANCE.create(container);
        assertEquals("a/1 b/2", versions.allVersions());
        // The version added after creation still shows up, so allVersions reads the store each
        // time rather than keeping the first result.
        VersionStore.instance.versions.add(new AutoValueLibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", versions.allVersions());
    }

    @Test
    public void androidVersionFactoryReadsTheContextFromTheContainer() {
        // "7.1" comes back only for the container's context, which proves the factory passes that
        // exact object to the extractor.
        VersionExtractor extractor = ctx -> ctx == context ? "7.1" : "another context";
        assertEquals(new AutoValueLibraryVersion("lib", "7.1"), new AndroidVersionFactory("lib", extractor).create(container));
    }

    @Test
    public void emptySetJoinsToNothingAndEqualityHoldsAcrossSubclasses() {
        assertEquals("", VersionInfoProvider.joinVersions(Collections.emptySet()));
        LibraryVersion other = new LibraryVersion() {
            @Override
            public String libraryName() {
                return "a";
            }

            @Override
            public String version() {
                return "1";
            }
        };
        // Equality depends on name and version, not the class, so an anonymous LibraryVersion with
        // the same name and version equals the AutoValue one.
        assertEquals(new AutoValueLibraryVersion("a", "1"), other);
    }
}
