// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// An entity's settings and result live in the native engine, reached through a native context handle.
package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<T extends Entity.Result> implements Parcelable {

    private final long nativeContext;
    private final T result;

    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, T result, Parcel parcel) {
        this(nativeContext, result);
        byte[] settings = parcel.createByteArray();
        if (settings != null) {
            deserialize(settings);
        }
        if (result != null) {
            result.readFromParcel(parcel);
        }
    }

    public final long getNativeContext() {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    public abstract byte[] serialize();

    public abstract void deserialize(byte[] data);

    public abstract Entity<T> clone();

    public abstract void consumeResultFrom(Entity source);

    protected abstract void destruct(long nativeContext);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
        if (result != null) {
            result.writeToParcel(dest, flags);
        }
    }

    public abstract static class Result implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public final long getNativeContext() {
            return nativeContext;
        }

        public abstract byte[] serialize();

        public abstract void deserialize(byte[] data);

        public abstract Result clone();

        protected abstract void destruct(long nativeContext);

        protected void readFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            if (data != null) {
                deserialize(data);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}
