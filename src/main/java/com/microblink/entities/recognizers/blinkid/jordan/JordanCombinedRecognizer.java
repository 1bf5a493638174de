/*
 * Exposes a natively implemented combined document recognizer to Java, where every option lives in
 * native state addressed by the long handle from getNativeContext() and each getter or setter
 * forwards straight to a static native method. Construction always creates or copies the native
 * recognizer first, then wraps a Result around the result context derived from that same handle,
 * so reading the Result queries native memory rather than Java fields. Parcel restoring follows
 * the same order: make a native object, then fill it from the parcel. The static initializer loads
 * the native library when the class is initialized, before any of these native calls can run.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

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
 * Implements the option interfaces purely by delegation: no option value is cached on the Java
 * side, so a getter always reports what the native recognizer currently holds, including values
 * restored by deserialize or clone.
 */
public final class JordanCombinedRecognizer extends Recognizer<JordanCombinedRecognizer.Result> implements
        CombinedRecognizer,
        DigitalSignatureOptions,
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Creator used for classes that implement {@link Parcelable} interface.
     */
    public static final Parcelable.Creator<JordanCombinedRecognizer> CREATOR = new Creator<JordanCombinedRecognizer>() {
        // A brand-new native recognizer is allocated before unparcelling, because the constructor
        // needs a live handle to derive the Result context from; the parcel is then passed to the
        // superclass constructor together with that handle.
        public JordanCombinedRecognizer createFromParcel(Parcel source) {
            long nativeContext = createNativeHandle();
            return new JordanCombinedRecognizer(source, nativeContext);
        }

        // Array factory required by Parcelable.Creator; slots start as null and no native objects
        // are created here.
        public JordanCombinedRecognizer[] newArray(int size) {
            return new JordanCombinedRecognizer[size];
        }
    };

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Writes through to native state immediately; there is no Java copy to keep in sync, so
        // calling the getter right after returns the native value.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public final void setSignResult(boolean signResult) {
        // Forwards the flag to the native recognizer; it is read back by shouldSignResult and
        // pairs with the digital signature getters on Result.
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public final boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    public static native boolean signResultNativeGet(long nativeContext);

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * Same write-through pattern as the other extract switches; the getter below reads the native
     * flag back rather than a field.
     */
    public final void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    public final boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(final int faceImageDpi) {
        // The range check runs before the native write, so if it throws, the native DPI keeps its
        // previous value.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(final int fullDocumentImageDpi) {
        // Validated with the same helper as the face image DPI, again before native state is
        // touched.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors object is flattened to a float array for the native side; passing null
        // throws NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array on each call, so the result reflects the currently
        // stored native values.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Get the {@link CombinedResult} instance containing the result
     * of the recognizer.
     *
     * @return {@link CombinedResult} instance containing result of the recognizer.
     */
    @Override
    public final CombinedResult getCombinedResult() {
        // Returns the same object as getResult(), exposed through the CombinedResult interface
        // that combined recognizers share.
        return getResult();
    }

    /**
     * Result of the {@link JordanCombinedRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult,
            DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {

        /**
         * Creator used for classes that implement {@link Parcelable} interface.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            // Allocates a fresh native result and then fills it from the parcel; the order matters
            // because readFromParcel needs the handle to already exist.
            public Result createFromParcel(Parcel source) {
                Result result = new Result(createNativeHandle());
                readFromParcel(result, source);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long createNativeHandle() {
            // Inside Result this name binds to Result.nativeConstruct, not to the recognizer's
            // method of the same name, so it allocates a native result object.
            return nativeConstruct();
        }

        public static void readFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Wraps an existing handle, either one derived from a recognizer, one made by
         * nativeConstruct, or a copy from nativeCopy, and hands it to the superclass.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Check whether scanning of the first side of the document is done.
         *
         * @return whether scanning of first side is done
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            // Lets callers tell whether the native side has finished the first side and is waiting
            // for the second.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Get the name of the person described by the document.
         *
         * @return name value
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        public static native String nameNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFaceImage() {
            // Encoded bytes come straight from native state; whether they are filled depends on
            // the encode face image option set on the recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Get the sex of the person described by the document.
         *
         * @return sex value
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            // Front and back encoded images are fetched by separate native calls; both rely on the
            // encode full document image option.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get the national ID number of the document holder.
         *
         * @return national ID number
         */
        public final String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }

        public static native String nationalNumberNativeGet(long nativeContext);

        /**
         * Get the nationality of document holder.
         *
         * @return nationality value
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public static native String nationalityNativeGet(long nativeContext);

        /**
         * Get the date of birth of document holder.
         *
         * @return date of birth value
         */
        public final DateResult getDateOfBirth() {
            // Dates are built natively and returned as DateResult objects rather than as strings.
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Get the issuing authority of the document.
         *
         * @return administrative authority which has issued the document
         */
        public final String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public static native String issuedByNativeGet(long nativeContext);

        /**
         * Get the document number.
         *
         * @return document number value
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * Get expiration date of the document.
         *
         * @return date of expiry
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /**
         * Check if MRZ is verified or not.
         *
         * @return true if MRZ is verified, otherwise false.
         */
        public final boolean isMrzVerified() {
            // Reported as a plain boolean read from native state on every call.
            return mrzVerifiedNativeGet(getNativeContext());
        }

        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        /**
         * Get the result of the document data match.
         *
         * @return comparison result
         */
        @Override
        public final DataMatchResult getDocumentDataMatch() {
            // The native int is used as an index into DataMatchResult.values(), so the native
            // numbering must follow the enum's declaration order; for example, a native 1 yields
            // the second constant, and any value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        public static native int documentDataMatchNativeGet(long nativeContext);

        /**
         * Get the digital signature as byte array.
         *
         * @return Array containing the digital signature of the scanned document.
         */
        @Override
        public final byte[] getDigitalSignature() {
            // Paired with the sign result option on the recognizer; the version getter below is
            // read through a separate native call.
            return digitalSignatureNativeGet(getNativeContext());
        }

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        /**
         * Get the digital signature version.
         *
         * @return logical digital signature version
         */
        @Override
        public final long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        /**
         * Get the image of the front side of the document.
         *
         * @return Image instance containing full document front image, or null if not available
         */
        @Override
        public final Image getFullDocumentFrontImage() {
            // A zero handle means the native side has no front image, which becomes null; any
            // other handle is wrapped by ImageBuilder with the flag true and this Result passed
            // along.
            long imageHandle = fullDocumentFrontImageNativeGet(getNativeContext());
            if (imageHandle != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageHandle, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        /**
         * Get the image of the back side of the document.
         *
         * @return Image instance containing full document back image, or null if not available
         */
        @Override
        public final Image getFullDocumentBackImage() {
            // Same zero-to-null rule as the front image, read through its own native getter.
            long imageHandle = fullDocumentBackImageNativeGet(getNativeContext());
            if (imageHandle != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageHandle, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        /**
         * Get the face image extracted from the document.
         *
         * @return Image instance containing extracted face image, or null if not available
         */
        @Override
        public final Image getFaceImage() {
            // Same pattern as the document images: zero means no face image and yields null,
            // otherwise the handle is wrapped together with this Result.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        public static native long faceImageNativeGet(long nativeContext);

        @Override
        public final String toString() {
            // Always returns this fixed string; it carries no field values.
            return "Jordan Combined Recognizer";
        }

        @Override
        public final byte[] serialize() {
            // Serializes the native result state, so the bytes can later be given to deserialize
            // on another Result of this type.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            // Overwrites this Result's native state in place; the handle itself stays the same.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            // nativeCopy produces a separate native result, so the clone and the original have
            // distinct handles.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees the handle passed in, not necessarily the one getNativeContext() returns,
            // since the superclass chooses which context to release.
            nativeDestruct(nativeContext);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);
    };

    /**
     * Allocates a new native recognizer with default options and delegates to the handle
     * constructor.
     */
    public JordanCombinedRecognizer() {
        this(nativeConstruct());
    }

    public JordanCombinedRecognizer(long nativeContext) {
        // The Result does not get its own nativeConstruct handle; it wraps the context that
        // nativeGetNativeResultContext derives from this recognizer's handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public JordanCombinedRecognizer(Parcel p, long nativeContext) {
        // Used by CREATOR after a fresh handle exists; the parcel goes to the superclass
        // constructor along with the derived Result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    @Override
    public final void destruct(long nativeContext) {
        // Releases the recognizer handle given by the superclass.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        // Consuming from itself would do nothing useful, so it returns early before any type check
        // or native call.
        if (this == recognizer) {
            return;
        }
        // Only the same recognizer type has a compatible native result, so anything else is
        // rejected with IllegalArgumentException before touching native state.
        if (!(recognizer instanceof JordanCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be JordanCombinedRecognizer");
        }
        final JordanCombinedRecognizer recognizerImpl = (JordanCombinedRecognizer) recognizer;
        // The other recognizer's result context, not its recognizer handle, is passed, so the
        // native side copies result data into this recognizer.
        nativeConsumeResult(getNativeContext(), recognizerImpl.getResult().getNativeContext());
    }

    @Override
    public final byte[] serialize() {
        // Serializes the recognizer's native state, and deserialize below restores it into an
        // existing handle.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final JordanCombinedRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the new instance derives its own Result
        // from the copied handle.
        return new JordanCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    // staticka metoda koja kreira novu instance objekta na nativnoj strani
    // i vraca full handle
    public static native long nativeConstruct();

    /**
     * Returns a new native handle that the caller then owns, as clone does by wrapping it.
     */
    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Takes the recognizer handle first and a result context second, matching how
     * consumeResultFrom calls it.
     */
    public static native void nativeConsumeResult(long nativeContext, long consumeResultContext);

    public static long createNativeHandle() {
        // Used by CREATOR to allocate a recognizer handle before unparcelling.
        return nativeConstruct();
    }

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // native method of this class or its Result is called.
        LibraryLoader.ensureLoaded();
    }
}
