/*
 * Wraps a native recognizer for the front of a Polish identity card, keeping options and results
 * in native memory reached through long context handles. Every Java getter or setter forwards to a
 * static native function with the current handle. Besides the full-document image and glare
 * options it shares with the back-side recognizer, it adds face-image options and a pair of
 * extract flags for each text field: surname, given names, family name, parents' given names, sex
 * and date of birth. The nested Result reads those fields, plus face and full-document images,
 * from a result handle derived from the recognizer's handle. Parcelling, clone, serialization and
 * consumeResultFrom follow the same handle-passing pattern as the back-side recognizer.
 */
package com.microblink.entities.recognizers.blinkid.poland;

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
 * Recognizes the Poland Id Front.
 */
public final class PolandIdFrontRecognizer extends Recognizer<PolandIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions {

    static {
        // Make sure the native library is loaded
        LibraryLoader.ensureLoaded();
    }

    /**
     * Unparcels by creating a fresh native handle first and handing it to the Parcel constructor
     * together with the Parcel, so the rebuilt recognizer does not reuse the handle that was
     * written.
     */
    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer>() {
        @Override
        public PolandIdFrontRecognizer createFromParcel(Parcel in) {
            return new PolandIdFrontRecognizer(in, createNativeContext());
        }

        @Override
        public PolandIdFrontRecognizer[] newArray(int size) {
            return new PolandIdFrontRecognizer[size];
        }
    };

