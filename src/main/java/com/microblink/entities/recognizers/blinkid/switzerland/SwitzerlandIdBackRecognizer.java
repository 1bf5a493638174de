/*
 * Wraps a native recognizer for the back side of Swiss identity documents behind Java accessors,
 * keeping all settings and result fields in native memory addressed by a long context. Each Java
 * getter or setter passes that context to a matching static native function, with no Java-side
 * copy. The recognizer constructors derive the result's context from the recognizer's own via
 * nativeGetNativeResultContext, so one native object backs both. Parceling and cloning each start
 * from a new or copied native context, and the static initializer loads the native library before
 * any native call.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer for the back side of Swiss identification documents.
 *
 * <p>
 * Recognizer's result is {@link SwitzerlandIdBackRecognizer.Result} object.
 */
public final class SwitzerlandIdBackRecognizer extends Recognizer<SwitzerlandIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions {
    // native code must be available before any native method is used
    static {
        // Runs once when the class initializes, so the CREATOR and the static native helpers can
        // be used before any instance exists.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Unparceling allocates a fresh native context with default settings, then hands it and the
     * parcel to the Parcel-taking constructor.
     */
    public static final Creator<SwitzerlandIdBackRecognizer> CREATOR = new Creator<SwitzerlandIdBackRecognizer>() {
        @Override
        public SwitzerlandIdBackRecognizer createFromParcel(Parcel in) {
            return new SwitzerlandIdBackRecognizer(in, createNativeContext());
        }

        @Override
        public SwitzerlandIdBackRecognizer[] newArray(int size) {
            return new SwitzerlandIdBackRecognizer[size];
        }
    };

    /**
     * Result object for {@link SwitzerlandIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        /**
         * A result read from a parcel gets its own native context from nativeConstruct and is
         * filled by readFromParcel, so it is not linked to any recognizer's context.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result r = new Result(createResultNativeContext());
                populateFromParcel(r, in);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Only wraps the given context; the native memory is released through destruct, which
         * receives the context back from the base class.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            return "Switzerland Id Back Recognizer";
        }

        public static long createResultNativeContext() {
            return nativeConstruct();
        }

        public static void populateFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final byte[] serialize() {
            // The byte array is the native result's serialized form; deserialize writes such bytes
            // back into this same context rather than creating a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // The copy gets a separate native context, so later changes to this result do not
            // reach the clone.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        /**
         * Returns {@link DateResult} — the date of issue on Swiss identification documents.
         *
         * @return the date of issue.
         */
        public DateResult getDateOfIssue() {
            // Each call queries native state again, so the value reflects whatever the native
            // result holds at that moment.
            return dateOfIssueNativeGet(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns {@link DateResult} — the date of expiry.
         *
         * @return the date of expiry.
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /**
         * Returns the place of origin on Swiss identification documents.
         *
         * @return place of origin.
         */
        public String getPlaceOfOrigin() {
            return placeOfOriginNativeGet(getNativeContext());
        }

        public static native String placeOfOriginNativeGet(long nativeContext);

        /**
         * Returns authority on Swiss identification documents.
         *
         * @return authority.
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        public static native String authorityNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // A zero context means no image is available and null is returned; a nonzero one is
            // wrapped by ImageBuilder with this result passed along.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns height on Swiss identification documents.
         *
         * @return height.
         */
        @Deprecated
        public String getHeight() {
            // Still reads the native value; whether it is filled is governed by setExtractHeight
            // on the recognizer.
            return heightNativeGet(getNativeContext());
        }

        public static native String heightNativeGet(long nativeContext);

        /**
         * Returns sex on Swiss identification documents.
         *
         * @return sex.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);

        /**
         * Returns the nested MRZ parser result object.
         *
         * @return MRZ parser result object.
         */
        public MrzResult getMrzResult() {
            // Unlike getFullDocumentImage, a zero context here is treated as an error and throws
            // instead of returning null.
            long mrzResultContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The nested result is built with this result passed in alongside its context.
            return new MrzResult(mrzResultContext, this);
        }

        public static native long mrzResultNativeGet(long nativeContext);
    }

    /**
     * Creates a native context with default settings.
     *
     * @return recognizer native context.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public SwitzerlandIdBackRecognizer() {
        // Creates a recognizer with the default native settings.
        this(nativeConstruct());
    }

    // native methods
    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    public SwitzerlandIdBackRecognizer(long nativeContext) {
        // The result context is taken from the recognizer context just passed in, so the Result
        // reads from the same native object the settings are written to.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public SwitzerlandIdBackRecognizer clone() {
        // Copies the native recognizer, settings included, and the new instance's constructor
        // derives its Result from that copy rather than sharing this one.
        return new SwitzerlandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    public static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    @Override
    public void consumeResultFrom(Entity source) {
        // Passing itself returns at once, so a recognizer is never asked to consume its own
        // result.
        if (this == source) {
            return;
        }
        if (source instanceof SwitzerlandIdBackRecognizer) {
            // Hands over the source's result context, not its recognizer context, as the second
            // argument.
            nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
        } else {
            // Any other entity type, including other recognizers, is rejected here rather than
            // passed to native code.
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdBackRecognizer");
        }
    }

    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public void setDetectGlare(boolean detect) {
        // Like every setter in this class, it writes straight to native settings, so the matching
        // getter always reads the stored native value.
        detectGlareNativeSet(getNativeContext(), detect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }


    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Controls whether the result's date of issue is extracted; the same pattern is repeated
        // below for expiry, origin, authority, height and sex.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }


    public static native boolean extractPlaceOfOriginNativeGet(long nativeContext);
    public static native void extractPlaceOfOriginNativeSet(long nativeContext, boolean extractPlaceOfOrigin);

    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        extractPlaceOfOriginNativeSet(getNativeContext(), extractPlaceOfOrigin);
    }

    public boolean shouldExtractPlaceOfOrigin() {
        return extractPlaceOfOriginNativeGet(getNativeContext());
    }


    public static native boolean extractAuthorityNativeGet(long nativeContext);
    public static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);

    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }


    public static native boolean extractHeightNativeGet(long nativeContext);
    public static native void extractHeightNativeSet(long nativeContext, boolean extractHeight);

    public void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    public boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }


    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean shouldReturn);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Whether getFullDocumentImage can yield a non-null image depends on the native result
        // produced under this setting.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncode);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Controls the native setting read back by getEncodedFullDocumentImage's data source,
        // separate from returning the raw image.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native write, so a value it rejects by throwing never
        // reaches native settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors object is flattened to a float array for native storage; a null argument
        // fails here with NullPointerException.
        float[] array = factors.serializeToArray();
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), array);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        float[] array = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        // Reverses the flattening done in the setter, rebuilding an ImageExtensionFactors from the
        // native float array.
        return ImageExtensionFactors.createFromArray(array);
    }

    public SwitzerlandIdBackRecognizer(Parcel in, long nativeContext) {
        // Same derivation of the result context as the plain constructor, but also passes the
        // parcel to the base class to restore state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static long createNativeContext() {
        // Used by the Parcelable CREATOR to obtain a default native context before state is read
        // from the parcel.
        return nativeConstruct();
    }
}
