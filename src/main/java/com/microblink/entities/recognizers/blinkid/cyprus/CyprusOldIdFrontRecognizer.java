/*
 * Wraps a native recognizer for the front of an old Cyprus ID card. Options cover the face image,
 * full document image, their DPI, encoding, extension factors, glare detection and which text
 * fields to extract. This object and its nested Result hold only native handles, and each accessor
 * passes the handle to a static native method. The library is loaded when the class is
 * initialised. A recognizer handle is obtained first and the Result is bound to the result context
 * native code reports for it. The Result exposes surname, name, document number, ID number and the
 * face and full document images, raw or encoded.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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

/**
 * Class represents the recognizer for Cyprus ID front.
 */
public final class CyprusOldIdFrontRecognizer extends Recognizer<CyprusOldIdFrontRecognizer.Result> implements
                                                   FaceImageOptions, FullDocumentImageOptions,
                                                   FaceImageDpiOptions, FullDocumentImageDpiOptions,
                                                   EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
                                                   FullDocumentImageExtensionOptions, GlareDetectorOptions {
    static {
        // Runs once at class initialisation, ahead of any constructor of this class or native call
        // made through it.
        LibraryLoader.ensureLoaded();
    }

    @Override
    public final void destruct(long context) {
        // Releases exactly the handle the caller supplies, which need not be this object's current
        // context.
        nativeDestruct(context);
    }

    @Override
    public final byte[] serialize() {
        // Native code produces the whole byte form because no settings are held in Java fields.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        // The array is forwarded untouched. Any validation of its contents can only happen on the
        // native side.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final CyprusOldIdFrontRecognizer clone() {
        // The returned recognizer wraps the handle from nativeCopy, and the long constructor then
        // derives its Result from that handle.
        return new CyprusOldIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Passing this recognizer to itself is a no-op. Passing null skips this branch, fails
        // instanceof and throws IllegalArgumentException.
        if (this != other) {
            if (!(other instanceof CyprusOldIdFrontRecognizer)) {
                // Results are only consumed from another CyprusOldIdFrontRecognizer; any other
                // Entity type is rejected here.
                throw new IllegalArgumentException("Parameter type has to be CyprusOldIdFrontRecognizer");
            }
            // Native code receives this recognizer's handle and the other recognizer's result
            // handle, not the other recognizer's own handle.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    /**
     * Creates new Cyprus Old Id front recognizer
     */
    public CyprusOldIdFrontRecognizer() {
        // Allocates a native recognizer and hands it to the handle constructor, so Result creation
        // lives in one place.
        this(nativeConstruct());
    }

    public CyprusOldIdFrontRecognizer(long recognizerContext) {
        // The Result's handle is looked up from this recognizer context rather than allocated
        // separately, which ties the Result to what this recognizer extracts.
        super(recognizerContext, new Result(nativeGetNativeResultContext(recognizerContext)));
    }

    /**
     * Method returns whether the face image is going to be returned
     *
     * @return whether face image is going to be returned
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        // Read back from native state on each call, so it always matches what the last
        // setReturnFaceImage call wrote there.
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Method sets whether face image is going to be returned
     *
     * @param returnFaceImage flag whether face image is going to be returned
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        // Encoding the face image is a separate flag from returning it; each is read and written
        // through its own native pair.
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Method sets whether surname is going to be extracted
     *
     * @param extractSurname flag whether surname is going to be extracted
     */
    public final void setExtractSurname(boolean extractSurname) {
        // Field extraction flags such as this one go straight to native state, and the matching
        // should method reads them back.
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Method returns whether surname is going to be extracted
     *
     * @return flag whether surname is going to be extracted
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldDetectGlare() {
        // Glare detection is held only on the native side, like every other option here.
        return detectGlareNativeGet( getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        // Returning and encoding the full document image are controlled independently, each by its
        // own native setter.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Method sets if document's document number should be extracted
     *
     * @param extractDocumentNumber flag if document's document number should be extracted
     */
    public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
        // The document number flag is stored natively. The extracted value itself is read later
        // from Result.getDocumentNumber().
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * Method returns whether document's document number should be extracted or not
     *
     * @return flag whether document's document number should be extracted or not
     */
    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    /**
     * Method sets whether name is going to be extracted
     *
     * @param extractName flag whether name is going to be extracted
     */
    public final void setExtractName(boolean extractName) {
        // Flag for the name field, written natively and paired with shouldExtractName().
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Method returns whether name is going to be extracted
     *
     * @return flag whether name is going to be extracted
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        // The face image DPI is kept separately from the full document image DPI.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(final int faceImageDpi) {
        // The check runs before the native write, so if checkDpiRange throws, the stored face DPI
        // is left unchanged.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(final int documentImageDpi) {
        // Same guard as for the face DPI: a value that makes checkDpiRange throw never reaches
        // fullDocumentImageDpiNativeSet.
        DpiOptionsUtils.checkDpiRange(documentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), documentImageDpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors factors) {
        // Factors are flattened to a float array by serializeToArray() before crossing into native
        // code. A null argument throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array by createFromArray, the reverse of the flattening
        // done in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Class that holds the result of CyprusOldIdFront Recognizer.
     */
    public final static class Result extends Recognizer.Result
                                     implements EncodedFaceImageResult, FaceImageResult, EncodedFullDocumentImageResult,
                                                FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A native result is allocated first so that readFromParcel has a handle to
                // restore the parcel's data into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Creates result bound to the given native context
         */
        public Result(long nativeContext) {
            // Binds to an existing handle without allocating a native result.
            super(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            // Inside Result, this unqualified call resolves to Result.nativeSerialize, which
            // shadows the outer method of the same name.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            // The copy wraps the handle nativeCopy returns, using Result's own nativeCopy and not
            // the recognizer's.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long context) {
            // Frees the result handle that the caller passes in.
            nativeDestruct(context);
        }

        /**
         * Returns the raw information about holder's surname.
         *
         * @return the raw information about holder's surname.
         */
        public final String getSurname() {
            // Each text getter reads the native result on every call; no value is stored in this
            // object.
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns the raw information about holder's name.
         *
         * @return the raw information about holder's name.
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns the document's document number.
         *
         * @return document's document number.
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the document's ID number.
         *
         * @return document's ID number.
         */
        public final String getIdNumber() {
            // The ID number has no matching extraction flag in the recognizer above; it is read
            // the same way as the other text fields.
            return idNumberNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Returns the encoded bytes from native code as they are; the Java side does no
            // conversion.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // A handle of 0 means no face image is held. For example, a return of 0 gives null to
            // the caller instead of an Image.
            final long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            if (faceImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                // Built the same way as the face image: a non-zero handle is wrapped by
                // ImageBuilder together with this result.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final String toString() {
            // Constant label with no extracted data in it.
            return "Cyprus Old Id Front Recognizer";
        }

        /**
         * These shadow the outer class's natives that share their names and take result handles,
         * not recognizer handles.
         */
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] array);
        public static native long nativeCopy(long nativeContext);
        public static native long nativeConstruct();
        public static native String surnameNativeGet(long nativeContext);
        public static native String nameNativeGet(long nativeContext);
        public static native String documentNumberNativeGet(long nativeContext);
        public static native String idNumberNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * Recognizer-level natives, each called with the handle from getNativeContext() or, for
     * nativeDestruct, the handle given to destruct.
     */
    public static native void nativeDestruct(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] array);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    public static native long nativeConstruct();
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean extractSurnameNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean returnFullDocumentImageNativeGet(final long nativeContext);
    public static native void returnFullDocumentImageNativeSet(final long nativeContext, final boolean returnFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(final long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(final long nativeContext, final boolean encodeFullDocumentImage);
    public static native boolean extractDocumentNumberNativeGet(long nativeContext);
    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native void extractNameNativeSet(long nativeContext, boolean extractName);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(final long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(final long nativeContext, final int dpi);
    public static native void fullDocumentImageExtensionFactorsNativeSet(final long nativeContext, final float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(final long nativeContext);

    public static final Parcelable.Creator<CyprusOldIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdFrontRecognizer>() {
        @Override
        public CyprusOldIdFrontRecognizer createFromParcel(Parcel in) {
            // The native recognizer is created before the parcel constructor runs, so restored
            // state is written into a live handle.
            return new CyprusOldIdFrontRecognizer(in, createNativeContext());
        }

        @Override
        public CyprusOldIdFrontRecognizer[] newArray(int size) {
            return new CyprusOldIdFrontRecognizer[size];
        }
    };

    public static long createNativeContext() {
        // Public so the Parcel creator can obtain a handle the same way the no-argument
        // constructor does.
        return nativeConstruct();
    }

    public CyprusOldIdFrontRecognizer(Parcel in, long nativeContext) {
        // Matches the long constructor but also passes the parcel to the superclass constructor
        // for restoring state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }
}
