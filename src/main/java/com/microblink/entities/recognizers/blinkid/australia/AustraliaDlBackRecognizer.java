package com.microblink.entities.recognizers.blinkid.australia;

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
 * <p>
 * This recognizer automatically detects the presence of Australia driving licence on the scanned image
 * and extracts it's fields.
 * </p>
 */

public final class AustraliaDlBackRecognizer extends Recognizer<AustraliaDlBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Native methods of this class are called from static and instance code alike, so the
        // library must be loaded before any of them, including nativeConstruct in the no-arg
        // constructor.
        LibraryLoader.ensureLoaded();
    }

    public final static Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR = new Parcelable.Creator<AustraliaDlBackRecognizer>() {
        @Override
        public final AustraliaDlBackRecognizer createFromParcel(Parcel in) {
            // A fresh native context is built first and the parcel is then read into it by the
            // parcel constructor, so the restored recognizer never shares native state with the
            // one that was written.
            return new AustraliaDlBackRecognizer(in, createNativeContext());
        }

        @Override
        public final AustraliaDlBackRecognizer[] newArray(int size) {
            return new AustraliaDlBackRecognizer[size];
        }
    };

    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                // The result must own a native context before readFromParcel runs, because the
                // parcel data is written into that context.
                Result result = new Result(Result.createResultNativeContext());
                Result.readResultFromParcel(result, in);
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

        public static long createResultNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public final String toString() {
            return "Australia Dl Back Recognizer";
        }

        /**
         * Get last name result as String.
         *
         * @return last name result
         */
        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Get address result as String.
         *
         * @return address result
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Get licence number as String.
         *
         * @return licence number  result
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Get licence expiry as {@link DateResult}.
         *
         * @return driving licence expiry as {@link DateResult}
         */
        public final DateResult getLicenceExpiry() {
            return licenceExpiryNativeGet(getNativeContext());
        }

        /** ------------------------------------
         *   Native methods
         * ------------------------------------ */

        public static native void nativeDestruct(long nativeContext);
        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] array);
        public static native long nativeCopy(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);
        public static native String addressNativeGet(long nativeContext);
        public static native String licenceNumberNativeGet(long nativeContext);

        public static native DateResult licenceExpiryNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            // The copy gets its own native context from nativeCopy, so destructing one result
            // leaves the other usable.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        // from extended interfaces
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns whatever bytes the native side holds; presumably this is only filled when
            // encoding of full document images is enabled on the recognizer.
            return AustraliaDlBackRecognizer.Result.encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A zero context means the native side holds no image, for example when full document
            // image return was off or nothing was recognized.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext == 0) {
                return null;
            }
            // The result is passed as owner so the image is tied to this result's native memory;
            // the boolean is passed through to the image builder as given.
            return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
        }
    }

    /** ------------------------------------
     *   Additional settings
     * ------------------------------------ */

    /**
     * Set whether to extract full document image. Result will be contained in result's
     * fullDocumentImage object which you can
     * get using Result.getFullDocumentImage() method.
     *
     * @param returnFullDocumentImage <code>true</code> for enabling full
     *                                document image  extraction,
     *                                <code>false</code> if not.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Is full document image result enabled.
     *
     * @return true if full document image result is enabled, otherwise false
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean extractGlare) {
        detectGlareNativeSet(getNativeContext(), extractGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether the address should be extracted.
     */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * @return true if property for extracting address is enabled, otherwise false
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether the expiry date of the driving licence should be extracted.
     */
    public final void setExtractLicenseExpiry(boolean extractLicenseExpiry) {
        extractLicenseExpiryNativeSet(getNativeContext(), extractLicenseExpiry);
    }

    /**
     * @return true if property for extracting expiry date of the driving licence is enabled, otherwise false
     */
    public final boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether the number of the driving licence should be extracted.
     */
    public final void setExtractLicenceNumber(boolean extractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), extractLicenceNumber);
    }

    /**
     * @return true if property for extracting number of the driving licence is enabled, otherwise false
     */
    public final boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    /**
     * Sets whether the last name of the cardholder should be extracted.
     */
    public final void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * @return true if property for extracting last name of cardholder is enabled, otherwise false
     */
    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set the requested Full Document Image DPI value.
     * </p>
     * <p>
     * The value is checked with {@link DpiOptionsUtils#checkDpiRange(int)}.
     * </p>
     *
     * @param targetDpi the requested Full Document Image DPI.
     */
    @Override
    public final void setFullDocumentImageDpi(int targetDpi) {
        // The range check runs before the native setter, so an out-of-range value never reaches
        // native state.
        DpiOptionsUtils.checkDpiRange(targetDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), targetDpi);
    }

    /**
     * <p>
     * Get the output image DPI set by the
     * {@link #setFullDocumentImageDpi(int)} method.
     * </p>
     *
     * @return currently set image DPI.
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set Full Document Image extension factors. Extension factors extend full document image.
     *
     * @param imageExtensionFactors - new full document image extension factors.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // Factors travel to native code as a float array; a null argument fails here with a
        // NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Get set Full Document Image extension factors.
     *
     * @return currently set Full Document Image extension factors
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native array on every call, so editing it
        // does not change the recognizer until it is set again.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /** ------------------------------------
     *   General
     * ------------------------------------ */

    public AustraliaDlBackRecognizer(long nativeContext) {
        // The result wraps the native result context that belongs to this recognizer's context, so
        // it reads the same native state rather than a copy.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public AustraliaDlBackRecognizer(Parcel in, long nativeContext) {
        // Same pairing of recognizer and result contexts as the one-argument constructor, after
        // which the superclass restores state from the parcel.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * The byte parameter is never read; it only gives this constructor a distinct signature and
     * defers to the two-argument form.
     */
    public AustraliaDlBackRecognizer(Parcel in, long nativeContext, byte ignored) {
        this(in, nativeContext);
    }

    public AustraliaDlBackRecognizer() {
        // Each recognizer built this way gets its own new native context, which destruct later
        // releases.
        this(nativeConstruct());
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final AustraliaDlBackRecognizer clone() {
        // The clone wraps a native copy, so its settings and result are separate from this
        // recognizer.
        return new AustraliaDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming its own result would only copy the result onto itself, so the call returns
        // early.
        if (this == entity) {
            return;
        }
        // Only a recognizer of this same type has a result layout the native consume call can
        // read.
        if (!(entity instanceof AustraliaDlBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be AustraliaDlBackRecognizer");
        }
        AustraliaDlBackRecognizer austDlRecognizer = (AustraliaDlBackRecognizer) entity;
        // The other recognizer's result context is copied into this recognizer; the other
        // recognizer is left as it was.
        nativeConsumeResult(getNativeContext(), austDlRecognizer.getResult().getNativeContext());
    }

        /** -----------------------------------
         * Native methods
         * ----------------------------------
         */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] array);

    public static native long nativeCopy(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean extractGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractLicenseExpiryNativeSet(long nativeContext, boolean extractLicenseExpiry);

    public static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    public static native void extractLicenceNumberNativeSet(long nativeContext, boolean extractLicenceNumber);

    public static native boolean extractLicenceNumberNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int targetDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
}
