package lib.version;

import android.content.Context;

/**
 * Reads a library's version from a Context.
 */
public interface g {
    String a(Context context);
}
