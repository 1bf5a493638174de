/*
 * Wraps a native recognizer for the back of a Nigerian voter ID. Each instance holds only a long
 * native context, and every option getter and setter forwards that context to a static native
 * method, so no setting is stored on the Java side. Results are read through the nested Result,
 * which wraps a second native context taken from the recognizer's context when the recognizer is
 * built, and each of its getters calls native code again rather than caching. Parcel restore and
 * clone first obtain a fresh or copied native context and only then wrap it in a Java object.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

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

/**
 * Recognizer used for scanning the back side of Nigerian voter id document.
 */
@SuppressWarnings("unused")
public final class NigeriaVoterIdBackRecognizer extends Recognizer<NigeriaVoterIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // The static initializer runs before any static native method of this class can be
        // invoked, so the native library is loaded before the first native call.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Recognizer Result object for Nigeria Voter Id Back Recognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {
        /**
         * Restoring a Result from a parcel is done in two steps: an empty native result is
         * constructed and wrapped, and then the parcel data is read into that wrapped object.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The native result must exist before readResultFromParcel runs, because reading
                // writes into the context held by this wrapper.
                Result result = new Result(constructResultNative());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long constructResultNative() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Raw barcode document data.
         *
         * @return raw barcode document data
         */
        public String getRawBarcodeData() {
            // The value is fetched from native code on every call, so it reflects whatever the
            // native result currently holds rather than a Java snapshot.
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        /**
         * First Name
         *
         * @return first name
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Surname
         *
         * @return surname
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Sex
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Date of birth
         *
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            // Unlike the other getters, the date is returned as a DateResult built natively
            // instead of a plain String.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Address of a person
         *
         * @return address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets the string representation of the "Nigeria Voter ID Back" recognizer result.
         *
         * @return String representation of the result.
         */
        @Override
        public String toString() {
            // The text is fixed and contains none of the recognized field values, so printing a
            // result reveals nothing about its content.
            return "Nigeria Voter Id Back Recognizer";
        }

        public static native String rawBarcodeDataNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        @Override
        public final void destruct(long nativeContext) {
            // The base class supplies the context to free, which is forwarded unchanged to the
            // native destructor.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            // Serialization is delegated entirely to native code, and deserialize expects bytes in
            // the same format.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            // The clone wraps the context returned by nativeCopy, not this result's own context,
            // so the two Java objects point at different native contexts.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A native image context of zero means there is no full document image, so null is
            // returned and ImageBuilder is never called with an empty context.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long destNativeContext, long srcNativeContext);

    public static native void detectGlareNativeSet(long natieContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long natieContext, boolean detectGlare);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long natieContext, boolean rotateImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Constructor for recognizer object
     *
     * @param nativeContext pointer to the native recognizer implementation.
     */
    public NigeriaVoterIdBackRecognizer(long nativeContext) {
        // The Result is built from the context that nativeGetNativeResultContext derives from the
        // recognizer's context, so the recognizer and its result are tied to the same native
        // recognizer from construction on.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates a new recognizer object.
     */
    public NigeriaVoterIdBackRecognizer() {
        // A new native recognizer is created first, and its context is then passed to the wrapping
        // constructor above.
        this(nativeConstruct());
    }

    /**
     * @hide
     */
    public NigeriaVoterIdBackRecognizer(Parcel in, long nativeContext) {
        // The native context is created by the caller before this constructor runs, so the base
        // class can restore the parcelled state into an existing native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * implementation of Parcelable interface
     */
    public static final Parcelable.Creator<NigeriaVoterIdBackRecognizer> CREATOR = new Parcelable.Creator<NigeriaVoterIdBackRecognizer>() {
        @Override
        public NigeriaVoterIdBackRecognizer createFromParcel(Parcel in) {
            // constructNativeContext runs before the constructor, which means the new native
            // object exists before the parcel is read.
            return new NigeriaVoterIdBackRecognizer(in, constructNativeContext());
        }

        @Override
        public NigeriaVoterIdBackRecognizer[] newArray(int size) {
            return new NigeriaVoterIdBackRecognizer[size];
        }
    };

    public static long constructNativeContext() {
        return nativeConstruct();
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
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final NigeriaVoterIdBackRecognizer clone() {
        // call native copy constructor
        return new NigeriaVoterIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity sourceEntity) {
        // Consuming from itself returns at once, so a recognizer never copies its result onto
        // itself.
        if (this == sourceEntity) {
            return;
        }
        // Because instanceof is false for null, a null source also ends in this
        // IllegalArgumentException rather than a NullPointerException.
        if (!(sourceEntity instanceof NigeriaVoterIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be NigeriaVoterIdBackRecognizer");
        }
        // The native call receives this recognizer's context as the destination but the source's
        // result context, not the source recognizer's context.
        nativeConsumeResult(getNativeContext(), sourceEntity.getResult().getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare detection flag lives only in the native recognizer, and shouldDetectGlare
        // reads it back from there.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Whether a full document image is returned is decided by this native flag, and
        // Result.getFullDocumentImage yields null when no image context exists.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // The encode flag is likewise stored natively; Result.getEncodedFullDocumentImage reads
        // the corresponding encoded bytes.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native setter, so a value that checkDpiRange rejects is
        // not forwarded to native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened into a float array for native code, and a null argument fails
        // with a NullPointerException on serializeToArray before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call reads the float array from native code and converts it back with
        // createFromArray, which mirrors the serializeToArray step used by the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
}
