package com.dramevik.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/** Collaborators that a test's path must never reach. */
public final class TestDoubles {
    private TestDoubles() { }

    /**
     * An interface whose every call fails the test, or an instance of a class made without running its constructor
     * (the SDK and the stores behind many classes can't start here: hidden class names).
     */
    public static <T> T untouched(Class<T> type) throws Exception {
        if (type.isInterface()) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                throw new AssertionError("called " + m.getName());
            }));
        }
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
