/*
 * Wraps a native engine that reads the back of a Kuwait ID card, where each Java object holds only
 * a long handle to native state. Every option setter and getter passes that handle to a static
 * native method, so the settings live on the native side, not in Java fields. The nested Result
 * wraps a second handle, obtained from the recognizer's handle at construction, and reads the
 * serial number, MRZ data and document images from it. Parcel restoration first allocates a fresh
 * native context and then fills it from the parcel.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;

/**
 * Recognizer for the back side of Kuwait ID card.
 */
public final class KuwaitIdBackRecognizer extends Recognizer<KuwaitIdBackRecognizer.Result> implements
        FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is first initialized, so the native library is loaded before
        // any constructor or static native method in this class can run.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Recognition result
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        /**
         * Allocates a new native result context first and then reads the parcel into it;
         * readFromParcel writes into that context, so it must already exist.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(newResultNativeContext());
                restoreFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        /**
         * Wraps an existing native result handle without allocating one; the same handle is what
         * destruct later receives.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Allocates a new, empty native result context; the parcel creator uses it before
         * restoring state.
         */
        public static long newResultNativeContext() {
            return nativeConstruct();
        }

        public static void restoreFromParcel(Result result, Parcel source) {
            result.readFromParcel(source);
        }

        /**
         * Returns the serial number from the back side of the card
         *
         * @return serial number
         */
        public String getSerialNo() {
            return serialNoNativeGet(getNativeContext());
        }

        /**
         * Returns the result of MRZ information on the back side of the card
         *
         * @return MRZ data
         */
        public MrzResult getMrzResult() {
            // A zero handle means the native side returned no MRZ result.
            long mrzResultContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultContext == 0) {
                // Unlike getFullDocumentImage, which returns null for a zero handle, a missing MRZ
                // result is reported by throwing.
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The wrapper receives both the nested handle and this Result.
            return new MrzResult(mrzResultContext, this);
        }

        @Override
        public String toString() {
            return "Kuwait Id Back Recognizer";
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image is available, and the method then returns null instead
            // of building an Image.
            long nativeDocImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeDocImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeDocImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        // calling native code

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        // serial number getter

        public static native String serialNoNativeGet(long nativeContext);

        // mrz result getter

        public static native long mrzResultNativeGet(long nativeContext);

        //full document image native getter
        public static native long fullDocumentImageNativeGet(long nativeContext);

        //encoded full document image native getter
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);


        @Override
        public final Result clone() {
            // nativeCopy duplicates the native result state, so the clone gets its own handle
            // rather than sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees the native memory behind the given handle; the wrapper must not read from that
            // handle afterward.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            // Returns the native result state as bytes, which deserialize later writes back into
            // an existing context.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            // Overwrites the state of the context this Result already holds; no new context is
            // allocated.
            nativeDeserialize(getNativeContext(), data);
        }
    }

    // native glare detection option setter & getter
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);
    // end of native glare detection option setter & getter

    @Override
    public final void setDetectGlare( boolean detectGlare ) {
        // The flag is stored only in native state, so shouldDetectGlare reads back whatever the
        // native side holds.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    // native full document image option setter & getter
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    // end of native full document image option setter & getter


    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Turns native capture of the full document image on or off; getFullDocumentImage returns
        // null when the native side has no image.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    // native encode full document image option setter & getter
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    // end of native encode full document image option setter & getter

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Controls whether the native side produces the byte array returned by
        // getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    // native full document DPI getter and setter
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    // end of native full document DPI getter and setter


    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before it is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    // native extract serial number getter and setter
    public static native void extractSerialNoNativeSet(long nativeContext, boolean extractSerialNo);

    public static native boolean extractSerialNoNativeGet(long nativeContext);
    // end of native extract serial number getter and setter

    public final void setExtractSerialNo( boolean parseMrz ) {
        // Despite its name, the parseMrz argument sets the serial number extraction flag.
        extractSerialNoNativeSet(getNativeContext(), parseMrz);
    }

    public final boolean shouldExtractSerialNo() {
        return extractSerialNoNativeGet(getNativeContext());
    }

    // native full document image extension options setter & getter
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factorsArray);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    // end of native full document image extension options setter & getter

    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors factors ) {
        // The factors are flattened with serializeToArray, and the getter rebuilds them with
        // createFromArray, so the two conversions must use the same array layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Creates {@link KuwaitIdBackRecognizer} with default settings.
     */
    public KuwaitIdBackRecognizer() {
        // Allocates a new native recognizer context with default settings and delegates to the
        // handle constructor.
        this(nativeConstruct());
    }

    public KuwaitIdBackRecognizer(long nativeContext) {
        // The Result is built on the result context derived from this recognizer's handle, so it
        // sees whatever the native recognizer writes there.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct(long nativeContext) {
        // Frees the recognizer's native context; the Result has its own destruct for its own
        // handle.
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        // Writes the bytes into the recognizer's current native context rather than creating a new
        // one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final KuwaitIdBackRecognizer clone() {
        // nativeCopy duplicates the recognizer's native state, and the handle constructor then
        // binds a new Result to the copy's own result context.
        return new KuwaitIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op.
        if (this != other) {
            // Any other type throws IllegalArgumentException before any native call is made.
            if (!(other instanceof  KuwaitIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be KuwaitIdBackRecognizer");
            }
            // Passes this recognizer's context as the receiver and the other recognizer's result
            // context as the source of the copied result.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * The first handle is the recognizer that takes in the result, and the second is the result
     * context whose data is copied.
     */
    public static native void nativeConsumeResult(long nativeContextEat, long nativeContextFeed);

    /**
     * Constructor that creates the recognizer directly from input Parcel,
     * used when restoring the recognizer state from previously saved instance or intent.
     */
    public KuwaitIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Binds the Result to the new context's result handle and passes the parcel to the
        // superclass for restoration.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The marker byte is unused and only gives this constructor a separate signature from the
     * two-argument one.
     */
    public KuwaitIdBackRecognizer(Parcel parcel, long nativeContext, byte marker) {
        this(parcel, nativeContext);
    }

    public static final Parcelable.Creator<KuwaitIdBackRecognizer> CREATOR = new Parcelable.Creator<KuwaitIdBackRecognizer>() {
        @Override
        public KuwaitIdBackRecognizer createFromParcel(Parcel parcel) {
            // Allocates a fresh native context for the restored recognizer before the parcel data
            // is applied.
            return new KuwaitIdBackRecognizer(parcel, newNativeContext(), (byte) 0);
        }

        @Override
        public KuwaitIdBackRecognizer[] newArray(int i) {
            return new KuwaitIdBackRecognizer[i];
        }
    };

    /**
     * Allocates a new native context for {@link KuwaitIdBackRecognizer}.
     */
    public static long newNativeContext() {
        // Gives the parcel creator a new, unconfigured native recognizer context.
        return nativeConstruct();
    }
}
