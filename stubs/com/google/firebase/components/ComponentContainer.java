package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for Firebase components' ComponentContainer, which the caller hands in.
 */
public interface ComponentContainer {
    /** The one component of that type. */
    <T> T get(Class<T> type);

    /** Every component of that type. */
    <T> Set<T> setOf(Class<T> type);
}
