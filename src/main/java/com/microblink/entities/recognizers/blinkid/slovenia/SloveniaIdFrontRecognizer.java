package com.microblink.entities.recognizers.blinkid.slovenia;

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
 * Class for configuring {@link SloveniaIdFrontRecognizer}.
 */
public final class SloveniaIdFrontRecognizer extends Recognizer<SloveniaIdFrontRecognizer.Result>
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
        GlareDetectorOptions
{

    /**
     * Holds the result acquired from {@link SloveniaIdFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result
            implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult
    {

        /**
         * Date of expiry of the document.
         *
         * @return {@link DateResult} object containing date of expiry.
         */
        public final DateResult getDateOfExpiry() {
            // Every getter reads straight from the native result, so values reflect the latest
            // recognition rather than a snapshot taken when this object was built.
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Boolean value that determines if the date of expiry is permanent (never expires).
         *
         * @return True if the date of expiry is permanent validity period, false otherwise.
         */
        public final boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Encoded full document image as a byte array.
         *
         * @return byte array representing encoded image of the full document.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Date of birth of the document owner.
         *
         * @return {@link DateResult} object containing date of birth.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Nationality of the document owner.
         *
         * @return Nationality of the document owner.
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Sex of the document holder.
         *
         * @return Sex of the document holder represented as string.
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Surname of the document holder.
         *
         * @return Surname of the document holder.
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Given names of the document holder.
         *
         * @return Given names of the document holder.
         */
        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded document holder face image taken from the document.
         *
         * @return byte array containing encoded face image.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns the encoded document holder signature image taken from the document.
         *
         * @return byte array containing encoded signature image.
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Returns the full document image taken from the document.
         *
         * @return {@link Image} object containing the image of full document, or null if there is none.
         */
        @Override
        public final Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means the native side holds no image, so null is returned instead of
            // wrapping an empty context. The true flag and the result passed as owner tie the
            // image to this result's native memory.
            return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        /**
         * Returns the document holder face image taken from the document.
         *
         * @return {@link Image} object containing face image, or null if there is none.
         */
        @Override
        public final Image getFaceImage() {
            long imageContext = faceImageNativeGet(getNativeContext());
            // Same zero check as the full document image: zero stands for no face image, and the
            // wrapper is tied to this result.
            return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        /**
         * Returns the document holder signature image taken from the document.
         *
         * @return {@link Image} object containing signature image, or null if there is none.
         */
        @Override
        public final Image getSignatureImage() {
            long imageContext = signatureImageNativeGet(getNativeContext());
            // Same zero check: zero stands for no signature image, and the wrapper is tied to this
            // result.
            return imageContext != 0 ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        /**
         * The result wraps a native context handle; the base class decides when
         * destructNativeContext is called on it.
         */
        public Result( long nativeContext ) {
            super( nativeContext );
        }

        @Override
        public final void destruct( long nativeContext ) {
            // Releases only the result's native context, through the result's own destructor
            // rather than the recognizer's.
            nativeDestruct( nativeContext );
        }

        @Override
        public final byte[] serialize() {
            // The byte array is whatever the native result produces and is meant to be fed back to
            // deserialize.
            return nativeSerialize( getNativeContext() );
        }

        @Override
        public final void deserialize( byte[] data ) {
            // Overwrites the state of this result's existing native context instead of allocating
            // a new one.
            nativeDeserialize( getNativeContext(), data );
        }

        @Override
        public final Result clone() {
            // nativeCopy makes a separate native context, so the clone and this result can be
            // freed independently.
            return new Result( nativeCopy( getNativeContext() ) );
        }

        @Override
        public final String toString() {
            // Returns a fixed label rather than any field values, so printing a result shows no
            // personal data.
            return "Slovenia Id Front Recognizer";
        }

        // JNI method declarations

        public static native long nativeConstruct();

        public static native void nativeDestruct( long nativeContext );
        public static native long nativeCopy( long nativeContext );

        public static native void nativeDeserialize( long nativeContext, byte[] recognizerState );
        public static native byte[] nativeSerialize( long nativeContext );

        public static native DateResult dateOfExpiryNativeGet(long context);
        public static native boolean dateOfExpiryPermanentNativeGet(long context);
        public static native byte[] encodedFullDocumentImageNativeGet(long context);
        public static native DateResult dateOfBirthNativeGet(long context);
        public static native String nationalityNativeGet(long context);
        public static native String sexNativeGet(long context);
        public static native String surnameNativeGet(long context);
        public static native String givenNamesNativeGet(long context);
        public static native byte[] encodedFaceImageNativeGet(long context);
        public static native byte[] encodedSignatureImageNativeGet(long context);
        public static native long fullDocumentImageNativeGet(long context);
        public static native long faceImageNativeGet(long context);
        public static native long signatureImageNativeGet(long context);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        // restores the result state from the parcel
        public static void readParcelInto( Result result, Parcel in ) {
            result.readFromParcel( in );
        }

        // Parcelable static field declarations
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel( Parcel in ) {
                // A fresh native context is built first so that readParcelInto has native state to
                // restore into.
                Result resultObject = new Result(createNativeContext());
                readParcelInto(resultObject, in);
                return resultObject;
            }

            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };
    }

    // Parcelable static field declarations
    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer>() {
        public SloveniaIdFrontRecognizer createFromParcel( Parcel in ) {
            // The recognizer is rebuilt on a new native context; the parcel contents are applied
            // by the base constructor.
            return new SloveniaIdFrontRecognizer(in, createNativeContext());
        }

        public SloveniaIdFrontRecognizer[] newArray( int size ) {
            return new SloveniaIdFrontRecognizer[size];
        }
    };

    static {
        // The native library has to be loaded before any native method of this class runs,
        // including nativeConstruct in the constructors and CREATOR.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Construct a new instance of {@link SloveniaIdFrontRecognizer}
     */
    public SloveniaIdFrontRecognizer() {
        this( nativeConstruct() );
    }

    /**
     * Construct a new instance of {@link SloveniaIdFrontRecognizer}
     * using native recognizer context.
     *
     * @param nativeContext native recognizer context
     */
    public SloveniaIdFrontRecognizer( long nativeContext ) {
        // The result is bound to the result context owned by this recognizer's native context, so
        // recognizer and result share state and are not independent copies.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct( long nativeContext ) {
        nativeDestruct( nativeContext );
    }

    @Override
    public final void consumeResultFrom(Entity anotherEntity) {
        // Consuming its own result would be a no-op, so it returns early before the type check.
        if( this == anotherEntity ) {
            return;
        }
        // Only another SloveniaIdFrontRecognizer carries a compatible native result; any other
        // entity is rejected with an exception instead of being passed to native code.
        if( !(anotherEntity instanceof SloveniaIdFrontRecognizer) ) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdFrontRecognizer");
        }
        // The source's result context is handed over, not the source recognizer's own context.
        nativeConsumeResult(getNativeContext(), anotherEntity.getResult().getNativeContext());
    }

    /**
     * Creates an unconfigured native context; used by CREATOR before the parcel state is applied.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize( getNativeContext() );
    }

    @Override
    public final void deserialize( byte[] data ) {
        // Applies saved settings to this recognizer's existing native context.
        nativeDeserialize( getNativeContext(), data );
    }

    @Override
    public final SloveniaIdFrontRecognizer clone() {
        // The copy gets its own native context and therefore its own result, bound in the long
        // constructor.
        return new SloveniaIdFrontRecognizer( nativeCopy( getNativeContext() ) );
    }

    // native method declaration
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContextDest, long nativeContextSrc);

    public static native void nativeDeserialize(long nativeContext, byte[] recognizerState);
    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Determines if the recognizer should extract the surname from document.
     *
     * @return true if the surname should be extracted, false otherwise.
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should extract the surname from document.
     *
     * @param extractSurname the new value of should extract surname setting
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }
    
    /**
     * Determines if the recognizer should extract the date of expiry from document.
     *
     * @return true if the date of expiry should be extracted, false otherwise.
     */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should extract the date of expiry from document.
     *
     * @param extractDateOfExpiry the new value of should extract date of expiry setting
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }
    
    /**
     * Determines if the recognizer should extract the given names from document.
     *
     * @return true if the given names should be extracted, false otherwise.
     */
    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should extract given names from document.
     *
     * @param extractGivenNames the new value of should extract given names setting
     */
    public final void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }
    
    /**
     * Determines if the recognizer should extract the nationality from document.
     *
     * @return true if the nationality should be extracted, false otherwise.
     */
    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should extract Nationality from document.
     *
     * @param extractNationality the new value of should extract nationality setting
     */
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }
    
    /**
     * Determines if the recognizer should extract the sex from document.
     *
     * @return true if the sex should be extracted, false otherwise.
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should extract Sex from document.
     *
     * @param extractSex the new value of should extract sex setting
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Sets if the recognizer should return face image from the document.
     *
     * @param returnFaceImage the new value of should return face image setting
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Determines if the recognizer should return face image taken from the document.
     *
     * @return true if the face image should be returned, false otherwise.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should return signature image from the document.
     *
     * @param returnSignatureImage the new value of should return signature image setting
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Determines if the recognizer should return signature image taken from the document.
     *
     * @return true if the signature image should be returned, false otherwise.
     */
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets if the recognizer should return full document image from the document.
     *
     * @param returnFullDocumentImage the new value of should return full document image setting
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Determines if the recognizer should return full document image taken from the document.
     *
     * @return true if the full document image should be returned, false otherwise.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet(getNativeContext(),  encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet( getNativeContext() );
    }

    @Override
    public final void setEncodeSignatureImage( boolean encodeSignatureImage ) {
        encodeSignatureImageNativeSet(getNativeContext(),  encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet( getNativeContext() );
    }

    @Override
    public final void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet(getNativeContext(),  encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * Determines if glare should be detected in the camera frame.
     *
     * @return true if glare detection should happen, false otherwise.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set if glare should be detected in the image or not.
     *
     * @param detectGlare setting for glare detection
     */
    @Override
    public final void setDetectGlare( boolean detectGlare ) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public final void setFaceImageDpi( int faceImageDpi ) {
        // The value is range-checked before it reaches native code; an out-of-range DPI fails here
        // and the stored value stays unchanged.
        DpiOptionsUtils.checkDpiRange( faceImageDpi );
        faceImageDpiNativeSet( getNativeContext(), faceImageDpi );
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public final void setFullDocumentImageDpi( int fullDocumentImageDpi ) {
        // Same range check as the face image DPI, done before the native setter.
        DpiOptionsUtils.checkDpiRange( fullDocumentImageDpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
    }

    /**
     * Sets {@link ImageExtensionFactors} of the full document image.
     *
     * @param factors {@link ImageExtensionFactors} that define how much document image will be extended on
     *                left, right, bottom and upper side
     */
    @Override
    public final void setFullDocumentImageExtensionFactors( ImageExtensionFactors factors ) {
        // The factors travel to native code as a flat float array; a null factors object fails
        // here before any native call.
        fullDocumentImageExtensionFactorsNativeSet( getNativeContext(), factors.serializeToArray() );
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native array each time, so editing the
        // returned object does not change the settings; use the setter for that.
        return ImageExtensionFactors.createFromArray( fullDocumentImageExtensionFactorsNativeGet( getNativeContext() ) );
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public final void setSignatureImageDpi( int signatureImageDpi ) {
        // Same range check as the other DPI setters, done before the native setter.
        DpiOptionsUtils.checkDpiRange( signatureImageDpi );
        signatureImageDpiNativeSet( getNativeContext(), signatureImageDpi );
    }

    // JNI method declaration
    public static native boolean extractSurnameNativeGet(long context);
    /**
     * The boolean parameter name on these setters does not match what they set; the method name
     * tells which setting changes.
     */
    public static native void extractSurnameNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean extractDateOfExpiryNativeGet(long context);
    public static native void extractDateOfExpiryNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean extractGivenNamesNativeGet(long context);
    public static native void extractGivenNamesNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean extractNationalityNativeGet(long context);
    public static native void extractNationalityNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean extractSexNativeGet(long context);
    public static native void extractSexNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean detectGlareNativeGet(long context);
    public static native void detectGlareNativeSet(long context, boolean detectGlare);
    public static native boolean returnFaceImageNativeGet(long context);
    public static native void returnFaceImageNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean encodeFaceImageNativeGet(long context);
    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);
    public static native boolean returnSignatureImageNativeGet(long context);
    public static native void returnSignatureImageNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean encodeSignatureImageNativeGet(long context);
    public static native void encodeSignatureImageNativeSet(long context, boolean encodeSignatureImage);
    public static native boolean returnFullDocumentImageNativeGet(long context);
    public static native void returnFullDocumentImageNativeSet(long context, boolean recognizeSlovenianIdFront);
    public static native boolean encodeFullDocumentImageNativeGet(long context);
    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);
    public static native int faceImageDpiNativeGet( long nativeContext );
    public static native void faceImageDpiNativeSet( long nativeContext, int dpi );
    public static native int fullDocumentImageDpiNativeGet( long nativeContext );
    public static native void fullDocumentImageDpiNativeSet( long nativeContext, int dpi );
    public static native int signatureImageDpiNativeGet( long nativeContext );
    public static native void signatureImageDpiNativeSet( long nativeContext, int dpi );
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);


    // Parcel operations

    // called from Parcelable
    public SloveniaIdFrontRecognizer( Parcel in, long context ) {
        // Used from CREATOR: the base constructor receives the parcel together with the new
        // context and result, and restores the state from it.
        super(context, new Result(nativeGetNativeResultContext(context)), in);
    }
}
