/*
 * Java handle over a native recognizer and its native result, with no state held in Java fields.
 * Every option and every result field is read or written through a static native method that takes
 * the long context kept by the base class. Construction first obtains a recognizer context, from
 * nativeConstruct or nativeCopy, then wraps the result context derived from it in a nested Result.
 * Serialization, cloning and Parcelable support go through these same native contexts.
 * LibraryLoader runs at class initialization, before any of these native methods is called. Image
 * getters turn a zero native image context into null.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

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
 * Implements option interfaces for face, signature and full document images (returning, DPI,
 * encoding, extension) plus glare detection. Each interface method is backed by a pair of static
 * native getter and setter functions that take this recognizer's context.
 */
public final class SwitzerlandDlFrontRecognizer extends Recognizer<SwitzerlandDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    
    /**
     * Result object holds all data that has been scanned by
     * SwitzerlandDlFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        /**
         * Frees the native result through nativeDestruct, using the context the caller passes in
         * rather than getNativeContext().
         */
        @Override
        public final void destruct(long context) {
            nativeDestruct(context);
        }

        /**
         * Wraps an existing native result context and does not allocate one. Callers pass a
         * context from nativeConstruct, from nativeCopy, or one derived from a recognizer context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        /**
         * Supplies a fresh native result context for a Result that is about to be filled from a
         * Parcel, as CREATOR does.
         */
        public static long newResultNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static bridge to the inherited readFromParcel so that CREATOR can fill a result. r must
         * already wrap a native context when this is called.
         */
        public static void readResultFromParcel(Result r, Parcel p) {
            r.readFromParcel(p);
        }

        /**
         * Returns the native result as bytes. deserialize writes such bytes back into this
         * existing context instead of creating a new Result.
         */
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Builds a new Result around the context returned by nativeCopy. The current context is
         * not handed to the new object.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Every result getter reads straight from native memory on each call. Its value therefore
         * follows whatever the native result holds at that moment, for example after
         * consumeResultFrom on the owning recognizer.
         */
        public final String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public final String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        public static native String licenseNumberNativeGet(long nativeContext);

        public final String getVehicleCategories() {
            return vehicleCategoriesNativeGet(getNativeContext());
        }

        public static native String vehicleCategoriesNativeGet(long nativeContext);

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long nativeContext);

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public static native String firstNameNativeGet(long nativeContext);

        /**
         * A plain boolean read separately from getDateOfExpiry, which returns a DateResult.
         * Callers can check this flag alongside the expiry date.
         */
        public final boolean isExpiryDatePermanent() {
            return expiryDatePermanentNativeGet(getNativeContext());
        }

        public static native boolean expiryDatePermanentNativeGet(long nativeContext);

        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public static native String lastNameNativeGet(long nativeContext);

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * The native side reports a missing face image as context 0, which is returned as null.
         * Any other value is wrapped by ImageBuilder with this Result passed along.
         */
        @Override
        public final Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Uses the same rule as getFaceImage: a zero signature image context yields null, and
         * anything else is wrapped as an Image.
         */
        @Override
        public final Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Encoded bytes come straight from the native result with no Java-side check. The decoded
         * form is available separately through getFaceImage.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Uses the same zero-means-null rule as getFaceImage, applied to the full document image
         * context.
         */
        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
          return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * A fixed label that does not depend on any scanned value. It is the same text returned by
         * SwitzerlandDlFrontRecognizerTemplate.Result.toString.
         */
        @Override
        public final String toString() {
            return "Switzerland Dl Front Recognizer";
        }

        /**
         * Creator which is used for creation of {@link Result} objects from {@link android.os.Parcel} objects.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Allocates the native result context first and only then reads the parcel. The Result
            // must wrap a context before readResultFromParcel is called on it.
            @Override
            public final Result createFromParcel(Parcel source) {
                Result result = new Result(newResultNativeContext());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    // load native resources
    static {
        // Runs once, when the class is initialized, before any static or instance method here can
        // call into native code.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Frees the native recognizer context given by the caller. The Result has its own destruct for
     * its own context.
     */
    @Override
    public final void destruct(long context) {
        nativeDestruct(context);
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long context);

    /**
     * Takes this recognizer's context and another recognizer's result context. In this class it is
     * called only from consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /// Set whether face image should be returned in the result.
    /// @param returnFaceImage <code>true</code> if face image should be returned, <code>false</code> otherwise
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Settings live only in native memory. Each Java setter forwards the value together with the
     * current context and keeps no copy, so the paired getter always asks native code again.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /// Whether face image will be returned in the result.
    @Override
    public final boolean shouldReturnFaceImage() { return returnFaceImageNativeGet(getNativeContext()); }

    /// If set to false, date of issue will not be returned.
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    
    /**
     * Extraction setters do no validation, so any boolean passes through unchanged.
     * shouldExtractDateOfIssue reads the same native flag back.
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }
    
    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * The encode flag is a separate native setting from returnFullDocumentImage, with its own
     * getter and setter pair. Changing one does not go through the other's functions.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * The face encode flag is set independently of returnFaceImage. The two are separate native
     * calls on the same context.
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /// If set to false, vehicle categories will not be returned.
    public static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean extractVehicleCategoryOfVehicle);
    public static native boolean extractVehicleCategoriesNativeGet(long nativeContext);
    
    /**
     * The parameter name differs from the method name. The value is the same flag that
     * shouldExtractVehicleCategories reads back through extractVehicleCategoriesNativeGet.
     */
    public final void setExtractVehicleCategories(boolean extractVehicleCategoryOfVehicle) {
        extractVehicleCategoriesNativeSet(getNativeContext(), extractVehicleCategoryOfVehicle);
    }
    
    public final boolean shouldExtractVehicleCategories() {
        return extractVehicleCategoriesNativeGet(getNativeContext());
    }
    
    /// If set to false, document signature image will not be returned.
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    
    /// Whether document signature image will be returned in the result.
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * The setter carries no comment of its own but forwards to returnSignatureImageNativeSet,
     * whose comment describes the false case.
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /// If set to false, date of expiry will not be returned.
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean parseDateOfExpiryFromVIZ);
    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    
    public final void setExtractDateOfExpiry(boolean parseDateOfExpiryFromVIZ) {
        extractDateOfExpiryNativeSet(getNativeContext(), parseDateOfExpiryFromVIZ);
    }
    
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }
    
    /// If set to false, last name will not be returned.
    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);
    public static native boolean extractLastNameNativeGet(long nativeContext);
    
    public final void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }
    
    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * The signature encode flag is separate from returnSignatureImage and has its own native
     * getter and setter.
     */
    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * The flag is forwarded unchanged. shouldDetectGlare reads it back from the same native
     * context.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /// If set to false, date of birth will not be returned.
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }
    
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /// Set whether full document image should be returned.
    /// @param returnFullDocumentImage <code>true</code> if full document image should be returned, <code>false</code> otherwise
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /// Whether full document image will be returned in the result.
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /// Set whether full document image should be returned in the result.
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocument) {
        // Forwards to the same native flag that shouldReturnFullDocumentImage reads.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocument);
    }
    
    /// If set to false, first name will not be returned.
    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);
    public static native boolean extractFirstNameNativeGet(long nativeContext);
    
    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }
    
    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /// If set to false, issuing authority will not be returned.
    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);
    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);
    
    public final void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }
    
    public final boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /// If set to false, place of birth will not be returned.
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    
    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }
    
    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Validation runs before the native setter. Whatever checkDpiRange does with an out-of-range
     * value therefore happens before anything is written to native settings.
     */
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * The same order applies as in setFaceImageDpi: the range check comes first, then the native
     * write.
     */
    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Flattens the factors into a float array with serializeToArray for the native setter. A null
     * argument throws NullPointerException before any native call is made.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Rebuilds ImageExtensionFactors from the float array returned by native code. This is the
     * inverse of the serializeToArray step in the setter.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Like the other DPI setters, checks the range before writing the value to native code.
     */
    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Creates a new SwitzerlandDlFrontRecognizer. Use this constructor in order
     * to create a new SwitzerlandDlFrontRecognizer with default settings.
     */
    public SwitzerlandDlFrontRecognizer() {
        // Allocates the native recognizer first, then reuses the context constructor so that the
        // Result wiring is written in one place only.
        this(nativeConstruct());
    }

    public SwitzerlandDlFrontRecognizer(long nativeContext) {
        // Derives the result context from the given recognizer context and wraps it in a Result
        // before the base constructor runs. Recognizer and result are therefore wired together at
        // construction.
        super(nativeContext,new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Returns the native recognizer as bytes. deserialize writes such bytes into the existing
     * context rather than building a new recognizer.
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps the context returned by nativeCopy in a new recognizer, which also gets its own Result
     * derived from that copied context.
     */
    @Override
    public final SwitzerlandDlFrontRecognizer clone() {
        return new SwitzerlandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity copyFrom) {
        // Consuming from itself is a no-op. Checking this first keeps the same native context from
        // being passed as both target and source.
        if (this == copyFrom) {
            return;
        }
        // A null argument also fails this instanceof test and throws IllegalArgumentException, as
        // does any other Entity type.
        if (!(copyFrom instanceof SwitzerlandDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandDlFrontRecognizer");
        }
        SwitzerlandDlFrontRecognizer recognizer = (SwitzerlandDlFrontRecognizer)copyFrom;
        // Passes this recognizer's context together with the source's result context, not the
        // source recognizer's context.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    public SwitzerlandDlFrontRecognizer(Parcel in, long nativeContext) {
        // Same wiring as the context constructor, except that the parcel is also handed to the
        // base constructor together with the freshly wrapped Result.
        super(nativeContext,new Result(nativeGetNativeResultContext(nativeContext)),in);
    }

    /**
     * Creator which is used for creation of {@link SwitzerlandDlFrontRecognizer} objects from {@link Parcel} objects.
     */
    public static final Parcelable.Creator<SwitzerlandDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandDlFrontRecognizer>() {
        @Override
        public final SwitzerlandDlFrontRecognizer createFromParcel(Parcel source) {
            // Allocates a new native recognizer before the parcel is applied, so each unparcelled
            // object has its own context.
            return new SwitzerlandDlFrontRecognizer(source, newNativeContext());
        }

        @Override
        public final SwitzerlandDlFrontRecognizer[] newArray(int size) {
            return new SwitzerlandDlFrontRecognizer[size];
        }
    };

    /**
     * Returns nativeConstruct's context. CREATOR uses it to get a fresh recognizer context for
     * each parcel.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }
}
