/*
 * Wraps a native recognizer for the front of Singapore identity cards, where every setting and
 * result value lives in native memory addressed by a long handle. Each Java method forwards to a
 * static native call that takes that handle. The outer class configures recognition: which fields
 * to extract, whether to return or encode face and full-document images, image DPI, extension
 * factors and glare detection. The nested Result exposes the extracted text, date and images.
 * Construction creates the native recognizer first and then wraps its result handle in a Result,
 * so each recognizer is paired with one Result. Cloning, serialization and Parcel support all go
 * through native copy or byte-array routines.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
 * <p>
 * Recognizer that extracts data from government issued identification document of Singapore
 * </p>
 * <p>
 * Supported Documents:    Identity card (IC)
 * </p>
 * <p>
 * Supported Fields(Document object):  identityCardNumber , name, race, countryOfBirth,  dateOfBirth, sex
 * </p>
 * <p>
 * Supported Fields(Image object): fullDocument, faceImage
 * </p>
 */
public final class SingaporeIdFrontRecognizer extends Recognizer<SingaporeIdFrontRecognizer.Result>
        implements FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once when the outer class is initialized, so the native library is loaded before
        // any of this class's static native methods are invoked; calling a native method whose
        // library is not loaded fails with UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new native recognizer and returns the long handle that every other native method
     * here takes as nativeContext.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    /**
     * Produces the byte form of the native state that nativeDeserialize reads back, so the two are
     * used as a pair.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Each NativeSet/NativeGet pair from here on writes or reads one setting of the native
     * recognizer identified by nativeContext. No value is kept on the Java side, so a getter
     * reports whatever the native object currently holds.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractRaceNativeSet(long nativeContext, boolean extractRace);

    public static native boolean extractRaceNativeGet(long nativeContext);

    public static native void extractCountryOfBirthNativeSet(long nativeContext, boolean extractCountryOfBirth);

    public static native boolean extractCountryOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a float array whose layout is defined by
     * ImageExtensionFactors.serializeToArray and createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Returns the handle of a duplicated native recognizer, which clone wraps in a new Java
     * object.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Takes a recognizer handle as destCtx and a result handle as srcCtx; consumeResultFrom is its
     * only caller in this class.
     */
    public static native void nativeConsumeResult(long destCtx, long srcCtx);

    /**
     * <p>
     * Result class for Singapore ID recognizer
     * </p>
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native long nativeCopy(long nativeContext);

        /**
         * Wraps an existing native result handle. The outer constructors pass the handle derived
         * from the recognizer, while CREATOR and clone pass freshly constructed or copied handles.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }


        public static native String identityCardNumberNativeGet(long nativeContext);

        /**
         * Each getter queries native memory on every call with no caching, so the value reflects
         * what the native result holds at that moment, for example after consumeResultFrom.
         */
        public String getIdentityCardNumber() {
            return identityCardNumberNativeGet(getNativeContext());
        }

        public static native String nameNativeGet(long nativeContext);

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String raceNativeGet(long nativeContext);

        public String getRace() {
            return raceNativeGet(getNativeContext());
        }

        public static native String countryOfBirthNativeGet(long nativeContext);

        public String getCountryOfBirth() {
            return countryOfBirthNativeGet(getNativeContext());
        }

        /**
         * The date arrives already built as a DateResult by native code rather than as a string to
         * parse.
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native long faceImageNativeGet(long nativeContext);

        @Override
        public Image getFaceImage() {
            // The native side returns an image handle, and zero means there is no face image; in
            // that case null is returned instead of an Image, so callers must check for null.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as the face image: zero yields null, and any other value is
            // wrapped into an Image built together with this result.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code; this method does no encoding
            // itself, and encoding is switched on the recognizer through setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public void destruct(long nativeContext) {
            // Passes the handle it is given to nativeDestruct instead of using getNativeContext(),
            // so the caller decides which handle is destroyed.
            nativeDestruct(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // Paired with deserialize below: the bytes from nativeSerialize are the form
            // nativeDeserialize reads back.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public SingaporeIdFrontRecognizer.Result clone() {
            // The native result is duplicated first and the new Result wraps the copy, so the
            // clone has its own handle instead of sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            return "Singapore Id Front Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result is constructed before readFromParcel runs, so the wrapper
                // already holds a native handle when the parcel data is read.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }


    /**
     * Constructs a new SingaporeIdFrontRecognizer.
     */
    public SingaporeIdFrontRecognizer() {
        // Creates the native recognizer first because the delegated constructor needs its handle
        // to find the matching native result.
        this(nativeConstruct());
    }

    public SingaporeIdFrontRecognizer(long recognizer) {
        // The result handle is derived from the recognizer handle through
        // nativeGetNativeResultContext, so the Result given to the base class reads the data
        // belonging to this recognizer's native object.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)));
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


    /**
     * With this setting you can enable or disable return of face image that is on
     * the document. Disable this setting if you do not need this image as it will save you
     * some memory.
     *
     * @param returnFaceImage should image be returned on document location
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * With this setting you can query is face image on document is enabled.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detect) {
        detectGlareNativeSet(getNativeContext(), detect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public void setExtractCountryOfBirth(boolean extractCountryOfBirth) {
        extractCountryOfBirthNativeSet(getNativeContext(), extractCountryOfBirth);
    }

    /**
     * <p>
     * Query the setting for country of birth extraction.
     * </p>
     */
    public boolean shouldExtractCountryOfBirth() {
        return extractCountryOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * With this setting you can query if date of birth is extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }


    /**
     * With this setting you can enable or disable return of image of whole document as it is seen on camera.
     * If you enable this setting, you will be able to get cropped image of document as it was seen on
     * camera.
     *
     * @param returnFullDocumentImage should image of whole document be returned
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * With this setting you can query is recognizer configured to get image of whole document as
     * it is seen on camera.
     */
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

    public void setExtractRace(boolean extractRace) {
        extractRaceNativeSet(getNativeContext(), extractRace);
    }

    /**
     * With this setting you can query is apparent race extracted
     */
    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFace) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFace);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * With this setting you can query if sex is extracted
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * With this setting you can query if name is extracted
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value passes DpiOptionsUtils.checkDpiRange before the native setter runs, so the
        // range check always comes before the setting is written; the full-document DPI setter
        // uses the same order.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened with serializeToArray for the native call; passing null throws
        // a NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reads the float array back from native code and converts it with createFromArray, the
        // inverse of the layout the setter writes.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public SingaporeIdFrontRecognizer clone() {
        // Copies the native recognizer, and the long-handle constructor then looks up the copy's
        // own result handle, so the clone and its Result are separate from this recognizer's.
        return new SingaporeIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, so the same recognizer's handles are never passed
        // as both destination and source.
        if (this == other) {
            return;
        }
        // Only another SingaporeIdFrontRecognizer is accepted, since the cast below requires it;
        // any other Entity, and also null because instanceof is false for null, fails with
        // IllegalArgumentException.
        if (!(other instanceof SingaporeIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeIdFrontRecognizer");
        }
        SingaporeIdFrontRecognizer otherRec = (SingaporeIdFrontRecognizer) other;
        // The destination is this recognizer's own handle, while the source is the other
        // recognizer's result handle, not its recognizer handle.
        nativeConsumeResult(getNativeContext(), otherRec.getResult().getNativeContext());
    }

    // android specific methods folow

    public SingaporeIdFrontRecognizer(Parcel in, long recognizer) {
        // Uses the same pairing of recognizer and result handles as the long-handle constructor,
        // and also hands the Parcel to the base constructor.
        super(recognizer, new Result(nativeGetNativeResultContext(recognizer)), in);
    }

    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer>() {
        @Override
        public SingaporeIdFrontRecognizer createFromParcel(Parcel in) {
            // Each unparcelled recognizer gets a new native recognizer from nativeConstruct before
            // the Parcel is applied.
            return new SingaporeIdFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public SingaporeIdFrontRecognizer[] newArray(int size) {
            return new SingaporeIdFrontRecognizer[size];
        }
    };
}
