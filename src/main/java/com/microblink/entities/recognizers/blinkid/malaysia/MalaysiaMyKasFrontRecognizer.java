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
 * Java-side wrapper around a native recognizer: every setting and result is read from or written
 * to native memory through a long handle, so this class itself holds no option state.
 */
public final class MalaysiaMyKasFrontRecognizer extends Recognizer<MalaysiaMyKasFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once at class load, before any native method below can be called; without it the
        // first native call would fail with an UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);

    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    public static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);

    public static native boolean extractReligionNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native void detectGlareNativeSet(long context, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long context);

    @Override
    public final void setReturnFaceImage(boolean returnImage) {
        // The setting goes straight to native memory, so it is kept by serialize(), clone() and
        // parceling with no extra Java field to sync.
        returnFaceImageNativeSet(getNativeContext(), returnImage);
    }

    /**
     * Should return the face image from the document. By enabling this options, {@link FaceImageResult#getFaceImage} method will return the
     * Image object representing the face image from the document.
     *
     * @return result of the option
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Should extract full name and address from MyKas information. By enabling these options, the fullName will
     * be returned as well as address elements such as street, city, zipcode, ownerState, and full address.
     *
     * @param extract
     *  Flag signaling should recognizer extract full name and address from MyKas information
     */
    public final void setExtractFullNameAndAddress(boolean extract) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets the value of the option for extracting Full Name and Address.
     *
     * @return
     *  Flag signaling should recognizer extract full name and address from MyKas information
     */
    public final boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    /**
     * Should check for glare on document photo.
     *
     * @param detectGlare
     *  Signal if the glare needs to be detected
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Gets the glare detection request flag
     *
     * @return
     *  Flag signaling if the glare needs to be detected
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Should return the full document image. By enabling this option, {@link
     * FullDocumentImageResult#getFullDocumentImage} method will return the
     * Image object representing the whole image from the document.
     *
     * @param returnFullDocumentImage
     *  Flag signaling should recognizer return the document photo
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Should return the document photo. By enabling this option, {@link
     * FullDocumentImageResult#getFullDocumentImage} method will return the
     * Image object representing the document photo.
     *
     * @return
     *  Flag signaling should recognizer return the document photo
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should encode the full document image. By enabling this option, {@link EncodedFullDocumentImageResult#getEncodedFullDocumentImage()}
     * method will return the encoded bytes of the image from the document.
     *
     * @param encode
     *  Flag signaling should recognizer encode the full document image
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    /**
     * Gets the encode image setting
     *
     * @return
     *  Flag signaling should recognizer encode the full document image
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should encode the face image. By enabling this option, {@link EncodedFaceImageResult#getEncodedFaceImage()}
     * method will return the encoded bytes of the face image from the document.
     *
     * @param encode
     *  Flag signaling should recognizer encode the face image
     */
    @Override
    public final void setEncodeFaceImage(boolean encode) {
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    /**
     * Gets the encode image setting
     *
     * @return
     *  Flag signaling should recognizer encode the face image
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Should extract religion
     *
     * @param extract
     *  Flag signaling should recognizer extract religion
     */
    public final void setExtractReligion(boolean extract) {
        extractReligionNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets the value of the option for extract religion
     *
     * @return
     *  Flag signaling should recognizer extract religion
     */
    public final boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    /**
     * Should extract sex
     *
     * @param extract
     *  Flag signaling should recognizer extract sex
     */
    public final void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets the value of the option for extract sex
     *
     * @return
     *  Flag signaling should recognizer extract sex
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Gets face image extraction DPI.
     *
     * @return DPI of face image.
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets face image extraction DPI.
     *
     * @param dpi
     *  Face image extraction DPI, validated with {@link DpiOptionsUtils#checkDpiRange(int)}.
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        // Range is checked before the native call, so an out-of-range value throws and leaves the
        // stored DPI unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets full document image extraction DPI.
     *
     * @return DPI of full document image.
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets full document image extraction DPI.
     *
     * @param dpi
     *  Full document image extraction DPI, validated with {@link DpiOptionsUtils#checkDpiRange(int)}.
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same ordering as setFaceImageDpi: validate first, then write, so a rejected value never
        // reaches native settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Sets factors for changing size of <code>Image</code> extracted from full document.
     *
     * @param factors rectangle that encapsulates factors that will be used for changing size of full document image
     * before including it into result.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors factors) {
        // The factors are passed as a flat float array; a null argument throws a
        // NullPointerException here before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Gets factors that will be used for changing size of <code>Image</code> extracted from full document.
     *
     * @return rectangle that encapsulates factors that will be used for changing size of full document image before
     * including it into result.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors object on each call, so changing the returned object
        // does not change the recognizer until it is passed back through the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Each call makes a new native object; the caller owns it until it is handed to a constructor,
     * which ties its lifetime to the new recognizer.
     */
    public static long allocateNativeContext() {
        return nativeConstruct();
    }

    /**
     * Creates a new Malaysia MyKas front recognizer instance with default settings.
     */
    public MalaysiaMyKasFrontRecognizer() {
        // Default constructor settings come from whatever the native constructor sets up.
        this(allocateNativeContext());
    }

    /**
     * The Result wraps the result context owned by this native recognizer, so it reads live values
     * that change as recognition runs.
     */
    public MalaysiaMyKasFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Call this method with native pointer to this object's native resource to deallocate that
     * object and reclaim resources it occupies.
     *
     * @param nativeContext native pointer to native resource that needs to be deallocated
     */
    @Override
    public final void destruct(long nativeContext) {
        // Receives the handle as a parameter instead of reading getNativeContext(), so it can be
        // called with a context that the base class is releasing.
        nativeDestruct(nativeContext);
    }

    /**
     * Serializes this object into byte array, so that it can be later de-serialized
     *
     * @return byte array representing this object
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Loads settings into this object from a serialized byte array.
     *
     * @param dump byte array generated by {@link #serialize()} method from this or some other object of same type
     */
    @Override
    public final void deserialize(byte[] dump) {
        // The dump has to come from serialize() on this same recognizer type; there is no check on
        // the Java side that it does.
        nativeDeserialize(getNativeContext(), dump);
    }

    /**
     * Returns clone of this object
     */
    @Override
    public final MalaysiaMyKasFrontRecognizer clone() {
        // nativeCopy makes a separate native object, so the clone and this instance can be changed
        // and destroyed independently.
        return new MalaysiaMyKasFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Needs to transfer result ownership from other to this object
     *
     * @param other object from which to transfer result
     * @throws IllegalArgumentException if other object is not a {@link MalaysiaMyKasFrontRecognizer}
     */
    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself would move a result onto itself, so it returns early and does
        // nothing.
        if (this == other) {
            // consume nothing
            return;
        }
        // Only the same recognizer type has a compatible native result layout; any other Entity,
        // including null, goes to the exception branch.
        if (other instanceof MalaysiaMyKasFrontRecognizer) {
            // now let native code consume the result
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be " +
                    "MalaysiaMyKasFrontRecognizer");
        }
    }

    /**
     * The result class which holds the information obtained from Malaysia My Kas Front recognizer
     * processing.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Used by Result.CREATOR to get a standalone native result that is not tied to any
         * recognizer.
         */
        public static long allocateNativeContext() {
            return nativeConstruct();
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Gets local date of expiry as a {@link DateResult}.
         *
         * @return local {@link DateResult}
         */
        public final DateResult getDateOfExpiry() {
            // Like the other getters, this returns what native code holds now; a field is only
            // filled if the matching extract flag was set when recognition ran.
            return dateOfExpiryNativeGet(getNativeContext());

        }

        /**
         * Gets city
         *
         * @return city
         */
        public final String getCity() {
            return cityNativeGet(getNativeContext());

        }

        /**
         * Gets sex
         *
         * @return sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets full name
         *
         * @return fullName
         */
        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth
         *
         * @return date of birth
         */
        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Returns the nric
         *
         * @return nric
         */
        public final String getNric() {
            return nricNativeGet(getNativeContext());
        }

        /**
         * Returns street
         *
         * @return street
         */
        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Returns the full address
         *
         * @return full address
         */
        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        /**
         * Returns zipcode
         *
         * @return zipcode
         */
        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Returns current owner state
         *
         * @return owner state
         */
        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Returns the religion
         *
         * @return religion
         */
        public final String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Filled only when setEncodeFullDocumentImage(true) was set during recognition.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A handle of 0 means no image was produced, for example when returning the full
            // document image was turned off.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                // image result is alive as long as Result is alive
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            // Callers have to handle null when the image is missing.
            return null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // Same contract as getFullDocumentImage: 0 means no face image, which gives null.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                // image result is alive as long as Result is alive
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public final String toString() {
            // Fixed label for the recognizer type; it holds no field values.
            return "Malaysia My Kas Front Recognizer";
        }

        /**
         * Serializes this object into byte array, so that it can be later de-serialized
         *
         * @return byte array representing this object
         */
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Loads data into this object from a serialized byte array.
         *
         * @param dump byte array generated by {@link #serialize()} method from this or some other object of same type
         */
        @Override
        public final void deserialize(byte[] dump) {
            nativeDeserialize(getNativeContext(), dump);
        }

        /**
         * Deep-copies this object
         *
         * @return a new instance of {@link Result}
         */
        @Override
        public final Result clone() {
            // Deep copy: the clone owns its own native result, so it outlives the recognizer this
            // one came from.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static final Parcelable.Creator<MalaysiaMyKasFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaMyKasFrontRecognizer.Result>() {
            @Override
            public final MalaysiaMyKasFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result is allocated first so that readFromParcel has a target to
                // deserialize into.
                MalaysiaMyKasFrontRecognizer.Result obj = new MalaysiaMyKasFrontRecognizer.Result(allocateNativeContext());
                populateFromParcel(obj, in);
                return obj;
            }

            @Override
            public final MalaysiaMyKasFrontRecognizer.Result[] newArray(int i) {
                return new MalaysiaMyKasFrontRecognizer.Result[i];
            }
        };

        public static void populateFromParcel(MalaysiaMyKasFrontRecognizer.Result target, Parcel in) {
            target.readFromParcel(in);
        }
    }

    public MalaysiaMyKasFrontRecognizer(Parcel in, long nativeContext) {
        // Settings are restored from the parcel into the freshly allocated native context that the
        // caller passes in.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<MalaysiaMyKasFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKasFrontRecognizer>() {
        @Override
        public final MalaysiaMyKasFrontRecognizer createFromParcel(Parcel in) {
            // Every unparcelled recognizer gets a new native context; it does not share one with
            // the recognizer that wrote the parcel.
            return new MalaysiaMyKasFrontRecognizer(in, allocateNativeContext());
        }

        @Override
        public final MalaysiaMyKasFrontRecognizer[] newArray(int i) {
            return new MalaysiaMyKasFrontRecognizer[i];
        }
    };
}
