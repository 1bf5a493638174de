/*
 * Wraps a native recognizer for the front of an Indonesian identity card, where every setting and
 * every extracted value lives in native memory reached through a long handle. Each Java setter and
 * getter forwards to a static native pair with getNativeContext(), so nothing is cached in Java
 * and a getter always reads back the native value. The nested Result gets its handle from the
 * recognizer's handle and reads strings, dates, encoded bytes and images the same way.
 * Serialization, copying, parceling and destruction all go through these handles, and the native
 * library must be loaded before any of them run.
 */
package com.microblink.entities.recognizers.blinkid.indonesia;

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

public final class IndonesiaIdFrontRecognizer extends Recognizer<IndonesiaIdFrontRecognizer.Result> implements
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
     * Rebuilds a recognizer from a Parcel by creating a fresh native handle first, then calling
     * the byte-tagged constructor, which forwards the Parcel and the handle to the two-argument
     * constructor and so to the superclass along with a Result bound to that handle.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<IndonesiaIdFrontRecognizer>() {
        @Override
        public IndonesiaIdFrontRecognizer createFromParcel(Parcel in) {
            return new IndonesiaIdFrontRecognizer(in, createNativeHandle(), (byte) 0);
        }

        @Override
        public IndonesiaIdFrontRecognizer[] newArray(int size) {
            return new IndonesiaIdFrontRecognizer[size];
        }
    };
    static {
        // Runs once when the class is first initialized, so LibraryLoader is consulted before any
        // native method of this class or its constructors can be reached.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Native lifecycle entry points: nativeConstruct returns a new handle, and the rest take an
     * existing one; nativeConsumeResult takes the target recognizer's handle and a source result's
     * handle.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long sourceContext);

    /**
     * Public route to nativeConstruct; the Parcel CREATOR uses it to get the handle a parcelled
     * recognizer is rebuilt onto.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    /**
     * Every option below has the same shape: a static native setter and getter take the handle
     * explicitly, and the instance methods supply getNativeContext(), so the value exists only in
     * native memory and two recognizers share an option only if they share a handle.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    @Override
    public final void setReturnFaceImage(boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Field-extraction toggles like this one implement no interface, unlike the image and glare
     * options marked Override; they are plain public methods of this class.
     */
    public static native void extractBloodTypeNativeSet(long nativeContext, boolean value);
    public static native boolean extractBloodTypeNativeGet(long nativeContext);
    public final void setExtractBloodType(boolean value) {
        extractBloodTypeNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractBloodType() {
        return extractBloodTypeNativeGet(getNativeContext());
    }

    public static native void extractOccupationNativeSet(long nativeContext, boolean value);
    public static native boolean extractOccupationNativeGet(long nativeContext);
    public final void setExtractOccupation(boolean value) {
        extractOccupationNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractOccupation() {
        return extractOccupationNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    @Override
    public final void setEncodeFaceImage(boolean value) {
        encodeFaceImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void extractDistrictNativeSet(long nativeContext, boolean value);
    public static native boolean extractDistrictNativeGet(long nativeContext);
    public final void setExtractDistrict(boolean value) {
        extractDistrictNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractDistrict() {
        return extractDistrictNativeGet(getNativeContext());
    }

    public static native void extractMaritalStatusNativeSet(long nativeContext, boolean value);
    public static native boolean extractMaritalStatusNativeGet(long nativeContext);
    public final void setExtractMaritalStatus(boolean value) {
        extractMaritalStatusNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractMaritalStatus() {
        return extractMaritalStatusNativeGet(getNativeContext());
    }

    /**
     * setExtractRw writes to the same recognizer whose Result later exposes getRw; the Result
     * getter is marked Deprecated while this toggle is not.
     */
    public static native void extractRwNativeSet(long nativeContext, boolean value);
    public static native boolean extractRwNativeGet(long nativeContext);
    public final void setExtractRw(boolean value) {
        extractRwNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractRw() {
        return extractRwNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    @Override
    public final void setReturnSignatureImage(boolean value) {
        returnSignatureImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Result exposes the expiry as getDateOfExpiry together with a separate
     * isDateOfExpiryPermanent flag.
     */
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);
    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    public final void setExtractDateOfExpiry(boolean value) {
        extractDateOfExpiryNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public static native void extractRtNativeSet(long nativeContext, boolean value);
    public static native boolean extractRtNativeGet(long nativeContext);
    public final void setExtractRt(boolean value) {
        extractRtNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractRt() {
        return extractRtNativeGet(getNativeContext());
    }

    public static native void extractNameNativeSet(long nativeContext, boolean value);
    public static native boolean extractNameNativeGet(long nativeContext);
    public final void setExtractName(boolean value) {
        extractNameNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    @Override
    public final void setEncodeSignatureImage(boolean value) {
        encodeSignatureImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Glare detection comes from GlareDetectorOptions rather than the image option interfaces, but
     * like the rest it is a bare native flag with no Java-side state.
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean value);
    public static native boolean detectGlareNativeGet(long nativeContext);
    @Override
    public final void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void extractCityNativeSet(long nativeContext, boolean value);
    public static native boolean extractCityNativeGet(long nativeContext);
    public final void setExtractCity(boolean value) {
        extractCityNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractCity() {
        return extractCityNativeGet(getNativeContext());
    }

    public static native void extractKelDesaNativeSet(long nativeContext, boolean value);
    public static native boolean extractKelDesaNativeGet(long nativeContext);
    public final void setExtractKelDesa(boolean value) {
        extractKelDesaNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractKelDesa() {
        return extractKelDesaNativeGet(getNativeContext());
    }

    /**
     * Returning and encoding the full document image are separate native flags with separate
     * setters and getters; Result offers both an Image getter and an encoded byte getter for it.
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void extractAddressNativeSet(long nativeContext, boolean value);
    public static native boolean extractAddressNativeGet(long nativeContext);
    public final void setExtractAddress(boolean value) {
        extractAddressNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public static native void extractReligionNativeSet(long nativeContext, boolean value);
    public static native boolean extractReligionNativeGet(long nativeContext);
    public final void setExtractReligion(boolean value) {
        extractReligionNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    public static native void extractCitizenshipNativeSet(long nativeContext, boolean value);
    public static native boolean extractCitizenshipNativeGet(long nativeContext);
    public final void setExtractCitizenship(boolean value) {
        extractCitizenshipNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    public final void setExtractPlaceOfBirth(boolean value) {
        extractPlaceOfBirthNativeSet(getNativeContext(), value);
    }
    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * DPI options are native pairs too, but only the setters validate, and the getters return
     * whatever the native side holds.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFaceImageDpi(int dpi) {
        // Kept ahead of the native write so the write happens only if
        // DpiOptionsUtils.checkDpiRange returns without throwing.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Extension factors cross the native boundary as a float array: the setter flattens them with
     * serializeToArray and the getter builds an object with createFromArray from the array native
     * code returns. No reference is kept in Java, so changes to a returned object reach native
     * state only by calling the setter again.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] in);
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }
    @Override
    public final void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Construct a new IndonesiaIdFrontRecognizer. This constructor will create new
     * recognizer instance using default values for all settings.
     */
    public IndonesiaIdFrontRecognizer() {
        // Delegates to the long constructor with a newly constructed handle, which also creates
        // the Result.
        this(nativeConstruct());
    }

    /**
     * Construct the recognizer and initialize it with native context.
     *
     * This constructor is used internally by SDK and should not be called by
     * the user.
     *
     * @param nativeContext native context
     */
    public IndonesiaIdFrontRecognizer( long nativeContext ) {
        // The Result's handle is taken from this recognizer's native context through
        // nativeGetNativeResultContext instead of being built with Result.nativeConstruct.
        super(nativeContext, new IndonesiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void destruct(long nativeContext) {
        // Frees the handle passed in rather than reading getNativeContext(), so the caller decides
        // which handle is released.
        nativeDestruct(nativeContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serialize() {
        // Returns the recognizer's native state as bytes; deserialize writes such bytes back into
        // the existing handle instead of creating a new one.
        return nativeSerialize(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final IndonesiaIdFrontRecognizer clone() {
        // Copies the native state with nativeCopy and wraps the new handle through the long
        // constructor, so the clone gets its own Result object instead of sharing this one.
        return new IndonesiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        // Consuming from itself is a no-op, and because this check comes first the same instance
        // never reaches the type check.
        if (this == source) {
            return;
        }
        // Any other Entity type is rejected with IllegalArgumentException, so nativeConsumeResult
        // only ever receives a source of this same class.
        if (!(source instanceof IndonesiaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be IndonesiaIdFrontRecognizer");
        }
        // Passes this recognizer's handle and the source's Result handle, so the transfer happens
        // entirely between native handles and no Java fields are read or written.
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    /**
     * Construct the recognizer and initialize it with native context & Parcel.
     *
     * This constructor is used internally by SDK and should not be called by
     * the user.
     *
     * @param nativeContext  native context
     * @param in Parcel
     */
    public IndonesiaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same as the long constructor except that the Parcel is also handed to the superclass
        // constructor.
        super(nativeContext, new IndonesiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * The byte argument is never read; the call simply forwards to the two-argument Parcel
     * constructor.
     */
    public IndonesiaIdFrontRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }
    
    /**
     * Holds the extracted fields behind its own native handle; each getter calls a static native
     * reader with getNativeContext() and returns its value uncached, so it reflects the native
     * state at the moment of the call.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * Order matters when restoring: a new native handle is created first so that readParcel
         * has an instance with a handle for readFromParcel to fill.
         */
        public static final Parcelable.Creator<IndonesiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<IndonesiaIdFrontRecognizer.Result>() {
            @Override
            public IndonesiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                IndonesiaIdFrontRecognizer.Result result = new IndonesiaIdFrontRecognizer.Result(Result.createNativeHandle());
                Result.readParcel(result, in);
                return result;
            }

            @Override
            public IndonesiaIdFrontRecognizer.Result[] newArray(int size) {
                return new IndonesiaIdFrontRecognizer.Result[size];
            }
        };

        /**
         * These mirror the recognizer's lifecycle natives but act on a result handle, and there is
         * no consume call at this level.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native long nativeCopy(long nativeContext);

        public static native String occupationNativeGet(long nativeContext);
        public final String getOccupation()
        {
            return occupationNativeGet(getNativeContext());
        }

        public static native String cityNativeGet(long nativeContext);
        public final String getCity()
        {
            return cityNativeGet(getNativeContext());
        }

        public static native String rwNativeGet(long nativeContext);
        /**
         * Marked Deprecated along with getBloodType, getKelDesa, getRt and getDistrict, though
         * each still reads its value from native code like the others.
         */
        @Deprecated
        public final String getRw()
        {
            return rwNativeGet(getNativeContext());
        }

        public static native String documentNumberNativeGet(long nativeContext);
        public final String getDocumentNumber()
        {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Encoded image getters return the native byte array directly, with no null check or copy
         * on the Java side.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        @Override
        public final byte[] getEncodedFullDocumentImage()
        {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        @Override
        public final byte[] getEncodedFaceImage()
        {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native String bloodTypeNativeGet(long nativeContext);
        @Deprecated
        public final String getBloodType()
        {
            return bloodTypeNativeGet(getNativeContext());
        }

        public static native long faceImageNativeGet(long nativeContext);
        @Override
        public final Image getFaceImage() {
            // A zero handle from native code means no face image and yields null; any other handle
            // is wrapped by ImageBuilder together with this Result.
            long nativeContext = faceImageNativeGet(getNativeContext());
            return nativeContext == 0 ? null : ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        @Override
        public final byte[] getEncodedSignatureImage()
        {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);
        @Override
        public final Image getFullDocumentImage() {
            // Same zero check as getFaceImage, so callers must handle null when the full document
            // image is absent.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            return nativeContext == 0 ? null : ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
        }

        public static native String provinceNativeGet(long nativeContext);
        public final String getProvince()
        {
            return provinceNativeGet(getNativeContext());
        }

        /**
         * The permanent flag is its own native boolean, read apart from getDateOfExpiry.
         */
        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);
        public final boolean isDateOfExpiryPermanent()
        {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Dates come back as DateResult objects from native code, unlike the string fields.
         */
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public final DateResult getDateOfExpiry()
        {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long nativeContext);
        public final String getPlaceOfBirth()
        {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public static native String addressNativeGet(long nativeContext);
        public final String getAddress()
        {
            return addressNativeGet(getNativeContext());
        }

        public static native String citizenshipNativeGet(long nativeContext);
        public final String getCitizenship()
        {
            return citizenshipNativeGet(getNativeContext());
        }

        public static native String kelDesaNativeGet(long nativeContext);
        @Deprecated
        public final String getKelDesa()
        {
            return kelDesaNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);
        public final String getSex()
        {
            return sexNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public final DateResult getDateOfBirth()
        {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native String rtNativeGet(long nativeContext);
        @Deprecated
        public final String getRt()
        {
            return rtNativeGet(getNativeContext());
        }

        public static native String religionNativeGet(long nativeContext);
        public final String getReligion()
        {
            return religionNativeGet(getNativeContext());
        }

        public static native long signatureImageNativeGet(long nativeContext);
        @Override
        public final Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            // Same zero-handle rule as the other image getters: zero gives null, anything else is
            // wrapped with this Result.
            return nativeContext == 0 ? null : ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
        }

        public static native String districtNativeGet(long nativeContext);
        @Deprecated
        public final String getDistrict()
        {
            return districtNativeGet(getNativeContext());
        }

        public static native String nameNativeGet(long nativeContext);
        public final String getName()
        {
            return nameNativeGet(getNativeContext());
        }

        public static native String maritalStatusNativeGet(long nativeContext);
        public final String getMaritalStatus()
        {
            return maritalStatusNativeGet(getNativeContext());
        }

        /**
         * Creates a standalone result handle, used by the CREATOR where no recognizer exists to
         * derive one from.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        // used internally!
        public static void readParcel(IndonesiaIdFrontRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Hands the given handle to the superclass; both the recognizer constructor and the
         * CREATOR supply it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Copies the native result state into a new handle with nativeCopy and wraps it, leaving
         * this instance and its handle unchanged.
         */
        @Override
        public final IndonesiaIdFrontRecognizer.Result clone() {
            return new IndonesiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Like the recognizer's destruct, frees whichever handle is passed in.
         */
        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            // Returns a fixed label and none of the extracted fields.
            return "Indonesia Id Front Recognizer";
        }
    }
}
