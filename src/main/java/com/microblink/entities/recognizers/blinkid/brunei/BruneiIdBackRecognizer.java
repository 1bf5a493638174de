package com.microblink.entities.recognizers.blinkid.brunei;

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
 * Recognizer that performs the recognition of Brunei ID back side documents.
 */
public final class BruneiIdBackRecognizer extends Recognizer<BruneiIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    public static final Parcelable.Creator<BruneiIdBackRecognizer> CREATOR;

    static {
        // The native library has to be loaded before any native method of this class runs, and
        // CREATOR calls createNativeContext, so loading comes first in the static block.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<BruneiIdBackRecognizer>() {
            @Override
            public final BruneiIdBackRecognizer createFromParcel(Parcel in) {
                // Each recognizer read from a parcel gets a freshly constructed native context;
                // the parcel data is then applied to that new context by the superclass
                // constructor.
                return new BruneiIdBackRecognizer(in, BruneiIdBackRecognizer.createNativeContext(), (byte) 0);
            }

            @Override
            public final BruneiIdBackRecognizer[] newArray(int size) {
                return new BruneiIdBackRecognizer[size];
            }
        };
    }

    /**
     * Creates a native Brunei ID back recognizer context
     *
     * @return native recognizer context
     */
    public static native long nativeConstruct();

    /**
     * Destructs and deallocates the native Brunei ID back recognizer context.
     *
     * @param nativeContext native recognizer context to destruct.
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Serialize the native recognizer context to a buffer.
     *
     * @param nativeContext native context to serialize.
     * @return byte buffer containing serialized native recognizer context.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Deserializes the native recognizer context from a buffer.
     *
     * @param nativeContext native context to deserialize.
     * @param serialized    byte array of serialized native context.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] serialized);

    /**
     * Creates a copy of the native recognizer context from the original
     * native recognizer context.
     *
     * @param nativeContext original native context from which to copy.
     * @return pointer to created context copy.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Copy result from the consumed native recognizer.
     *
     * @param nativeContext         native context in which to copy result.
     * @param consumedNativeContext native context from which to copy the result.
     */
    public static native void nativeConsumeResult(long nativeContext, long consumedNativeContext);

    /**
     * Native method for enabling/disabling glare detection
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable detection, false to disable
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    /**
     * Native method for detecting if glare detection is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if detection is enabled, false otherwise
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Native method for enabling/disabling date of issue extraction
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable extraction, false to disable
     */
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    /**
     * Native method for checking if date of issue extraction is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if extraction is enabled, false otherwise
     */
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
     * Native method for enabling/disabling full document image
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable return, false to disable
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Native method for checking if full document image return is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if return is enabled, false otherwise
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native method for enabling/disabling full document image encoding
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable encoding, false to disable
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Native method for checking if full document image encoding is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if encoding is enabled, false otherwise
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native method for enabling/disabling address extraction
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable extraction, false to disable
     */
    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    /**
     * Native method for checking if address extraction is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if extraction is enabled, false otherwise
     */
    public static native boolean extractAddressNativeGet(long nativeContext);

    /**
     * Native method for enabling/disabling race extraction
     *
     * @param nativeContext native recognizer context
     * @param value         true to enable extraction, false to disable
     */
    public static native void extractRaceNativeSet(long nativeContext, boolean value);

    /**
     * Native method for checking if race extraction is enabled
     *
     * @param nativeContext native recognizer context
     * @return true if extraction is enabled, false otherwise
     */
    public static native boolean extractRaceNativeGet(long nativeContext);

    /**
     * Native method for getting the requested full document image DPI
     *
     * @param nativeContext native recognizer context
     * @return requested full document image DPI
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Native method for setting the requested full document image DPI
     *
     * @param nativeContext native recognizer context
     * @param value requested full document image DPI
     *
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * Native method for setting the requested extension factors
     * for full document image extension.
     *
     * @param nativeContext native context
     * @param value         requested extension factors
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    /**
     * Native method for getting the requested extension factors
     * for full document image extension.
     *
     * @param nativeContext native context
     * @return requested extension factors
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Builds a new native recognizer context; the parcel CREATOR and the no-argument constructor
     * both rely on it.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void setDetectGlare(boolean value) {
        detectGlareNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Turns date of issue extraction on or off in the native recognizer.
     */
    public final void setExtractDateOfIssue(boolean value) {
        BruneiIdBackRecognizer.extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        BruneiIdBackRecognizer.returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return BruneiIdBackRecognizer.returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        BruneiIdBackRecognizer.encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return BruneiIdBackRecognizer.encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enable/disable address extraction.
     *
     * @param value true to enable, false to disable
     */
    public final void setExtractAddress(boolean value) {
        BruneiIdBackRecognizer.extractAddressNativeSet(getNativeContext(), value);
    }

    /**
     * Returns true if address extraction should be performed.
     *
     * @return true if address extraction should be performed, false otherwise
     */
    public final boolean shouldExtractAddress() {
        return BruneiIdBackRecognizer.extractAddressNativeGet(getNativeContext());
    }

    /**
     * Enable/disable race extraction.
     *
     * @param value true to enable, false to disable
     */
    public final void setExtractRace(boolean value) {
        BruneiIdBackRecognizer.extractRaceNativeSet(getNativeContext(), value);
    }

    /**
     * Returns true if race extraction should be performed.
     *
     * @return true if race extraction should be performed, false otherwise
     */
    public final boolean shouldExtractRace() {
        return BruneiIdBackRecognizer.extractRaceNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int value) {
        // The range is checked in Java before the value reaches native code, so an out-of-range
        // DPI fails here, in the caller's thread.
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Extension factors go to native code as a flat float array, and the getter rebuilds them
        // with createFromArray, so both sides must use the same array layout.
        BruneiIdBackRecognizer.fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Creates a new Brunei ID back recognizer
     */
    public BruneiIdBackRecognizer() {
        this(nativeConstruct());
    }

    public BruneiIdBackRecognizer(long nativeContext) {
        // The result wraps the result context taken from this recognizer's native context, so the
        // result reflects whatever the native recognizer last produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // Used by CREATOR; the byte parameter only distinguishes this constructor.
    public BruneiIdBackRecognizer(Parcel parcel, long nativeContext, byte marker) {
        // Delegates to the two-argument parcel constructor, so a recognizer read from a parcel
        // gets the same setup as one built directly with a parcel.
        this(parcel, nativeContext);
    }

    public BruneiIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Same as the context-only constructor, but the superclass also reads the parcel into this
        // freshly made context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        // The serialized bytes cover only the native recognizer settings and state, and are meant
        // to be passed to deserialize on a recognizer of this same type.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] serialized) {
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    public final BruneiIdBackRecognizer clone() {
        // The clone wraps a separate native copy, so changing the clone's settings does not affect
        // this recognizer, and each object destructs its own context.
        return new BruneiIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity consumed) {
        // Consuming from itself is a no-op, since source and target would be the same native
        // context.
        if (this == consumed) {
            return;
        }
        // Only a recognizer of this same type has a native result layout that nativeConsumeResult
        // can copy from, so any other entity is rejected before the native call.
        if (!(consumed instanceof BruneiIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiIdBackRecognizer");
        }
        // Copies the consumed recognizer's native result into this recognizer's native context;
        // the consumed recognizer keeps its own context.
        nativeConsumeResult(getNativeContext(), consumed.getResult().getNativeContext());
    }

    /**
     * Result created for <code>BruneiIdBackRecognizer</code>
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                // A fresh native result context is created first and the parcel contents are then
                // read into it, so each parceled result owns its own context.
                Result result = new Result(Result.createNativeResultContext());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Creates new native result context.
         *
         * @return the new native context.
         */
        public static native long nativeConstruct();

        /**
         * Destructs the native result context.
         *
         * @param nativeContext native context to destruct.
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Native method that exports the state of native result state to serialized bytes.
         *
         * @param nativeContext native context of native result to export state from.
         * @return bytes of serialized result state
         */
        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Native method that imports the previously exported native result state
         * to the native result.
         *
         * @param nativeContext         native context of native result to import state to.
         * @param serializedResultState exported result state of native result.
         */
        public static native void nativeDeserialize(long nativeContext, byte[] serializedResultState);

        /**
         * @param nativeContext native context from which to copy.
         * @return a copy of copied native result.
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Native method for getting the address from native result context.
         *
         * @param nativeContext native result context
         * @return address
         */
        public static native String addressNativeGet(long nativeContext);

        /**
         * Native method for getting the race from native result context.
         *
         * @param nativeContext native result context
         * @return race string
         */
        public static native String raceNativeGet(long nativeContext);

        /**
         * Extracts the encoded full document image from native result context.
         *
         * @param nativeContext native result context from which to extract full document image.
         * @return encoded image byte data.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Extracts the full document image from native result context.
         *
         * @param nativeContext native result context from which to extract full document image.
         * @return native image context of full document image result.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Extract the date of issue from native result context
         *
         * @param nativeContext native result context from which to extract the result.
         * @return <code>DateResult</code> object
         */
        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Extract the MRZ result from native result context
         *
         * @param nativeContext native result context from which to extract the result.
         * @return native context of the MRZ result
         */
        public static native long mrzResultNativeGet(long nativeContext);

        public static long createNativeResultContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final Image getFullDocumentImage() {
            // A native image context of 0 means no full document image is held, for example when
            // image return is disabled, and the method then returns null.
            long imageContext = fullDocumentImageNativeGet(this.getNativeContext());
            if (imageContext != 0) {
                // The image is built with this result as its owner, so the image stays tied to the
                // result it came from.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /**
         * Get the address on the ID.
         *
         * @return address on the ID.
         */
        public final String getAddress() {
            return addressNativeGet(this.getNativeContext());
        }

        /**
         * Get the race on the ID.
         *
         * @return race on the ID.
         */
        public final String getRace() {
            return raceNativeGet(this.getNativeContext());
        }

        /**
         * @return date of issue result
         */
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(this.getNativeContext());
        }

        public final MrzResult getMrzResult() {
            // Unlike the image getter, a missing MRZ context is not turned into null; it throws a
            // RuntimeException.
            long mrzNativeCtx = mrzResultNativeGet(getNativeContext());
            if (mrzNativeCtx == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MRZ result is given this result as its owner, since it reads from this result's
            // native data.
            return new MrzResult(mrzNativeCtx, this);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return Result.nativeSerialize(this.getNativeContext());
        }

        @Override
        public final void deserialize(byte[] serializedData) {
            Result.nativeDeserialize(this.getNativeContext(), serializedData);
        }

        @Override
        public final Result clone() {
            // The clone holds an independent native copy of the result state, destructed
            // separately.
            long nativeCopy = nativeCopy(this.getNativeContext());
            return new Result(nativeCopy);
        }

        @Override
        public final void destruct(long nativeContext) {
            Result.nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            // Matches the toString text in the template's Result.
            return "Brunei Id Back Recognizer";
        }
    }
}
