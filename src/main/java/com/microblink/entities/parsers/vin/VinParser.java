/*
 * Wraps a native VIN parser as a Java Parser entity, with a nested Result that wraps a native
 * result handle and reads the VIN through native getters. Each parser constructor first obtains a
 * native parser handle, then wraps that parser's result handle in a Result passed to the
 * superclass. The parcel constructors restore state from an Android Parcel. Result.clone,
 * serialization and deserialization each delegate to native calls on the result handle. The static
 * initializer loads the native library and builds the parser CREATOR.
 */
package com.microblink.entities.parsers.vin;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.LibraryLoader;

public final class VinParser extends Parser<VinParser.Result> {
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static final class Result extends Parser.Result {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // Allocates a fresh native result before filling it, so readFromParcel inherited
                // from Parser.Result has a handle to write into.
                Result ret = new Result(createNativeHandle());
                fillFromParcel(ret, parcel);
                return ret;
            }

            @Override
            public final Result[] newArray(int n) {
                return new Result[n];
            }
        };

        public static native String vinNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        public static long createNativeHandle() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result res, Parcel parcel) {
            res.readFromParcel(parcel);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public final String getVin() {
            return vinNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            return getVin();
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] serializedData) {
            nativeDeserialize(getNativeContext(), serializedData);
        }

        @Override
        public final Result clone() {
            // Copies the native state into a new handle, so the clone and the original each hold a
            // separate native result.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    public static final Parcelable.Creator<VinParser> CREATOR;

    static {
        // Runs during class initialization, before the parser CREATOR is assigned.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<VinParser>() {
            @Override
            public final VinParser createFromParcel(Parcel parcel) {
                // The byte argument only selects the three-argument constructor, which delegates
                // straight to the two-argument parcel constructor.
                return new VinParser(parcel, createNativeHandle(), (byte) 0);
            }

            @Override
            public final VinParser[] newArray(int n) {
                return new VinParser[n];
            }
        };
    }

    public VinParser(long nativeContext) {
        // The Result wraps the result handle taken from this parser's native context, so reading
        // it reflects the parser's current native result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final VinParser clone() {
        // Builds a new native parser from scratch; unlike Result.clone, no state is copied from
        // this parser.
        return new VinParser(nativeConstruct());
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, and any other entity that is not a VinParser throws
        // IllegalArgumentException before any native call.
        if (this != other) {
            if (other instanceof VinParser) {
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be VinParser");
        }
    }

    @Override
    public final void consumeResult(Result res) {
        // Compares by reference, so passing this parser's own Result object is skipped.
        if (getResult() != res) {
            nativeConsumeResult(getNativeContext(), res.getNativeContext());
        }
    }

    @Override
    public final void clearResult() {
        // Reuses the native consume call with a zero handle in place of a source result.
        nativeConsumeResult(getNativeContext(), 0);
    }

    @Override
    public final void deserialize(byte[] serializedData) {
    }

    @Override
    public final byte[] serialize() {
        return null;
    }

    public VinParser() {
        this(nativeConstruct());
    }

    public VinParser(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public VinParser(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public static long createNativeHandle() {
        return nativeConstruct();
    }
}
