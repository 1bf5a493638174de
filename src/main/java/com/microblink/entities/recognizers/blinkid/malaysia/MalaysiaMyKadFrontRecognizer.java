/*
 * Wraps a native document recognizer behind a long handle from getNativeContext(). Every option
 * setter and getter forwards straight to a static native method keyed by that handle. The nested
 * Result reads extracted text fields, a date and images from its own native result context. The
 * constructors tie the two together: a recognizer handle is created first, and the Result is then
 * built around the result context that belongs to it. Serialization, cloning, parceling and result
 * consumption all go through the same handles.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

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
 * Options are held only by the native object behind the handle; this class has no option fields of
 * its own, so a getter reports whatever the native side holds, including values restored by
 * deserialize or carried over by clone.
 */
public final class MalaysiaMyKadFrontRecognizer
        extends Recognizer<MalaysiaMyKadFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    
    /**
     * Like the other boolean options, the flag is passed through without any Java-side check, and
     * shouldExtractFullNameAndAddress reads it back from native state.
     */
    public final void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }

    public final boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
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
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    
    public final void setExtractReligion(boolean extractReligion) {
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }

    public final boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }
    
    public final void setExtractSex(boolean extractSex)
    {
        extractSexNativeSet(getNativeContext(),extractSex);
    }

    public final boolean shouldExtractSex()
    {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        // The value returned is the one stored natively, not a value cached in Java.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so the native setter is reached only after
        // the value has passed it.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(
            ImageExtensionFactors imageExtensionFactors) {
        // The factors travel to native code as the float array from serializeToArray, and the
        // getter rebuilds them with createFromArray, so both sides must agree on the array layout.
        // A null argument throws NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),
                imageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The object is rebuilt from a fresh native array on each call; editing it has no effect
        // on the recognizer until it is passed back to setFullDocumentImageExtensionFactors.
        return ImageExtensionFactors
                .createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Result of <code>MalaysiaMyKadFrontRecognizer</code>.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Restoring from a parcel allocates a new native result context first and then fills it
         * from the parcel, so the native object exists before readFromParcel writes into it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                Result result = new Result(Result.newNativeContext());
                Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Each call allocates a separate native result context and returns its raw handle to the
         * caller.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        /**
         * Kept static so parcel code can fill a Result after it has been constructed; it delegates
         * to the inherited readFromParcel.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * The handle may come from newNativeContext, from nativeCopy in clone, or from the
         * recognizer's own result context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get documents owner sex.
         *
         * @return documents owner sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public final String getNric() {
            // Like the other field getters, this reads the native value on every call instead of a
            // Java copy, so the answer can change after deserialize or after the owning recognizer
            // runs consumeResultFrom.
            return nricNativeGet(getNativeContext());
        }

        public final DateResult getBirthDate() {
            // The date arrives as a DateResult object produced by native code, not as a string.
            return birthDateNativeGet(getNativeContext());
        }

        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        public final String getCity() {
            return cityNativeGet(getNativeContext());
        }

        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        public final String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // A zero handle from native code means no face image is available, and null is
            // returned instead of building an Image; otherwise ImageBuilder builds the Image, with
            // this Result passed along.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else
                return null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // The bytes come straight from native code; nothing here checks them for null or
            // empty.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // The same zero-handle rule as the face image applies: zero gives null.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /** @cond PRIVATE */
        @Override
        public final void destruct(long nativeContext) {
            // Releases the native result whose handle is passed in; getters must not be used on
            // that handle afterwards.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            // The bytes capture the native result state; deserialize writes such bytes back into
            // this object's existing context rather than allocating a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            // The clone wraps the new handle returned by nativeCopy, not this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            // A fixed label, the same for every Result whatever it contains.
            return "Malaysia My Kad Front Recognizer";
        }

        /**
         * Every native method takes the raw handle as its first argument; nothing on the Java side
         * checks for a zero or already released handle.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] dataArray);

        public static native void nativeDestruct(long nativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        /** @endcond */
    }

    static {
        // Loads the native library when this class is initialised, before any native method
        // declared directly in it can run.
        LibraryLoader.ensureLoaded();
    }

    /** @cond PRIVATE */
    /**
     * Creates the native recognizer context.
     */
    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] dataArray);

    public static native long nativeCopy(long nativeContext);

    /**
     * Receives this recognizer's context and the other recognizer's result context;
     * consumeResultFrom is its only caller here.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void nativeDestruct(long nativeContext);

    /**
     * The native setter and getter pairs below back the option methods one to one, each keyed by
     * the recognizer handle.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);
    
    public static native void extractFullNameAndAddressNativeSet(long nativeContext,boolean extractFullNameAndAddress);
    
    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                               boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                                boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    
    public static native void extractReligionNativeSet(long nativeContext,boolean extractReligion);
    
    public static native boolean extractReligionNativeGet(long nativeContext);
    
    public static native void extractSexNativeSet(long nativeContext,boolean extractSex);
    
    public static native boolean extractSexNativeGet(long nativeContext);
    
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,
                                                                          float[] floatArray);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    /** @endcond */

    /** @hide
     * Creates the recognizer around an existing native context. */
    public MalaysiaMyKadFrontRecognizer(long nativeContext) {
        // The Result is built around the result context of the given recognizer handle, so the
        // recognizer and its Result stay bound to the same native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create a recognizer object that can be used for Malaysian MyKad front
     * side scanning.
     */
    public MalaysiaMyKadFrontRecognizer() {
        // Allocates a fresh native recognizer and hands it to the handle constructor, which also
        // creates the matching Result.
        this(nativeConstruct());
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        // Writes into the existing native context, so the option getters report the deserialized
        // state afterwards.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final MalaysiaMyKadFrontRecognizer clone() {
        // The clone wraps the handle from nativeCopy, and its Result is bound to the result
        // context of that new handle.
        return new MalaysiaMyKadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, before the type check and the native call.
        if (this == other) {
            return;
        }
        // Only another instance of this recognizer is accepted; any other Entity type, and also
        // null, throws IllegalArgumentException.
        if (!(other instanceof MalaysiaMyKadFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaMyKadFrontRecognizer");
        }
        // Passes this recognizer's handle together with the result handle of the other recognizer
        // to native code.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /** @cond PRIVATE */
    @Override
    public final void destruct(long nativeContext) {
        // Releases the native recognizer for the handle given by the caller.
        nativeDestruct(nativeContext);
    }
    /** @endcond */

    public static final Parcelable.Creator<MalaysiaMyKadFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKadFrontRecognizer>() {
        @Override
        public MalaysiaMyKadFrontRecognizer createFromParcel(Parcel parcel) {
            // The native context is allocated first, and the parcel constructor then hands both it
            // and the parcel to the superclass.
            return new MalaysiaMyKadFrontRecognizer(parcel, newNativeContext());
        }

        @Override
        public MalaysiaMyKadFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyKadFrontRecognizer[size];
        }
    };

    /** @hide  */
    public MalaysiaMyKadFrontRecognizer(Parcel parcel, long nativeContext) {
        // The Result wraps the result context of the freshly allocated handle, and the superclass
        // receives the parcel to restore state.
        super(nativeContext,
                new MalaysiaMyKadFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)),
                parcel);
    }

    /** @hide */
    public static long newNativeContext() {
        // Each call allocates a new native recognizer; CREATOR uses it before reading from a
        // parcel.
        return nativeConstruct();
    }
}
