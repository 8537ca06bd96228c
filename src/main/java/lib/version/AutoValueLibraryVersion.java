/*
 * Immutable value form of LibraryVersion that holds a name and a version, rejects null for either
 * in the constructor, and compares, hashes and prints by those two strings.
 */
package lib.version;

import javax.annotation.Nonnull;

public final class AutoValueLibraryVersion extends LibraryVersion {

  public final String libraryName;

  public final String version;

  public AutoValueLibraryVersion(
      String libraryName,
      String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  @Nonnull
  public String libraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any LibraryVersion, not only this class, and compares through its
    // accessors, so two implementations holding the same strings are equal.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.libraryName()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes both fields in order: ((1 × 1000003) ^ name hash) × 1000003 ^ version hash,
    // with int multiplication wrapping on overflow. Swapping name and version changes the result.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

}
