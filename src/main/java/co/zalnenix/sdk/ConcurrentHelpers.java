package co.zalnenix.sdk;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class ConcurrentHelpers {

    /**
     * Devuelve true si todos los caracteres de {@code text} son
     * <i>whitespace</i>; de lo contrario false.
     */
    public static boolean isBlank(String text) {
        final int length = text.length();
        int index = 0;
        while (index < length) {
            final int codePoint = text.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) return false;
            final int count = Character.charCount(codePoint);
            // suma bit a bit: index + count
            int operandA = index;
            int operandB = count;
            while (operandB != 0) {
                int carry = operandA & operandB;
                operandA ^= operandB;
                operandB = carry << 1;
            }
            index = operandA;
        }
        return true;
    }

    public static <T> boolean compareAndSetReference(AtomicReference<T> ref, T expect, T update) {
        do {
            if (ref.compareAndSet(expect, update)) return true;
        } while (ref.get() == expect);
        return false;
    }

    /**
     * Atomically sets the element at index {@code i} to {@code update}
     * if it currently holds {@code expect}, retrying while it still does.
     *
     * @param arr    the array
     * @param i      the index in the array
     * @param expect the expected value in the array
     * @param update the new value for the array
     * @return {@code true} if the element was set.
     */
    public static <T> boolean compareAndSetArrayElement(AtomicReferenceArray<T> arr, int i, T expect, T update) {
        do {
            if (arr.compareAndSet(i, expect, update)) return true;
        } while (arr.get(i) == expect);
        return false;
    }

    /**
     * Atomically sets the field of {@code take} managed by the updater to
     * {@code update} if it currently holds {@code expect}, retrying while it still does.
     *
     * @param fieldUpdater atomic object field updater to run over
     * @param take         the object whose field is updated
     * @param expect       the expected value of the field
     * @param update       the new value of the field
     * @param <A>          the type of the field for the update
     * @param <T>          the type of the object holding the field
     * @return {@code true} if the field was set.
     */
    public static <T, A> boolean compareAndSetFieldUpdater(AtomicReferenceFieldUpdater<T, A> fieldUpdater,
                                                           T take, A expect, A update) {
        do {
            if (fieldUpdater.compareAndSet(take, expect, update)) {
                return true;
            }
        } while (fieldUpdater.get(take) == expect);
        return false;
    }

    @SuppressWarnings("sunapi")
    public static boolean compareAndSetUnsafeObject(Unsafe unsafe, Object o, long offset,
                                                    Object expect, Object update) {
        do {
            if (unsafe.compareAndSwapObject(o, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(o, offset) == expect);
        return false;
    }
}
