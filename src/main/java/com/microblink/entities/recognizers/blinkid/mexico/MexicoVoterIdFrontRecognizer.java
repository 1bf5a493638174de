package com.microblink.entities.recognizers.blinkid.mexico;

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
 * Thin Java wrapper over a native recognizer: every option getter and setter reads or writes the
 * native instance behind getNativeContext(), so no option state is kept on the Java side. Its
 * Result wraps the native result context that belongs to this recognizer, obtained once in the
 * constructor.
 */
public final class MexicoVoterIdFrontRecognizer extends Recognizer<MexicoVoterIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Recorgnizer result object which holds all data that can be scanned from Mexico Voter ID Front
     * side.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
            EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult,
            FullDocumentImageResult, SignatureImageResult {

        /**
         * Get string identifying recognizer result
         *
         * @return string identifying recognizer result
         */
        @Override
        public String toString() {
            // This fixed label is the same for every instance and says nothing about the scanned
            // contents.
            return "Mexico Voter Id Front Recognizer";
        }

        /**
         * Creates new instance of <code>Result</code>.
         *
         * @param nativeContext
         *              memory address of native instance
         */
        public Result(long nativeContext) {
            // The context is taken as given; the superclass handles ownership and calls
            // destroyNativeContext on it when the Java object is released.
            super(nativeContext);
        }

        /**
         * Voter ID key of the scanned person. Getter of this Recognizer Result field is deprecated.
         */
        @Deprecated
        public String getElectorKey() {
            // Kept only for existing callers; the value is read from native memory on every call,
            // so two calls may return distinct String objects.
            return electorKeyNativeGet(getNativeContext());
        }

        /**
         * Gets the full name of person who is holding this ID.
         *
         * @return full name of card holder
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Gets date of birth of the card holder.
         *
         * @return date of birth field object from the result.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the sex of the card holder.
         *
         * @return sex of card holder
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets the address field of Mexico Voters ID.
         *
         * @return address field
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets the CURP field from Mexico Voters ID. CURP stands for *Clave Única de Registro de
         * Población*, which is a unique identification code assigned by the government.
         *
         * @return CURP of ID holder
         */
        public String getCurp() {
            return curpNativeGet(getNativeContext());
        }

        /**
         * Gets face image which has been extracted from Mexican Voters ID Front side.
         *
         * <p>Some recognizers don't extract face image by default, in which case this methods return
         * <code>null</code>!</p>
         *
         * @return face image which has been extracted from document.
         * @see FaceImageOptions
         */
        @Override
        public Image getFaceImage() {
            // A zero context means the native side has no face image, for example when returning
            // it was not enabled; in that case the method returns null instead of wrapping an
            // invalid pointer.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The image is built over native memory and gets this result as its owner, so it
                // should not be used after this result is destroyed.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Gets face image which has been extracted from Mexican Voters ID as jpg encoded image. For
         * quality and compression level of encoded image, {@link EncodeFaceImageOptions}.
         *
         * <p>Some recognizers don't extract face image by default, in which case this methods return
         * <code>null</code>!</p>
         *
         * @return jpg encoded face image image which has been extracted from document.
         * @see FaceImageOptions
         * @see EncodeFaceImageOptions
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // May be null or empty when encoding of the face image was not enabled on the
            // recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets document image. By default, only ID image is returned, with dimensions that would
         * suffice for FullDocumentImageDpi if that is set in options. If you want to get extended
         * image that also contains some parts of the surrounding background, configure
         * FullDocumentImageExtensionFactors. To be able to get document image, you must set
         * ReturnFullDocumentImage in recognizer options.
         *
         * @return quadrangle image representing document that was scanned
         */
        @Override
        public Image getFullDocumentImage() {
            // Same zero check as for the face image: zero means no image was kept, and the method
            // returns null.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Gets document image as jpg encoded image. By default, only ID image is returned, with
         * dimensions that would suffice for FullDocumentImageDpi if that is set in options. If you want
         * to get extended image that also contains some parts of the surrounding background, configure
         * FullDocumentImageExtensionFactors. To be able to get document image, you must set
         * ReturnFullDocumentImage in recognizer options. For quality and compression level of encoded
         * image, {@link EncodeFullDocumentImagesOptions}.
         *
         * @return jpg encoded quadrangle image representing document that was scanned
         * @see FullDocumentImageOptions
         * @see EncodeFullDocumentImagesOptions
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from the native result and are only present when
            // full document image encoding was enabled.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Holder's signature
         * @return signature image
         */
        @Override
        public Image getSignatureImage() {
            // Zero means no signature image was kept, so null is returned instead of an Image over
            // an invalid address.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Holder's signature encoded as JPEG byte array. For quality and compression level of
         * encoded image, {@link EncodeSignatureImageOptions}.
         *
         * @return jpg encoded signature image image which has been extracted from document.
         * @see EncodeSignatureImageOptions
         * @see SignatureImageOptions
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            // Present only when signature encoding was enabled; otherwise the native side decides
            // what is returned.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] serialize() {
            // Output is an opaque native byte format; it should only be fed back to deserialize on
            // a result of this same type.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] in) {
            // This overwrites the existing native result in place, and the native context stays
            // the same.
            nativeDeserialize(getNativeContext(), in);
        }

        @Override
        public Result clone() {
            // nativeCopy makes a separate native instance, so the clone and the original can be
            // destroyed independently.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees the native result. After this, any Image built from it must no longer be used.
            nativeDestruct(nativeContext);
        }

        /**
         * Destroys unmanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @param nativeContext
         *              memory address of native instance
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Serializes unamanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @param nativeContext
         *              memory address of native instance
         * @return serialized object
         */
        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Deserializes unamanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @param nativeContext
         *              memory address of native instance
         * @param in
         *              data for deserialization
         */
        public static native void nativeDeserialize(long nativeContext, byte[] in);

        /**
         * Constructs unmanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @return memory address of new native instance.
         */
        public static native long nativeConstruct();

        /**
         * Creates deep copy of unmanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @param nativeContext
         *           memory address of native instance to be copied
         * @return memory address of new native instance.
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Native getter for <code>electorKey</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>electorKey</code> field
         */
        public static native String electorKeyNativeGet(long nativeContext);

        /**
         * Native getter for <code>fullName</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>fullName</code> field
         */
        public static native String fullNameNativeGet(long nativeContext);

        /**
         * Native getter for <code>address</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>address</code> field
         */
        public static native String addressNativeGet(long nativeContext);

        /**
         * Native getter for <code>curp</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>curp</code> field
         */
        public static native String curpNativeGet(long nativeContext);

        /**
         * Native getter for <code>dateOfBirth</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>dateOfBirth</code> field
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Native getter for <code>sex</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>sex</code> field
         */
        public static native String sexNativeGet(long nativeContext);

        /**
         * Native getter for <code>faceImage</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>faceImage</code> field
         */
        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Native getter for <code>fullDocumentImage</code> field
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>fullDocumentImage</code> field
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Native getter for <code>signatureImage</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>signatureImage</code> field
         */
        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Native getter for <code>encodedFaceImage</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>encodedFaceImage</code> field
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Native getter for <code>encodedFullDocumentImage</code> field
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>encodedFullDocumentImage</code> field
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Native getter for <code>encodedSignatureImage</code> field.
         *
         * @param nativeContext
         *            memory address of native instance
         * @return the value of <code>encodedSignatureImage</code> field
         */
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Creates unmanaged <code>MexicoVoterIdFrontRecognizer.Result</code> instance.
         *
         * @return memory address of new native instance
         */
        public static long constructNativeResultContext() {
            // Makes a fresh, empty native result that is used as the target when restoring a
            // result from a Parcel.
            return nativeConstruct();
        }

        /**
         * Reads native result from parcel into the given <code>Result</code> object.
         *
         * @param result
         * 			result object to fill
         * @param dest
         * 			parcel object which contains serialized native result object
         */
        public static void readFromParcel(Result result, Parcel dest) {
            // Delegates to the inherited instance method, which fills the native result from the
            // serialized data in the parcel.
            result.readFromParcel(dest);
        }

        /**
         * Unparcelling needs a native result to exist before its data can be read into it, so one
         * is constructed first.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Construct first, then read: readFromParcel writes into an existing native
                // context and does not allocate one.
                Result result = new Result(Result.constructNativeResultContext());
                Result.readFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // The array slots stay null; Parcelable only uses this for sizing.
                return new Result[size];
            }
        };
    }


    static {
        // The native library has to be loaded before any native method here runs, including
        // nativeConstruct in the default constructor.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Creates new instance of <code>MexicoVoterIdFrontRecognizer</code>. Creates native recognizer
     * with default settings.
     */
    public MexicoVoterIdFrontRecognizer() {
        // Allocates a native recognizer with default settings. This Java object takes ownership of
        // it through the superclass.
        this(nativeConstruct());
    }

    /**
     * Creates new instance of <code>MexicoVoterIdFrontRecognizer</code>.
     *
     * @param nativeContext
     *          memory address of native instance
     */
    public MexicoVoterIdFrontRecognizer(long nativeContext) {
        // The result wraps the native result context that belongs to this recognizer, not a
        // separate copy, so the result reflects each recognition in place.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates new instance of <code>MexicoVoterIdFrontRecognizer</code> from Parcel.
     *
     * @param dest
     *          parcel object which is holding serialized native recognizer object
     */
    public MexicoVoterIdFrontRecognizer(Parcel dest, long nativeContext) {
        // The superclass fills the freshly constructed native recognizer from the parcel after the
        // result wrapper is attached.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), dest);
    }

    /**
     * Native getter for <code>returnFaceImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>returnFaceImage</code> field
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Native setter for <code>returnFaceImageNativeSet</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param returnFaceImage
     *          value of <code>returnFaceImage</code> field to set
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Native getter for <code>returnFullDocumentImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>returnFullDocumentImage</code> field
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native setter for <code>returnFullDocumentImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param returnFullDocumentImage
     *          value of <code>returnFullDocumentImage</code> field to set
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Native getter for <code>returnSignatureImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>returnSignatureImage</code> field
     */
    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * Native setter for <code>returnSignatureImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param returnSignatureImage
     *          value of <code>returnSignatureImage</code> field to set
     */
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    /**
     * Native getter for <code>encodeFaceImageNativeGet</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>encodeFaceImageNativeGet</code> field
     */
    public static native boolean encodeFaceImageNativeGet(long nativeContext);


    /**
     * Native setter for <code>encodeFaceImageNativeSet</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param encodeFaceImage
     *          value of <code>encodeFaceImage</code> field to set
     */
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * Native getter for <code>encodeFullDocumentImageNativeGet</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>encodeFullDocumentImageNativeGet</code> field
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);


    /**
     * Native setter for <code>encodeFullDocumentImageNativeSet</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param encodeFullDocumentImage
     *          value of <code>encodeFullDocumentImage</code> field to set
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Native getter for <code>encodeSignatureImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>encodeSignatureImage</code> field
     */
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);


    /**
     * Native setter for <code>encodeSignatureImage</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param encodeSignatureImage
     *          value of <code>encodeSignatureImage</code> field to set
     */
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    /**
     * Native getter for <code>detectGlare</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>detectGlare</code> field
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Native setter for <code>detectGlare</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param detectGlare
     *          value of <code>detectGlare</code> field to set
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Native getter for <code>extractFullName</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>extractFullName</code> field
     */
    public static native boolean extractFullNameNativeGet(long nativeContext);

    /**
     * Native setter for <code>extractFullName</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param shouldExtract
     *          value of <code>extractFullName</code> field to set
     */
    public static native void extractFullNameNativeSet(long nativeContext, boolean shouldExtract);

    /**
     * Native getter for <code>extractAddress</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>extractAddress</code> field
     */
    public static native boolean extractAddressNativeGet(long nativeContext);

    /**
     * Native setter for <code>extractAddress</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param shouldExtract
     *          value of <code>extractAddress</code> field to set
     */
    public static native void extractAddressNativeSet(long nativeContext, boolean shouldExtract);

    /**
     * Native getter for <code>extractCurp</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>extractCurp</code> field
     */
    public static native boolean extractCurpNativeGet(long nativeContext);

    /**
     * Native setter for <code>extractCurp</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param shouldExtract
     *          value of <code>extractCurp</code> field to set
     */
    public static native void extractCurpNativeSet(long nativeContext, boolean shouldExtract);

    /**
     * Native getter for <code>faceImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>faceImageDpi</code> field
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * Native setter for <code>faceImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param dpi
     *          value of <code>faceImageDpi</code> field to set
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Native getter for <code>fullDocumentImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>fullDocumentImageDpi</code> field
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Native setter for <code>fullDocumentImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param dpi
     *          value of <code>fullDocumentImageDpi</code> field to set
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Native getter for <code>fullDocumentImageExtensionFactors</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>fullDocumentImageExtensionFactors</code> field
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Native setter for <code>fullDocumentImageExtensionFactors</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param extensionFactors
     *          value of <code>fullDocumentImageExtensionFactors</code> field to set
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    /**
     * Native getter for <code>signatureImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @return the value of <code>signatureImageDpi</code> field
     */
    public static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Native setter for <code>signatureImageDpi</code> field.
     *
     * @param nativeContext
     *            memory address of native instance
     * @param dpi
     *          value of <code>signatureImageDpi</code> field to set
     */
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * All option accessors below go directly to native memory and share no Java-side cache, so
     * reads always show the latest native value.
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
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detect) {
        detectGlareNativeSet(getNativeContext(), detect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocument) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocument);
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

    /**
     * Indicates whether this recognizer should extract address field (i.e. <code>address</code>).
     *
     * @param extractAddress
     *              <code>true</code> if recognizer should extract address, <code>false</code> otherwise.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Determines whether this recognizer should extract address field (i.e. <code>address</code>).
     *
     * @return <code>true</code> if recognizer should extract address, <code>false</code> otherwise.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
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
     * Indicates whether this recognizer should extract full name field (i.e. <code>fullName</code>).
     *
     * @param extract
     *              <code>true</code> if recognizer should extract full name, <code>false</code> otherwise.
     */
    public void setExtractFullName(boolean extract) {
        extractFullNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Determines whether this recognizer should extract full name field (i.e. <code>fullName</code>).
     *
     * @return <code>true</code> if recognizer should extract full name, <code>false</code> otherwise.
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    /**
     * Indicates whether this recognizer should extract CURP field.
     *
     * @param extractCurp
     *              <code>true</code> if recognizer should extract CURP, <code>false</code> otherwise.
     */
    public void setExtractCurp(boolean extractCurp) {
        extractCurpNativeSet(getNativeContext(), extractCurp);
    }

    /**
     * Determines whether this recognizer should extract CURP field.
     *
     * @return <code>true</code> if recognizer should extract CURP, <code>false</code> otherwise.
     */
    public boolean shouldExtractCurp() {
        return extractCurpNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range is checked before the native set, so a value out of range is rejected by
        // DpiOptionsUtils and never reaches native code.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as for the face DPI, done before the value is written natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors requiredExtensionFactors) {
        // A null argument throws here, before the native call. The factors go across as a flat
        // float array in the order given by serializeToArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), requiredExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // createFromArray has to read the array in the same order that serializeToArray wrote it.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same range check as the other DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Creates unmanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @return memory address of new native instance
     */
    public static native long nativeConstruct();

    /**
     * Destroys unmanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @param nativeContext
     *          memory address of native instance
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Serializes unamanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @param nativeContext
     *          memory address of native instance
     * @return serialized object
     */
    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Deserializes unamanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @param nativeContext
     *          memory address of native instance
     * @param in
     *          data for deserialization
     */
    public static native void nativeDeserialize(long nativeContext, byte[] in);

    /**
     * Creates deep copy of unmanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @param nativeContext
     *          memory address of native instance to be copied
     * @return memory address of new native instance.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Consumes another native recognizer object and copies results to this recognizer's native object.
     *
     * @param nativeContext
     *          memory address of native recognizer instance to consume result
     * @param recognizerContext
     *          memory address of native recognizer instance to be consumed
     */
    public static native void nativeConsumeResult(long nativeContext, long recognizerContext);

    /**
     * Frees the native recognizer; the superclass makes this call with the context it owns.
     */
    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Opaque native format, meant only for deserialize on another
        // MexicoVoterIdFrontRecognizer.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] in) {
        nativeDeserialize(getNativeContext(), in);
    }

    @Override
    public MexicoVoterIdFrontRecognizer clone() {
        // Deep-copies the native recognizer, so the clone gets its own result context and its own
        // settings.
        return new MexicoVoterIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Copies the recognition results of another recognizer of this exact type into this one's
     * native object.
     */
    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself would copy the native result onto itself, so it returns early.
        if (this == recognizer) {
            return;
        }
        // The native call reads the other context as this recognizer's own result layout, so any
        // other type is rejected.
        if (!(recognizer instanceof MexicoVoterIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MexicoVoterIdFrontRecognizer");
        }
        // It passes the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }


    /**
     * Parcelable creator for <code>MexicoVoterIdFrontRecognizer</code>.
     */
    public static final Parcelable.Creator<MexicoVoterIdFrontRecognizer> CREATOR = new Parcelable.Creator<MexicoVoterIdFrontRecognizer>() {
        @Override
        public MexicoVoterIdFrontRecognizer createFromParcel(Parcel source) {
            // A new native instance is made first, and the Parcel constructor then restores
            // settings into it.
            return new MexicoVoterIdFrontRecognizer(source, MexicoVoterIdFrontRecognizer.constructNativeContext());
        }

        @Override
        public MexicoVoterIdFrontRecognizer[] newArray(int size) {
            return new MexicoVoterIdFrontRecognizer[size];
        }
    };


    /**
     * Creates unmanaged <code>MexicoVoterIdFrontRecognizer</code> instance.
     *
     * @return memory address of new native instance
     */
    public static long constructNativeContext() {
        // Each call allocates a new native recognizer, which the caller then owns.
        return nativeConstruct();
    }
}
