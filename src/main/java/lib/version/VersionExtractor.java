package lib.version;

import android.content.Context;

/**
 * Reads a library's version from a Context.
 */
public interface VersionExtractor {
    /**
     * The Context comes at call time, so one extractor serves any Context.
     */
    String extract(Context context);
}
