/*
 * Exposes a native document recognizer and its result to Java, with every setting and every
 * extracted field kept in native memory addressed by a long context handle. Each getter and setter
 * passes that handle to a static native method, so the Java objects hold no field data of their
 * own. The static initializer loads the native library before any native call can run.
 * Construction, cloning, parceling and serialization all obtain or fill a native context first.
 * The recognizer then pairs it with a Result built from the matching native result context.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer whose options (glare detection, signing, image return, encoding, DPI, image
 * extension) are read and written directly in native state through getNativeContext(). Nothing is
 * cached on the Java side, so a setter's effect is visible at once through the matching getter.
 */
public final class BelgiumCombinedRecognizer extends Recognizer<BelgiumCombinedRecognizer.Result>
                                        implements CombinedRecognizer,
                                                    DigitalSignatureOptions,
                                                    FaceImageOptions,
                                                    FullDocumentImageOptions,
                                                    FaceImageDpiOptions,
                                                    FullDocumentImageDpiOptions,
                                                    EncodeFaceImageOptions,
                                                    EncodeFullDocumentImagesOptions,
                                                    FullDocumentImageExtensionOptions,
                                                    GlareDetectorOptions{
    /**
     * Read-only view of recognition output. Every accessor queries the native result context on
     * each call instead of storing values, so the values reflect whatever the native side holds at
     * that moment.
     */
    public static final class Result extends Recognizer.Result
            implements CombinedResult,
                        DigitalSignatureResult,
                        CombinedFullDocumentImageResult,
                        EncodedCombinedFullDocumentImageResult,
                        EncodedFaceImageResult,
                        FaceImageResult{

        @Override
        public String toString() {
            return "Belgium Combined Recognizer";
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        public DataMatchResult getDocumentDataMatch() {
            // The native side returns an ordinal that indexes DataMatchResult.values(). For
            // example, 0 yields the first declared constant. An ordinal outside the enum's range
            // throws ArrayIndexOutOfBoundsException, so the native codes and the enum order must
            // stay aligned.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getNationalRegisterNumber() {
            return nationalRegisterNumberNativeGet(getNativeContext());
        }

        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentFrontImage() {
            // The native call returns an image handle, where 0 means no front image is available.
            // In that case null is returned instead of building an Image.
            long nativeImage = fullDocumentFrontImageNativeGet(getNativeContext());
            if ( nativeImage != 0 ) {
                // The Image is built from the native handle with this result passed along, rather
                // than from copied pixel data.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFullDocumentBackImage() {
            // Same scheme as the front image: a handle of 0 means no back image, and null is
            // returned.
            long nativeImage = fullDocumentBackImageNativeGet(getNativeContext());
            if ( nativeImage != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A face image handle of 0 means none was produced, which yields null. Any other value
            // is wrapped with this result passed to the builder.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if ( nativeImage != 0 ) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees the native result context passed in. After this, accessors must not be used
            // with that handle.
            nativeDestruct(nativeContext);
        }

        /**
         * Rebuilds a Result from a Parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // The native context must be allocated before readResultFromParcel runs, because
                // the parcel data is read into that context.
                Result res = new Result(createNativeContext());
                readResultFromParcel(res, in);
                return res;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] arr) {
            nativeDeserialize(getNativeContext(), arr);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a new handle, so the clone wraps its own native context instead
            // of sharing this one's.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Allocates an empty native result context, used by CREATOR before filling it from a
         * Parcel.
         */
        public static long createNativeContext() { return nativeConstruct(); }

        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Every native method is static and takes the context handle explicitly, so the same entry
         * points serve any Result instance.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] source);

        public static native String firstNameNativeGet(long nativeContext);
        public static native String lastNameNativeGet(long nativeContext);
        public static native String cardNumberNativeGet(long nativeContext);
        public static native int documentDataMatchNativeGet(long nativeContext);
        public static native String nationalityNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String nationalRegisterNumberNativeGet(long nativeContext);
        public static native boolean mrzVerifiedNativeGet(long nativeContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        public static native String issuedByNativeGet(long nativeContext);
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public static native long digitalSignatureVersionNativeGet(long nativeContext);
        public static native byte[] digitalSignatureNativeGet(long nativeContext);
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);
        public static native long fullDocumentBackImageNativeGet(long nativeContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
    }

    /**
     * Native entry points for the recognizer's own context, separate from the Result's entry
     * points above. Each getter/setter pair maps one Java option to native state.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long context);
    public static native long nativeCopy(long context);

    public static native byte[] nativeSerialize(long context);
    public static native void nativeDeserialize(long context, byte[] settings);

    public static native void nativeConsumeResult(long context, long resultContext);

    public static native boolean detectGlareNativeGet(long context);
    public static native void detectGlareNativeSet(long context, boolean enable);

    public static native boolean signResultNativeGet(long context);
    public static native void signResultNativeSet(long context, boolean sign);

    public static native boolean returnFaceImageNativeGet(long context);
    public static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long context);
    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImages);

    public static native boolean encodeFullDocumentImageNativeGet(long context);
    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long context);
    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

    public static native int faceImageDpiNativeGet(long context);
    public static native void faceImageDpiNativeSet(long context, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long context);
    public static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);

    /**
     * Create new Belgium combined recognizer.
     */
    public BelgiumCombinedRecognizer() {
        // Allocates a fresh native recognizer context, then delegates to the handle-taking
        // constructor.
        this(nativeConstruct());
    }

    public BelgiumCombinedRecognizer(final long nativeContext) {
        // The Result is built around the result context obtained from this recognizer's context,
        // not a freshly constructed one. This ties the two objects to the same native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void destruct(long context) {
        // Frees the recognizer's native context identified by the argument.
        nativeDestruct(context);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] arr) {
        nativeDeserialize(getNativeContext(), arr);
    }

    @Override
    public BelgiumCombinedRecognizer clone() {
        // The copy gets its own native context from nativeCopy. The constructor then builds a new
        // Result from that copy's result context.
        return new BelgiumCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // Consuming from itself is skipped, so the native call never receives the same object as
        // both source and target.
        if (this == source) {
            return;
        }
        // Only another instance of this recognizer is accepted. Any other Entity type, null
        // included, fails this instanceof check and throws IllegalArgumentException.
        if (!(source instanceof BelgiumCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BelgiumCombinedRecognizer");
        }
        // Hands the source's result context to native code, which merges it into this recognizer's
        // state.
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
       // Writes the flag straight into native state. No Java field records it.
       detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public void setSignResult(boolean signResult) {
       signResultNativeSet(getNativeContext(), signResult);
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
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImages) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImages);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before it reaches native code. The
        // native setter therefore only sees values that pass that check.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same range check as the face image DPI, applied before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened to a float array for the native setter. Passing null throws
        // NullPointerException at serializeToArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reconstructs the factors object from the float array the native getter returns,
        // reversing the flattening done in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same Result object that getResult() gives, typed as CombinedResult.
        return getResult();
    }

    /**
     * Restores a recognizer from a Parcel.
     */
    public static final Parcelable.Creator<BelgiumCombinedRecognizer> CREATOR = new Parcelable.Creator<BelgiumCombinedRecognizer>() {

        @Override
        public BelgiumCombinedRecognizer createFromParcel(Parcel in) {
            // A new native context is created first. The Parcel constructor then lets the
            // superclass read the parcel into it.
            return new BelgiumCombinedRecognizer(in, createNativeContext());
        }

        @Override
        public BelgiumCombinedRecognizer[] newArray(int size) {
            return new BelgiumCombinedRecognizer[size];
        }
    };

    static {
        // Runs when the class initializes, which happens before any constructor or static native
        // method here executes. The native library is therefore loaded before the first native
        // call.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Allocates an empty native recognizer context, used when restoring from a Parcel.
     */
    public static long createNativeContext() { return nativeConstruct(); }

    public BelgiumCombinedRecognizer(Parcel in, long nativeContext) {
        // Like the handle constructor, but it also passes the Parcel to the superclass. The Result
        // is built from the same native context the parcel data goes into.
        super(nativeContext, new BelgiumCombinedRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }
}
