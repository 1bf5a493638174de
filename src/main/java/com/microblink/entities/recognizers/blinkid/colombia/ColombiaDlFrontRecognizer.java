/*
 * Configures a native recognizer for the front of a Colombian driver licence and reads its results
 * through JNI. Neither class keeps option or result values in Java fields: each setter, getter,
 * serialize, clone and destruct call passes the native context handle from getNativeContext() to a
 * static native method. A recognizer always gets its Result from the handle that
 * nativeGetNativeResultContext returns for the recognizer's own handle, so the two objects are
 * created together. Parcel creators first build a fresh native context and then let the superclass
 * or readFromParcel restore saved state into it. Options are set on the recognizer, and extracted
 * fields and images are read from the Result.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
 * Each option method is a thin wrapper around a native get/set pair keyed by the native context.
 * So toggles, DPI values and extension factors exist only in native memory, and clone or serialize
 * carries them over through the native calls.
 */
public final class ColombiaDlFrontRecognizer extends Recognizer<ColombiaDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Assigned inside the static initializer below rather than inline, so it is created only after
     * the library loader call has run.
     */
    public static final Parcelable.Creator<ColombiaDlFrontRecognizer> CREATOR;

    static {
        // A static initializer runs before any static method of the class is invoked, so this call
        // comes before every native method declared here can be reached.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer>() {
            @Override
            public ColombiaDlFrontRecognizer createFromParcel(Parcel in) {
                // A new native context is made first. The parcel constructor then hands both the
                // context and the parcel to the superclass, which restores the saved state into
                // that context.
                return new ColombiaDlFrontRecognizer(in, createNativeContext());
            }

            @Override
            public ColombiaDlFrontRecognizer[] newArray(int size) {
                return new ColombiaDlFrontRecognizer[size];
            }
        };
    }

    /**
     * A Java view over a native result context. Every accessor queries native code on each call,
     * so values are never cached on this object.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<ColombiaDlFrontRecognizer.Result> CREATOR  = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Restoring takes two steps: allocate an empty native result, then let the
                // inherited readFromParcel fill it from the parcel data.
                Result r = new Result(createNativeContext());
                fillFromParcel(r, in);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * The pointer is passed to the superclass as is. Callers must hand in a live native result
         * context, such as one from nativeConstruct, nativeCopy or the recognizer's result
         * context.
         */
        public Result(long ptr) {
            super(ptr);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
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
        public ColombiaDlFrontRecognizer.Result clone() {
            // nativeCopy returns a separate native handle, so the clone wraps its own context, not
            // the one this object uses.
            return new ColombiaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long context) {
            // Receives the context to free as an argument instead of reading getNativeContext(),
            // so the superclass decides which handle is released.
            nativeDestruct(context);
        }

        /**
         * Like the other field getters, this reads the value straight from the native context
         * through its paired static native method.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Dates come back as DateResult objects built on the native side, not as plain strings.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        public String getDriverRestrictions() {
            return driverRestrictionsNativeGet(getNativeContext());
        }

        public static native String licenceNumberNativeGet(long context);

        public static native String nameNativeGet(long context);

        public static native DateResult dateOfBirthNativeGet(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native String issuingAgencyNativeGet(long context);

        public static native String driverRestrictionsNativeGet(long context);

        @Override
        public String toString() {
            // Returns a fixed label whatever the result holds, so it cannot be used to inspect
            // extracted values.
            return "Colombia Dl Front Recognizer";
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded image bytes come directly from native code. Whether they are filled
            // depends on the recognizer's encode options.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A native handle of 0 means no full document image is available, and the method then
            // returns null instead of building an Image.
            long instance = fullDocumentImageNativeGet(getNativeContext());
            return instance != 0 ? ImageBuilder.buildImageFromNativeContext(instance, true, this) : null;
        }

        @Override
        public Image getFaceImage() {
            long instance = faceImageNativeGet(getNativeContext());
            // Same zero check as the full document image: a missing face image yields null.
            // Otherwise the Image is built from the handle with this result passed to the builder.
            return instance != 0 ? ImageBuilder.buildImageFromNativeContext(instance, true, this) : null;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native byte[] encodedFaceImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        public static native long faceImageNativeGet(long context);

        public static native void nativeDestruct(long context);

        public static native long nativeCopy(long context);

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long context);

        public static native void nativeDeserialize(long context, byte[] n);
    }

    /**
     * Native option accessors come in set/get pairs keyed by the recognizer's native context. The
     * public instance methods further down only forward to them.
     */
    public static native void returnFaceImageNativeSet(long context, boolean value);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean value);

    public static native boolean detectGlareNativeGet(long context);

    public static native void extractDateOfBirthNativeSet(long context, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean value);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void extractIssuingAgencyNativeSet(long context, boolean value);

    public static native boolean extractIssuingAgencyNativeGet(long context);

    public static native void extractDriverRestrictionsNativeSet(long context, boolean value);

    public static native boolean extractDriverRestrictionsNativeGet(long context);

    public static native void extractNameNativeSet(long context, boolean value);

    public static native boolean extractNameNativeGet(long context);

    public static native int faceImageDpiNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int value);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int value);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public ColombiaDlFrontRecognizer() {
        // Builds a new native recognizer context and delegates to the handle constructor, which
        // derives the matching Result.
        this(nativeConstruct());
    }

    public ColombiaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the handle returned by nativeGetNativeResultContext for this
        // recognizer's context, not a context of its own from Result.nativeConstruct. The
        // recognizer context must therefore already exist when this runs.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public ColombiaDlFrontRecognizer(Parcel in, long nativeContext) {
        // Same pairing of recognizer and Result as the handle constructor, with the parcel also
        // passed so the superclass can restore saved state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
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
    public ColombiaDlFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, options included, and the handle
        // constructor then derives a fresh Result for the copy.
        return new ColombiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, which avoids passing a context's own result back into
        // it.
        if (this != other) {
            // Any other type throws IllegalArgumentException, and so does null, because instanceof
            // is false for null. For a valid recognizer, its result's native context is passed to
            // nativeConsumeResult together with this recognizer's context.
            if (!(other instanceof ColombiaDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be ColombiaDlFrontRecognizer");
            }

            //noinspection ConstantConditions
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    public static native void nativeDestruct(long context);

    public static native long nativeCopy(long context);

    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long context);

    /**
     * Takes the receiving recognizer's context and the source result's context, both as raw
     * handles.
     */
    public static native void nativeConsumeResult(long context, long result);

    public static native void nativeDeserialize(long context, byte[] n);

    @Override
    public void setReturnFaceImage(boolean value) {
        // Each toggle writes straight to native state. A later shouldReturnFaceImage reads that
        // same state back, so no Java copy can drift from it.
        returnFaceImageNativeSet(this.getNativeContext(), value);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean value) {
        detectGlareNativeSet(this.getNativeContext(), value);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }

    public void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), value);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), value);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean value) {
        encodeFaceImageNativeSet(this.getNativeContext(), value);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    public void setExtractIssuingAgency(boolean value) {
        extractIssuingAgencyNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(this.getNativeContext());
    }

    public void setExtractDriverRestrictions(boolean value) {
        extractDriverRestrictionsNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractDriverRestrictions() {
        return extractDriverRestrictionsNativeGet(this.getNativeContext());
    }

    public void setExtractName(boolean value) {
        extractNameNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(this.getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange first and only then reaches the
        // native setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // Uses the same range check as the face image DPI before storing the full document image
        // DPI natively.
        fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        // The factors cross JNI as a float array from serializeToArray. Passing null fails with a
        // NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), value.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array read back from native code, using the array
        // form the setter writes.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }
}
