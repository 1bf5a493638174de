/*
 * Wraps a native recognizer for the front of a German identity card, together with its nested
 * Result, as thin Java handles over native state reached through a long context. Every setter and
 * getter on the recognizer forwards to a static native method with getNativeContext(), so the Java
 * objects keep no settings of their own; only the DPI setters check anything in Java first. Result
 * reads extracted text, dates, image pointers and encoded image bytes the same way, and wraps
 * non-zero image pointers into Image objects. Both classes copy through nativeCopy and serialize
 * through native byte arrays. Both rebuild from a Parcel by first constructing fresh native state
 * and then filling it.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * The class representing a recognizer for reading German identity card front side.
 */
public final class GermanyIdFrontRecognizer extends Recognizer<GermanyIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once at class initialization, which comes before any static native method below can
        // be invoked, so the library is loaded before the first JNI call; without it those calls
        // could fail with UnsatisfiedLinkError unless something else had loaded the library.
        LibraryLoader.ensureLoaded();
    }

    /**
     * The result of German identity card front side extraction process.
     */
    public final static class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Creates a Result for the given native pointer.
         *
         * @param nativeContext the pointer to the underlying Result.
         */
        public Result(long nativeContext) {
            // Only this context is kept; every getter below reads through it, so the native result
            // behind it must stay valid for as long as this object is used.
            super(nativeContext);
        }

        /**
         * Returns the extracted name.
         *
         * @return the extracted name string.
         */
        public String getGivenNames() {
            // Read from native memory on every call rather than cached in a Java field, so the
            // value is whatever the native result holds at that moment.
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Returns the extracted surname.
         *
         * @return the extracted surname string.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns extracted date of birth.
         *
         * @return extracted date of birth. If not available, null is returned.
         */
        public DateResult getDateOfBirth() {
            // The DateResult object is produced on the native side and handed back as is, with no
            // Java-side conversion.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the extracted date of expiry.
         *
         * @return extracted date of expiry. If not available, null is returned.
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns the extracted document number.
         *
         * @return extracted document number. If not available, null is returned.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns face image cropped from Document front side.
         *
         * @return Digital face image Image wrapper (see {@link Image}) or null if no face image extraction is enabled (see {@link FaceImageOptions#shouldReturnFaceImage()}
         */
        @Override
        public Image getFaceImage() {
            // The native side reports the face image as a raw pointer, and zero means no image is
            // held.
            long faceImagePtr = faceImageNativeGet(getNativeContext());
            if (faceImagePtr != 0) {
                // Only a non-zero pointer reaches ImageBuilder, which is also handed a true flag
                // and this Result.
                return ImageBuilder.buildImageFromNativeContext(faceImagePtr, true, this);
            }
            return null;
        }

        /**
         * Returns digital signature image cropped from Document front side.
         *
         * @return Digital image of extracted signature, or null if no signature image extraction is enabled (see {@link SignatureImageOptions#shouldReturnSignatureImage()}
         */
        @Override
        public Image getSignatureImage() {
            // Same zero-means-absent check as getFaceImage, applied to the signature crop.
            long signatureImagePtr = signatureImageNativeGet(getNativeContext());
            if (signatureImagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(signatureImagePtr, true, this);
            }
            return null;
        }

        /**
         * Returns full Document front side image.
         *
         * @return full Document image or null if no full document image extraction is enabled (see {@link FullDocumentImageOptions#shouldReturnFullDocumentImage()}
         */
        @Override
        public Image getFullDocumentImage() {
            // Same zero-means-absent check again; a zero pointer is never wrapped, so callers get
            // null instead of an Image around nothing.
            long fullDocImgPtr = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocImgPtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocImgPtr, true, this);
            }
            return null;
        }

        /**
         * Returns the extracted nationality.
         *
         * @return the extracted nationality string.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Returns the extracted place of birth.
         *
         * @return the place of birth string.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns CAN (Card Access Number) of a German personal document
         *
         * @return extracted CAN (Card Access Number). If not available, null is returned.
         */
        public String getCanNumber() {
            return canNumberNativeGet(getNativeContext());
        }

        /**
         * @return Encoded full document front image.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returned exactly as the native call gives it, with no Java-side check or copy.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * @return Encoded face image.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * @return Encoded signature image.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] serialize() {
            // Produces the native result's state as bytes; deserialize below is its counterpart
            // and writes such bytes into this existing native result instead of creating a new
            // one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // nativeCopy yields a new native context, so the clone has its own context and is not
            // tied to this result's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Fixed label that includes none of the extracted field values.
            return "Germany Id Front Recognizer";
        }

        @Override
        public final void destruct(long nativeContext) {
            // Uses the context passed in rather than getNativeContext(), so the caller chooses
            // which native result is released.
            nativeDestruct(nativeContext);
        }

        ////////////////////////////
        //NATIVE METHODS INTERFACE//
        ////////////////////////////

        public native static String surnameNativeGet(long nativeContext);

        public native static String givenNamesNativeGet(long nativeContext);

        public native static DateResult dateOfBirthNativeGet(long nativeContext);

        public native static DateResult dateOfExpiryNativeGet(long nativeContext);

        public native static String documentNumberNativeGet(long nativeContext);

        /**
         * Returns a raw native image pointer, which is zero when there is no image; the image
         * getters above depend on this.
         */
        public native static long faceImageNativeGet(long nativeContext);

        public native static long signatureImageNativeGet(long nativeContext);

        public native static long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Allocates an empty native result; in this class it is called only through
         * createNativeResult during parcel restore.
         */
        public native static long nativeConstruct();

        public native static String nationalityNativeGet(long nativeContext);

        public native static String canNumberNativeGet(long nativeContext);

        public native static String placeOfBirthNativeGet(long nativeContext);

        /**
         * The encoded images come back directly as Java arrays, unlike the pointer-based image
         * getters.
         */
        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public native static byte[] encodedFaceImageNativeGet(long nativeContext);

        public native static byte[] encodedSignatureImageNativeGet(long nativeContext);

        public native static void nativeDestruct(long nativeContext);

        public native static byte[] nativeSerialize(long nativeContext);

        public native static void nativeDeserialize(long nativeContext, byte[] bytes);

        public native static long nativeCopy(long nativeContext);

        /**
         * Parcel restore works in two steps: a fresh native result is constructed first, then its
         * state is read from the parcel into it. Reading first would leave no native state to
         * write into.
         */
        public final static Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result r = new Result(createNativeResult());
                restoreFromParcel(r, source);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Public wrapper around nativeConstruct, used by the CREATOR above.
         */
        public static long createNativeResult() {
            return nativeConstruct();
        }

        /**
         * Delegates to readFromParcel inherited from Recognizer.Result, applied to a Result that
         * already has native state.
         */
        public static void restoreFromParcel(Result r, Parcel parcel) {
            r.readFromParcel(parcel);
        }
    }

    // GermanyIdFrontRecognizer attributes access
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The flag is stored only in native state; shouldReturnFaceImage reads the same native
        // flag back.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnfullImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnfullImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Flattened to a float array for the native call; a null argument fails here with a
        // NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array the native side returns, using the layout that
        // serializeToArray and createFromArray share.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setReturnSignatureImage(boolean returnImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Like the other extract setters below, this only writes a native flag, and nothing in Java
     * stores it; the matching should-getter reads it back.
     */
    public void setExtractGivenNames(boolean parse) {
        extractGivenNamesNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean parse) {
        extractSurnameNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractNationality(boolean parse) {
        extractNationalityNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean parse) {
        extractPlaceOfBirthNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public void setExtractCanNumber(boolean parse) {
        extractCanNumberNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet(getNativeContext());
    }

    public void setExtractDocumentNumber(boolean parse) {
        extractDocumentNumberNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean parse) {
        extractDateOfExpiryNativeSet(getNativeContext(), parse);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so a value it rejects never reaches
        // native state; the other two DPI setters keep the same order.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        // No check on the way out; the value is whatever the native side holds.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncodeImage) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean shouldEncodeImage) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncodeImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detect) {
        // Forwarded unchanged; glare detection itself happens in native code.
        detectGlareNativeSet(getNativeContext(), detect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Constructs new GermanyIdFrontRecognizer.
     */
    public GermanyIdFrontRecognizer() {
        // Allocates a new native recognizer and passes it to the context constructor, which also
        // wraps that recognizer's native result.
        this(nativeConstruct());
    }

    ////////////////////////////
    //NATIVE METHODS INTERFACE//
    ////////////////////////////

    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public native static boolean returnFaceImageNativeGet(long nativeContext);

    public native static void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public native static boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * Receives the flattened factors produced by ImageExtensionFactors.serializeToArray.
     */
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public native static void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    public native static boolean extractGivenNamesNativeGet(long nativeContext);

    public native static void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public native static boolean extractSurnameNativeGet(long nativeContext);

    public native static void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public native static boolean extractNationalityNativeGet(long nativeContext);

    public native static void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public native static boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public native static void extractCanNumberNativeSet(long nativeContext, boolean extractCanNumber);

    public native static boolean extractCanNumberNativeGet(long nativeContext);

    public native static void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

    public native static boolean extractDocumentNumberNativeGet(long nativeContext);

    public native static void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public native static boolean extractDateOfExpiryNativeGet(long nativeContext);

    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    public native static int faceImageDpiNativeGet(long nativeContext);

    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public native static int fullDocumentImageDpiNativeGet(long nativeContext);

    public native static void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public native static int signatureImageDpiNativeGet(long nativeContext);

    public native static void encodeFaceImageNativeSet(long nativeContext, boolean shouldEncodeImage);

    public native static boolean encodeFaceImageNativeGet(long nativeContext);

    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeImage);

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public native static void encodeSignatureImageNativeSet(long nativeContext, boolean shouldEncodeImage);

    public native static boolean encodeSignatureImageNativeGet(long nativeContext);

    public native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public native static boolean detectGlareNativeGet(long nativeContext);

    /**
     * Allocates a native recognizer; called by the public constructor and by
     * createNativeRecognizer.
     */
    public native static long nativeConstruct();

    public native static void nativeDestruct(long nativeContext);

    public native static byte[] nativeSerialize(long nativeContext);

    public native static void nativeDeserialize(long nativeContext, byte[] bytes);

    public native static long nativeCopy(long nativeContext);

    /**
     * Takes this recognizer's own context and the other recognizer's result context, not the other
     * recognizer's context.
     */
    public native static void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * The byte argument is ignored; this overload only forwards to the two-argument parcel
     * constructor and is the one CREATOR calls.
     */
    public GermanyIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public GermanyIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // The result context is fetched from the recognizer's native context before the base
        // constructor runs, so the Result wraps the result obtained from this native recognizer;
        // the parcel then goes to the base constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public GermanyIdFrontRecognizer(long nativeContext) {
        // Unlike the parcel constructor, no state is restored; the native recognizer is used as it
        // stands.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct(long nativeContext) {
        // Releases the native recognizer named by the argument, not necessarily the one from
        // getNativeContext().
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Serializes the recognizer's native settings state; deserialize below writes such bytes
        // back into the existing native recognizer.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public GermanyIdFrontRecognizer clone() {
        // The copy gets a new native context from nativeCopy and its own Result wrapper through
        // the context constructor.
        return new GermanyIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity _other) {
        // Consuming from itself returns at once, before any native call is made.
        if (this == _other) {
            // self assignment
            return;
        }
        else if((_other instanceof GermanyIdFrontRecognizer) == false) {
            // A null argument also ends up here, because instanceof is false for null, so it
            // raises IllegalArgumentException rather than a NullPointerException.
            throw new IllegalArgumentException("Parameter type has to be GermanyIdFrontRecognizer");
        }
        // Only the other recognizer's result context is passed, together with this recognizer's
        // own context.
        nativeConsumeResult(getNativeContext(), _other.getResult().getNativeContext());
    }

    /**
     * Each parcel read first creates a fresh native recognizer, and the parcel constructor then
     * restores state into it; the zero byte only picks the three-argument overload.
     */
    public final static Parcelable.Creator<GermanyIdFrontRecognizer> CREATOR = new Parcelable.Creator<GermanyIdFrontRecognizer>() {
        @Override
        public GermanyIdFrontRecognizer createFromParcel(Parcel in) {
            return new GermanyIdFrontRecognizer(in, createNativeRecognizer(), (byte) 0);
        }

        @Override
        public GermanyIdFrontRecognizer[] newArray(int size) {
            return new GermanyIdFrontRecognizer[size];
        }
    };

    /**
     * Public wrapper around nativeConstruct, used by the CREATOR above to allocate native state
     * before restoring it.
     */
    public static long createNativeRecognizer() {
        return nativeConstruct();
    }
}
