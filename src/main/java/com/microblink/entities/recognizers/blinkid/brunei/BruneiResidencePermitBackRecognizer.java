/*
 * Exposes a native recognizer for the back side of a Brunei Residence Permit through a Java
 * wrapper, keeping every setting and result field in native memory behind a long handle. A
 * recognizer handle from nativeConstruct, nativeCopy or createNativeHandle is paired at
 * construction with a Result that wraps the result context derived from it. Setters for the full
 * document image, its DPI and extension factors, glare detection, and the date of issue, address
 * and race fields write straight to native settings. The Result reads the image, MRZ data and text
 * fields from native state on each call, and results move between instances through serialization,
 * a Parcel or consumeResultFrom.
 */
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
 * Recognizer that performs scanning Brunei Residence Permit back side documents.
 */
public final class BruneiResidencePermitBackRecognizer extends Recognizer<BruneiResidencePermitBackRecognizer.Result> implements
        FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Assigned inside the static block after ensureLoaded, so unparceling never runs before that
     * call.
     */
    public static final Parcelable.Creator<BruneiResidencePermitBackRecognizer> CREATOR;

    static {
        // Runs before CREATOR is built and before any constructor of this class can reach a native
        // method.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<BruneiResidencePermitBackRecognizer>() {
            @Override
            public BruneiResidencePermitBackRecognizer createFromParcel(Parcel in) {
                // Allocates the native handle first; the Parcel constructor then binds a Result to
                // it and lets the superclass restore state from the Parcel.
                return new BruneiResidencePermitBackRecognizer(in, createNativeHandle(), (byte) 0);
            }

            @Override
            public BruneiResidencePermitBackRecognizer[] newArray(int size) {
                return new BruneiResidencePermitBackRecognizer[size];
            }
        };
    }

    /**
     * Creates a new instance of BruneiResidencePermitBackRecognizer
     */
    public BruneiResidencePermitBackRecognizer() {
        // New native recognizer state, wrapped with its Result by the long constructor.
        this(nativeConstruct());
    }

    @Override
    public void destruct(long nativeContext) {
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
    public BruneiResidencePermitBackRecognizer clone() {
        // The clone receives a new native handle from nativeCopy and its own Result bound to that
        // copy.
        return new BruneiResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
    }

    public BruneiResidencePermitBackRecognizer(long nativeContext) {
        // Recognizer and Result must share one native origin: the result context is derived from
        // this same handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Returning early skips a native consume of a result into itself.
        if (this == other) {
            return;
        }
        // A null argument also fails instanceof, so it raises IllegalArgumentException rather than
        // a NullPointerException.
        if (!(other instanceof BruneiResidencePermitBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiResidencePermitBackRecognizer");
        }
        // Reads the source's result context through getResult() and passes it with this
        // recognizer's own context to native code.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Results of scanning Brunei Residence Permit back side documents.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFullDocumentImageResult,
            FullDocumentImageResult {

        /**
         * All getters query this handle on every call instead of keeping Java copies.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no full document image is held and null is returned; otherwise
            // the Image is built around the native context together with this Result.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Encoded bytes come directly from native code on each call.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the MRZ result.
         *
         * @return mrz result
         */
        public MrzResult getMrzResult() {
            // Unlike the image getters, a zero MRZ handle is treated as an error rather than an
            // absent value.
            long nativeMrzResult = mrzResultNativeGet(getNativeContext());
            if (nativeMrzResult != 0) {
                // The MrzResult wraps the native handle and is given this Result as well.
                return new MrzResult(nativeMrzResult, this);
            } else {
                // Callers get an unchecked exception here, never null, so code reading MRZ data
                // needs no null check but may need to catch this.
                throw new RuntimeException("Invalid native context for mrzResult");
            }
        }

        /**
         * Get the date of issue.
         * A date of issue should be present when <code>setExtractDateOfIssue</code> is set to <code>true</code>.
         *
         * @return date of issue
         */
        public DateResult getDateOfIssue() {
            // Filled according to setExtractDateOfIssue on the recognizer that produced the
            // result.
            return dateOfIssueNativeGet(getNativeContext());
        }

        /*
         * Get the address.
         * An address should be present when <code>setExtractAddress</code> is set to <code>true</code>.
         *
         * @return address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Get the race.
         * A race should be present when <code>setExtractRace</code> is set to <code>true</code>.
         *
         * @return race
         */
        public String getRace() {
            return raceNativeGet(getNativeContext());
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
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Fixed label only; it never includes scanned values.
            return "Brunei Residence Permit Back Recognizer";
        }

        /**
         * Native bridge for the Result; mrzResultNativeGet and fullDocumentImageNativeGet return
         * handles where 0 means nothing is held.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String raceNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // The native result must exist before readFromParcel, which writes the Parcel data
                // into it.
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
            // Each call allocates a new native result, owned by the Result that wraps it.
            return nativeConstruct();
        }
    }

    // Used by CREATOR; the byte parameter is unused.
    public BruneiResidencePermitBackRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    public BruneiResidencePermitBackRecognizer(Parcel in, long nativeContext) {
        // Same handle pairing as the long constructor, with the Parcel also handed to the
        // superclass so it can restore state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public static long createNativeHandle() {
        // Gives CREATOR a native recognizer context separate from every existing instance.
        return nativeConstruct();
    }

    public void setExtractDateOfIssue(boolean extract) {
        // Written straight to native settings and read back by shouldExtractDateOfIssue.
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Controls whether the Result holds an image; when none is held, getFullDocumentImage
        // returns null.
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

    public void setExtractAddress(boolean extractAddress) {
        // Governs whether Result.getAddress is filled.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractRace(boolean extractRace) {
        // Governs whether Result.getRace is filled.
        extractRaceNativeSet(getNativeContext(), extractRace);
    }

    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange sees the value before the native write takes place.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Stored natively; shouldDetectGlare reads the same native setting back.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Stored natively as the float array from serializeToArray; a null argument throws
        // NullPointerException there.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns a fresh object rebuilt from the native array, detached from the stored settings.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Native bridge for the recognizer; every method takes the handle from getNativeContext, and
     * each Set/Get pair works on one native setting.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Receives this recognizer's context and the source recognizer's result context, in that
     * order.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImageNativeSet);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Backs setExtractDateOfIssue and shouldExtractDateOfIssue.
     */
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extract);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Backs the address and race extraction toggles together with the pair below.
     */
    public static native void extractAddressNativeSet(long nativeContext, boolean extract);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractRaceNativeSet(long nativeContext, boolean extract);

    public static native boolean extractRaceNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Factors travel as a float array in both directions, matching serializeToArray and
     * createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

}
