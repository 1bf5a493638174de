/*
 * Stateless class that exposes one shared INSTANCE, created at class initialization.
 */
package documentRenderer;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
