/*
 * Wraps a native license-plate parser and its native result in Java classes that hold native
 * handles, so reading, copying, serializing and freeing all go through JNI calls. The parser
 * constructor asks the native side for the result handle that belongs to a parser handle and wraps
 * it in a Result, so the parser and its Result share native state. Both classes rebuild themselves
 * from a Parcel by first creating a fresh native handle and then handing it over to be filled.
 * Results move between parsers natively, and passing a zero result handle clears the stored
 * result.
 */
package com.microblink.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.LibraryLoader;

final public class LicensePlatesParser extends Parser<LicensePlatesParser.Result> {

    static {
        // load the native library
        LibraryLoader.ensureLoaded();
    }

    public static final class Result extends Parser.Result {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                // An empty native result is allocated first so readFromParcel has a live handle to
                // deserialize the parcelled data into.
                Result result = new Result(Result.createNativeHandle());
                Result.readFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        public static long createNativeHandle() {
            return nativeConstruct();
        }

        @Override
        public final Result clone() {
            // The clone wraps a copied native object rather than sharing this result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static native String licensePlateNativeGet(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeHandle);

        public static native byte[] nativeSerialize(long nativeContext);

        public static void readFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Returns the license plate data from the result
         * @return the license plate data
         */
        public final String getLicensePlate() {
            return licensePlateNativeGet(getNativeContext());
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long nativeHandle) {
            nativeDestruct(nativeHandle);
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final String toString() {
            return getLicensePlate();
        }
    }

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final void consumeResult(Result result) {
        // Skips the native call when given this parser's own result, since that Result already
        // wraps this parser's native result.
        if (this.getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself returns early, and any argument that is not a LicensePlatesParser
        // is rejected before its result handle reaches native code.
        if (this == other) {
            return;
        }
        if (!(other instanceof LicensePlatesParser)) {
            throw new IllegalArgumentException("Parameter type has to be LicensePlatesParser");
        }

        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public final void clearResult() {
        // Passing a zero result handle tells the native side to clear the stored result instead of
        // copying one in.
        nativeConsumeResult(getNativeContext(), 0L);
    }

    @Override
    public final void deserialize(byte[] bytes) {
    }

    @Override
    public final byte[] serialize() {
        return null;
    }

    @Override
    public final void destruct(long nativeHandle) {
        nativeDestruct(nativeHandle);
    }

    @Override
    public final LicensePlatesParser clone() {
        return new LicensePlatesParser(nativeConstruct());
    }

    public LicensePlatesParser() {
        // Allocates a new native parser, whose result handle the next constructor derives from it.
        this(nativeConstruct());
    }

    public LicensePlatesParser(long nativeContext) {
        // The Result wraps the result handle owned by the native parser, so reading it shows
        // whatever the parser last stored there.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public LicensePlatesParser(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<LicensePlatesParser> CREATOR = new Parcelable.Creator<LicensePlatesParser>() {
        @Override
        public final LicensePlatesParser createFromParcel(Parcel in) {
            // A fresh native parser is created first so the parcel-reading constructor has a
            // handle to restore state into.
            return new LicensePlatesParser(in, LicensePlatesParser.createNativeHandle());
        }

        @Override
        public final LicensePlatesParser[] newArray(int size) {
            return new LicensePlatesParser[size];
        }
    };

}
