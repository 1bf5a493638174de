// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.entities.recognizers;

import android.os.Parcel;

import com.microblink.entities.Entity;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    @Override
    public abstract Recognizer<T> clone();

    /** The native context of the result that belongs to the recognizer with the given native context. */
    protected static native long nativeGetNativeResultContext(long nativeContext);

    public abstract static class Result extends Entity.Result {

        public enum State {
            Empty,
            Uncertain,
            Valid,
            StageValid
        }

        private State resultState = State.Empty;

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return resultState;
        }

        @Override
        public abstract Result clone();
    }
}
