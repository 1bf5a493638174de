/*
 * Wraps a native recognizer and its result for Java callers. Settings and extracted fields are
 * read or written through static native methods keyed by long native handles. The constructors
 * pair the recognizer handle with a Result built from the result handle obtained for it. Options
 * are set on the recognizer, and extracted data is read later from that Result. Images come back
 * either as native pointers turned into Image objects or as encoded byte arrays. Both classes can
 * be parcelled, serialized to bytes and cloned by copying their native handle, and the static
 * initializer loads the native library.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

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
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Each options interface method below maps onto one getter or setter native call on this
 * recognizer's handle. The class declares no fields of its own for settings; they are kept behind
 * the native context.
 */
public final class SloveniaCombinedRecognizer extends Recognizer<SloveniaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * A read-only view of extracted data in which every getter asks native code at call time. It
     * therefore shows whatever the native result holds at that moment, not a snapshot taken when
     * the object was made.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {
        /**
         * Rebuilds a Result in two steps: an empty native result is constructed first, and then
         * readFromParcel loads the parcelled state into it. Reversing the steps would leave no
         * handle to read into.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                Result result = new Result(Result.createNativeContext());
                Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Frees the native result behind the given handle; destruct routes here. The handle must
         * not be passed to any other native call afterwards.
         */
        public static native void nativeDestruct(long result);

        /**
         * Allocates a new native result and returns its handle. The parcel CREATOR uses it so a
         * handle exists before readFromParcel runs.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Wraps a handle that already exists and allocates nothing itself. Callers get the handle
         * from createNativeContext, nativeCopy or the recognizer's result context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Writes the bytes into the existing native result rather than creating a new one, so this
         * object keeps the same handle.
         */
        @Override
        public final void deserialize(byte[] array) {
            nativeDeserialize(getNativeContext(), array);
        }

        /**
         * The copy wraps the new handle returned by nativeCopy, so the two Result objects hold
         * different handles.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        public final boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        /**
         * Exposed through CombinedResult, which the recognizer's getCombinedResult returns.
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        public final String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        /**
         * Dates come back as DateResult objects built on the native side, not as strings.
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public final boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public final String getPin() {
            return pinNativeGet(getNativeContext());
        }

        /**
         * Encoded forms come back as raw bytes straight from native code, with no pointer check,
         * unlike the Image getters further down.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * A zero pointer means native code holds no signature image, and the method returns null.
         * Any other value is wrapped by ImageBuilder, which is passed this result along with the
         * pointer.
         */
        @Override
        public final Image getSignatureImage() {
            long signatureImagePtr = signatureImageNativeGet(getNativeContext());
            if (signatureImagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(signatureImagePtr, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * The version comes from native code as a long, separate from the signature bytes returned
         * just above.
         */
        @Override
        public final long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Uses the same zero-means-absent rule as getSignatureImage, applied to the front document
         * image pointer.
         */
        @Override
        public final Image getFullDocumentFrontImage() {
            long fullDocumentImagePtr = fullDocumentFrontImageNativeGet(getNativeContext());
            if (fullDocumentImagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImagePtr, true, this);
            }
            return null;
        }

        /**
         * Uses the same zero-means-absent rule, applied to the back document image pointer.
         */
        @Override
        public final Image getFullDocumentBackImage() {
            long fullDocumentImagePtr = fullDocumentBackImageNativeGet(getNativeContext());
            if (fullDocumentImagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImagePtr, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Uses the same zero-means-absent rule, applied to the face image pointer.
         */
        @Override
        public final Image getFaceImage() {
            long faceImagePtr = faceImageNativeGet(getNativeContext());
            if (faceImagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImagePtr, true, this);
            }
            return null;
        }

        /**
         * Native code returns an ordinal that indexes DataMatchResult.values(); for example, 0
         * selects the first declared constant. A value outside 0 to values().length - 1 throws
         * ArrayIndexOutOfBoundsException, so the enum order has to match the native numbering.
         */
        @Override
        public final DataMatchResult getDocumentDataMatch() {
            return com.microblink.entities.recognizers.blinkid.DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * These static natives take the result handle as an argument instead of reading an
         * instance field. Each Java accessor above passes getNativeContext() to them.
         */
        public static native void nativeDeserialize(long result, byte[] data);

        public static native long nativeConstruct();

        public static native long nativeCopy(long result);

        public static native byte[] nativeSerialize(long result);

        public static native boolean mrzVerifiedNativeGet(long result);

        public static native boolean scanningFirstSideDoneNativeGet(long result);

        public static native String administrativeUnitNativeGet(long result);

        public static native DateResult dateOfExpiryNativeGet(long result);

        public static native boolean dateOfExpiryPermanentNativeGet(long result);

        public static native DateResult dateOfIssueNativeGet(long result);

        public static native String addressNativeGet(long result);

        public static native String documentNumberNativeGet(long result);

        public static native DateResult dateOfBirthNativeGet(long result);

        public static native String givenNamesNativeGet(long result);

        public static native String surnameNativeGet(long result);

        public static native String nationalityNativeGet(long result);

        public static native String sexNativeGet(long result);

        public static native String pinNativeGet(long result);

        public static native byte[] encodedFaceImageNativeGet(long result);

        public static native byte[] encodedSignatureImageNativeGet(long result);

        /**
         * Returns a raw image pointer, with 0 standing for no image; getSignatureImage checks it
         * before wrapping.
         */
        public static native long signatureImageNativeGet(long result);

        public static native byte[] digitalSignatureNativeGet(long result);

        public static native long digitalSignatureVersionNativeGet(long result);

        /**
         * Returns an int ordinal, which getDocumentDataMatch turns into a DataMatchResult
         * constant.
         */
        public static native int documentDataMatchNativeGet(long result);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long result);

        public static native long fullDocumentFrontImageNativeGet(long result);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long result);

        public static native long fullDocumentBackImageNativeGet(long result);

        public static native long faceImageNativeGet(long result);

        /**
         * Returns a fixed label with no field values, so printing a result does not include
         * extracted data.
         */
        @Override
        public final String toString() {
            return "Slovenia Combined Recognizer";
        }
    }

    /**
     * These are the recognizer-side natives, and each get/set pair backs one Java option method
     * below. nativeConstruct allocates a new recognizer handle.
     */
    public static native long nativeConstruct();

    /**
     * Extension factors cross the native boundary as a float array. ImageExtensionFactors converts
     * between that array and its object form.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);

    /**
     * DPI values cross the boundary as plain ints, and only the Java setters check their range.
     */
    public static native int faceImageDpiNativeGet(long context);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int dpi);

    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    public static native int signatureImageDpiNativeGet(long context);

    public static native void signatureImageDpiNativeSet(long context, int dpi);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void returnFaceImageNativeSet(long context, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean returnSignatureImageNativeGet(long context);

    public static native void returnSignatureImageNativeSet(long context, boolean value);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long context);

    public static native void encodeSignatureImageNativeSet(long context, boolean value);

    public static native boolean signResultNativeGet(long context);

    public static native void signResultNativeSet(long context, boolean value);

    public static native boolean detectGlareNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean value);

    public static native boolean extractAdministrativeUnitNativeGet(long context);

    public static native void extractAdministrativeUnitNativeSet(long context, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    public static native void extractDateOfExpiryNativeSet(long context, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native void extractDateOfIssueNativeSet(long context, boolean value);

    public static native boolean extractAddressNativeGet(long context);

    public static native void extractAddressNativeSet(long context, boolean value);

    public static native boolean extractGivenNamesNativeGet(long context);

    public static native void extractGivenNamesNativeSet(long context, boolean value);

    public static native boolean extractNationalityNativeGet(long context);

    public static native void extractNationalityNativeSet(long context, boolean value);

    public static native boolean extractSexNativeGet(long context);

    public static native void extractSexNativeSet(long context, boolean value);

    public static native boolean extractSurnameNativeGet(long context);

    public static native void extractSurnameNativeSet(long context, boolean value);

    /**
     * Returns a handle to a new native recognizer copied from the given one; clone wraps it.
     */
    public static native long nativeCopy(long context);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native void nativeDestruct(long context);

    /**
     * Takes this recognizer's handle and another result's handle; consumeResultFrom is the only
     * caller shown.
     */
    public static native void nativeConsumeResult(long context, long otherResultContext);

    /**
     * The public allocation entry point used by the recognizer CREATOR, so a fresh handle exists
     * before the parcel state is applied.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Builds the Result from the handle that nativeGetNativeResultContext reports for this
     * recognizer handle. This pairs the recognizer with its result at construction.
     */
    public SloveniaCombinedRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Frees the native recognizer behind the handle; the Result wraps its own handle and has its
     * own destruct.
     */
    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Returns the same object as getResult, typed as CombinedResult for code that only knows the
     * combined interface.
     */
    @Override
    public final CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * Round-trips the native recognizer state through a byte array. deserialize writes into the
     * current handle rather than allocating a new one.
     */
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] array) {
        nativeDeserialize(getNativeContext(), array);
    }

    /**
     * The clone wraps the handle from nativeCopy, and its constructor fetches the result handle
     * from that copy. The clone therefore gets its own Result object as well.
     */
    @Override
    public final SloveniaCombinedRecognizer clone() {
        return new SloveniaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Passing this same object does nothing, and any other type, including null, throws
     * IllegalArgumentException. For a matching recognizer, the other object's result handle, not
     * its recognizer handle, goes to native code together with this recognizer's handle.
     */
    @Override
    public final void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof SloveniaCombinedRecognizer) {
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be SloveniaCombinedRecognizer");
        }
    }

    /**
     * Allocates a new native recognizer and wraps it through the handle constructor.
     */
    public SloveniaCombinedRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * The value is checked by DpiOptionsUtils.checkDpiRange first, so the native setting changes
     * only after that check returns.
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Applies the same range check as setFaceImageDpi before storing the document image DPI.
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Applies the same range check before storing the signature image DPI.
     */
    @Override
    public final void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * The return-image switches are plain native flags and are stored without any Java-side check.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * The encode switches are separate native flags from the return-image switches above, and each
     * is read and written on its own.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * This switch is stored natively like the others; the signature bytes and version are read
     * back from the Result.
     */
    @Override
    public final boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public final void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    /**
     * Implements GlareDetectorOptions as one native boolean on this recognizer's handle.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * The field extraction switches belong to no options interface and exist only on this class.
     * Each one reads or writes a single native flag.
     */
    public final boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    public final void setExtractAdministrativeUnit(boolean extractAdministrativeUnit) {
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public final void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code hands back a float array, which createFromArray turns into an
        // ImageExtensionFactors object.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // serializeToArray runs before the native call, so a null argument throws
        // NullPointerException and the native setting is left unchanged.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    static {
        // Runs once when the class initializes, so the native library is loaded before the
        // recognizer's static natives are called.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Unparcels by allocating a fresh native recognizer handle and then handing the parcel to the
     * constructor, which builds the paired Result.
     */
    public static final Parcelable.Creator<SloveniaCombinedRecognizer> CREATOR = new Parcelable.Creator<SloveniaCombinedRecognizer>() {
        @Override
        public final SloveniaCombinedRecognizer createFromParcel(Parcel source) {
            // createNativeContext supplies the new handle. The byte argument selects the
            // three-argument constructor.
            return new SloveniaCombinedRecognizer(source, SloveniaCombinedRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public final SloveniaCombinedRecognizer[] newArray(int size) {
            return new SloveniaCombinedRecognizer[size];
        }
    };

    /**
     * Forwards to the two-argument parcel constructor; CREATOR calls this form.
     */
    public SloveniaCombinedRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    /**
     * Uses the same pairing as the handle-only constructor, and also passes the parcel on to the
     * base Recognizer constructor.
     */
    public SloveniaCombinedRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
}
