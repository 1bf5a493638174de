/*
 * Wraps a native recognizer for the back of a Polish identity card as a Java Recognizer whose
 * settings and results are held in native memory reached through long context handles. Every
 * option setter and getter forwards straight to a static native function with the current handle,
 * so the Java object keeps no copy of any setting and each read reflects native state. The nested
 * Result wraps a second handle obtained from the recognizer's handle through
 * nativeGetNativeResultContext. It exposes the MRZ data and the full-document image, both raw and
 * encoded. Parcel creators, clone, serialize, deserialize and consumeResultFrom move or copy state
 * between handles.
 */
package com.microblink.entities.recognizers.blinkid.poland;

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
 * Recognizer for the back side of the Poland ID.
 */
public final class PolandIdBackRecognizer extends Recognizer<PolandIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions {

    static {
        // Make sure the native library is loaded
        LibraryLoader.ensureLoaded();
    }

    /**
     * Unparcels a recognizer by first creating a new native handle and then passing both that
     * handle and the Parcel to the constructor, so the rebuilt object gets its own freshly
     * constructed handle rather than the one that was written.
     */
    public static final Parcelable.Creator<PolandIdBackRecognizer> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer>() {
        @Override
        public PolandIdBackRecognizer createFromParcel(Parcel in) {
            return new PolandIdBackRecognizer(in, createNativeContext());
        }

        @Override
        public PolandIdBackRecognizer[] newArray(int size) {
            return new PolandIdBackRecognizer[size];
        }
    };

    /**
     * Creates a native recognizer handle through nativeConstruct; the parcel creator needs one to
     * exist before it can call the Parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Gets the object containing the information about extracted results from PolandIdBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        /**
         * Unparcels a Result in two steps: wrap a new handle from Result's own nativeConstruct,
         * not a recognizer's, then let fillFromParcel read the parcel into it through
         * readFromParcel.
         */
        public static final Parcelable.Creator<PolandIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer.Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                PolandIdBackRecognizer.Result result = new Result(createNativeContext());
                fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result handle; the recognizer constructors pass the one from
         * nativeGetNativeResultContext, while clone and the parcel creator pass newly made ones.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(PolandIdBackRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns the MRZ result.
         * @return the object containing the MRZ result.
         */
        public MrzResult getMrzResult() {
            // A zero MRZ handle is treated as an error and throws RuntimeException instead of
            // returning null, unlike getFullDocumentImage, which turns a zero handle into null.
            long mrzResult = mrzResultNativeGet(getNativeContext());
            if (mrzResult == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(mrzResult, this);
        }

        /**
         * Uses the Result-specific nativeDestruct; the recognizer's destruct calls a different
         * native function with the same signature, so the two are not interchangeable.
         */
        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Writes the bytes into the existing handle rather than creating a new Result.
         */
        @Override
        public void deserialize(byte[] stream) {
            nativeDeserialize(getNativeContext(), stream);
        }

        /**
         * The copy wraps whatever handle nativeCopy returns, not this Result's handle.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image is available and yields null, so callers must check for
            // null; any other value is wrapped in an Image by ImageBuilder, with this Result
            // passed alongside it.
            long fullDocumentImageNativeContext =
                    fullDocumentImageNativeGet(getNativeContext());
            return fullDocumentImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(
                            fullDocumentImageNativeContext, true, this)
                    : null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returned exactly as native code gives it, with no zero or null check like the one in
            // getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Same text as PolandIdBackRecognizerTemplate.Result.toString returns.
            return "Poland Id Back Recognizer";
        }
    }

    /**
     * These natives mirror the Result's set but act on the recognizer handle; nativeConsumeResult
     * is the only one that takes two handles.
     */
    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long sourceNativeContext);

    /**
     * The first argument is this recognizer's handle, the second the source recognizer's result
     * handle, not the source recognizer's own handle.
     */
    public static native void nativeConsumeResult(long thisNativeContext, long sourceNativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The dpi is validated by DpiOptionsUtils.checkDpiRange before anything is written to
        // native state.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] serializedFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors cross into native code as a float array from serializeToArray; a null factors
        // argument fails here with a NullPointerException.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array on every call, so changing the returned
        // object does not change the recognizer until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Create new Poland ID Back recognizer with default settings.
     */
    public PolandIdBackRecognizer() {
        // Creates a native handle and delegates to the handle constructor.
        this(nativeConstruct());
    }

    public PolandIdBackRecognizer(long nativeContext) {
        // The Result is built around the result handle derived from this recognizer's handle, so
        // it reads the same native state that recognition fills.
        super(nativeContext, new PolandIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public PolandIdBackRecognizer(Parcel in, long nativeContext) {
        // Same as the handle constructor, but also passes the Parcel on to the base class.
        super(nativeContext, new PolandIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] stream) {
        nativeDeserialize(getNativeContext(), stream);
    }

    @Override
    public PolandIdBackRecognizer clone() {
        // The clone wraps the handle returned by nativeCopy, and its Result is derived from that
        // new handle, not from this recognizer's Result.
        return new PolandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // Consuming from itself is a no-op; any other type, including null, fails the instanceof
        // check and throws IllegalArgumentException before native code is called.
        if (this == source) {
            return;
        }
        if (!(source instanceof PolandIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PolandIdBackRecognizer");
        }
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }
}
