/*
 * Configures a native recognizer and reads its recognition results, with every setting and result
 * value living in native memory reached through a long handle. Each Java getter or setter only
 * forwards getNativeContext() to a static native method, so the object holds no copies of settings
 * and always reads current native state. At construction the recognizer's handle yields a result
 * context, which the nested Result wraps; that Result then exposes address, passport number, date
 * of issue, MRZ data and document images read on demand. Cloning copies the native handle, and
 * parcel restoration first allocates a fresh handle and then fills it from the parcel.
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

public final class BruneiTemporaryResidencePermitBackRecognizer extends Recognizer<BruneiTemporaryResidencePermitBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is loaded, so the library load is requested before any instance
        // or static native method in this class can be called.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Result object for BruneiTemporaryResidencePermitBackRecognizer.
     * An instance of this class is obtained by invoking
     * {@link BruneiTemporaryResidencePermitBackRecognizer#getResult()}.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Back Recognizer";
        }

        /**
         * Wraps a native context that already exists and allocates nothing itself; the handle
         * comes from the recognizer, clone, or CREATOR.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Available address on back side.
         *
         * @return String available address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Data that were extracted from MRZ.
         *
         * @return mrz result
         */
        public MrzResult getMrzResult() {
            // A zero child handle is treated as an error and throws, unlike getFullDocumentImage,
            // which returns null on zero.
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The child handle is passed together with this Result, so the MrzResult is built
            // alongside the result it was read from.
            return new MrzResult(nativeContext, this);
        }

        /**
         * Available passport number on the back side.
         *
         * @return passport number on the recognized document
         */
        public String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        /**
         * Date of Issue on back side that was extracted.
         *
         * @return Date result for extracted Date of Issue string
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imageCxx = fullDocumentImageNativeGet(getNativeContext());
            // Zero means the native side has no image, for example when the full document image
            // was not produced, and the method then returns null instead of building an Image.
            if (imageCxx != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageCxx, true, this);
            }
            return null;
        }

        public static native String addressNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        ///////////////////////////////////////////////////////////////////////
        // No need to use these methods in public API
        ///////////////////////////////////////////////////////////////////////
        public static long constructNativeHandle() {
            // Allocates a new, empty native result; CREATOR uses it so that parcel data has native
            // memory to be read into.
            return nativeConstruct();
        }

        public static void readFromParcel(Result obj, Parcel parcel) {
            obj.readFromParcel(parcel);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] serializedData);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        //////////////////////////////////////////////////////////////////
        /////// ParcelableResult needs to implement these methods ////////
        //////////////////////////////////////////////////////////////////

        @Override
        public final Result clone() {
            // nativeCopy duplicates the native result, so the clone owns a separate handle and
            // later changes to either result do not reach the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees exactly the handle passed in, which the caller supplies, rather than reading
            // getNativeContext().
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] serializedRecognizer) {
            nativeDeserialize(getNativeContext(), serializedRecognizer);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The handle must exist before readFromParcel runs, because the parcel contents
                // are restored into that native memory.
                Result parcelableResult = new Result(Result.constructNativeHandle());
                Result.readFromParcel(parcelableResult, in);
                return parcelableResult;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    ///////////////////////////////////////////////////////////////////////
    // No need to use these methods in public API
    ///////////////////////////////////////////////////////////////////////

    public static long constructNativeHandle() {
        // Exposed so CREATOR can allocate a recognizer handle before the parcel constructor runs.
        return nativeConstruct();
    }

    public BruneiTemporaryResidencePermitBackRecognizer() {
        // Allocates a fresh native recognizer with its default settings and hands it to the handle
        // constructor.
        this(nativeConstruct());
    }

    public BruneiTemporaryResidencePermitBackRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's handle, so it shows
        // whatever the recognizer last produced rather than a snapshot.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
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
    public final void deserialize(byte[] serializedRecognizer) {
        nativeDeserialize(getNativeContext(), serializedRecognizer);
    }

    @Override
    public final BruneiTemporaryResidencePermitBackRecognizer clone() {
        // The copied handle is passed to the handle constructor, which also derives a matching
        // Result from the copy, so the two recognizers share no native state.
        long copiedNativeContext = nativeCopy(getNativeContext());
        return new BruneiTemporaryResidencePermitBackRecognizer(copiedNativeContext);
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, which avoids passing the same native result as both
        // source and target.
        if (this == other) {
            return;
        }
        // Only another instance of this exact class is accepted; any other Entity, including null,
        // fails this instanceof test and throws IllegalArgumentException.
        if (!(other instanceof BruneiTemporaryResidencePermitBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitBackRecognizer");
        }
        // Passes the other recognizer's result handle, not its recognizer handle, so only that
        // result's data is handed to this recognizer's native context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }


    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serializedRecognizer);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // No Java field caches the flag; shouldReturnFullDocumentImage reads it back from native
        // memory.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Encoding is configured separately from returning the image; the encoded bytes are read
        // through Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Configures if the description of the expected Date of Issue is extracted.
     *
     * @param extractDateOfIssue configurable flag
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) { extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue); }

    /**
     * @return true if Date of Issue description will be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() { return extractDateOfIssueNativeGet(getNativeContext()); }
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Configures if the description of the expected extracted address is extracted.
     *
     * @param extractAddress configurable flag
     */
    public final void setExtractAddress(boolean extractAddress) { extractAddressNativeSet(getNativeContext(), extractAddress); }

    /**
     * @return true if expected address description will be extracted, false otherwise
     */
    public boolean shouldExtractAddress() {return extractAddressNativeGet(getNativeContext());}

    /**
     * Configures if the expected passport number is extracted.
     *
     * @param extractPassportNumber configurable flag
     */
    public final void setExtractPassportNumber(boolean extractPassportNumber) { extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber); }

    /**
     * @return true if passport number will be extracted, false otherwise
     */
    public boolean shouldExtractPassportNumber() {return extractPassportNumberNativeGet(getNativeContext());}

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean extractPassportNumber);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Validation runs before the native write, so if checkDpiRange throws, the stored DPI
        // stays as it was.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fulLDocumentImageDpi);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array before crossing into native code; a null
        // argument throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the float array stored natively, mirroring
        // serializeToArray in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final void setDetectGlare(boolean shouldDetectGlare) {
        // Qualifying the static call with the class name works the same as an unqualified call;
        // the flag is stored on this recognizer's native handle.
        BruneiTemporaryResidencePermitBackRecognizer.detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return BruneiTemporaryResidencePermitBackRecognizer.detectGlareNativeGet(getNativeContext());
    }

    public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer>() {
        @Override
        public BruneiTemporaryResidencePermitBackRecognizer createFromParcel(Parcel in) {
            // The byte argument only selects the three-argument constructor; its value is ignored.
            return new BruneiTemporaryResidencePermitBackRecognizer(in, constructNativeHandle(), (byte) 0);
        }

        @Override
        public BruneiTemporaryResidencePermitBackRecognizer[] newArray(int size) {
            return new BruneiTemporaryResidencePermitBackRecognizer[size];
        }
    };

    public BruneiTemporaryResidencePermitBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
        // Discards the unused byte and delegates, so both parcel constructors behave the same.
        this(parcel, nativeContext);
    }

    public BruneiTemporaryResidencePermitBackRecognizer(Parcel parcel, long nativeContext) {
        // The superclass receives the parcel together with the fresh handle and restores the saved
        // state into it, while the Result again wraps that handle's result context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
}
