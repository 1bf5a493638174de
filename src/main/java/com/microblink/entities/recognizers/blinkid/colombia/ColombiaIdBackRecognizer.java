/*
 * Connects Java to a native recognizer for the back side of a Colombian ID card. The recognizer
 * and its nested Result hold only a native handle (a long). Almost every getter, setter, copy,
 * serialization and teardown call passes that handle to a static native method. The recognizer
 * does not allocate its Result separately: each constructor asks the native recognizer for its
 * result context and wraps that in a Result. Both types can be rebuilt from a Parcel through their
 * CREATOR, which first creates a fresh native object and then fills it. The static initializer
 * loads the native library when the class is initialized, so the native methods are available.
 */
package com.microblink.entities.recognizers.blinkid.colombia;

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
 * Recognizer for Colombian National ID - back side.
 */
public final class ColombiaIdBackRecognizer extends Recognizer<ColombiaIdBackRecognizer.Result> implements
        FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Result class for {@link ColombiaIdBackRecognizer}.
     * <p>
     * Do not construct this class directly, instead use {@link ColombiaIdBackRecognizer} to
     * create it.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements
            EncodedFullDocumentImageResult, FullDocumentImageResult {
        /**
         * CREATOR required by Parcelable contract.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Creates a new native result first and then overwrites its state from the parcel, so
            // the parcel data is always read into a valid native context.
            public Result createFromParcel(Parcel in) {
                Result result = new Result(Result.createNativeResult());
                Result.readResultFromParcel(result, in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Allocates a new native result object and returns its handle for the constructor below.
         */
        public static long createNativeResult() {
            return Result.nativeConstruct();
        }

        public static void readResultFromParcel(Result dstResult, Parcel in) {
            dstResult.readFromParcel(in);
        }

        /**
         * Wraps an existing native handle; the superclass keeps it, and getNativeContext returns
         * it for each native getter in this class.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Returns the first name
         *
         * @return the first name
         */
        public String getFirstName() {
            // Each field getter reads the current value from native memory on every call; nothing
            // is cached in Java.
            return this.firstNameNativeGet(getNativeContext());
        }

        /**
         * Returns the last name
         *
         * @return the last name
         */
        public String getLastName() {
            return this.lastNameNativeGet(getNativeContext());
        }

        /**
         * Returns the blood group
         *
         * @return the blood group
         */
        @Deprecated
        public String getBloodGroup() {
            // Still reads from native state even though it is marked deprecated.
            return this.bloodGroupNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // The native side reports the image as a handle rather than as pixels.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A handle of 0 means no image is present, so null is returned instead of wrapping an
            // invalid handle.
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Returns the document number
         *
         * @return the document number
         */
        public String getDocumentNumber() {
            return this.documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the sex
         *
         * @return the sex
         */
        public String getSex() {
            return this.sexNativeGet(getNativeContext());
        }

        /**
         * Returns the fingerprint
         *
         * @return the fingerprint
         */
        public byte[] getFingerprint() {
            // The bytes come straight from the native result and are not interpreted here.
            return this.fingerprintNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Unlike getFullDocumentImage, this returns the native byte array directly with no
            // null check on a handle.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth
         *
         * @return the date of birth
         */
        public DateResult getBirthDate() {
            return this.birthDateNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // Copies the native state into a separate native object and wraps the new handle, so
            // the copy does not share this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long classInstance) {
            // Frees the native object for the given handle; the handle must not be used after this
            // call.
            nativeDestruct(classInstance);
        }

        @Override
        public byte[] serialize() {
            // Together with deserialize this gives a byte round trip of the native result state.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            // Writes the given bytes into this object's existing native context instead of
            // creating a new one.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public String toString() {
            // Returns a fixed label, not any recognized data.
            return "Colombian ID back side";
        }

        /**
         * The native methods below all take a raw Result handle and work on that native object.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long classInstance);
        public static native long nativeCopy(long instance);

        public static native String firstNameNativeGet(long instance);
        public static native String lastNameNativeGet(long instance);
        public static native String bloodGroupNativeGet(long instance);
        public static native long fullDocumentImageNativeGet(long instance);
        public static native String documentNumberNativeGet(long instance);
        public static native String sexNativeGet(long instance);
        public static native byte[] fingerprintNativeGet(long instance);
        public static native byte[] encodedFullDocumentImageNativeGet(long instance);
        public static native DateResult birthDateNativeGet(long instance);

        public static native byte[] nativeSerialize(long instance);
        public static native void nativeDeserialize(long instance, byte[] data);
    }

    /**
     * CREATOR required by Parcelable contract.
     */
    public static final Parcelable.Creator<ColombiaIdBackRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer>() {
        // Allocates a new native recognizer, then lets the constructor restore the parcelled state
        // into it.
        public ColombiaIdBackRecognizer createFromParcel(Parcel in) {
            return new ColombiaIdBackRecognizer(in, createNativeRecognizer());
        }

        public ColombiaIdBackRecognizer[] newArray(int size) {
            return new ColombiaIdBackRecognizer[size];
        }
    };

    /**
     * Lets callers such as CREATOR get a fresh native handle before they construct the Java
     * object.
     */
    public static long createNativeRecognizer() {
        return ColombiaIdBackRecognizer.nativeConstruct();
    }

    static {
        // ensure the native library is loaded
        LibraryLoader.ensureLoaded();
    }

    /**
     * Construct the ColombiaIdBackRecognizer.
     */
    public ColombiaIdBackRecognizer() {
        // Allocates a new native recognizer, and the constructor below derives the Result from it.
        this(nativeConstruct());
    }

    public ColombiaIdBackRecognizer(long nativeContext) {
        // The Result wraps the context that the native recognizer reports for its result, so
        // reading the Result shows what this recognizer produced.
        super(nativeContext,
                new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public ColombiaIdBackRecognizer(Parcel in, long nativeContext) {
        // Same as above, but the parcel is also passed to the superclass so that it can restore
        // state from it.
        super(nativeContext,
                new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public ColombiaIdBackRecognizer clone() {
        // Copies the native recognizer; the new object's Result comes from the copy's own result
        // context, not from this one.
        return new ColombiaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so a result is never copied onto itself.
        if (this == other) {
            return;
        }
        // Any other entity type, including a different recognizer class, is rejected before native
        // code sees its handle.
        if (!(other instanceof ColombiaIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be ColombiaIdBackRecognizer");
        }
        // Passes the other recognizer's result handle so that the native side can copy that result
        // into this recognizer's state.
        this.nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public void destruct(long classInstance) {
        nativeDestruct(classInstance);
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public void setDetectGlare(boolean glareDetect) {
        // Settings live in the native recognizer, not in Java fields, so clone and serialize carry
        // them along.
        detectGlareNativeSet(getNativeContext(), glareDetect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public void setScanUncertain(boolean scanUncertain) {
        scanUncertainNativeSet(getNativeContext(), scanUncertain);
    }

    public boolean isScanUncertain() {
        return scanUncertainNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean fullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), fullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocument) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public void setNullQuietZoneAllowed(boolean nullQuietZoneAllowed) {
        nullQuietZoneAllowedNativeSet(getNativeContext(), nullQuietZoneAllowed);
    }

    public boolean isNullQuietZoneAllowed() {
        return nullQuietZoneAllowedNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The value is checked before it is stored, so a value rejected by the check never reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array for the native call; a null argument throws
        // NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The factors are rebuilt from the native float array on each call, so changing the
        // returned object does not change the recognizer until it is set again.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * The native methods below take the recognizer's own handle, not a Result handle.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long classInstance);

    public static native long nativeCopy(long source);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * The first argument is this recognizer's handle and the second is the other recognizer's
     * result handle.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Each setter and getter pair below stores or reads one setting in the native recognizer.
     */
    public static native void detectGlareNativeSet(long recognizerObject, boolean value);

    public static native boolean detectGlareNativeGet(long recognizerObject);

    public static native void scanUncertainNativeSet(long recognizerObject, boolean value);

    public static native boolean scanUncertainNativeGet(long recognizerObject);

    public static native void returnFullDocumentImageNativeSet(long recognizerObject, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long recognizerObject);

    public static native void encodeFullDocumentImageNativeSet(long recognizerObject, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long recognizerObject);

    public static native void nullQuietZoneAllowedNativeSet(long recognizerObject, boolean value);

    public static native boolean nullQuietZoneAllowedNativeGet(long recognizerObject);

    public static native int fullDocumentImageDpiNativeGet(long recognizerObject);

    public static native void fullDocumentImageDpiNativeSet(long recognizerObject, int value);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long recognizerObject, float[] extensionFactorsArray);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long recognizerObject);
}
