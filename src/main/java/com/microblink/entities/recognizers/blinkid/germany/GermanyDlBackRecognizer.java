package com.microblink.entities.recognizers.blinkid.germany;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Smart recognizer that is used for German driver's licence back side recognition.
 *
 */
public final class GermanyDlBackRecognizer extends Recognizer<GermanyDlBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // The native library has to be loaded before any of the native methods below are called,
        // so this runs when the class is first used.
        LibraryLoader.ensureLoaded();
    }

    /** CREATOR that enables the transport of the GermanyDlBackRecognizer over Android IPC. **/
    public static final Parcelable.Creator<GermanyDlBackRecognizer> CREATOR = new Parcelable.Creator<GermanyDlBackRecognizer>() {

        @Override
        public final GermanyDlBackRecognizer createFromParcel(Parcel in) {
            // A recognizer read from a parcel gets a brand new native context. The superclass
            // constructor then fills that context from the parcel data.
            return new GermanyDlBackRecognizer(in, createNativeContext());
        }

        @Override
        public final GermanyDlBackRecognizer[] newArray(int size) {
            return new GermanyDlBackRecognizer[size];
        }
    };

    /**
     * Each call creates a separate native recognizer context that the caller must own.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Result object for GermanyDlBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        /** CREATOR that enables the transport of the Result over Android IPC. **/
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel source) {
                // A fresh native result context is created first, so the parcel data has somewhere
                // to be read into.
                Result result = new Result(createNativeContext());
                Result.readFromParcel(result, source);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final String toString() {
            return "Germany Dl Back Recognizer";
        }

        public static native DateResult dateOfIssueB10NativeGet(long __instance);

        public static native boolean dateOfIssueB10NotSpecifiedNativeGet(long __instance);

        public final DateResult getDateOfIssueB10() {
            // The value is read from the native result each time and is not cached on the Java
            // side.
            return dateOfIssueB10NativeGet(getNativeContext());
        }

        public final boolean isDateOfIssueB10NotSpecified() {
            // This flag is read separately from the date value returned by getDateOfIssueB10.
            return dateOfIssueB10NotSpecifiedNativeGet(getNativeContext());
        }

        public static native long fullDocumentImageNativeGet(long __instance);

        /**
         * Returns the full document image.
         *
         * @return Full document image, or null if no full document image was returned.
         */
        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A native context of 0 means no full document image is held, and then null is
            // returned.
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }
        public static native byte[] encodedFullDocumentImageNativeGet(long __instance);

        /**
         * Returns the encoded full document image.
         *
         * @return Encoded full document image.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // The array comes straight from the native side for the current result state.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final void destruct(long nativeContext) {
            // This destroys the native result context that is passed in.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] serializedBytes) {
            nativeDeserialize(getNativeContext(), serializedBytes);
        }

        public static native void nativeDestruct(long __instance);

        public static native long nativeCopy(long __instance);

        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final Result clone() {
            // The clone gets its own copy of the native result state, so later changes to either
            // object do not show in the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Each call creates a separate native result context.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void readFromParcel(Result result, Parcel source) {
            // This delegates to the instance method that restores the result state from the
            // parcel.
            result.readFromParcel(source);
        }
    }

    public GermanyDlBackRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native context and does
        // not get one of its own. Reading results from it shows the state of this recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public GermanyDlBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Creates a new instance of GermanyDlBackRecognizer.
     */
    public GermanyDlBackRecognizer() {
        // A new native recognizer context is created here and handed to the constructor that wraps
        // it.
        this(nativeConstruct());
    }

    @Override
    public final void destruct(long context) {
        // This destroys the recognizer native context that is passed in. After this, the context
        // must not be used again.
        nativeDestruct(context);
    }

    public static native void nativeDestruct(long context);

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeConsumeResult(long context, long resultContext);

    @Override
    public final byte[] serialize() {
        // The serialized bytes hold the recognizer's native settings state.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] serializedBytes) {
        // The bytes are applied to the existing native context and do not create a new one.
        nativeDeserialize(getNativeContext(), serializedBytes);
    }

    @Override
    public final GermanyDlBackRecognizer clone() {
        // The copy has its own native context and its own Result bound to that context.
        return new GermanyDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming from itself is skipped, so this call does nothing.
        if (this != entity) {
            // The native side is only ever given a result context of the same recognizer type. Any
            // other entity is rejected before the native call.
            if (!(entity instanceof GermanyDlBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be GermanyDlBackRecognizer");
            }
            // Only the other recognizer's result context is passed, so only its result is taken
            // over and its settings are not.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Specifies whether the recognizer should check for glares on the document image.
     *
     * @param shouldDetectGlares  true if glares should be detected on images,
     *                          false otherwise.
     */
    @Override
    public final void setDetectGlare(boolean shouldDetectGlares) {
        // The setting is stored only in the native context, and the getter reads it back from
        // there.
        detectGlareNativeSet(getNativeContext(), shouldDetectGlares);
    }

    /**
     * Should the recognizer check for glares on the document image
     * @return true, if the recognizer checks for glares on the document image.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Specifying if the full document image should be returned.
     * @param shouldReturnFullDocumentImage
     *        If this is set to true, full document image will be extracted.
     *        If this is set to false, full document image will not be extracted.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        // This setting is stored in the native context.
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    /**
     * Check if recognizer should return the full document image.
     * @return
     *        Returns true if full document image should be returned.
     *        Returns false if full document image should not be returned.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Defines should recognizer encode the full document image.
     *
     * @param shouldEncodeFullDocumentImage
     *        If set to true, the recognizer will produce encoded full document image.
     *        If set to false, the recognizer will not encode the document image.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        // This setting is stored in the native context. It is separate from the setting that
        // controls whether the full document image is returned.
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    /**
     * Check if full document image should be returned in encoded form.
     * @return true if encoded image should be returned, false otherwise
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Gets the DPI of resulting full document image.
     * @return
     *      The DPI of resulting full document image.
     */
    @Override
    public final int getFullDocumentImageDpi() {
        // The value is read back from the native settings.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Sets the DPI of resulting full document image.
     * @param dpi
     *      The DPI of full document image.
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The DPI is checked before it is passed to the native side, so an out-of-range value
        // never reaches the native settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened into a float array for the native call. A null argument fails
        // here, before anything is set.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors object is rebuilt from the native array on every call.
        // Changing the returned object does not change the recognizer until it is passed back to
        // the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
}
