/*
 * Runs the library-version example against a hand-built ComponentContainer. Its get casts the
 * application Context to any requested type, and its setOf returns one fixed set of two library
 * versions. The example prints the joined versions from the factory's VersionInfo. It then adds a
 * third version to VersionStore's shared set under that set's lock and prints again. Finally it
 * builds an Android version from a lambda that reads the target SDK from the Context.
 */
package lib.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example of lib.version: a caller's own container holding two library versions and
 * the app's Context (which Robolectric gives). Run by the command the README names.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionExample {

    @Test
    @SuppressWarnings("unchecked")
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // LinkedHashSet iterates in insertion order, core before messaging.
        Set<LibraryVersion> libraries = new LinkedHashSet<>(Arrays.asList(
                new AutoValueLibraryVersion("core", "1.2.0"), new AutoValueLibraryVersion("messaging", "3.4.1")));
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }

            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return (Set<T>) libraries;
            }
        };

        VersionInfo versions = (VersionInfo) LibraryVersionFactory.INSTANCE.create(container);
        System.out.println(versions.allVersions());
        synchronized (VersionStore.instance.versions) {
            VersionStore.instance.versions.add(new AutoValueLibraryVersion("ads", "5.0"));
        }
        System.out.println(versions.allVersions());

        VersionExtractor targetSdk = ctx -> String.valueOf(ctx.getApplicationInfo().targetSdkVersion);
        System.out.println(new AndroidVersionFactory("android-target-sdk", targetSdk).create(container));
    }
}