    /**
     * Creates a recognizer handle via nativeConstruct; the parcel creator needs it before calling
     * the Parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Gets the object containing the information about extracted results from PolandIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, EncodedFaceImageResult, FullDocumentImageResult, FaceImageResult {
        /**
         * Builds a Result around a new handle from Result.nativeConstruct, then fills it from the
         * Parcel through fillFromParcel and readFromParcel.
         */
        public static final Parcelable.Creator<PolandIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer.Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                PolandIdFrontRecognizer.Result result = new Result(createNativeContext());
                fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result handle; the recognizer constructors pass the one derived
         * from the recognizer's handle, clone and the parcel creator pass new ones.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(PolandIdFrontRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);
        /**
         * The text and date natives return Java objects built in native code, unlike the image
         * natives, which return a handle or raw bytes.
         */
        public static native String surnameNativeGet(long nativeContext);
        public static native String familyNameNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);
        public static native String parentsGivenNamesNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns surname.
         * @return surname
         */
        public String getSurname() {
            // Read from native state on every call; the Java Result caches nothing.
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns family name.
         * @return family name
         */
        @Deprecated
        public String getFamilyName() {
            // Still readable through familyNameNativeGet, with its own extract flag on the
            // recognizer, though marked deprecated.
            return familyNameNativeGet(getNativeContext());
        }

        /**
         * Returns given names.
         * @return given names
         */
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Returns parents’ given names.
         * @return parents’ given names
         */
        @Deprecated
        public String getParentsGivenNames() {
            // Deprecated like getFamilyName, and likewise backed by its own native getter and
            // extract flag.
            return parentsGivenNamesNativeGet(getNativeContext());
        }

        /**
         * Returns sex.
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns date of birth.
         * @return date of birth
         */
        public DateResult getDateOfBirth() {
            // The DateResult comes directly from native code; no Java-side parsing or validation
            // is done here.
            return dateOfBirthNativeGet(getNativeContext());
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
        public void deserialize(byte[] stream) {
            // Restores native result state into the existing handle rather than creating a new
            // Result.
            nativeDeserialize(getNativeContext(), stream);
        }

        @Override
        public Result clone() {
            // The copy wraps the handle returned by nativeCopy, not this Result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle yields null, so callers must check for it; any other handle is wrapped
            // in an Image by ImageBuilder with this Result passed alongside it.
            long fullDocumentImageNativeContext =
                    fullDocumentImageNativeGet(getNativeContext());
            return fullDocumentImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(
                            fullDocumentImageNativeContext, true, this)
                    : null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returned as native code gives it, with no zero or null check like the one in
            // getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // Same zero-handle rule as the full-document image: zero gives null, anything else is
            // wrapped in an Image.
            long faceImageNativeContext =
                    faceImageNativeGet(getNativeContext());
            return faceImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(
                            faceImageNativeContext, true, this)
                    : null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Passed through from native code unchecked, unlike getFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Same text as PolandIdFrontRecognizerTemplate.Result.toString returns.
            return "Poland Id Front Recognizer";
        }
    }

    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long sourceNativeContext);

    /**
     * Takes this recognizer's handle and the source recognizer's result handle, in that order.
     */
    public static native void nativeConsumeResult(long thisNativeContext, long sourceNativeContext);

    /**
     * Each option is a native set/get pair on the recognizer handle; the Java methods below add no
     * state of their own.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
    public static native boolean extractSurnameNativeGet(long nativeContext);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    /**
     * Unlike the image options, the extract flags implement no interface, so they are reachable
     * only through this class.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    public static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);
    public static native boolean extractGivenNamesNativeGet(long nativeContext);
    /**
     * Writes straight to native state; shouldExtractGivenNames reads the same native value back.
     */
    public void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }
    public static native void extractFamilyNameNativeSet(long nativeContext, boolean extractFamilyName);

    public static native boolean extractFamilyNameNativeGet(long nativeContext);
    /**
     * Controls the deprecated family-name field; setting it has no effect on the surname flag,
     * which is stored through a separate native setter.
     */
    public void setExtractFamilyName(boolean extractFamilyName) {
        extractFamilyNameNativeSet(getNativeContext(), extractFamilyName);
    }

    public boolean shouldExtractFamilyName() {
        return extractFamilyNameNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Independent of setReturnFaceImage: each is stored through its own native setter.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    public static native void extractParentsGivenNamesNativeSet(long nativeContext, boolean extractParentsGivenNames);
    public static native boolean extractParentsGivenNamesNativeGet(long nativeContext);
    /**
     * Controls the deprecated parents' given names field through its own native setter.
     */
    public void setExtractParentsGivenNames(boolean extractParentsGivenNames) {
        extractParentsGivenNamesNativeSet(getNativeContext(), extractParentsGivenNames);
    }

    public boolean shouldExtractParentsGivenNames() {
        return extractParentsGivenNamesNativeGet(getNativeContext());
    }
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Stored natively like the other extract flags; the getter reads it back each time.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Governs the date-of-birth field, which Result returns as a DateResult rather than a
        // String.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The dpi is checked by DpiOptionsUtils.checkDpiRange before it is written to native
        // state; the face and full-document dpi are stored separately.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same check as the face-image dpi, applied before the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] serializedFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors go to native code as the float array from serializeToArray; a null argument
        // throws a NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new factors object from the native array on each call, so editing it changes
        // nothing until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Create new Poland Id Front recognizer with default settings.
     */
    public PolandIdFrontRecognizer() {
        // Creates a native handle and delegates to the handle constructor.
        this(nativeConstruct());
    }

    public PolandIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle derived from this recognizer's handle, so both read
        // the same native state.
        super(nativeContext, new PolandIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public PolandIdFrontRecognizer(Parcel in, long nativeContext) {
        // Like the handle constructor, but also hands the Parcel to the base class.
        super(nativeContext, new PolandIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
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
    public void deserialize(byte[] stream) {
        nativeDeserialize(getNativeContext(), stream);
    }

    @Override
    public PolandIdFrontRecognizer clone() {
        // The clone wraps the handle from nativeCopy and derives its own Result from it.
        return new PolandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // Consuming from itself does nothing; any other type, including null, fails the instanceof
        // check and throws IllegalArgumentException before native code is called.
        if (this == source) {
            return;
        }
        if (!(source instanceof PolandIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PolandIdFrontRecognizer");
        }
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }
}
