/*
 * Bridges a native Jordan ID front-side recognizer to Java by storing a long native handle and
 * passing it to static native methods for every setting and every result field. The static block
 * loads the native library before any native call. A recognizer is then built around a new handle
 * from nativeConstruct or nativeCopy, and its Result wraps the result handle that the recognizer's
 * own native context reports. When unparcelling, CREATOR first allocates a fresh native context
 * and then lets the superclass restore state from the Parcel. Image getters turn a zero native
 * handle into null.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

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
 * A subclass of {@link com.microblink.entities.Entity} which performs scanning and recognition of
 * Jordan ID documents.
 */
public final class JordanIdFrontRecognizer extends Recognizer<JordanIdFrontRecognizer.Result> implements FaceImageOptions, EncodeFaceImageOptions, FullDocumentImageDpiOptions, FaceImageDpiOptions, FullDocumentImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    // native initialization has to happen before the creator is set up
    static {
        // Java runs static initializers in textual order, so this block runs before the CREATOR
        // field is initialized and before any native method such as nativeConstruct can be
        // invoked; without the library loaded those calls would fail with UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    /** Creator of JordanIdFrontRecognizer class which enables unparceling it. */
    public static final Parcelable.Creator<JordanIdFrontRecognizer> CREATOR = new Parcelable.Creator<JordanIdFrontRecognizer>() {
        /**
         * Create array of JordanIdFrontRecognizer objects of requested size
         * @param size size of the array
         * @return empty array of requested size
         */
        @Override
        public JordanIdFrontRecognizer[] newArray(int size) {
            // The array slots start as null and are meant to be filled one by one through
            // createFromParcel.
            return new JordanIdFrontRecognizer[size];
        }

        /**
         * Unparcel JordanIdFrontRecognizer object from {@link Parcel}.
         * @param p parcel from which JordanIdFrontRecognizer should be read.
         * @return JordanIdFrontRecognizer read from parcel.
         */
        @Override
        public JordanIdFrontRecognizer createFromParcel(Parcel p) {
            // A new native recognizer context is allocated before the constructor reads the
            // parcel. The byte argument only selects the three-parameter overload, and its value
            // is ignored.
            return new JordanIdFrontRecognizer(p, newNativeContext(), (byte) 0);
        }
    };

    /**
     * Used by {@link #CREATOR} to unparcel the recognizer.
     */
    public JordanIdFrontRecognizer(Parcel p, long nativeContext, byte unused) {
        // The byte parameter is never read. It only gives this constructor a distinct signature,
        // and all work is delegated to the (Parcel, long) constructor.
        this(p, nativeContext);
    }

    /**
     * Each call allocates a new native recognizer object. destruct, through nativeDestruct, is the
     * matching release for such a handle.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * Represents a result of Jordan ID Front Recognizer
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {
        /** Creator for JordanIdFrontRecognizer.Result */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            /**
             * Creates JordanIdFrontRecognizer.Result array of desired size
             *
             * @param size size of the array
             * @return array desired size
             */
            @Override
            public Result[] newArray(int size) {
                // The slots start as null and are filled through createFromParcel.
                return new Result[size];
            }

            /**
             * Unparcel JordanIdFrontRecognizer.Result from {@link Parcel}
             *
             * @param p Parcel from which result should be unparcelled from.
             * @return JordanIdFrontRecognizer.Result unparcelled from {@link Parcel}
             */
            @Override
            public Result createFromParcel(Parcel p) {
                // The unparcelled result gets its own freshly constructed native context rather
                // than one owned by a recognizer, so it stands alone.
                Result result = new Result(newNativeContext());
                // readFromParcel needs the native context to exist already, which is why
                // construction must come first.
                populateFromParcel(result, p);
                return result;
            }
        };

        public static long newNativeContext() {
            // Inside Result, nativeConstruct resolves to Result's own static native method, which
            // shadows the recognizer's method of the same name, so this allocates a result object
            // rather than a recognizer.
            return nativeConstruct();
        }

        public static void populateFromParcel(Result result, Parcel p) {
            // This delegates to the inherited readFromParcel, which writes the parcelled state
            // into the result's existing native context.
            result.readFromParcel(p);
        }

        @Override
        public final byte[] serialize() {
            // The byte layout is produced entirely by native code and is meant to be read back by
            // deserialize on a result of this same type.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            // This overwrites the native state of this result in place; no new handle is created.
            nativeDeserialize(getNativeContext(), data);
        }

        /** Creates a copy of this JordanIdFrontRecognizer.Result */
        @Override
        public Result clone() {
            // The copy wraps the new handle returned by nativeCopy rather than sharing this
            // result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // The handle to release is passed in as a parameter instead of being read from
            // getNativeContext, so the caller chooses which native object is freed.
            nativeDestruct(nativeContext);
        }

        /**
         * Constructs the object from native context.
         * @param nativeContext native context used to initialize JordanIdFrontRecognizer.Result.
         */
        public Result(long nativeContext) {
            // Both the creator path and the recognizer constructors end here, handing the native
            // handle to Recognizer.Result.
            super(nativeContext);
        }

        /**
         * Retrieves the national number.
         *
         * @return National number
         */
        public String getNationalNumber() {
            // Each call reads the value directly from the native result; no Java field caches it
            // between calls.
            return nationalNumberNativeGet(getNativeContext());
        }

        /**
         * Retrieves the sex.
         *
         * @return Sex
         */
        public String getSex() {
            // Like the other field getters, this reflects whatever the native result currently
            // holds, so the value can change after further recognition.
            return sexNativeGet(getNativeContext());
        }

        /**
         * Retrieves the name.
         *
         * @return Name
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Retrieves the date of birth.
         *
         * @return Date of birth
         */
        public DateResult getDateOfBirth() {
            // Native code returns a ready-made DateResult object here, unlike the image getters,
            // which receive a raw handle and build the Image in Java.
            return dateOfBirthNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A handle of 0 signals that the native result holds no face image.
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            if (faceImageNativeContext != 0) {
                // The native image handle is wrapped into an Image, with this result passed as the
                // last argument together with the handle.
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            }
            // Callers must be prepared for null whenever the native side reported no face image.
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // There is no Java-side check, so whatever the native getter returns, including null,
            // is passed straight to the caller.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // The same zero-handle rule as for the face image applies to the full document image.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // These are the encoded bytes as the native getter returns them; no Java-side check is
            // made.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // This returns a fixed label identifying the recognizer type, not the contents of the
            // recognized fields.
            return "Jordan Id Front Recognizer";
        }

        /**
         * These native methods operate on result handles and are distinct from the same-named
         * recognizer methods declared on the outer class.
         */
        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);

        /**
         * The text fields come back as Java strings, and the date of birth comes back as a
         * DateResult object.
         */
        public static native String nationalNumberNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native String nameNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        /**
         * Image fields come back as native handles, whereas the encoded variants below come back
         * as byte arrays.
         */
        public static native long faceImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The setting lives only in native state; no Java copy exists, so shouldReturnFaceImage
        // reads back exactly what native code stored.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncodeFaceImage) {
        // This controls the encoded face bytes returned by Result.getEncodedFaceImage, as opposed
        // to the Image returned by getFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is toggled directly in the native recognizer settings.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // This controls whether a full document image is kept for Result.getFullDocumentImage.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // This controls the encoded bytes exposed by Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * This extraction toggle is paired with Result.getSex and is stored only in native settings.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * This extraction toggle is paired with Result.getName and is stored only in native settings.
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }


    /**
     * Get DPI set for Image that contains face image.
     *
     * @return DPI set for Image that contains face image.
     */
    @Override
    public int getFaceImageDpi() {
        // Reads back the stored face image DPI from native settings.
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets DPI value for Image that contains face image.
     *
     * @param dpi DPI which will be set for Image that contains face image; it is checked with
     *            {@link DpiOptionsUtils#checkDpiRange(int)}.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so if it rejects the value by throwing,
        // the stored DPI is left unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get DPI set for Image that contains full document image.
     *
     * @return DPI set for Image that contains full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets DPI value for Image that contains full document image.
     *
     * @param dpi DPI which will be set for full document image; it is checked with
     *            {@link DpiOptionsUtils#checkDpiRange(int)}.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The same ordering applies here: validation first, then the native write, so a rejected
        // value never reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageFactors) {
        // The factors are flattened into a float array for native code. Passing null throws a
        // NullPointerException before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native float array is turned back into an ImageExtensionFactors through
        // createFromArray, mirroring serializeToArray in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public JordanIdFrontRecognizer() {
        // Allocates a fresh native recognizer and passes its handle to the single-handle
        // constructor, which also attaches the result.
        this(nativeConstruct());
    }

    @Override
    public final void destruct(long nativeContext) {
        // As in Result, the handle to free is supplied by the caller rather than read from this
        // object.
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        // The recognizer settings are serialized by native code, separately from the result's own
        // serialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public JordanIdFrontRecognizer clone() {
        // The clone wraps the new handle from nativeCopy, and the constructor then attaches the
        // result context that this copied handle reports.
        return new JordanIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            // Consuming its own result would make the source and target the same native result, so
            // the call returns without touching native code.
            return;
        }
        // Only another JordanIdFrontRecognizer is accepted. A null entity also fails instanceof
        // and so throws IllegalArgumentException here rather than a NullPointerException.
        if (!(entity instanceof JordanIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be JordanIdFrontRecognizer");
        }
        // The source's result handle is passed to native code together with this recognizer's
        // handle; the Java Result object held by this recognizer is not replaced.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * Constructs the object from native context.
     * @param nativeContext native context used to initialize JordanIdFrontRecognizer.
     */
    public JordanIdFrontRecognizer(long nativeContext) {
        // The recognizer asks its native context for the result handle it owns, so the Java Result
        // wraps that native result instead of allocating a separate one.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Constructs the object from native context and restores its state from the parcel.
     */
    public JordanIdFrontRecognizer(Parcel p, long nativeContext) {
        // This is the same result wiring as the single-handle constructor, plus the parcel, from
        // which the superclass restores the saved state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    /**
     * These recognizer-level lifecycle methods mirror the Result ones but take recognizer handles.
     */
    public static native long nativeConstruct();
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /**
     * Every settings getter reads a single value from the recognizer handle it is passed.
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native int faceImageDpiNativeGet(long nativeContext);


    /**
     * Every settings setter writes into the recognizer handle it is passed; DPI validation happens
     * in Java before faceImageDpiNativeSet and fullDocumentImageDpiNativeSet are reached.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    /**
     * Extension factors cross the native boundary as a plain float array in both directions.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageFactors);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native void extractNameNativeSet(long nativeContext, boolean extractName);
}
