package com.microblink.entities.recognizers.blinkid.slovakia;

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
 * Recognizer for the front side of the Slovakia ID.
 */
public final class SlovakiaIdFrontRecognizer extends Recognizer<SlovakiaIdFrontRecognizer.Result> implements
        FaceImageOptions,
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


    /**
     * Result of {@link SlovakiaIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {
        /**
         * CREATOR that enables unparcelling of this object
         **/
        public static final Parcelable.Creator<SlovakiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer.Result>() {

            /**
             * Method that enables unparcelling of this object.
             * @param in Parcel from which object are unparcelled.
             * @return Unparcelled object.
             */
            @Override
            public SlovakiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // The native result context is allocated before the parcel is read, so
                // populateFromParcel has a live handle to deserialize into.
                SlovakiaIdFrontRecognizer.Result obj = new SlovakiaIdFrontRecognizer.Result(createResultNativeHandle());
                // Reading happens through readFromParcel on the result itself; the parcel must
                // have been written by the matching Result so the byte layout agrees.
                populateFromParcel(obj, in);
                return obj;
            }

            @Override
            public SlovakiaIdFrontRecognizer.Result[] newArray(int size) {
                return new SlovakiaIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Allocates a native context for a Result instance.
         * @return Slovakia Id Result native handle.
         */
        public static long createResultNativeHandle() {
            // Each call allocates a fresh native context; whoever receives the handle owns it
            // until destruct releases it.
            return nativeConstruct();
        }

        /**
         * Method that create native handle for Slovakia Id Result.
         * @return Slovakia Id Result native handle.
         */
        public static native long nativeConstruct();

        /**
         * Method that enables unparcelling of this object.
         * @param res This object that needs to be unparcelled.
         * @param in Parcel in which object are parcelled.
         */
        public static void populateFromParcel(SlovakiaIdFrontRecognizer.Result res, Parcel in) {
            // Delegates to the base class, which is expected to end in nativeDeserialize on the
            // handle already held by res.
            res.readFromParcel(in);
        }

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String issuedByNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String personalNumberNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * The handle is taken as is; this object becomes responsible for it and it is freed
         * through destruct.
         */
        public Result(long nativeHandle) {
            super(nativeHandle);
        }


        /**
         * Every getter reads straight from the native context on each call, so values reflect the
         * latest recognition and nothing is cached on the Java side.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }


        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getPersonalNumber() {
            return personalNumberNativeGet(getNativeContext());
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A zero pointer means no face image was produced, for example when return of the face
            // image is turned off or nothing was found.
            long imagePtr = faceImageNativeGet(getNativeContext());
            if (imagePtr == 0) {
                return null;
            }
            // The image wraps native memory owned by this result; passing this ties the image to
            // the result so it is not read after the result is destroyed.
            return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Holds data only when face image encoding was enabled on the recognizer; otherwise
            // the native side decides what comes back.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-pointer convention as the face image: no full document image yields null
            // rather than an empty Image.
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if (imagePtr == 0) {
                return null;
            }
            // The image shares native memory with this result, which is passed as its owner.
            return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Zero means no signature image was captured for this result.
            long imagePtr = signatureImageNativeGet(getNativeContext());
            if (imagePtr == 0) {
                return null;
            }
            // The image borrows native memory from this result, passed in as its owner.
            return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Identical to the template's string, so both report the same name.
            return "Slovakia Id Front Recognizer";
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public SlovakiaIdFrontRecognizer.Result clone() {
            // nativeCopy makes an independent native context, so the clone and the original can be
            // destroyed separately.
            return new SlovakiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long resultNativeContext) {
            // Receives the handle explicitly so the base class can free it even while tearing down
            // this object.
            nativeDestruct(resultNativeContext);
        }
    }

    static {
        // The native library must be loaded before any native method of this class or its Result
        // is called; the static block runs once on first use of the class.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Method that create native handle for Slovakia Id Recognizer.
     * @return Slovakia Id Recognizer native handle.
     */
    public static native long nativeConstruct();

    /**
     * Copies the recognition result of another recognizer's result context into this recognizer's
     * own result.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * The parameter name differs from the option but the value sets extraction of the date of
     * issue.
     */
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDocumentNumber);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * The parameter name differs from the option but the value sets extraction of the date of
     * expiry.
     */
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDocumentNumber);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    public static native boolean extractIssuedByNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

    public static native boolean extractDocumentNumberNativeGet( long nativeContext );

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Extension factors travel across the native boundary as a flat float array;
     * ImageExtensionFactors defines its layout.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                         float[] extensionFactors);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public SlovakiaIdFrontRecognizer clone() {
        // The copy gets its own native handle and, through the constructor, its own Result
        // wrapping that handle's result context.
        return new SlovakiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the given recognizer native context; it must not be used afterwards.
        nativeDestruct(nativeContext);
    }

    /**
     * Enable or disable return of face image.
     * @param returnFaceImage Desired state.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Get current value of return face image.
     * @return Current state of return face image.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Enable or disable return of date of issue.
     * @param extractDocumentNumber Desired state.
     */
    public void setExtractDateOfIssue(boolean extractDocumentNumber) {
        // The value controls the date of issue even though the parameter is named for the document
        // number.
        extractDateOfIssueNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * Get current value of return date of issue.
     * @return Current state of return date of issue.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Enables or disable encoding of full document image.
     * @param encodeFullDocumentImage Desired state.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Get current value of encoding of full document image.
     * @return Current state of encoding of full document image.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enables or disable encoding of face image.
     * @param encodeFaceImage Desired state.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Get current value of encoding of face image.
     * @return Current state of encoding of face image.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of signature image.
     * @param returnSignatureImage Desired state.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Get current value of return of signature image.
     * @return Current state of return of signature image.
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Enables or disables return of date of expiry.
     * @param extractDateOfExpiry Desired state.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Get current value of return of date of expiry.
     * @return Current state of return of date of expiry.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Enables or disables return of sex.
     * @param extractSex Desired state.
     */
    public void setExtractSex( boolean extractSex ) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Get current value of return of sex.
     * @return Current state of return of sex.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of last name.
     * @param extractLastName Desired state.
     */
    public void setExtractLastName( boolean extractLastName ) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * Get current value of return of last name.
     * @return Current state of return of date of last name.
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Enables or disable encoding of signature image.
     * @param encodeSignatureImage Desired state.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Get current value of encoding of signature image.
     * @return Current state of encoding of signature image.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of issuedBy.
     * @param extractIssuedBy Desired state.
     */
    public void setExtractIssuedBy( boolean extractIssuedBy ) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    /**
     * Get current value of return of issuedBy.
     * @return Current state of return of issuedBy.
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Enables or disable glare detection.
     * @param detectGlare Desired state.
     */
    @Override
    public void setDetectGlare( boolean detectGlare ) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Get current value of glare detection.
     * @return Current state of glare detection.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of date of birth.
     * @param extractDateOfBirth Desired state.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Get current value of return of date of birth.
     * @return Current state of return of date of birth.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of full document image.
     * @param returnFullDocumentImage Desired state.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Get current value of return of full document image.
     * @return Current state of return of full document image.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of first name.
     * @param extractFirstName Desired state.
     */
    public void setExtractFirstName( boolean extractFirstName ) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * Get current value of return of first name.
     * @return Current state of return of first name.
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Enables or disable return of nationality.
     * @param extractNationality Desired state.
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Get current value of return of nationality.
     * @return Current state of return of nationality.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet( getNativeContext( ) );
    }

    /**
     * Enables or disable return of document number.
     * @param extractDocumentNumber Desired state.
     */
    public void setExtractDocumentNumber( boolean extractDocumentNumber ) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * Get current value of return of document number.
     * @return Current state of return of document number.
     */
    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet( getNativeContext() );
    }

    /**
     * Gets current DPI value set for extraction of face image
     * @return Current DPI value set for extraction of face image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets new DPI value for extraction of face image
     * @param dpi new DPI value for extraction of face image.
     */
    @Override
    public void setFaceImageDpi( int dpi ) {
        // The range is checked before the native call so an out-of-range DPI is rejected in Java
        // and never reaches the native settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets current DPI value set for extraction of full document image. See {@link FullDocumentImageDpiOptions} for more info.
     * @return Current DPI value set for extraction of full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets new DPI value for extraction of full document image. See {@link FullDocumentImageDpiOptions} for more info.
     * @param dpi new DPI value for extraction of full document imge.
     */
    @Override
    public void setFullDocumentImageDpi( int dpi ) {
        // Same range check as for the face image, done before the value is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // extensionFactors must not be null; it is flattened with serializeToArray into the array
        // form the native setter expects.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native array each time, so changing the returned object does not alter
        // the recognizer until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Gets current DPI value set for extraction of signature image. See {@link SignatureImageDpiOptions} for more info.
     * @return Current DPI value set for extraction of signature image.
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets new DPI value for extraction of signature image. See {@link SignatureImageDpiOptions} for more info.
     * @param dpi new DPI value for extraction of signature image.
     */
    @Override
    public void setSignatureImageDpi( int dpi ) {
        // Same DPI range check as the other image types, before the native store.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Creates a new instance of SlovakiaIdFrontRecognizer.
     */
    public SlovakiaIdFrontRecognizer( ) {
        // A new native context is allocated for every recognizer made this way.
        this( nativeConstruct() );
    }

    public SlovakiaIdFrontRecognizer( long nativeHandle ) {
        // The Result does not allocate its own context; it wraps the result context owned by this
        // recognizer's native handle.
        super( nativeHandle, new Result( nativeGetNativeResultContext( nativeHandle ) ) );
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // Consuming from itself would copy a result onto itself, so it returns early.
        if (this == source) {
            return;
        }
        // Only the same recognizer type has a compatible native result layout; any other entity is
        // rejected.
        if (!(source instanceof SlovakiaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SlovakiaIdFrontRecognizer");
        }
        // Reads the source's result context and writes it into this recognizer's result.
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    /**
     * A CREATOR object that allows SlovakiaIdFrontRecognizer instance
     * to be parcelled or unparcelled automatically.
     * See {@link Parcelable} for more information.
     */
    public static final Parcelable.Creator<SlovakiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer>() {
        @Override
        public SlovakiaIdFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native handle is allocated first and then filled from the parcel by the base
            // constructor.
            return new SlovakiaIdFrontRecognizer(in, createNativeHandle());
        }

        @Override
        public SlovakiaIdFrontRecognizer[] newArray(int size) {
            return new SlovakiaIdFrontRecognizer[size];
        }
    };

    /**
     * @see Parcelable
     */
    public SlovakiaIdFrontRecognizer(Parcel in, long nativeHandle) {
        // Same result wiring as the handle constructor, and the parcel is then applied to the
        // native state by the base class.
        super(nativeHandle, new Result( nativeGetNativeResultContext( nativeHandle ) ), in);
    }

    /**
     * Allocates a native context for SlovakiaIdFrontRecognizer instance.
     *
     * @return returns an adress of allocated native context
     */
    public static long createNativeHandle() {
        // Each call allocates a new native context that the created recognizer then owns.
        return nativeConstruct();
    }

}
