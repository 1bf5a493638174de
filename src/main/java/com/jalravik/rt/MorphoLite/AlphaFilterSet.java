/*
 * Wraps a native filter set held as a buffer handle and forwards numeric and binary filter
 * additions to the native layer; the native set is freed on delete only when no parent Item owns
 * it.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class AlphaFilterSet {
    public java.nio.ByteBuffer pointer() {
        if (pointer == null)
            throw new IllegalStateException();
        return pointer;
    }

    /**
     * Returns null for a null wrapper, but still throws IllegalStateException when the wrapper was
     * already deleted.
     */
    public static java.nio.ByteBuffer pointer(AlphaFilterSet arg) {
        return (arg == null) ? null : arg.pointer();
    }

    public AlphaFilterSet(java.nio.ByteBuffer cPtr, Item parentScope) {
        pointer = cPtr;
        container = parentScope;
    }

    public AlphaFilterSet() {
        this(MLJNI.new_AlphaFilterSet(), null);
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Freeing only when container is null leaves sets owned by a parent Item to that parent; the
     * early return makes repeated calls, including the one from finalize, do nothing. The native
     * call has to run before pointer is cleared, since pointer() throws once it is null.
     */
    public synchronized void delete() {
        if (pointer == null)
            return;
        if (container == null)
            MLJNI.delete_AlphaFilterSet(this.pointer(), true);
        container = null;
        pointer = null;
    }

    public void addNumericFilter(long tag, NumericOperation op, long lonNumLow, long lonNumHigh) {
        MLJNI.AlphaFilterSet_addNumericFilter(this.pointer(),
                tag,
                op.value(),
                lonNumLow,
                lonNumHigh);
    }

    public void addBinaryFilter(int tag, BinaryOperation op, byte[] buffer) {
        MLJNI.AlphaFilterSet_addBinaryFilter(this.pointer(),
                tag,
                op.getValue(),
                buffer);
    }

    public java.nio.ByteBuffer pointer;
    public Item container;
}
