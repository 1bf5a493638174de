package com.microblink.entities.recognizers.blinkid.jordan;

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

/**
 * A subclass of {@link com.microblink.entities.Entity} which performs scanning and recognition of
 * Jordan ID documents.
 */
public final class JordanIdBackRecognizer extends Recognizer<JordanIdBackRecognizer.Result> implements FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions, FullDocumentImageOptions {

    // native initialization has to happen before the creator is set up
    static {
        // Loads the native library once per class load, so every native method and nativeConstruct
        // below can be called safely, including from CREATOR during unparceling.
        LibraryLoader.ensureLoaded();
    }

    /** Creator of JordanIdBackRecognizer class which enables unparceling it. */
    public static final Parcelable.Creator<JordanIdBackRecognizer> CREATOR = new Parcelable.Creator<JordanIdBackRecognizer>() {
        /**
         * Create array of JordanIdBackRecognizer objects of requested size
         * @param size size of the array
         * @return empty array of requested size
         */
        @Override
        public JordanIdBackRecognizer[] newArray(int size) {
            return new JordanIdBackRecognizer[size];
        }

        /**
         * Unparcel JordanIdBackRecognizer object from {@link Parcel}.
         * @param p parcel from which JordanIdBackRecognizer should be read.
         * @return JordanIdBackRecognizer read from parcel.
         */
        @Override
        public JordanIdBackRecognizer createFromParcel(Parcel p) {
            // Allocates a fresh native context before reading the parcel; the byte argument only
            // picks the constructor overload that accepts a parcel and a context.
            return new JordanIdBackRecognizer(p, newNativeContext(), (byte) 0);
        }
    };

    /**
     * Used by {@link #CREATOR} to unparcel the recognizer.
     */
    public JordanIdBackRecognizer(Parcel p, long nativeContext, byte unused) {
        // Delegates to the parcel constructor, which restores state from the parcel into the
        // context it was given.
        this(p, nativeContext);
    }

    /**
     * Every call allocates a new native recognizer context; the recognizer built on it takes
     * ownership and frees it through destroyNative.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * Represents result of Jordan ID Back Recognizer
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {
        /** Creator for JordanIdBackRecognizer.Result */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            /**
             * Creates JordanIdBackRecognizer.Result array of desired size
             *
             * @param size size of the array
             * @return array desired size
             */
            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }

            /**
             * Unparcel JordanIdBackRecognizer.Result from {@link Parcel}
             *
             * @param p Parcel from which result should be unparcelled from.
             * @return JordanIdBackRecognizer.Result unparcelled from {@link Parcel}
             */
            @Override
            public Result createFromParcel(Parcel p) {
                // The result gets its own newly constructed native context, and only after that is
                // its state filled in from the parcel.
                Result result = new Result(newNativeContext());
                populateFromParcel(result, p);
                return result;
            }
        };

        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void populateFromParcel(Result result, Parcel p) {
            // Fields are read in the order the base class wrote them, so the parcel has to come
            // from a matching writeToParcel.
            result.readFromParcel(p);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /** Create a copy of this Jordan ID Back Recognizer Result */
        @Override
        public Result clone() {
            // nativeCopy produces an independent native context, so the clone and this result are
            // freed separately and neither keeps the other alive.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // Only the context passed in is freed, which may differ from the current
            // getNativeContext value when the base class is releasing an older one.
            nativeDestruct(nativeContext);
        }

        /**
         * Constructs the object from native context.
         * @param nativeContext native context used to initialize JordanIdBackRecognizer.Result.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }


        /**
         * Gets MRZ result of Jordan ID Back Recognizer.
         *
         * @return MRZ result
         */
        public MrzResult getMrzResult() {
            // A zero pointer means the native result has no MRZ part at all; this is thrown rather
            // than returning null, unlike the image getters.
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // Passing this links the MrzResult to the result that owns its native memory.
            return new MrzResult(mrzResultNativeContext, this);
        }

        /**
         * Retrieves the full name.
         *
         * @return Full name
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero context means no image is available, for example when returning the full
            // document image was not enabled on the recognizer.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                // The image is built on native memory owned by this result, with this passed in as
                // the owner.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Native code decides what is returned when encoding is disabled; nothing is checked
            // here.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label, so two results with different contents print the same text.
            return "Jordan Id Back Recognizer";
        }

        public static native long nativeConstruct();
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);
        public static native String fullNameNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public JordanIdBackRecognizer() {
        this(nativeConstruct());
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

    @Override
    public JordanIdBackRecognizer clone() {
        // The copy owns a separate native context, so changing its settings leaves this recognizer
        // unchanged.
        return new JordanIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming a result from itself is a no-op, which skips a native call whose source and
        // target are the same context.
        if (this == entity) {
            return;
        }
        // Only a recognizer of this exact type has a native result layout this native code can
        // consume.
        if (!(entity instanceof JordanIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be JordanIdBackRecognizer");
        }
        // Hands the other recognizer's result context to native code, which merges or copies it
        // into this recognizer's result.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * Constructs the object from native context.
     * @param nativeContext native context used to initialize JordanIdBackRecognizer.
     */
    public JordanIdBackRecognizer(long nativeContext) {
        // The Result wraps the result context that already sits inside the recognizer's native
        // context, so the two share one native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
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
        // Throws before the native setter runs if the DPI is out of range, so an invalid value
        // never reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageFactors) {
        // The factors go across as a flat float array; createFromArray in the getter has to read
        // the same layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Constructs the object from native context and restores its state from the parcel.
     */
    public JordanIdBackRecognizer(Parcel p, long nativeContext) {
        // Same wiring as the plain constructor, and the base class then restores settings from the
        // parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    public static native long nativeConstruct();
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean extractFullNameNativeGet(long nativeContext);
    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);
}
