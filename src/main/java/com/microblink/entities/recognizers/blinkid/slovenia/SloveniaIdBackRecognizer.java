/*
 * Wraps a native recognizer for the back side of a Slovenian ID and keeps only a long handle to
 * the native object in the Recognizer base class. Every option setter and getter forwards that
 * handle to a static native function, so no option is stored on the Java side. Each constructor
 * builds a Result around the result handle that nativeGetNativeResultContext reports for the
 * recognizer handle, which links the recognizer to its result. After a scan, the Result getters
 * read the address, administrative unit, MRZ, date of issue and full document image from native
 * code through the result's own handle. The static block loads the native library when the class
 * is first initialized, before any of these native calls can run.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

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
 * Recognizer which performs scanning of the Slovenian ID document back side.
 */
public final class SloveniaIdBackRecognizer extends Recognizer<SloveniaIdBackRecognizer.Result>
        implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // make sure the native part is ready before any native call is made
        LibraryLoader.ensureLoaded();
    }

    /**
     * Restoring from a parcel first allocates a fresh native recognizer through
     * createNativeContext, then hands the parcel and that handle to the parcel constructor.
     */
    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdBackRecognizer>() {
        @Override
        public SloveniaIdBackRecognizer createFromParcel(Parcel in) {
            return new SloveniaIdBackRecognizer(in, createNativeContext());
        }

        @Override
        public SloveniaIdBackRecognizer[] newArray(int size) {
            return new SloveniaIdBackRecognizer[size];
        }
    };

    /**
     * The default constructor allocates a new native recognizer with nativeConstruct and delegates
     * to the handle constructor.
     */
    public SloveniaIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Wraps an existing handle, such as one returned by nativeCopy. The Result is built from the
     * result handle reported for it before the base constructor runs.
     */
    public SloveniaIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Works like the handle constructor, but also passes the parcel to the base class so it can
     * restore state into the new native object.
     */
    public SloveniaIdBackRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Gives the parcel CREATOR a way to allocate a native recognizer before any instance exists.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    // region native methods
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAdministrativeUnitNativeSet(long nativeContext,
                                                                  boolean extractAdministrativeUnit);

    public static native boolean extractAdministrativeUnitNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    // endregion

    @Override
    public void destruct(long nativeContext) {
        // Destroys the native recognizer for the handle it receives, which need not be the value
        // getNativeContext returns.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Serialization happens entirely in native code; these bytes are what deserialize later
        // feeds back.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Loads the bytes into the existing native object instead of creating a new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public SloveniaIdBackRecognizer clone() {
        // The clone gets a separate handle from nativeCopy and, through the handle constructor, a
        // Result built from that new handle.
        return new SloveniaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Consumes the result of another {@link SloveniaIdBackRecognizer} into this instance.
     * Consuming its own result does nothing.
     *
     * @param recognizer
     *  {@link SloveniaIdBackRecognizer} from which the result has to be consumed.
     *
     * @throws IllegalArgumentException if the argument is not a {@link SloveniaIdBackRecognizer}.
     */
    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Checking for this first makes consuming its own result a no-op, so the native side is
        // never asked to merge a result into itself.
        if (this == recognizer) {
            return;
        }

        // Null is also rejected here, because instanceof is false for null.
        if (!(recognizer instanceof SloveniaIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdBackRecognizer");
        }
        // Passes the other recognizer's result handle, not its recognizer handle, to the native
        // consume call on this recognizer.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    /**
     * The setting goes straight to native code, so shouldExtractAdministrativeUnit reports the
     * native value rather than a cached Java field.
     */
    public void setExtractAdministrativeUnit(boolean extractAdministrativeUnit) {
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    public boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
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

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before it reaches native code; the
        // getter runs no such check and returns whatever the native side holds.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(
            ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened with serializeToArray. A null argument throws
        // NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),
                fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Runs the setter's steps in reverse: the native float array is rebuilt into an
        // ImageExtensionFactors object with createFromArray.
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext())
        );
    }

    /**
     * Holds only a native result handle. Each getter asks native code again on every call and
     * keeps no copy in Java.
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A new native result is allocated first, and only then is the parcel data read
                // into it through the base readFromParcel.
                Result r = new Result(createNativeResult());
                SloveniaIdBackRecognizer.Result.readResultFromParcel(r, in);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        // region native methods
        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native String addressNativeGet(long nativeContext);

        public static native String administrativeUnitNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);
        // endregion

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Used by the parcel CREATOR to allocate the native result before the Result is
         * constructed.
         */
        public static long createNativeResult() {
            return nativeConstruct();
        }

        /**
         * Static wrapper that lets the CREATOR call the inherited readFromParcel on the new
         * Result.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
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
        public Result clone() {
            // The copy wraps its own handle from nativeCopy instead of sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        public MrzResult getMrzResult() {
            // A handle of zero means there is no native MRZ object. That case throws a
            // RuntimeException, unlike getFullDocumentImage, which returns null.
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }

            // This Result is passed to MrzResult together with the MRZ handle.
            return new MrzResult(mrzResultNativeContext, this);
        }

        public DateResult getDateOfIssue() {
            // The DateResult is produced directly by native code, not built from a handle on the
            // Java side.
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The byte array comes straight from native code and is not checked here.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image is available, so the method returns null; otherwise an
            // Image is built from the handle, with this Result passed to ImageBuilder.
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }

            return null;
        }

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and never any scanned field values.
            return "Slovenia Id Back Recognizer";
        }
    }
}
