package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer for extracting information from the front side of the Malaysian MyTentera document.
 */
public final class MalaysiaMyTenteraFrontRecognizer extends Recognizer<MalaysiaMyTenteraFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // native library must be available before any native method is used
        LibraryLoader.ensureLoaded();
    }

    /**
     * Result view over a native result context; every getter reads the native object live, so
     * values change when the recognizer runs again or consumes another result.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        @Override
        public final byte[] serialize() {
            // Produces the native byte form of this result; deserialize expects bytes from this
            // same method.
            return nativeSerialize(getNativeContext());
        }

        public native static long nativeConstruct();

        public native static byte[] nativeSerialize(long nativeContext);

        public native static void nativeDestruct(long nativeContext);

        public native static void nativeDeserialize(long nativeContext, byte[] bytes);

        public native static long nativeCopy(long nativeContext);

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            // Copies the native context, so the clone has its own native object and later
            // recognition does not change it.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            return "Malaysia My Tentera Front Recognizer";
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }


        /**
         * Takes a handle from nativeConstruct, nativeCopy or the recognizer's native result
         * context; it is passed to the base class, which later passes it to destroyNative.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }


        public native static String ownerStateNativeGet(long nativeContext);
        /**
         * Get the extracted Owner State from the document
         *
         * @return Get the extracted Owner State string.
         */
        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }


        public native static String nricNativeGet(long nativeContext);
        /**
         * Get the extracted NRIC (Identification Card Number) from the document
         *
         * @return Get the extracted documentNumber string.
         */
        public final String getNric() {
            return nricNativeGet(getNativeContext());
        }

        public native static String sexNativeGet(long nativeContext);

        /**
         * Returns the Sex string
         *
         * @return the extracted Sex string
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }


        public native static String streetNativeGet(long nativeContext);
        /**
         * Returns the extracted Street string
         *
         * @return the extracted Street string
         */
        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        public native static String zipcodeNativeGet(long nativeContext);

        /**
         * Returns the zipcode string
         *
         * @return the extracted zipcode string
         */
        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        public native static String cityNativeGet(long nativeContext);

        /**
         * Returns the city string
         *
         * @return the extracted city string
         */
        public final String getCity() {
            return cityNativeGet(getNativeContext());
        }

        public native static String fullNameNativeGet(long nativeContext);

        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }


        public native static String fullAddressNativeGet(long nativeContext);

        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }



        /**
         * Returns a DateResult object built natively rather than a plain string, so callers get
         * the parsed date value.
         */
        public native static DateResult birthDateNativeGet(long nativeContext);

        /**
         * Returns the extracted date of birth
         *
         * @return the extracted date of birth
         */
        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }



        public native static String religionNativeGet(long nativeContext);
        /**
         * Get the extracted Religion from the document
         *
         * @return Get the extracted Religion string.
         */
        public final String getReligion() {
            return religionNativeGet(getNativeContext());
        }






        public native static String armyNumberNativeGet(long nativeContext);
        /**
         * Get the extracted Army Number from the document
         *
         * @return Get the extracted Army Number string.
         */
        public final String getArmyNumber() {
            return armyNumberNativeGet(getNativeContext());
        }

        public native static long faceImageNativeGet(long nativeContext);

        @Override
        public final Image getFaceImage() {
            // A zero pointer means the native side holds no face image, for example when returning
            // it was not enabled.
            long imagePtr = faceImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                // The image is built over the native pointer, with this Result passed as its
                // owner.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, MalaysiaMyTenteraFrontRecognizer.Result.this);
            } else {
                // Callers must handle null when no face image was produced.
                return null;
            }
        }

        public native static long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public final Image getFullDocumentImage() {
            // Zero means no full document image is stored in the result.
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                // Same ownership as the face image: this Result is passed as the owner of the
                // built image.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, MalaysiaMyTenteraFrontRecognizer.Result.this);
            } else {
                return null;
            }
        }



        public native static byte[] encodedFaceImageNativeGet(long nativeContext);

        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get encoded face image
         *
         * @return the converted bytes from Bitmap of Face Image
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // Filled only when encoding of the face image is enabled on the recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get encoded full document image
         *
         * @return the converted bytes from Bitmap of Full Document Image
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }



        /**
         * A {@link android.os.Parcelable.Creator} which enables construction of {@link MalaysiaMyTenteraFrontRecognizer.Result} object from a {@link Parcel}.
         */
        public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer.Result>() {
            @Override
            public final MalaysiaMyTenteraFrontRecognizer.Result createFromParcel(Parcel in) {
                // A fresh native result is made first, and then the parcel contents are read into
                // it.
                MalaysiaMyTenteraFrontRecognizer.Result result = new MalaysiaMyTenteraFrontRecognizer.Result(createNativeHandle());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public final MalaysiaMyTenteraFrontRecognizer.Result[] newArray(int size) {
                return new MalaysiaMyTenteraFrontRecognizer.Result[size];
            }
        };

        public static void readResultFromParcel(MalaysiaMyTenteraFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        public static long createNativeHandle() {
            return nativeConstruct();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void destruct(long nativeContext) {
        // Frees the recognizer's own native object; the base class passes in the handle.
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final MalaysiaMyTenteraFrontRecognizer clone() {
        // The copy gets its own native recognizer, and its Result is bound to that copy's native
        // result context.
        return new MalaysiaMyTenteraFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public native static long nativeConstruct();

    public native static void nativeDestruct(long nativeContext);

    public native static long nativeCopy(long nativeContext);

    public native static byte[] nativeSerialize(long nativeContext);

    public native static void nativeDeserialize(long nativeContext, byte[] bytes);

    public native static void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public native static void extractReligionNativeSet(long nativeContext, boolean extract);

    public native static boolean extractReligionNativeGet(long nativeContext);

    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnImage);

    public native static boolean returnFaceImageNativeGet(long nativeContext);


    public native static void extractFullNameAndAddressNativeSet(long nativeContext, boolean extract);

    public native static boolean extractFullNameAndAddressNativeGet(long nativeContext);


    public native static void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    public native static boolean encodeFaceImageNativeGet(long nativeContext);

    public native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public native static boolean detectGlareNativeGet(long nativeContext);

    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);


    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public native static int fullDocumentImageDpiNativeGet(long nativeContext);

    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public native static int faceImageDpiNativeGet(long nativeContext);

    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public MalaysiaMyTenteraFrontRecognizer() {
        // Creates a new native recognizer; the Java object takes over that handle.
        this(nativeConstruct());
    }


    public MalaysiaMyTenteraFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context owned by this native recognizer, not to a
        // separate object.
        super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }


    /**
     * Specify whether face image should be saved to the result or not. For more
     * info check {@link #shouldReturnFaceImage()}.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Check if face image should be saved to the result or not.
     *
     * @return whether face image from document will be available in the result or not.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Specify whether full name and address should be extracted from the document. For more
     * info check {@link #shouldExtractFullNameAndAddress()}.
     */
    public final void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }

    /**
     * Check full name and address should be extracted from the document.
     *
     * @return whether full name and address from document will be available in the result or not.
     */
    public final boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    /**
     * Specify whether encoded face image should be saved to the result or not. For more
     * info check {@link #shouldEncodeFaceImage()}.
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Check if encoded face image should be saved to the result or not.
     *
     * @return whether encoded face image from document will be available in the result or not.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Specify whether glare detection on the document image should be performed or not. For more
     * info check {@link #shouldDetectGlare()}.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Check if glare detection on the document should be performed or not.
     *
     * @return whether glare detection on the document image should be performed or not.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Specify whether full document image should be saved to the result or not. For more
     * info check {@link #shouldReturnFullDocumentImage()}.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Check if full document image should be saved to the result or not.
     *
     * @return whether full document from document will be available in the result or not.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Specify whether encoded full document image should be saved to the result or not. For more
     * info check {@link #shouldEncodeFullDocumentImage()}.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Check if encoded full document image should be saved to the result or not.
     *
     * @return whether encoded full document from document will be available in the result or not.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * The unused byte only makes this signature differ; the CREATOR passes 0 and the call goes to
     * the two-argument form.
     */
    public MalaysiaMyTenteraFrontRecognizer(android.os.Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public MalaysiaMyTenteraFrontRecognizer(android.os.Parcel parcel, long nativeContext) {
        // Same binding as the plain constructor, and the base class also restores state from the
        // parcel.
        super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Specify whether the religion should be extracted from the document.
     *
     * @param extract if true, recognizer will try to extract religion
     */
    public final void setExtractReligion(boolean extract) {
        extractReligionNativeSet(getNativeContext(), extract);
    }

    /**
     * Check if recognizer should try to extract religion
     *
     * @return <code>true</code> if recognizer should try to extract religion,
     * <code>false</code> if not.
     */
    public final boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // Rejects an out-of-range value before it reaches native code, so the stored DPI keeps its
        // last valid value.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same range check as the face image DPI, applied before the native store.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are passed as a float array; extensionFactors must not be null.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array; the order follows
        // ImageExtensionFactors.serializeToArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Method for consuming the result from another recognizer
     *
     * @param otherRecognizer the recognizer from which the result will be taken
     */
    @Override
    public final void consumeResultFrom(Entity otherRecognizer) {
        // Consuming from itself would read and write the same native result, so it returns without
        // doing anything.
        if (this == otherRecognizer) {
            return;
        }
        // Only a result of the same recognizer type is taken, since the native merge works on this
        // result layout.
        if (!(otherRecognizer instanceof MalaysiaMyTenteraFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaMyTenteraFrontRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context, so it is
        // merged into this recognizer's result.
        nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
    }

    /**
     * A {@link android.os.Parcelable.Creator} which enables construction of {@link MalaysiaMyTenteraFrontRecognizer} object from a {@link android.os.Parcel}.
     */
    public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer>() {
        @Override
        public final MalaysiaMyTenteraFrontRecognizer createFromParcel(android.os.Parcel in) {
            // Each unparceled recognizer gets a new native handle; the byte argument picks the
            // parcel constructor.
            return new MalaysiaMyTenteraFrontRecognizer(in, createNativeHandle(), (byte) 0);
        }

        @Override
        public final MalaysiaMyTenteraFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyTenteraFrontRecognizer[size];
        }
    };

    public static long createNativeHandle() {
        return nativeConstruct();
    }
}
