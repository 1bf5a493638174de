/*
 * Configures and reads a recognizer for the front of a German driver's licence whose state lives
 * in native memory and is reached through a long handle. Each setter and getter passes that handle
 * to a static native method, so the class declares no Java fields for option values. Construction
 * pairs the recognizer handle with a nested Result that wraps a result handle derived from it.
 * Parceling, cloning and serialization create or copy native contexts rather than Java fields. The
 * native library must be loaded before any of these static native methods run, which the class
 * initializer ensures.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer for the front side of the German driver's licence.
 */
public final class GermanyDlFrontRecognizer extends Recognizer<GermanyDlFrontRecognizer.Result>
                                            implements FaceImageOptions,
                                                       FullDocumentImageOptions,
                                                       SignatureImageOptions,
                                                       FaceImageDpiOptions,
                                                       FullDocumentImageDpiOptions,
                                                       SignatureImageDpiOptions,
                                                       EncodeFaceImageOptions,
                                                       EncodeFullDocumentImagesOptions,
                                                       EncodeSignatureImageOptions,
                                                       FullDocumentImageExtensionOptions,
                                                       GlareDetectorOptions {

    static {
        // Runs once at class initialization, before any native method of this class or its Result
        // can be invoked, so the native symbols are available when the first handle is built.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new Germany DL front recognizer.
     */
    public GermanyDlFrontRecognizer() {
        // Builds a fresh native recognizer and hands its handle to the long-taking constructor,
        // which also creates the matching Result wrapper.
        this(nativeConstruct());
    }

    /**
     * Initializes a new GermanyDlFrontRecognizer instance using existing native context.
     *
     * @param nativeContext native context to be used
     */
    public GermanyDlFrontRecognizer(long nativeContext) {
        // The Result wraps the handle that nativeGetNativeResultContext derives from this
        // recognizer's own context, instead of a separately constructed result context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Sets whether to extract date of birth.
     *
     * @param value true if date of birth should be extracted, false otherwise
     */
    public void setExtractDateOfBirth(boolean value) {
        // Like every extraction flag below, the value is written straight into the native context
        // and not kept in Java, so the matching getter reads it back from native memory.
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if date of birth should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        // Reads the flag from the native context on each call; nothing is cached on the Java side.
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract date of expiry.
     *
     * @param value true if date of expiry should be extracted, false otherwise
     */
    public void setExtractDateOfExpiry(boolean value) {
        extractDateOfExpiryNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if date of expiry should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract date of issue.
     *
     * @param value true if date of issue should be extracted, false otherwise
     */
    public void setExtractDateOfIssue(boolean value) {
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if date of issue should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract first name.
     *
     * @param value true if first name should be extracted, false otherwise
     */
    public void setExtractFirstName(boolean value) {
        extractFirstNameNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if first name should be extracted, false otherwise
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract issuing authority.
     *
     * @param value true if issuing authority should be extracted, false otherwise
     */
    public void setExtractIssuingAuthority(boolean value) {
        extractIssuingAuthorityNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if issuing authority should be extracted, false otherwise
     */
    public boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract last name.
     *
     * @param value true if last name should be extracted, false otherwise
     */
    public void setExtractLastName(boolean value) {
        extractLastNameNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if last name should be extracted, false otherwise
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract licence categories.
     *
     * @param value true if licence categories should be extracted, false otherwise
     */
    public void setExtractLicenceCategories(boolean value) {
        extractLicenceCategoriesNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if licence categories should be extracted, false otherwise
     */
    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract place of birth.
     *
     * @param value true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean value) {
        extractPlaceOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Allocates a new native recognizer context; the Parcelable creator uses it so that each
     * unparceled recognizer gets its own handle.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Rebuilds recognizers from a Parcel: a fresh native context is allocated first and then
     * given, together with the parcel, to the parcel constructor.
     */
    public static final Parcelable.Creator<GermanyDlFrontRecognizer> CREATOR = new Parcelable.Creator<GermanyDlFrontRecognizer>() {
        @Override
        public GermanyDlFrontRecognizer createFromParcel(Parcel source) {
            return new GermanyDlFrontRecognizer(source, createNativeContext());
        }

        @Override
        public GermanyDlFrontRecognizer[] newArray(int size) {
            // Only allocates the Java array; its slots stay null and no native contexts are
            // created.
            return new GermanyDlFrontRecognizer[size];
        }
    };

    /**
     * The handle passed in by CREATOR comes from createNativeContext, so it is a recognizer
     * context; the Result is derived from it as in the long constructor, and the parcel goes on to
     * the superclass constructor with both.
     */
    public GermanyDlFrontRecognizer(Parcel source, long nativeResultContext) {
        super(nativeResultContext, new Result(nativeGetNativeResultContext(nativeResultContext)), source);
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer for the given handle; the handle is a parameter rather than
        // read from getNativeContext, so the caller chooses which context is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // The byte array comes wholly from the native side; deserialize passes such an array back
        // into this recognizer's existing context instead of creating a new one.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public GermanyDlFrontRecognizer clone() {
        // nativeCopy yields a new handle, and wrapping it in the long constructor gives the clone
        // its own Result as well, so the clone shares no Java wrapper with this recognizer.
        return new GermanyDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing, so the same native context is never passed as both
        // source and target.
        if (this != entity) {
            // Only another recognizer of this exact type is accepted; any other Entity, including
            // null, fails the instanceof test and raises IllegalArgumentException.
            if (!(entity instanceof GermanyDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be GermanyDlFrontRecognizer");
            }
            // The other recognizer's result handle, not its recognizer handle, is passed to the
            // native side together with this recognizer's own handle.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    /**
     * These natives are static and take the handle explicitly, so both the instance methods here
     * and code holding only a raw handle can call them.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);


    /**
     * Each extraction option has a set/get pair keyed by the recognizer handle; the public
     * setExtract and shouldExtract methods above are thin wrappers over these.
     */
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean value);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean value);

    public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    /**
     * Natives backing the image, DPI, encoding, extension and glare option interfaces this class
     * implements, all keyed by the same recognizer handle.
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int value);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a plain float array rather than as an
     * ImageExtensionFactors object.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Boolean options get no validation here; the value is stored natively as given.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before the native store; the full
        // document and signature DPI setters follow the same order.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        // The getter performs no range check and returns whatever the native context holds.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors must not be null, since serializeToArray is called on it directly; its array
        // form is what the native setter receives.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the array form, and createFromArray rebuilds an
        // ImageExtensionFactors from it, so the array layout is whatever serializeToArray and
        // createFromArray agree on.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Read-only view of a native recognition result: each getter fetches a field or image from the
     * result handle on demand. The static natives declared inside hide the outer recognizer's
     * same-named ones, so nativeConstruct, nativeCopy and the rest called here act on result
     * contexts.
     */
    public static final class Result extends Recognizer.Result
                                    implements EncodedFaceImageResult,
                                               EncodedFullDocumentImageResult,
                                               EncodedSignatureImageResult,
                                               FaceImageResult,
                                               FullDocumentImageResult,
                                               SignatureImageResult {

        /**
         * Wraps an existing native result handle; the recognizer constructors supply one derived
         * from their own context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A new native result is allocated first, then fillFromParcel reads the parcel
                // into it, so the parcel data always lands in a freshly created context.
                Result result = new Result(createNativeContext());
                fillFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public void destruct(long nativeContext) {
            // Releases the native result, not the recognizer, because the name resolves to
            // Result.nativeDestruct.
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
        public Result clone()  {
            // The copy gets its own result handle from Result.nativeCopy and is not attached to
            // any recognizer Java object.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel source) {
            // Delegates to the inherited readFromParcel, applied to the given result rather than
            // to a new one.
            result.readFromParcel(source);
        }

        /**
         * Returns date of birth contained in the license.
         *
         * @return date of birth from the licence
         */
        public DateResult getDateOfBirth() {
            // Each call returns the DateResult produced by the native getter; the wrapper keeps no
            // copy of it.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns date of expiry contained in the document.
         *
         * @return date of expiry from the licence
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns date of issue contained in the document.
         *
         * @return date of issue from the licence
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns first name contained in the document.
         *
         * @return first name from the licence
         */
        public String getFirstName() {
            // String fields are read from the result handle on every call, with nothing stored in
            // this wrapper.
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Returns issuing authority contained in the document.
         *
         * @return issuing authority from the licence
         */
        public String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        /**
         * Returns last name contained in the document.
         *
         * @return last name from the licence
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Returns licence categories contained in the document.
         *
         * @return licence categories from the licence
         */
        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        /**
         * Returns licence number contained in the document.
         *
         * @return licence number from the licence
         */
        public String getLicenceNumber() {
            // Unlike the other text fields, licence number has no matching extraction flag on the
            // recognizer.
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Returns place of birth contained in the document.
         *
         * @return place of birth from the licence
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A native image handle of 0 means no face image is available, and the method then
            // returns null instead of building an Image.
            long nativeImage = faceImageNativeGet(getNativeContext());
            // Non-zero handles are wrapped by ImageBuilder together with this result; the same
            // null-on-zero rule holds for the full document and signature images below.
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }
        @Override
        public Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }
        @Override
        public Image getSignatureImage() {
            long nativeImage = signatureImageNativeGet(getNativeContext());
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * Encoded images come back as byte arrays straight from the native result, with no
         * zero-handle check on the Java side.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and includes none of the extracted fields.
            return "Germany Dl Front Recognizer";
        }

        /**
         * Natives for the result context; they take the result handle, not the recognizer handle.
         */
        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native String licenceCategoriesNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Image natives return raw image handles, 0 when no image exists, which the getters above
         * turn into Image objects or null.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }
}
