/*
 * Exposes a native recognizer for the front side of the Brunei Military ID through a Java wrapper.
 * Every setting and every result field lives in native memory behind a long handle, reached only
 * through static native methods. A recognizer handle comes from nativeConstruct, nativeCopy or
 * createNativeHandle, and at construction it is paired with a Result that wraps the result context
 * derived from that same handle. Setters write straight to native settings and getters read them
 * back, so nothing is cached in Java. Results move between instances through serialize/deserialize
 * byte arrays, through a Parcel, or through consumeResultFrom, which pulls another recognizer's
 * native result into this one.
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
 * Recognizer that performs scanning of the Brunei Military ID front side.
 */
public final class BruneiMilitaryIdFrontRecognizer extends Recognizer<BruneiMilitaryIdFrontRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Rebuilds a recognizer from a Parcel; it is assigned in the static block only after
     * ensureLoaded has run, so its native calls find the library in place.
     */
    public static final Parcelable.Creator<BruneiMilitaryIdFrontRecognizer> CREATOR;

    static {
        // Runs first in class initialization, before CREATOR exists and before any constructor or
        // unparcel path can reach a native method of this class.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<BruneiMilitaryIdFrontRecognizer>() {
            @Override
            public BruneiMilitaryIdFrontRecognizer createFromParcel(Parcel in) {
                // A fresh native handle is made first, then the three-argument constructor routes
                // to the Parcel constructor, whose superclass call receives both the Parcel and
                // that handle.
                return new BruneiMilitaryIdFrontRecognizer(in, createNativeHandle(), (byte) 0);
            }

            @Override
            public BruneiMilitaryIdFrontRecognizer[] newArray(int size) {
                return new BruneiMilitaryIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates a new instance of BruneiMilitaryIdFrontRecognizer
     */
    public BruneiMilitaryIdFrontRecognizer() {
        // Allocates new native recognizer state and hands its handle to the long constructor,
        // which also builds the matching Result.
        this(nativeConstruct());
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the context passed in by the caller rather than reading getNativeContext itself,
        // so the caller chooses which handle is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // The bytes are produced by native code and pair with deserialize, which writes such an
        // array back into a native context.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public BruneiMilitaryIdFrontRecognizer clone() {
        // nativeCopy returns a new handle, so the clone owns its own native state, and the long
        // constructor gives it its own Result bound to that copy.
        return new BruneiMilitaryIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * The Result is bound to the context that nativeGetNativeResultContext derives from this same
     * handle, so recognizer and result always come from one native recognizer.
     */
    public BruneiMilitaryIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself would copy a result onto itself, so it returns before any native
        // call.
        if (this == other) {
            return;
        }
        // A null or differently typed entity fails instanceof and raises IllegalArgumentException,
        // so nativeConsumeResult only ever receives a result context from this recognizer type.
        if (!(other instanceof BruneiMilitaryIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiMilitaryIdFrontRecognizer");
        }
        // Hands the native side this recognizer's context together with the other recognizer's
        // result context, which it reads through getResult().getNativeContext().
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Results of scanning the Brunei Military ID front side.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        /**
         * Wraps a native result handle; every getter below queries it on each call, so values
         * change whenever the native result changes.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Image getFaceImage() {
            // A zero handle means no face image is held, and null is returned; otherwise an Image
            // is built around the native context, with this Result passed in alongside it.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The bytes come straight from native code on each call.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Follows the same rule as getFaceImage: a zero native handle yields null instead of
            // an Image.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the date of birth.
         *
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the rank.
         * A rank should be present when <code>setExtractRank</code> is set to <code>true</code>.
         *
         * @return rank
         */
        public String getRank() {
            return rankNativeGet(getNativeContext());
        }

        /**
         * Get the full name.
         * A full name should be present when <code>setExtractFullName</code> is set to <code>true</code>.
         *
         * @return full name
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Copies the native result into a new handle, so the clone keeps its values after this
            // Result's native state changes or is destructed.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Returns a fixed label, never the scanned field values.
            return "Brunei Military Id Front Recognizer";
        }

        /**
         * Native bridge for the Result; each method takes the handle from a Result's
         * getNativeContext, and the image getters return 0 when no image is held.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String rankNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // An empty native result is allocated before readFromParcel runs, so the Parcel
                // data has a native handle to be written into.
                Result result = new Result(createNativeHandle());
                fillFromParcel(result, in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static void fillFromParcel(Result rec, Parcel in) {
            rec.readFromParcel(in);
        }

        public static long createNativeHandle() {
            // Each call allocates a new native result whose handle is owned by the Result built
            // around it.
            return nativeConstruct();
        }
    }

    // Used by CREATOR; the byte parameter is unused.
    public BruneiMilitaryIdFrontRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    public BruneiMilitaryIdFrontRecognizer(Parcel in, long nativeContext) {
        // Pairs the recognizer and result handles exactly as the long constructor does, and also
        // gives the Parcel to the superclass to restore state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static long createNativeHandle() {
        // Allocates a separate native recognizer context for CREATOR, independent of any existing
        // instance.
        return nativeConstruct();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Stored in native settings; when no face image ends up held, Result.getFaceImage returns
        // null.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public void setExtractRank(boolean extract) {
        // Governs whether getRank of the produced Result is filled.
        extractRankNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractRank() {
        return extractRankNativeGet(getNativeContext());
    }

    public void setExtractFullName(boolean extract) {
        // Governs whether getFullName of the produced Result is filled.
        extractFullNameNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDPI) {
        // The value goes through DpiOptionsUtils.checkDpiRange before the native write; the getter
        // returns whatever native settings hold.
        DpiOptionsUtils.checkDpiRange(faceImageDPI);
        faceImageDpiNativeSet(getNativeContext(), faceImageDPI);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same order as setFaceImageDpi: range check first, then the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Toggles glare detection in native settings; shouldDetectGlare reads it back from there.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened to a float array for native storage; a null argument throws
        // NullPointerException at the serializeToArray call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new object from the native float array; changes to it reach native settings
        // only after it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }


    /**
     * Native bridge for the recognizer; each method takes the handle from getNativeContext, and
     * each Set/Get pair acts on one native setting.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * The second argument is another recognizer's result context, as supplied by
     * consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImageNativeSet);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImageNativeSet);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractRankNativeSet(long nativeContext, boolean extract);

    public static native boolean extractRankNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean extract);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean extract);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a float array, written from serializeToArray
     * and read back through createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

}
