/*
 * Wraps a native recognizer for the front of a Brunei identity card so Java code can set it up and
 * read what it found. Each option and each result field is a short method that passes this
 * object's native context handle to a static native method, and no option or field value is kept
 * in Java fields. The outer class holds the settings: which text fields to extract, whether face
 * and full-document images are returned or encoded, their DPI, glare detection and image extension
 * factors. The nested Result reads values and images from a result context that the constructor
 * binds to the recognizer's native context. The native library is loaded before any native call,
 * and both classes can be serialized to bytes, cloned through native copies and rebuilt from an
 * Android Parcel.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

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

public final class BruneiIdFrontRecognizer extends Recognizer<BruneiIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is initialized, before any of the static native methods below
        // can be called from this class.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Each getter asks the native result context again on every call, so values reflect whatever
     * the recognizer last wrote into that context.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Makes a new, empty native result context; the Parcel CREATOR needs one before it can
         * read any state into a Result.
         */
        public static long constructResultContext() {return nativeConstruct();}

        /**
         * Fills a Result whose native context already exists; calling it before a context is
         * constructed leaves nothing to read into.
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Nothing is cached on the Java side, so two calls around a new recognition can return
         * different dates.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);


        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public static native String documentNumberNativeGet(long nativeContext);


        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public static native String fullNameNativeGet(long nativeContext);


        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long nativeContext);


        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);


        @Override
        public Image getFaceImage() {
            // The native side returns a raw image handle, and 0 is the only value treated as "no
            // image".
            long imagePointer = faceImageNativeGet(getNativeContext());
            // A zero handle gives null instead of an Image, for example when face image return is
            // off or no face was found.
            if (imagePointer == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(imagePointer, true, this);
            }
        }

        public static native long faceImageNativeGet(long nativeContext);


        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);


        @Override
        public Image getFullDocumentImage() {
            long imagePointer = fullDocumentImageNativeGet(getNativeContext());
            if (imagePointer == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(imagePointer, true, this);
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);


        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);


        /**
         * Only wraps a native result context that already exists; it does not allocate one, unlike
         * constructResultContext.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static native byte[] nativeSerialize(long nativeContext);


        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static native void nativeDeserialize(long nativeContext, byte[] data);


        @Override
        public Result clone() {
            // The clone wraps the handle that nativeCopy returns, not this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static native long nativeCopy(long nativeContext);


        @Override
        public void destruct(final long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Order matters: the native context is created first, then the parcel data is read
                // into it, and only then is the object returned.
                Result tmp = new Result(Result.constructResultContext());
                Result.readResultFromParcel(tmp, in);
                return tmp;
            }
            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // Returns a fixed label and no field values; the template's Result returns the same
            // text.
            return "Brunei Id Front Recognizer";
        }
    }

    /**
     * Public entry point for allocating a recognizer context, used by the recognizer's CREATOR
     * before the parcel constructor runs.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }
    public static native long nativeConstruct();

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The option goes straight to native state; a later shouldReturnFaceImage call reads it
        // back from there, not from a Java field.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);


    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    public static native boolean returnFaceImageNativeGet(long nativeContext);


    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);


    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
    public static native boolean detectGlareNativeGet(long nativeContext);


    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);


    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);


    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocument);


    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);


    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);


    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);


    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);


    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    public static native boolean encodeFaceImageNativeGet(long nativeContext);


    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }
    public static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);


    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }
    public static native boolean extractFullNameNativeGet(long nativeContext);


    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);


    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }
    public static native boolean extractSexNativeGet(long nativeContext);


    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);


    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);


    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    public static native int faceImageDpiNativeGet(long nativeContext);


    @Override
    public void setFaceImageDpi(int imageDpi) {
        // The range check runs before the native setter, so whatever it does with an out-of-range
        // value happens before native state is touched.
        DpiOptionsUtils.checkDpiRange(imageDpi);
        faceImageDpiNativeSet(getNativeContext(), imageDpi);
    }
    public static native void faceImageDpiNativeSet(long nativeContext, int imageDpi);


    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);


    @Override
    public void setFullDocumentImageDpi(int imageDpi) {
        // Same order as for the face image DPI: check the range first, then store the value
        // natively.
        DpiOptionsUtils.checkDpiRange(imageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), imageDpi);
    }
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int imageDpi);


    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to native code as a float array; a null argument throws
        // NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);


    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native float array on each call, so changing
        // the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);


    /**
     * Allocates a fresh native recognizer context and hands it to the constructor below.
     */
    public BruneiIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public BruneiIdFrontRecognizer(final long nativeContext) {
        // Result is bound to the result context looked up from this recognizer's native context,
        // so it reads what this recognizer produces.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void destruct(final long nativeContext) {
        // Frees the recognizer context named by the argument, like Result.destruct does for its
        // own context.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // The settings are turned into bytes on the native side; deserialize takes such a byte
        // array and applies it to this object's context.
        return nativeSerialize(getNativeContext());
    }

    public static native byte[] nativeSerialize(long nativeContext);


    @Override
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    public static native void nativeDeserialize(long nativeContext, byte[] data);


    @Override
    public BruneiIdFrontRecognizer clone() {
        // Builds a new recognizer, with its own bound Result, around the context that nativeCopy
        // returns.
        return new BruneiIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public static native long nativeCopy(long nativeContext);


    @Override
    public void consumeResultFrom(Entity e) {
        // Passing the same object returns at once; a different recognizer type, or null (which
        // fails the instanceof test), throws IllegalArgumentException.
        if(this == e) {
            return;
        }
        if(!(e instanceof BruneiIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiIdFrontRecognizer");
        }
        // Hands the other recognizer's result context to native code to merge into this
        // recognizer's context.
        nativeConsumeResult(getNativeContext(), e.getResult().getNativeContext());
    }

    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /*
     * Creates the recognizer from a parcel; used by CREATOR when deserializing.
     */
    public BruneiIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same result binding as the plain constructor, with the parcel also passed to the base
        // constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * The extra byte only selects this overload; its value is ignored and the call goes on to the
     * two-argument parcel constructor.
     */
    public BruneiIdFrontRecognizer(Parcel in, long nativeContext, byte unused) {
        this(in, nativeContext);
    }

    public static native void nativeDestruct(long nativeContext);

    public static final Parcelable.Creator<BruneiIdFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiIdFrontRecognizer>() {
        @Override
        public BruneiIdFrontRecognizer createFromParcel(Parcel in) {
            // Allocates a new native context first, then builds the recognizer from it and the
            // parcel through the byte overload.
            return new BruneiIdFrontRecognizer(in, BruneiIdFrontRecognizer.constructNativeContext(), (byte) 0);
        }
        @Override
        public BruneiIdFrontRecognizer[] newArray(int size) {
            return new BruneiIdFrontRecognizer[size];
        }
    };
}
