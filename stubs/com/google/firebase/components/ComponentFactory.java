package com.google.firebase.components;

/**
 * Stand-in for Firebase components' ComponentFactory: makes a component from a container.
 */
public interface ComponentFactory {
    /**
     * This returns Object. The real interface is generic in its component type.
     */
    Object create(ComponentContainer container);
}
