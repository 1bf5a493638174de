/*
 * Wraps a native recognizer for the front of a Hong Kong identity card, exposing its settings and
 * extracted fields through JNI calls keyed by a long native context handle. The recognizer and its
 * nested Result each hold a handle, and the recognizer's constructors get the result handle from
 * the recognizer handle through nativeGetNativeResultContext, so both views share one native
 * state. Setters write directly into native memory and getters read back from it, so no option or
 * field value is cached in Java. Cloning, serialization and Parcelable support all go through
 * native copies or native byte arrays. The static initializer loads the native library before any
 * native method is called.
 */
package com.microblink.entities.recognizers.blinkid.hongkong;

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

public final class HongKongIdFrontRecognizer extends Recognizer<HongKongIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Holds the handle of the native result; every getter passes getNativeContext() to a static
     * native accessor, so each call reads the current native value instead of a Java copy.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        @Override
        public String toString() {
            // Returns a fixed label that does not depend on any extracted field.
            return "Hong Kong Id Front Recognizer";
        }

        /**
         * get commercial code
         *
         * @return commercial code
         */
        public String getCommercialCode() {
            return commercialCodeNativeGet(getNativeContext());
        }

        /**
         * get document number
         *
         * @return document number
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * get encoded face image
         *
         * @return encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * get face image
         *
         * @return face image
         */
        @Override
        public Image getFaceImage() {
            // The native accessor returns a handle to the face image, or 0 when there is none.
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A zero handle maps to null, so callers must null-check; a nonzero handle is wrapped
            // into an Image through ImageBuilder.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * get full document image
         *
         * @return full document image
         */
        @Override
        public Image getFullDocumentImage() {
            // Works the same way as getFaceImage: 0 means no full document image is available.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle yields null rather than an Image built from an invalid native context.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * get full name
         *
         * @return full name
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * get localized name
         *
         * @return localized name
         */
        public String getLocalizedName() {
            return localizedNameNativeGet(getNativeContext());
        }

        /**
         * get date of birth
         *
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * get date of issue
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * get residential status
         *
         * @return the residential status
         */
        public String getResidentialStatus() {
            return residentialStatusNativeGet(getNativeContext());
        }

        /**
         * get sex
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * nativeConstruct allocates a new native result and returns its handle; nativeDestruct
         * frees it; the serialize pair converts to and from a byte array; nativeCopy returns a
         * handle to an independent duplicate.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        public static native String commercialCodeNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * The image accessors return native image handles, not pixel data, which is why the Java
         * getters check for 0 before building an Image.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String localizedNameNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String residentialStatusNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        /**
         * Wraps an existing native handle and allocates nothing itself; the caller must pass a
         * live result context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public void destruct(long nativeContext) {
            // Releases the native memory behind the given handle through the base class lifecycle
            // hook; the handle must not be used after this.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // The byte array comes from native code; deserialize below writes such an array back
            // into the existing native result.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // nativeCopy creates a separate native result, so the clone has its own handle and
            // freeing one leaves the other valid.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A fresh empty native result is allocated first so that readFromParcel has a
                // native context to write the parcelled data into.
                Result res = new Result(Result.nativeConstruct());
                res.readFromParcel(parcel);
                return res;
            }

            @Override
            public Result[] newArray(int i) {
                // Returns an array of nulls as Parcelable.Creator requires; elements are filled
                // later by createFromParcel.
                return new Result[i];
            }
        };
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees only the recognizer's native state through this hook; the Result holds its own
        // destruct for its handle.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The dpi is checked by DpiOptionsUtils before it reaches native state, so an out-of-range
        // value is rejected before anything is stored; the allowed range is defined there.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Uses the same range check as the face image dpi before storing the value natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encode) {
        // Stores the flag natively; it pairs with Result.getEncodedFaceImage, which returns the
        // native byte array for the face image.
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        // Pairs with Result.getEncodedFullDocumentImage in the same way the face image flag pairs
        // with its encoded getter.
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Extension factors cross JNI as a float array produced by serializeToArray; a null
        // argument throws NullPointerException here before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The factors are rebuilt from the native float array on each call, so changing the
        // returned object does not change the recognizer until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Stored natively; Result.getFaceImage returns null whenever the native side supplies a
        // zero image handle.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean value) {
        // Stores the glare detection flag on the native recognizer; no Java copy is kept.
        detectGlareNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnImage) {
        // Pairs with Result.getFullDocumentImage, which returns null for a zero native handle.
        returnFullDocumentImageNativeSet(getNativeContext(), returnImage);
    }

    /**
     * should return full document image or not
     *
     * @return true if should return full document image, false otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * set if return date of issue information
     *
     * @param extractDateOfIssue if true, date of issue information should be returned
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Each extract flag, from here down to full name, is a native boolean paired with the
        // matching Result getter: date of issue, date of birth, residential status, sex,
        // commercial code and full name.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * should return date of issue information or not
     *
     * @return if true, date of issue information should be returned
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * set if return date of birth information
     *
     * @param extractDateOfBirth if true, date of birth information should be returned
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * should return date of birth information or not
     *
     * @return if true, date of birth information should be returned
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * set if return residential status information
     *
     * @param extractResidentialStatus if true, residential status information should be returned
     */
    public void setExtractResidentialStatus(boolean extractResidentialStatus) {
        extractResidentialStatusNativeSet(getNativeContext(), extractResidentialStatus);
    }

    /**
     * should return residential status information or not
     *
     * @return if true, residential status information should be returned
     */
    public boolean shouldExtractResidentialStatus() {
        return extractResidentialStatusNativeGet(getNativeContext());
    }

    /**
     * set if return sex information
     *
     * @param extractSex if true, sex information should be returned
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * should return sex information or not
     *
     * @return if true, sex information should be returned
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * set if return commercial code information
     *
     * @param extractCommercialCode if true, commercial code information should be returned
     */
    public void setExtractCommercialCode(boolean extractCommercialCode) {
        extractCommercialCodeNativeSet(getNativeContext(), extractCommercialCode);
    }

    /**
     * should return commercial code information or not
     *
     * @return if true, commercial code information should be returned
     */
    public boolean shouldExtractCommercialCode() {
        return extractCommercialCodeNativeGet(getNativeContext());
    }

    /**
     * set if return full name information
     *
     * @param extractFullName if true, full name information should be returned
     */
    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * should return full name information or not
     *
     * @return if true, full name information should be returned
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    /**
     * Recognizer lifecycle natives mirror those of Result: construct allocates a handle, destruct
     * frees it, the serialize pair round-trips a byte array, and copy duplicates the native state.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * Each setting has a static native getter and setter taking the recognizer handle; the Java
     * overrides above only add the dpi range check and the float array conversion for extension
     * factors.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractResidentialStatusNativeSet(long nativeContext, boolean value);

    public static native boolean extractResidentialStatusNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractCommercialCodeNativeSet(long nativeContext, boolean value);

    public static native boolean extractCommercialCodeNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    @Override
    public void consumeResultFrom(Entity src) {
        // Consuming from itself returns early, so the native call below never gets the same
        // context as both source and destination.
        if (this == src) {
            return;
        }
        // instanceof is false for null as well as for other recognizer types, so both cases throw
        // IllegalArgumentException.
        if (!(src instanceof  HongKongIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be HongKongIdFrontRecognizer");
        }
        HongKongIdFrontRecognizer srcRecognizer = (HongKongIdFrontRecognizer)src;
        // Only the source's result handle is passed, together with this recognizer's own handle;
        // the source recognizer's settings are not part of the call.
        nativeConsumeResult(getNativeContext(), srcRecognizer.getResult().getNativeContext());
    }

    /**
     * Takes the destination recognizer handle and the source result handle, in that order.
     */
    public static native void nativeConsumeResult(long dstContext, long srcResultContext);

    public HongKongIdFrontRecognizer() {
        // Allocates a new native recognizer and delegates to the handle constructor, which builds
        // the matching Result.
        this(nativeConstruct());
    }

    public HongKongIdFrontRecognizer(long nativeContext) {
        // The Result is built from a handle derived from this recognizer's handle, so result
        // getters read state owned by this recognizer's native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public HongKongIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the handle constructor then derives a
        // new Result from the copy, so the clone shares no handle with this instance.
        return new HongKongIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public HongKongIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Like the handle constructor, but the parcel is also given to the base class so that it
        // can restore state into the freshly created native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static final Parcelable.Creator<HongKongIdFrontRecognizer> CREATOR = new Parcelable.Creator<HongKongIdFrontRecognizer>() {
        @Override
        public HongKongIdFrontRecognizer createFromParcel(Parcel parcel) {
            // A new native recognizer is allocated before the parcel is read, so the restore step
            // always has a live handle to write into.
            return new HongKongIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public HongKongIdFrontRecognizer[] newArray(int i) {
            // Returns an array of nulls, filled later by createFromParcel.
            return new HongKongIdFrontRecognizer[i];
        }
    };

    static {
        // Static initialization runs before any static native method of this class, such as
        // nativeConstruct, is invoked, so the native library is loaded before its first JNI call.
        LibraryLoader.ensureLoaded();
    }
}
