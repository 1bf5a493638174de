/*
 * Wraps a native recognizer for the front side of a Romanian ID card, where every setting and
 * every result field is read or written through static native methods keyed by a long native
 * context handle. The recognizer owns a nested Result built around the result context obtained
 * from the recognizer's own context, so the two always refer to the native result that belongs to
 * this recognizer. Options for image return, image encoding, DPI, extension factors, glare
 * detection and per-field extraction are forwarded straight to native code, and DPI values are
 * checked first. Parceling, serialization, cloning and result consumption also delegate to native
 * calls, and the static initializer loads the native library before any of them can run.
 */
package com.microblink.entities.recognizers.blinkid.romania;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Front side recognizer for the Romania ID cards.
 *
 * For more information on how to use Recognizer objects see
 * {@link Recognizer} documentation.
 */
public final class RomaniaIdFrontRecognizer extends Recognizer<RomaniaIdFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {
    static {
        // Runs when the class is loaded, so the native library is in place before nativeConstruct
        // or any other native method here or in the nested Result can be called.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Results of Romania ID front recognizer are stored in this object.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        /**
         * Static factory for a fresh native result context; CREATOR below uses it to build an
         * empty Result before the parcel data is read into it.
         */
        @SuppressWarnings("unused")
        public static long createNativeResult() {
            return nativeConstruct();
        }

        /**
         * Static hook that fills an already constructed Result from the parcel through the
         * inherited readFromParcel; CREATOR calls it right after createNativeResult.
         */
        @SuppressWarnings("unused")
        public static void readResultFromParcel(Result obj, Parcel in) {
            obj.readFromParcel(in);
        }

        /**
         * Creator used for object deserialization.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                // The Result must exist with a native context before it can be populated, so
                // construction comes first and reading from the parcel second.
                Result result = new Result(Result.createNativeResult());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                // Returns an array of the requested size whose elements are all null, as the
                // Parcelable.Creator contract expects.
                return new Result[size];
            }
        };

        /**
         * Get the CNP number
         *
         * @return CNP number of the scanned document
         */
        public String getCnpNumber() {
            // Like every field getter below, this passes the current native context to a matching
            // static native getter; nothing is cached on the Java side, so each call reads the
            // native value again.
            return cnpNumberNativeGet(getNativeContext());
        }

        /**
         * Get the Nationality
         *
         * @return Nationality of the scanned document
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Get the Surname
         *
         * @return Surname of the scanned document
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Get the First name
         *
         * @return First name of the scanned document
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Get the Parent name
         *
         * @return Parent name of the scanned document
         */
        @Deprecated
        public String getParentName() {
            return parentNameNativeGet(getNativeContext());
        }

        /**
         * Get the Date of expiry
         *
         * @return Date of expiry of the scanned document
         */
        public DateResult getDateOfExpiry() {
            // Dates come back as DateResult objects built by the native getter rather than as
            // strings.
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the Sex
         *
         * @return Sex of the scanned document
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the Issued by
         *
         * @return Issued by of the scanned document
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Get the Place of birth
         *
         * @return Place of birth of the scanned document
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the Address
         *
         * @return Address of the scanned document
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Get the Date of Issue
         *
         * @return Date of Issue of the scanned document
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the MRZ result object corresponding to this result.
         *
         * @return the MRZ result object corresponding to this result.
         */
        public MrzResult getMrzResult() {
            // The native getter returns a handle, and zero is treated as invalid: this throws a
            // RuntimeException instead of returning null, unlike the image getters below, which
            // return null for a zero handle.
            long mrzObj = mrzResultNativeGet(getNativeContext());
            if (mrzObj == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult is constructed with the handle and with this Result passed alongside
            // it.
            return new MrzResult(mrzObj, this);
        }

        /**
         * Get the face image from the document.
         *
         * @return Image representing scanned person's face from the document
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means no face image is available, so callers must handle a null
            // return.
            long nativeObj = faceImageNativeGet(getNativeContext());
            if (nativeObj != 0) {
                // Wraps the native handle in an Image through ImageBuilder, passing true and this
                // Result as the owner argument.
                return ImageBuilder.buildImageFromNativeContext(
                        nativeObj, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded face image.
         *
         * If {@link EncodeFaceImageOptions#setEncodeFaceImage(boolean)} is set to true,
         * encoded face image is returned by this method.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The byte array comes straight from the native getter; no null check or copy is done
            // in this method.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the full document image from the document.
         *
         * @return Image representing full document image
         */
        @Override
        public Image getFullDocumentImage() {
            // Same zero-means-null rule as getFaceImage, applied to the full document image
            // handle.
            long nativeObj = fullDocumentImageNativeGet(getNativeContext());
            if (nativeObj != 0) {
                return ImageBuilder.buildImageFromNativeContext(
                        nativeObj, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded full document image.
         *
         * If {@link EncodeFullDocumentImagesOptions#setEncodeFullDocumentImage(boolean)} is set
         * to true, encoded full document image is returned by this method.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // As with the encoded face image, the bytes are returned exactly as the native getter
            // yields them.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label rather than any field values, the same string used by the
            // Result in RomaniaIdFrontRecognizerTemplate.
            return "Romania Id Front Recognizer";
        }

        /**
         * Constructs the result object around the given native result context.
         */
        @SuppressWarnings("unused")
        public Result(long nativeContext) {
            // The handle is stored by the base class, and every getter above reads it back through
            // getNativeContext.
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // The byte format is produced entirely by native code for this result's context.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            // Works on this result's existing context instead of creating a new one, so the object
            // keeps its identity after deserializing.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a new handle, and the clone wraps that handle rather than reusing
            // this result's one.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            // The handle to free is supplied by the caller as a parameter instead of being read
            // from getNativeContext.
            nativeDestruct(nativeContext);
        }

        // Native methods

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        public static native String cnpNumberNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String parentNameNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String issuedByNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns a handle that getMrzResult treats as invalid when it is zero.
         */
        public static native long mrzResultNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns zero when there is no face image, which getFaceImage turns into null.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns zero when there is no full document image, which getFullDocumentImage turns into
         * null.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * Creator used for object deserialization.
     */
    public static final Parcelable.Creator<RomaniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<RomaniaIdFrontRecognizer>() {
        @Override
        public RomaniaIdFrontRecognizer createFromParcel(final Parcel in) {
            // A native recognizer handle is created before the parcel constructor runs, so the
            // base class receives both the handle and the parcel in one call.
            return new RomaniaIdFrontRecognizer(in, RomaniaIdFrontRecognizer.createNativeHandle());
        }

        @Override
        public RomaniaIdFrontRecognizer[] newArray(final int size) {
            return new RomaniaIdFrontRecognizer[size];
        }
    };

    /**
     * Public static factory for a raw native recognizer handle, used by CREATOR when restoring
     * from a parcel.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before it is forwarded, so the
        // check always comes before the native setter.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as setFaceImageDpi: range check first, native setter second.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened with serializeToArray before crossing to native code; passing
        // null throws a NullPointerException here because the method is called on the argument.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter: the float array read from native code is rebuilt into an
        // ImageExtensionFactors by createFromArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Construct Romania ID front recognizer.
     */
    public RomaniaIdFrontRecognizer() {
        // Creates a fresh native recognizer and delegates to the handle constructor, which also
        // sets up the Result.
        this(nativeConstruct());
    }

    /**
     * Constructs the recognizer around the given native recognizer context.
     */
    @SuppressWarnings("unused")
    public RomaniaIdFrontRecognizer(final long nativeContext) {
        // The Result wraps the result context obtained from this recognizer's context through
        // nativeGetNativeResultContext, so getResult exposes the native result owned by this
        // recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @SuppressWarnings("unused")
    public RomaniaIdFrontRecognizer(final Parcel parcel, final long nativeContext) {
        // Same Result setup as the handle constructor, with the parcel also passed to the base
        // class so it can restore state from it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer for the handle the caller passes in.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Serializes the recognizer's native settings to bytes; the format is defined by native
        // code.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        // Applies the bytes to this recognizer's existing context instead of creating a new one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public RomaniaIdFrontRecognizer clone() {
        // nativeCopy yields a new recognizer handle, and the clone's constructor builds its own
        // Result from that handle.
        return new RomaniaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the native call never receives the same context as
        // both source and target.
        if (this == other) {
            return;
        }
        // Only another RomaniaIdFrontRecognizer is accepted; its result context, not its
        // recognizer context, is passed as the second argument to nativeConsumeResult.
        if (other instanceof RomaniaIdFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            // A null argument also ends up here, because instanceof is false for null.
            throw new IllegalArgumentException("Parameter type has to be RomaniaIdFrontRecognizer");
        }
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Like every option setter below, this writes straight to native settings, and the
        // matching getter reads the value back from native code, so the Java object holds no copy
        // of these flags.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Together with the getter below, this controls whether getEncodedFullDocumentImage on the
        // Result is filled, as that getter's documentation describes.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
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
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Together with the getter below, this controls whether getEncodedFaceImage on the Result
        // is filled, as that getter's documentation describes.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Forwards the glare detection switch required by GlareDetectorOptions to the native
        // settings.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Each setExtract and shouldExtract pair from here down toggles or reads one field extraction
     * switch in the native settings, with no validation on the Java side.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    // Native methods

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes this recognizer's context and the other recognizer's result context, as supplied by
     * consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractIssuedByNativeGet(long nativeContext);

    public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    /**
     * DPI values travel as plain ints; only the Java setters run the range check before calling
     * the setter counterpart.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Extension factors cross the native boundary as a float array that matches
     * ImageExtensionFactors.serializeToArray and createFromArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
}
