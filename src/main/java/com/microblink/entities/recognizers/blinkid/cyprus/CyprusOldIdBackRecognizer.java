/*
 * Wraps a native recognizer for the back of an old Cyprus ID card. The recognizer and its nested
 * Result each keep only a native handle and hold no option or field values in Java. Every setter
 * and getter forwards that handle to a static native method, so options and extracted values live
 * in native state. The native library is loaded when the class is initialised. The recognizer
 * handle is created or received first, and the Result handle is then requested from it, so the
 * Result reads what this recognizer produced. Both classes can be serialized, cloned and rebuilt
 * from a Parcel through their CREATOR fields.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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
 * Class represents the recognizer for Cyprus ID back.
 */
public final class CyprusOldIdBackRecognizer extends Recognizer<CyprusOldIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    static {
        // Runs once when the class is initialised, before any constructor of this class or any
        // native call made through it.
        LibraryLoader.ensureLoaded();
    }

    @Override
    public final void destruct(long context) {
        // Frees the handle passed in, not necessarily the one getNativeContext() returns, so the
        // caller decides which native recognizer is released.
        nativeDestruct(context);
    }

    @Override
    public final byte[] serialize() {
        // The bytes come entirely from native code because this object keeps no option fields that
        // would also need writing out.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        // Reverse of serialize(): the bytes go to native code unchanged, with no length or format
        // check on the Java side.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final CyprusOldIdBackRecognizer clone() {
        // The clone wraps whatever handle nativeCopy returns, and through the long constructor it
        // gets a Result built from that handle's result context.
        return new CyprusOldIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing. A null argument passes this check and then fails
        // instanceof, so it throws IllegalArgumentException rather than NullPointerException.
        if (this != other) {
            if (!(other instanceof CyprusOldIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be CyprusOldIdBackRecognizer");
            }
            // Only the other recognizer's result handle is passed, alongside this recognizer's own
            // handle.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    /**
     * Creates new Cyprus Old Id back recognizer
     */
    public CyprusOldIdBackRecognizer() {
        // Allocates a native recognizer and delegates to the handle constructor, so both paths
        // create the Result the same way.
        this(nativeConstruct());
    }

    public CyprusOldIdBackRecognizer(long recognizerContext) {
        // The Result handle is not allocated separately. Native code is asked for the result
        // context belonging to this recognizer context, so reads on the Result reflect this
        // recognizer.
        super(recognizerContext, new Result(nativeGetNativeResultContext(recognizerContext)));
    }

    /**
     * Method sets if info about expiry date is going to be extracted
     *
     * @param extractExpiresOn flag if info about expiry date is going to be extracted
     */
    public final void setExtractExpiresOn(boolean extractExpiresOn) {
        // Written straight to native state. shouldExtractExpiresOn() reads the same state back, so
        // no Java copy can go stale.
        extractExpiresOnNativeSet(getNativeContext(), extractExpiresOn);
    }

    /**
     * Method returns whether info about expiry date is going to be extracted
     *
     * @return flag whether info about expiry date is going to be extracted
     */
    public final boolean shouldExtractExpiresOn() {
        return extractExpiresOnNativeGet(getNativeContext());
    }

    /**
     * Method sets whether the recognizer should detect glare.
     *
     * @param detectGlare flag whether the recognizer should detect glare.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Like the other options, glare detection is stored only on the native side.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Method returns whether the recognizer should detect glare.
     *
     * @return whether the recognizer should detect glare.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Method sets if info about sex is going to be extracted
     *
     * @param extractSex flag if info about sex is going to be extracted
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Method returns whether info sex is going to be extracted
     *
     * @return flag whether info sex is going to be extracted
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(final int documentImageDpi) {
        // If checkDpiRange throws, the native write below never runs and the previous DPI stays in
        // place.
        DpiOptionsUtils.checkDpiRange(documentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), documentImageDpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors factors) {
        // The factors cross into native code as the float array from serializeToArray(). A null
        // argument throws NullPointerException here, before anything is written.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Mirror of the setter: the float array from native code is turned back into an
        // ImageExtensionFactors by createFromArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Class that holds the result of CyprusOldIdBack Recognizer.
     */
    public final static class Result extends Recognizer.Result
                                     implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result is allocated before readFromParcel runs, so the parcel
                // data has a handle to be written into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Creates result bound to the given native context
         */
        public Result(long nativeContext) {
            // Only wraps the handle it is given and allocates nothing natively.
            super(nativeContext);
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
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long context) {
            nativeDestruct(context);
        }

        /**
         * Returns raw information about holder's date of birth.
         * @return raw information about holder's date of birth.
         */
        public final DateResult getDateOfBirth() {
            // Each call reads the value from the native result; nothing is cached in this object.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return information about document expiration date
         */
        public final DateResult getExpiresOn() {
            return expiresOnNativeGet(getNativeContext());
        }

        /**
         * Returns the holder's sex.
         *
         * @return the holder's sex.
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            // A handle of 0 means no image is available. For example, if
            // fullDocumentImageNativeGet returns 0, the caller gets null instead of an Image.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final String toString() {
            // Fixed label with no extracted values in it.
            return "Cyprus Old Id Back Recognizer";
        }

        /**
         * Inside Result these shadow the outer class's natives that share their names, so calls
         * such as nativeSerialize made here go to these result versions and take result handles.
         */
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] array);
        public static native long nativeCopy(long nativeContext);
        public static native long nativeConstruct();
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native DateResult expiresOnNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * These take the recognizer handle from getNativeContext(), not a result handle.
     */
    public static native void nativeDestruct(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] array);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    public static native long nativeConstruct();
    public static native boolean extractExpiresOnNativeGet(long nativeContext);
    public static native void extractExpiresOnNativeSet(long nativeContext, boolean extractExpiresOn);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native int fullDocumentImageDpiNativeGet(final long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(final long nativeContext, final int dpi);
    public static native void fullDocumentImageExtensionFactorsNativeSet(final long nativeContext, final float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(final long nativeContext);

    public static final Parcelable.Creator<CyprusOldIdBackRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdBackRecognizer>() {
        @Override
        public CyprusOldIdBackRecognizer createFromParcel(Parcel in) {
            // The native recognizer is created first, and the parcel constructor then restores
            // state into it.
            return new CyprusOldIdBackRecognizer(in, createNativeContext());
        }

        @Override
        public CyprusOldIdBackRecognizer[] newArray(int size) {
            return new CyprusOldIdBackRecognizer[size];
        }
    };

    public static long createNativeContext() {
        // Gives the Parcel creator a new native recognizer handle, the same one the no-argument
        // constructor would allocate.
        return nativeConstruct();
    }

    public CyprusOldIdBackRecognizer(Parcel in, long nativeContext) {
        // Same as the long constructor, except that the parcel is also handed to the superclass
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }
}
