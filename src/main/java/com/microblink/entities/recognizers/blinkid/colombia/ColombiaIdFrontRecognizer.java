/*
 * Wraps a native recognizer for the front side of a Colombian ID and exposes its settings and
 * results to Java. Each option getter and setter forwards to a static native method and passes the
 * handle from getNativeContext(), so the settings live in the native object rather than in Java
 * fields. The nested Result works the same way: each read goes to the native result on demand, and
 * image handles are turned into Image objects only when they are present. Cloning, serializing,
 * moving results between recognizers and restoring from a Parcel all work by creating or copying
 * native contexts, then wrapping them in new Java objects.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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

/**
 * Implements the shared image, DPI, encoding, extension and glare option interfaces by forwarding
 * each one to native code, so these options can be driven through the interfaces without knowing
 * the concrete recognizer type.
 */
public final class ColombiaIdFrontRecognizer extends Recognizer<ColombiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once, when the class is initialized, so this call is made before any of the static
        // native methods below can be reached through this class.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Allocates a new native recognizer and returns its handle without creating a Java wrapper;
     * the Parcel creator uses this handle before the Parcel constructor reads state into it.
     */
    public static long createNativeContext() {
        return ColombiaIdFrontRecognizer.nativeConstruct();
    }

    /**
     * Like every boolean option below, this setter keeps no Java copy: the value goes straight to
     * the native context, and the matching should... getter reads it back from there.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean shouldEncodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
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
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * This option and the last-name option below come from no implemented interface, so they can
     * only be reached through this concrete type.
     */
    public void setExtractFirstName(boolean shouldExtractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), shouldExtractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public void setExtractLastName(boolean shouldExtractLastName) {
        extractLastNameNativeSet(getNativeContext(), shouldExtractLastName);
    }

    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * The DPI is checked by DpiOptionsUtils.checkDpiRange before anything is stored, so the native
     * setter is reached only once that check has returned normally. The face and signature DPI
     * setters below follow the same order.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * The factors object is flattened into a float array for the native side, so a null argument
     * fails with a NullPointerException before any native call is made.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Rebuilds a fresh ImageExtensionFactors from the float array held by the native side, which
     * is the reverse of the serializeToArray step in the setter.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Validates the value before forwarding it, in the same way as the full document DPI setter.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Validates the value before forwarding it, in the same way as the other DPI setters.
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Allocates a new native recognizer and hands it to the context constructor, so every
     * instance, including this default one, is built through the same path.
     */
    public ColombiaIdFrontRecognizer() {
        this(ColombiaIdFrontRecognizer.nativeConstruct());
    }

    /**
     * Takes the native context that is passed in and builds the Result from the result context
     * derived from it, so the Java result and the recognizer both refer to the same native object.
     */
    public ColombiaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Frees the given native recognizer. The context comes in as a parameter, so the caller
     * decides which handle is released.
     */
    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Returns the recognizer's settings as bytes produced by native code; deserialize accepts the
     * same form.
     */
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Loads bytes produced by serialize into this recognizer's existing native context rather than
     * creating a new one.
     */
    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * nativeCopy makes a separate native recognizer, and the new wrapper derives its own Result
     * from that copy, so changing the clone's settings leaves this instance unchanged.
     */
    @Override
    public ColombiaIdFrontRecognizer clone() {
        return new ColombiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Moves the other recognizer's result into this one on the native side, using the other's
     * result context as the source.
     */
    @Override
    public void consumeResultFrom(Entity otherRecognizer) {
        // Consuming from itself would mean copying onto the same native result, so this case
        // returns early without doing anything.
        if (this == otherRecognizer) return;
        // A null argument also fails this instanceof test, so it raises the
        // IllegalArgumentException below instead of a NullPointerException.
        if (!(otherRecognizer instanceof ColombiaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be ColombiaIdFrontRecognizer");
        }
        // The source is the other recognizer's result context, not its recognizer context, which
        // is why getResult() is called here.
        nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
    }

    /**
     * Used by Android to restore recognizers from a Parcel. Each restore allocates a new native
     * context before any state is read.
     */
    public static final Parcelable.Creator<ColombiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer>() {
        @Override
        public ColombiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // A fresh native context is created first, because the Parcel constructor needs a live
            // context to read the saved state into.
            return new ColombiaIdFrontRecognizer(parcel, ColombiaIdFrontRecognizer.createNativeContext());
        }

        @Override
        public ColombiaIdFrontRecognizer[] newArray(int size) {
            return new ColombiaIdFrontRecognizer[size];
        }
    };

    /**
     * Works like the context constructor but also passes the Parcel to the superclass, which
     * handles reading from it after the Result has been attached.
     */
    public ColombiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Everything below is implemented in native code and takes the raw context handle. The
     * recognizer-level calls above are thin wrappers around these.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * Receives two recognizer-side handles: this recognizer's own context and the result context
     * of the source recognizer.
     */
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean shouldEncodeSignatureImage);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeFullDocumentImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean shouldEncodeFaceImage);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean shouldExtractFirstName);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean shouldExtractLastName);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Accepts the array form produced by ImageExtensionFactors.serializeToArray, and its getter
     * returns the same form.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Holds no extracted data in Java. Each getter queries the native result when it is called, so
     * the values reflect the native state at the time of the call.
     */
    public final static class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Allocates an empty native result. The Result Parcel creator uses it so that there is a
         * context to read into.
         */
        public static long createNativeContext() {
            return ColombiaIdFrontRecognizer.Result.nativeConstruct();
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeCopy(long nativeContext);

        /**
         * The encoded image getters return raw byte arrays from native code, while the image
         * getters return a long handle that the Java getters must wrap.
         */
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        /**
         * Returns a long image handle in which zero means no image is available.
         * getFullDocumentImage checks for this before wrapping the handle.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Fetches the native image handle and wraps it into an Image only when an image is
         * actually present.
         */
        @Override
        public Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle is treated as no image, so the method returns null instead of building
            // an Image around it; callers must therefore handle null.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Follows the same zero-handle check as getFullDocumentImage: a zero handle gives null,
         * and any other value gives an Image built with this result as the third argument.
         */
        @Override
        public Image getSignatureImage() {
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the byte array from native code exactly as the native side supplies it, with no
         * check or conversion in Java.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Follows the same pattern as the other image getters, returning null when the native
         * handle is zero.
         */
        @Override
        public Image getFaceImage() {
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Wraps an existing native result context. The recognizer constructors and the clone
         * method pass in contexts they obtained beforehand.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * The copy gets its own native result, so destroying either the original or the clone
         * leaves the other one intact.
         */
        @Override
        public ColombiaIdFrontRecognizer.Result clone() {
            return new ColombiaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Returns the same fixed label for every instance, whatever has been extracted.
         */
        @Override
        public String toString() {
            return "Colombian ID front side";
        }

        /**
         * A static entry point that lets the Parcel creator call readFromParcel on a freshly built
         * result.
         */
        public static void readResultFromParcel(ColombiaIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Restoring from a Parcel takes two steps: first a new empty native result is allocated
         * and wrapped, then the parcel contents are read into it.
         */
        public static final Parcelable.Creator<ColombiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer.Result>() {
            @Override
            public ColombiaIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                // The native context has to exist before readResultFromParcel runs, because
                // reading fills an existing result rather than creating one.
                ColombiaIdFrontRecognizer.Result result = new ColombiaIdFrontRecognizer.Result(ColombiaIdFrontRecognizer.Result.createNativeContext());
                ColombiaIdFrontRecognizer.Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public ColombiaIdFrontRecognizer.Result[] newArray(int size) {
                return new ColombiaIdFrontRecognizer.Result[size];
            }
        };
    }
}
