package c.c.d.k;

/**
 * Stand-in for Firebase components' ComponentFactory: makes a component from a container.
 */
public interface g {
    Object a(e_2 container);
}
