// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A parser reads one kind of data out of the text the engine recognized; it lives in the native engine.
package com.microblink.entities.parsers;

import android.os.Parcel;

import com.microblink.entities.Entity;

public abstract class Parser<T extends Parser.Result> extends Entity<T> {

    protected Parser(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, T result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    @Override
    public abstract Parser<T> clone();

    /** Takes over the given result into this parser's result. */
    public abstract void consumeResult(T result);

    public abstract void clearResult();

    /** The native context of the result that belongs to the parser with the given native context. */
    protected static native long nativeGetNativeResultContext(long nativeContext);

    public abstract static class Result extends Entity.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public abstract Result clone();
    }
}
