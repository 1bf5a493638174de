/*
 * Wraps a native recognizer for the back of a Singapore identity card and its extraction result,
 * both addressed through long native context handles. No setting or extracted value is stored in a
 * Java field: every setter, getter and query passes the handle from getNativeContext() to a static
 * native function. The recognizer constructors build the Result around the context returned by
 * nativeGetNativeResultContext for the recognizer's own handle. Copying, serializing, parceling
 * and merging results are likewise done by native functions, and the static initializer loads the
 * native library before any of them can run.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

public final class SingaporeIdBackRecognizer extends Recognizer<SingaporeIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Read-only view of the extracted fields: each getter queries the native result context on
     * every call, so values reflect whatever the native side currently holds rather than a Java
     * snapshot.
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        /**
         * Allocates an empty native result context. CREATOR wraps it in a Result first and only
         * then reads parcel data into it.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Delegates to the inherited readFromParcel, so the Result must already hold a valid
         * native context when this is called.
         */
        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long context);

        public static native String addressNativeGet(long context);

        public static native DateResult addressChangeDateNativeGet(long context);

        public static native String bloodGroupNativeGet(long context);

        public static native String cardNumberNativeGet(long context);

        public static native long nativeCopy(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        public static native byte[] nativeSerialize(long context);

        public static native void nativeDeserialize(long context, byte[] data);

        /**
         * Takes an already allocated native handle; destruct later releases it through
         * nativeDestruct.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public final Result createFromParcel(Parcel in) {
                // Allocation must come before fillFromParcel, because the parcel contents are
                // written into this new native context.
                final Result entity = new Result(Result.createNativeContext());
                Result.fillFromParcel(entity, in);
                return entity;
            }

            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public final String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        @Deprecated
        public final String getBloodGroup() {
            return bloodGroupNativeGet(getNativeContext());
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final DateResult getAddressChangeDate() {
            return addressChangeDateNativeGet(getNativeContext());
        }

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * The native getter returns 0 when no full document image is present, and that case maps
         * to null instead of an Image built from an invalid handle.
         */
        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if ( nativeContext != 0 ) {
                // Builds the Image from the native image context and passes this result along with
                // it.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Releases the native result context given as argument, not necessarily the one from
         * getNativeContext().
         */
        @Override
        public final void destruct(long context) {
            nativeDestruct(context);
        }

        @Override
        public final String toString() {
            return "Singapore Id Back Recognizer";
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
         * The copy gets its own handle from nativeCopy instead of sharing this object's context.
         */
        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long context);

    public static native void nativeDestruct(long context);

    public static native void nativeConsumeResult(long nativeContext, long contextToBeConsumed);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native void extractAddressNativeSet(long context, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long context);

    public static native void extractAddressChangeDateNativeSet(long context, boolean extractAddressChangeDate);

    public static native boolean extractAddressChangeDateNativeGet(long context);

    public static native void extractBloodGroupNativeSet(long context, boolean extractBloodGroup);

    public static native boolean extractBloodGroupNativeGet(long context);

    public static native void extractDateOfIssueNativeSet(long context, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long context);

    static {
        // Runs on first use of the class, so the native library is loaded before any static native
        // method here is called.
        LibraryLoader.ensureLoaded();
    }



    /**
     * Used by the recognizer's CREATOR to get a fresh native context before restoring from a
     * parcel.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Allocates a new native recognizer with whatever default settings the native side applies.
     */
    public SingaporeIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context derived from this handle, so the recognizer and
     * its result read the same native state.
     */
    public SingaporeIdBackRecognizer(long context) {
        super(context, new Result(nativeGetNativeResultContext(context)));
    }

    @Override
    public final void destruct(long context) {
        nativeDestruct(context);
    }

    @Override
    public final void consumeResultFrom(Entity sourceEntity) {
        // Consuming its own result is skipped as a no-op.
        if ( this == sourceEntity ) {
            return;
        }
        // A null source also fails this instanceof check, so it ends in IllegalArgumentException
        // as well.
        if ( !(sourceEntity instanceof SingaporeIdBackRecognizer) ) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeIdBackRecognizer");
        }
        // Passes the source's result context, not its recognizer context, so only the extracted
        // data is merged into this recognizer's native state.
        nativeConsumeResult(getNativeContext(), sourceEntity.getResult().getNativeContext());
    }

    @Override
    public final byte[] serialize() {
        // Serializes the recognizer's native settings context; the Result has its own serialize
        // for extracted data.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractAddressChangeDate(boolean extractAddressChangeDate) {
        extractAddressChangeDateNativeSet(getNativeContext(), extractAddressChangeDate);
    }

    public final boolean shouldExtractAddressChangeDate() {
        return extractAddressChangeDateNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public final void setExtractBloodGroup(boolean extractBloodGroup) {
        extractBloodGroupNativeSet(getNativeContext(), extractBloodGroup);
    }

    public final boolean shouldExtractBloodGroup() {
        return extractBloodGroupNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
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
    public final void setFullDocumentImageDpi(int dpi) {
        // Validates the value before it reaches native code, so an out-of-range DPI is caught here
        // and never stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Flattens the factors into a float array for the native setter; a null argument fails
        // here when serializeToArray is called.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat array, which createFromArray turns back
        // into an ImageExtensionFactors, the reverse of serializeToArray in the setter.
        float[] floats = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());

        return ImageExtensionFactors.createFromArray(floats);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final SingaporeIdBackRecognizer clone() {
        // Wraps a copied native context, so the clone gets a new Result bound to the copy rather
        // than to this recognizer's result.
        return new SingaporeIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Restores a recognizer from a parcel.
     * @param nativeCreatorContext Context created by {@link #createNativeContext()}
     */
    public SingaporeIdBackRecognizer(android.os.Parcel parcel, long nativeCreatorContext) {
        // The base constructor receives the parcel as well, so the saved state is restored into
        // the freshly created native context.
        super(nativeCreatorContext, new Result(nativeGetNativeResultContext(nativeCreatorContext)), parcel);
    }

    /**
     * Needed for parcelable functionality.
     */
    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdBackRecognizer>() {
        public SingaporeIdBackRecognizer createFromParcel(android.os.Parcel in) {
            // A new native context is created for every object read from a parcel.
            return new SingaporeIdBackRecognizer(in, createNativeContext());
        }

        public SingaporeIdBackRecognizer[] newArray(int size) {
            return new SingaporeIdBackRecognizer[size];
        }
    };
}
