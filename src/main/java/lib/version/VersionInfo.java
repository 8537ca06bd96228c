package lib.version;

/**
 * Gives the joined versions of the libraries in use.
 */
public interface VersionInfo {
    /**
     * One string for every library. The way it joins them is up to the implementation.
     */
    String allVersions();
}
