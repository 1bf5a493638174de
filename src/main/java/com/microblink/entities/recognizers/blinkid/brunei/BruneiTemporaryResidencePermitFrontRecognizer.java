/*
 * Connects Java code to a native recognizer for the front side of a Brunei temporary residence
 * permit. Every setting and every extracted value is kept in native memory, addressed by a long
 * context. Each Java method here only passes that context to a matching static native function.
 * The recognizer creates its Result at construction from a context derived from its own native
 * context. Settings go in through the recognizer's setters, and extracted text, dates and images
 * come back through the Result's getters. Both classes can be copied through native copy, turned
 * into byte arrays and back, and moved across Android Parcels. The static initializer loads the
 * native library before this class makes any native call.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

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
 * Used for scanning the front side of Brunei temporary residence permit.
 */
public final class BruneiTemporaryResidencePermitFrontRecognizer extends Recognizer<BruneiTemporaryResidencePermitFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Result of <code>BruneiTemporaryResidencePermitFrontRecognizer</code>.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Rebuilds a Result from a Parcel in two ordered steps. First a new native result is
         * allocated, then the parcel's contents are read into it. Parcel data therefore always
         * lands in a fresh native object, never in one that is already in use.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result> () {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(constructNativeResult());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * These static native bindings hold no Java-side state. Each one takes the long context
         * that identifies a single native result object and acts only on that object.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] serialized);

        public static native long nativeCopy(long nativeContext);

        /**
         * Returns a native image context rather than an Image. Zero is the value getFaceImage
         * treats as meaning there is no image.
         */
        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Returns an already encoded byte array straight from native code. This class does not
         * copy it and does not check it for null before handing it to callers.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * The text and date getters further down each call one of these bindings on every access.
         */
        public static native String documentNumberNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Allocates a new, empty native result and returns its context. The Result CREATOR uses
         * it, so each Result restored from a Parcel owns a newly created native object.
         */
        public static long constructNativeResult() {
            return nativeConstruct();
        }

        /**
         * Fills a Result that has already been constructed, using the inherited readFromParcel.
         * The Result must already wrap a native context before this call, and the CREATOR ensures
         * that order.
         */
        public static void readResultFromParcel(Result emptyResult, Parcel in) {
            emptyResult.readFromParcel(in);
        }

        /**
         * Wraps an existing native result context and passes it to the base class. Every getter
         * below reads through getNativeContext(), so this context is where their values come from.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Frees the native result object through nativeDestruct. Once this has run, the context no
         * longer identifies a live object and must not be passed to the other bindings.
         */
        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // The byte layout is produced entirely by native code. The returned array is intended
            // as input to deserialize on a Result of this same type.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            // Writes into the native object this Result already wraps instead of creating a new
            // one. The Result must therefore be constructed, and hold a live context, before this
            // is called.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // The clone wraps the separate context returned by nativeCopy instead of sharing this
            // Result's context. Changes made through one therefore go to a different native object
            // than the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFaceImage() {
            long imgContext = faceImageNativeGet(getNativeContext());
            // A zero context is turned into null instead of an Image. Callers must handle null
            // whenever no face image is present.
            return imgContext != 0 ? ImageBuilder.buildImageFromNativeContext(imgContext, true, this) : null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded form is fetched separately from the Image form, so one can be available
            // while the other is not.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returned exactly as native code produced it. Neither the content nor its length is
            // checked on the Java side.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imgContext = fullDocumentImageNativeGet(getNativeContext());
            // Follows the same zero-means-null rule as getFaceImage. Callers must check for null
            // before using the full document image.
            return imgContext != 0 ? ImageBuilder.buildImageFromNativeContext(imgContext, true, this) : null;
        }

        /**
         * Returns document number from the document.
         * @return document number
         */
        public String getDocumentNumber() {
            // None of the field getters cache anything on the Java side. Each call asks native
            // code again, so the value always reflects the native result's current state.
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns full name from the document.
         * @return full name
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Returns the sex from the document.
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns the address from the document.
         * @return address 
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the place of birth from the document.
         * @return place of birth
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth from the document.
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            // The date comes back as a DateResult object built by native code, not as a raw string
            // like the other fields.
            return dateOfBirthNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label. It never includes any extracted values, so it cannot be used
            // to inspect a result's contents.
            return "Brunei Temporary Residence Permit Front Recognizer";
        }
    }

    /**
     * These recognizer-side bindings mirror the Result ones but act on the recognizer's native
     * context. Each setting has a set and get pair that stores and reads its value only in native
     * memory.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serialized);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes two different kinds of context: this recognizer's context and another recognizer's
     * result context. consumeResultFrom supplies both.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a flat float array. They are not passed as an
     * ImageExtensionFactors object.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    static {
        // Runs once when this class is initialized, before any of its constructors or static
        // native methods can execute. This guarantees the library is loaded before the first
        // native call made through this class.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new recognizer.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer() {
        // Allocates a new native recognizer and hands its context to the context constructor. Both
        // creation paths therefore build the Result in the same way.
        this(nativeConstruct());
    }

    public BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext) {
        // Builds the Result around the context that nativeGetNativeResultContext returns for this
        // recognizer. The result is tied to this recognizer's native object rather than allocated
        // on its own.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiTemporaryResidencePermitFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same as the context constructor, except that the Parcel is also passed to the base
        // class. The CREATOR calls it with a newly constructed native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer. After this call, the setters and getters here must not be
        // used with that context.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        // Loads serialized state into the native recognizer that already exists. It does not
        // allocate a new one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public BruneiTemporaryResidencePermitFrontRecognizer clone() {
        // The clone gets its own native copy. Through the context constructor it also gets its own
        // Result wrapper, which is derived from that copy.
        return new BruneiTemporaryResidencePermitFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op. The method returns before any native call is made.
        if (this == other) {
            return;
        }
        // Only another instance of this recognizer is accepted. A null argument also fails the
        // instanceof test, so null throws IllegalArgumentException too.
        if (!(other instanceof BruneiTemporaryResidencePermitFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitFrontRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context. What gets
        // merged into this recognizer is therefore the other one's result data.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Sets property whether recognizer should return the owner image from the document via {@link Result#getFaceImage()}
     * method. If value is <code>true</code>, owner's image will be returned.
     * @param returnFaceImage parameter indicating should we extract owner's image.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The flag is stored only in native memory. shouldReturnFaceImage reads it back from there
        // instead of keeping a Java copy.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns property whether recognizer will return the owner image.
     * @return property whether owner's image will be returned.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets property whether the encoded owner's image will be returned via {@link Result#getEncodedFaceImage()}
     * method. If value is <code>true</code>, the encoded owner's image will be returned.
     * @param encodeFaceImage parameter indicating should we extract the encoded owner's image.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns property whether recognizer will return the encoded owner's image.
     * @return property whether encoded owner's image will be returned.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets property whether glare detection will be performed. If value is <code>true</code>, glare detection will be performed
     * @param detectGlare parameter indicating will glare detection will be performed
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Returns property whether recognizer will perform glare detection
     * @return property whether recognizer will perform glare detection
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should extract place of birth field. 
     * If value is <code>true</code>, place of birth field will be extracted by the recognizer.
     * @param extractPlaceOfBirth property whether to extract the place of birth
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        // Each field flag is a separate native setting. Turning one flag off does not change the
        // other flags.
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Returns property whether recognizer will extract place of birth field.
     * @return property whether recognizer will extract place of birth field
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should extract address field. 
     * If value is <code>true</code>, address field will be extracted by the recognizer.
     * @param extractAddress property whether to extract the address
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Returns property whether recognizer will extract address field.
     * @return property whether recognizer will extract address field
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should extract full name field. 
     * If value is <code>true</code>, full name field will be extracted by the recognizer.
     * @param extractFullName property whether to extract the full name
     */
    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * Returns property whether recognizer will extract full name field.
     * @return property whether recognizer will extract full name field
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should extract sex field. 
     * If value is <code>true</code>, sex field will be extracted by the recognizer.
     * @param extractSex property whether to extract the sex
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Returns property whether recognizer will extract sex field.
     * @return property whether recognizer will extract sex field
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should extract date of birth field. 
     * If value is <code>true</code>, date of birth field will be extracted by the recognizer.
     * @param extractDateOfBirth property whether to extract the date of birth
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Returns property whether recognizer will extract date of birth field.
     * @return property whether recognizer will extract date of birth field
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets property whether recognizer should return the full document image via {@link Result#getFullDocumentImage()}
     * method. If value is <code>true</code>, full document image will be returned.
     * @param returnFullDocumentImage parameter indicating should we extract the full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns property whether recognizer will return the full document image.
     * @return property whether full document image will be returned.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets property whether the encoded full document image will be returned via {@link Result#getEncodedFullDocumentImage()}
     * method. If value is <code>true</code>, the encoded full document image will be returned.
     * @param encodeFullDocumentImage parameter indicating should we extract the encoded full document image
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Returns property whether recognizer will return the encoded full document image.
     * @return property whether encoded full document image will be returned.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     *
     * @param dpi DPI for extracted face image.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native setter. If checkDpiRange throws, the native face
        // image DPI keeps its previous value.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     *
     * @param dpi DPI for extracted full document image.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Validated the same way as the face image DPI. A rejected value never reaches the native
        // full document setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null argument throws NullPointerException here, before any native call is made. A
        // valid argument is flattened into a float array for storage.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds an ImageExtensionFactors from the float array that native code currently holds.
        // The result always mirrors the last value stored through the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Restoring from a Parcel always starts from a newly constructed native recognizer. The parcel
     * constructor then fills it with the parceled state.
     */
    public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer>() {
        @Override
        public BruneiTemporaryResidencePermitFrontRecognizer createFromParcel(final Parcel in) {
            return new BruneiTemporaryResidencePermitFrontRecognizer(in, constructNativeRecognizer());
        }

        @Override
        public BruneiTemporaryResidencePermitFrontRecognizer[] newArray(final int size) {
            return new BruneiTemporaryResidencePermitFrontRecognizer[size];
        }
    };

    public static long constructNativeRecognizer() {
        // Returns a fresh native recognizer context. The CREATOR passes it on to the parcel
        // constructor.
        return nativeConstruct();
    }

}
