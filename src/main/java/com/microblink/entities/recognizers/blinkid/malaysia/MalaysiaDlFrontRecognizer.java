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
 * Recognizer for scanning front side of the Malaysian driving license. You can configure it to extract
 * additional fields such as expiration date, classes of driving license vehicles etc.
 */
public final class MalaysiaDlFrontRecognizer extends Recognizer<MalaysiaDlFrontRecognizer.Result> implements
    FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
    EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
    GlareDetectorOptions
{

    /**
     * Contains scanned information for Malaysian driving license front side.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
            EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult
    {

        //////////////////////////////////////////////////////////////////////
        ////  Native methods
        //////////////////////////////////////////////////////////////////////

        public static native long nativeConstruct();              // constructor

        // serialization
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        /**
         * Produces the bytes that nativeDeserialize accepts; serialize and deserialize below pass
         * through this pair unchanged.
         */
        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Returns a new native context rather than sharing the source one, so clone gives an
         * independently owned result.
         */
        public static native long nativeCopy(long nativeContext);

        // destructor
        public static native void nativeDestruct(long nativeContext);

        // methods
        public static native String nationalityNativeGet(long nativeContext);

        public static native DateResult validFromNativeGet(long nativeContext);

        public static native String identityNumberNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native String dlClassNativeGet(long nativeContext);

        public static native DateResult validUntilNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        //////////////////////////////////////////////////////////////////////
        ////  Public Java API
        //////////////////////////////////////////////////////////////////////

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Parcel reading relies on the native result already existing; readFromParcel fills
            // the context created just above.
            @Override
            public Result createFromParcel( Parcel in ) {
                // the native result is constructed first, then filled from the parcel
                Result result = new Result(createNativeContext());
                // Delegates to readFromParcel, which writes into the native context; the result
                // must be constructed before this call.
                rfillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray( int i ) {
                return new Result[ i ];
            }
        };

        /**
         * Takes ownership of the given native context; later calls read fields directly from it,
         * so it must be a live result context.
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void rfillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Returns the nationality of the owner.
         *
         * @return owner nationality.
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Returns the date of issue.
         *
         * @return valid from date.
         */
        public final DateResult getValidFrom() {
            return validFromNativeGet(getNativeContext());
        }

        /**
         * Returns the personal identification number of the owner.
         *
         * @return owner personal identification number.
         */
        public final String getIdentityNumber() {
            return identityNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the city of the owner's residence.
         *
         * @return owner's residence city.
         */
        public final String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Returns the street of the owner's residence.
         *
         * @return owner's residence street.
         */
        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Returns the zipcode of the owner's residence.
         *
         * @return owner's residence zipcode.
         */
        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Returns the class of the owner's driving license.
         *
         * @return owner's driving license class.
         */
        public final String getDlClass() {
            return dlClassNativeGet(getNativeContext());
        }

        /**
         * Returns the date of expiration.
         *
         * @return valid until date.
         */
        public final DateResult getValidUntil() {
            return validUntilNativeGet(getNativeContext());
        }

        /**
         * Returns the full address of the owner's residence.
         *
         * @return full address of the owner.
         */
        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        /**
         * Returns the full name of the owner.
         *
         * @return owner's full name.
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns the owner's state.
         *
         * @return owner's state.
         */
        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Face image of the driver, or null if none is available.
         *
         * @return driver's face image
         */
        @Override
        public final Image getFaceImage() {
            // A zero context means the native side holds no face image, for example when returning
            // the face image is disabled.
            final long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0L) {
                // The result is passed as owner so the image is tied to this result's native
                // memory.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }

            return null;
        }

        /**
         * Image of the whole front side of the document, or null if none is available.
         *
         * @return Image of the whole front side of the document.
         */
        @Override
        public final Image getFullDocumentImage() {
            // Zero is the native signal for "no full document image"; any other value is wrapped
            // as an image.
            final long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0L) {
                // The image is built over the result's native data with this result as its owner,
                // so it is linked to this result's lifetime.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }

            return null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Reads the encoded bytes straight from native memory on each call; whether they are
            // present depends on setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Reads the encoded bytes on each call; their presence depends on
            // setEncodeFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        //////////////////////////////////////////////////////////////////////
        ////  Entity abstract methods
        //////////////////////////////////////////////////////////////////////

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            // Overwrites the state of the existing native context in place; no new context is
            // allocated.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            // The copy owns its own native context, so destroying one result does not affect the
            // other.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // Receives the context explicitly, so it releases exactly the context the caller
            // passes in.
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            return "Malaysia Dl Front Recognizer";
        }

    } // result class


    //////////////////////////////////////////////////////////////////////
    ////  Native methods
    //////////////////////////////////////////////////////////////////////

    public static native long nativeConstruct();                                // constructor

    /**
     * Overwrites the recognizer settings in the given context with the serialized bytes.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    // destructor
    public static native void nativeDestruct(long nativeContext);

    // options
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractClassNativeGet(long nativeContext);

    public static native void extractClassNativeSet(long nativeContext, boolean extractClass);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public static native boolean extractValidFromNativeGet(long nativeContext);

    public static native void extractValidFromNativeSet(long nativeContext, boolean extractValidFrom);

    public static native boolean extractValidUntilNativeGet(long nativeContext);

    public static native void extractValidUntilNativeSet(long nativeContext, boolean extractValidUntil);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Moves the result held by resultContext into this recognizer's native result.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);


    //////////////////////////////////////////////////////////////////////
    ////  Public Java API
    //////////////////////////////////////////////////////////////////////

    // the native library has to be loaded before any native method is used
    static {
        // Runs once when the class is first used, so the native library is loaded before any
        // native method in this class is called.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Unparcelling creates a fresh native recognizer and then restores its settings and result
     * from the parcel.
     */
    public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer>() {

        @Override
        public MalaysiaDlFrontRecognizer createFromParcel( Parcel in ) {
            // the native recognizer is constructed first, then filled from the parcel
            return new MalaysiaDlFrontRecognizer( in, createNativeContext() );
        }

        @Override
        public MalaysiaDlFrontRecognizer[] newArray( int i ) {
            return new MalaysiaDlFrontRecognizer[ i ];
        }
    };

    /**
     * Each call allocates a new native recognizer; the returned address is owned by whichever
     * object wraps it.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Sets whether face image should be returned. If set to true,
     * face image of the owner will be returned in result.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Settings are stored only on the native side; this object holds no Java copy.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns whether face image should be returned.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Specifies whether various scan results of this Recognizer should be
     * checked for glare.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Written directly to the native recognizer, so the new value is visible through
        // shouldDetectGlare at once.
        detectGlareNativeSet( getNativeContext(), detectGlare);
    }

    /**
     * Returns whether scan results should be checked for glare.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet( getNativeContext() );
    }

    /**
     * Sets whether issuing date of the document should be extracted.
     *
     * @param extractValidFrom whether issuing date should be extracted.
     */
    public final void setExtractValidFrom(final boolean extractValidFrom) {
        // When this is disabled, getValidFrom on the result has nothing extracted to report.
        extractValidFromNativeSet( getNativeContext(), extractValidFrom );
    }

    /**
     * Returns whether issuing date of the document should be extracted.
     */
    public final boolean shouldExtractValidFrom() {
        return extractValidFromNativeGet( getNativeContext() );
    }

    /**
     * Sets whether full document image (image of whole document as it
     * appeared on the camera) should be returned.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean enable) {
        // Needed for getFullDocumentImage to return a non-null image.
        returnFullDocumentImageNativeSet( getNativeContext(), enable );
    }

    /**
     * Returns whether full document image (image of whole document as it
     * appeared on the camera) should be returned.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * Sets whether full document image should be encoded, so that it can be retrieved from
     * <code>MalaysiaDlFrontRecognizer.Result</code> using <code>getEncodedFullDocumentImage()</code> method.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean enable) {
        // Controls whether getEncodedFullDocumentImage on the result has data.
        encodeFullDocumentImageNativeSet( getNativeContext(), enable );
    }

    /**
     * Returns whether full document image should be encoded.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet( getNativeContext() );
    }

    /**
     * @param extractAddress
     *     whether the address of owner should be extracted.
     */
    public final void setExtractAddress(final boolean extractAddress) {
        // Governs the address fields of the result, such as street, city, zipcode and full
        // address.
        extractAddressNativeSet( getNativeContext(), extractAddress );
    }

    /**
     * Returns whether the address of owner should be extracted.
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet( getNativeContext() );
    }

    /**
     * Sets whether expiration date of the document should be extracted.
     *
     * @param extractValidUntil whether expiration date should be extracted.
     */
    public final void setExtractValidUntil(final boolean extractValidUntil) {
        extractValidUntilNativeSet( getNativeContext(), extractValidUntil );
    }

    /**
     * Returns whether expiration date of the document should be extracted.
     */
    public final boolean shouldExtractValidUntil() {
        return extractValidUntilNativeGet( getNativeContext() );
    }

    /**
     * Sets whether the face image should be encoded, so that it can be retrieved from
     * MalaysiaDlFrontRecognizer.Result using getEncodedFaceImage() method.
     */
    @Override
    public final void setEncodeFaceImage(boolean enable) {
        // Controls whether getEncodedFaceImage on the result has data.
        encodeFaceImageNativeSet( getNativeContext(), enable );
    }

    /**
     * Returns whether the face image should be encoded.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet( getNativeContext() );
    }

    /**
     * @param extractNationality
     *     whether nationality of owner should be extracted.
     */
    public final void setExtractNationality(final boolean extractNationality) {
        extractNationalityNativeSet( getNativeContext(), extractNationality );
    }

    /**
     * Returns whether nationality of owner should be extracted.
     */
    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet( getNativeContext() );
    }

    /**
     * @param extractClass
     *     whether class of driving license should be extracted.
     */
    public final void setExtractClass(final boolean extractClass) {
        extractClassNativeSet( getNativeContext(), extractClass );
    }

    /**
     * Returns whether class of driving license should be extracted.
     */
    public final boolean shouldExtractClass() {
        return extractClassNativeGet( getNativeContext() );
    }

    /**
     * @param extractName
     *     whether the name of owner should be extracted.
     */
    public final void setExtractName(final boolean extractName) {
        extractNameNativeSet( getNativeContext(), extractName );
    }

    /**
     * Returns whether the name of owner should be extracted.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet( getNativeContext() );
    }

    /**
     * Returns desired DPI of the returned face image.
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

    /**
     * Sets desired DPI of the returned face image.
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        // Validated before reaching native code, so an out-of-range DPI is rejected here and the
        // stored value is left unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet( getNativeContext(), dpi );
    }

    /**
     * Returns desired DPI of the returned full document image.
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    /**
     * Sets desired DPI of returned full document image.
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The same range check as for the face image; an invalid value never reaches the native
        // setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet( getNativeContext(), dpi );
    }

    /**
     * Sets extension factors of returned full document image.
     *
     * Extension factors multiply the bounds of full document widths and heights, respectively.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // Factors are sent as a flat float array; createFromArray in the getter reverses
        // serializeToArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Returns full document image extension factors.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native array on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Constructs MalaysiaDlFrontRecognizer with default settings.
     */
    public MalaysiaDlFrontRecognizer() {
        // Allocates a new native recognizer that this object then owns.
        this(nativeConstruct());
    }


    //////////////////////////////////////////////////////////////////////
    ////  Entity abstract methods
    //////////////////////////////////////////////////////////////////////

    @Override
    public final void destruct(long nativeContext) {
        // Releases the native recognizer at the address passed in by the caller.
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
    public final MalaysiaDlFrontRecognizer clone() {
        // Clones the native settings into a new context, so the copy and the original can be
        // changed independently.
        return new MalaysiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity newHolder) {
        // Consuming from itself would move a result into its own context, so it returns without
        // doing anything.
        if (this == newHolder) {
            return;
        }
        // Only a result of the same native type can be moved across, so any other entity type is
        // rejected.
        if (!(newHolder instanceof MalaysiaDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be "
                    + MalaysiaDlFrontRecognizer.class.getSimpleName());
        }
        // The native result is taken from newHolder's result and stored in this recognizer's
        // result.
        nativeConsumeResult(getNativeContext(), newHolder.getResult().getNativeContext());
    }

    //////////////////////////////////////////////////////////////////////
    ////  constructors
    //////////////////////////////////////////////////////////////////////

    public MalaysiaDlFrontRecognizer(long contextAddress) {
        // The Result wraps the result context that belongs to the given recognizer context, so
        // both refer to the same native object.
        super(contextAddress, new MalaysiaDlFrontRecognizer.Result(nativeGetNativeResultContext(contextAddress)));
    }

    public MalaysiaDlFrontRecognizer( Parcel parcel, long context ) {
        // The Result is created before the parcel is read so that the parcel data can restore
        // settings and the result state into existing contexts.
        super( context, new MalaysiaDlFrontRecognizer.Result( nativeGetNativeResultContext(context) ), parcel);
    }

}
