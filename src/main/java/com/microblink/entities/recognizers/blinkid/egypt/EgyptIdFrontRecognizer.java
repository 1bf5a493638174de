/*
 * Wraps a natively implemented recognizer for the front side of an Egypt ID card, where each Java
 * object holds only a long handle to its native instance. Every option getter and setter passes
 * that handle to a static native method, so no settings are kept on the Java side. The nested
 * Result is built from the result context that nativeGetNativeResultContext returns for the
 * recognizer handle, and it reads text fields and images from native memory whenever they are
 * requested. Construction, copying, serialization and destruction each go through the matching
 * native construct, copy, serialize and destruct calls.
 */
package com.microblink.entities.recognizers.blinkid.egypt;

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

public final class EgyptIdFrontRecognizer extends Recognizer<EgyptIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Builds recognizers from a Parcel; each one gets a freshly constructed native handle that the
     * superclass constructor then fills from the parcel data.
     */
    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR;

    public static native long nativeConstruct();

    public static native void nativeDestruct(long j);

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native void nativeConsumeResult(long nativeInstance, long nativeResultUsedIn);

    public static native long nativeCopy(long j);

    public static native byte[] nativeSerialize(long j);

    static {
        // Sits in the static initializer, so it runs once when the class is initialized, before
        // CREATOR is assigned and before any native method of this class can be reached.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<EgyptIdFrontRecognizer>() {
            @Override
            public final EgyptIdFrontRecognizer createFromParcel(Parcel parcel) {
                // The native handle has to exist before the superclass constructor runs, because
                // that constructor reads the parcel into that handle.
                return new EgyptIdFrontRecognizer(parcel, createNativeHandle());
            }

            @Override
            public final EgyptIdFrontRecognizer[] newArray(int i) {
                return new EgyptIdFrontRecognizer[i];
            }
        };
    }

    /**
     * Holds a native result handle and exposes the recognized fields through native getters, so
     * every call reads the native state as it is at that moment.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<com.microblink.entities.recognizers.blinkid.egypt.EgyptIdFrontRecognizer.Result> CREATOR;

        public static native String documentNumberNativeGet(long j);

        public static native byte[] encodedFaceImageNativeGet(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native long faceImageNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native String nationalNumberNativeGet(long j);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native long nativeCopy(long j);

        public static native byte[] nativeSerialize(long j);

        static {
            CREATOR = new Parcelable.Creator<Result>() {
                @Override
                public final Result createFromParcel(Parcel parcel) {
                    // The native result is allocated first and only then filled from the parcel;
                    // reading into the Result before it has a handle would leave nothing to write
                    // into.
                    Result result = new Result(createNativeResultHandle());
                    readResultFromParcel(result, parcel);
                    return result;
                }

                @Override
                public final Result[] newArray(int i) {
                    return new Result[i];
                }
            };
        }

        @Override
        public final Image getFaceImage() {
            // A native image pointer of 0 means no face image is available, and the method then
            // returns null instead of building an Image.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // This Result is passed along with the native pointer when the Image is built.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            // Handled the same way as the face image: a pointer of 0 gives null.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        public final String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Only wraps the given native handle; the native side must already have allocated it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeResultHandle() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result target, Parcel source) {
            target.readFromParcel(source);
        }

        @Override
        public final String toString() {
            return "Egypt Id Front Recognizer";
        }

        /**
         * Releases the native result that the given handle points to; the object must not be read
         * after this.
         */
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

        /**
         * Wraps the handle returned by nativeCopy in a new Result instead of sharing this object's
         * handle.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    public static native boolean extractNationalNumberNativeGet(long j);

    public static native void extractNationalNumberNativeSet(long j, boolean z);

    public static native boolean returnFaceImageNativeGet(long j);

    public static native void returnFaceImageNativeSet(long j, boolean z);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);

    public static native int faceImageDpiNativeGet(long j);

    public static native void faceImageDpiNativeSet(long j, int i);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    /**
     * Used by CREATOR; the Result wraps the result context taken from the recognizer's own native
     * handle, so both refer to the same native object.
     */
    public EgyptIdFrontRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Static factory so CREATOR can allocate a native instance before the constructor is invoked.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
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

    /**
     * The native instance is copied first, and the copy then goes through the long-handle
     * constructor, which attaches a Result for the copy's own result context.
     */
    @Override
    public final EgyptIdFrontRecognizer clone() {
        return new EgyptIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Passing this recognizer as the source does nothing; a source of the same class hands its
     * result context to nativeConsumeResult, and any other entity type throws
     * IllegalArgumentException.
     */
    @Override
    public final void consumeResultFrom(Entity sourceEntity) {
        if (this != sourceEntity) {
            if (sourceEntity instanceof EgyptIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), sourceEntity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be EgyptIdFrontRecognizer");
        }
    }

    @Override
    public final void setReturnFaceImage(boolean enable) {
        returnFaceImageNativeSet(getNativeContext(), enable);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean enable) {
        detectGlareNativeSet(getNativeContext(), enable);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Unlike most of the setters in this class, this one belongs to no implemented option
     * interface and exists only on this recognizer.
     */
    public final void setExtractNationalNumber(boolean extractNationalNumber) {
        extractNationalNumberNativeSet(getNativeContext(), extractNationalNumber);
    }

    public final boolean shouldExtractNationalNumber() {
        return extractNationalNumberNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean enable) {
        returnFullDocumentImageNativeSet(getNativeContext(), enable);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * The value goes through DpiOptionsUtils.checkDpiRange before it reaches the native setter, so
     * the range check runs ahead of any native change.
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

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Uses the same range check as the face image DPI setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross to native code as a float array from serializeToArray; a null argument
        // fails with a NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Turns the native float array back into factors with createFromArray, the reverse of the
        // setter's conversion.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Allocates a new native recognizer and passes the handle to the long-handle constructor.
     */
    public EgyptIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result wraps the result context that belongs to this native handle, so reading it shows
     * what this recognizer has produced.
     */
    public EgyptIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }
}
