package c.c.d.k;

import java.util.Set;

/**
 * Stand-in for Firebase components' ComponentContainer, which the caller hands in.
 */
public interface e_2 {
    /** The one component of that type. */
    <T> T a(Class<T> type);

    /** Every component of that type. */
    <T> Set<T> c(Class<T> type);
}
