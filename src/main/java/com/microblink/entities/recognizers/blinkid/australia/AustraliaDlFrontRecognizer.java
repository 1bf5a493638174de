/*
 * Wraps a native recognizer for the front of an Australian driver's licence, together with its
 * result object. Every setting and every extracted value lives on the native side behind a long
 * context handle, and the Java objects keep no copies in their own fields. Each getter or setter
 * passes getNativeContext() to one static native method that reads or writes one property. The
 * constructors create or receive a recognizer handle and pair it with a Result built over the
 * result context derived from that handle. Cloning, serialization and Parcel round-trips also go
 * through native construct, copy and serialize calls.
 */
package com.microblink.entities.recognizers.blinkid.australia;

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
 * A recognizer that performs extraction of various fields from Australia DL front side.
 * The supported documents for parsing are:
 * <ul>
 *     <li>driver's license from Australia</li>
 * </ul>
 */
public final class AustraliaDlFrontRecognizer
        extends Recognizer<AustraliaDlFrontRecognizer.Result>
        implements FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        SignatureImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once when the class is initialized, which happens before any static method of the
        // class can be called, so the library is loaded before the first native call below.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Allocates a fresh native recognizer and returns its handle; the Java object stores only this
     * long and passes it to every other native method.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    /**
     * Returns the handle of a new native recognizer copied from the given one; clone() wraps that
     * handle in a new Java object.
     */
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long copyTo);

    /*
     * Properties
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageExtractionDpi);
    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageExtractionDpi);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    /**
     * Extension factors cross the native boundary as a flat float array; serializeToArray and
     * createFromArray convert between the object and the array in each direction.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    /**
     * Field-extraction toggles, each a pair of boolean setter and getter that the public
     * setExtract and shouldExtract methods near the end of the settings section call one to one.
     */
    public static native void extractFullNameNativeSet(long nativeContext, boolean b);
    public static native boolean extractFullNameNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean b);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean b);
    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractLicenseExpiryNativeSet(long nativeContext, boolean b);
    public static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    @Override
    public final void destruct(long nativeContext) {
        // Frees the native recognizer behind the handle it is given; it is an override, so it is
        // reached through the base class, which supplies the handle.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Each setter writes straight into the native settings of the current context, and the
        // matching getter reads the same native value back, so there is no Java-side state to keep
        // in sync.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageExtractionDpi) {
        // The range check runs before the native write, so if it throws, the stored DPI stays
        // unchanged; the full document and signature DPI setters keep the same order.
        DpiOptionsUtils.checkDpiRange(faceImageExtractionDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageExtractionDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageExtractionDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageExtractionDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageExtractionDpi);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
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
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // serializeToArray is called on the argument, so passing null throws NullPointerException
        // before the native side is touched.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Converts the native float array back into an ImageExtensionFactors object on each call;
        // the setter above is the path that writes the factors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Each of the four extraction toggles forwards one boolean to its native setter, and its
     * getter reads it back from the same native context.
     */
    public final void setExtractFullName(boolean extract) {
        extractFullNameNativeSet(getNativeContext(), extract);
    }

    public final boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public final void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public final void setExtractAddress(boolean extract) {
        extractAddressNativeSet(getNativeContext(), extract);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractLicenseExpiry(boolean extract) {
        extractLicenseExpiryNativeSet(getNativeContext(), extract);
    }

    public final boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    /**
     * Result class for {@link AustraliaDlFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * The result has its own native context, separate from the recognizer's handle; these
         * static methods create, free, serialize and copy that context.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native long nativeCopy(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String addressNativeGet(long nativeContext);
        public static native DateResult licenceExpiryNativeGet(long nativeContext);
        public static native String licenceNumberNativeGet(long nativeContext);
        public static native String licenceTypeNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Wraps an existing native result handle as given; the recognizer constructors pass the
         * handle derived from their own context, while clone() and CREATOR pass freshly created
         * ones.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * This method is called by static field CREATOR once result is constructed via a call
         * to static constructNativeContext().
         */
        public static void restoreFromParcel(Result recognizerResult, Parcel source) {
            // Called by CREATOR after the result has been built over a newly constructed native
            // context, so readFromParcel always has an existing native object to work on.
            recognizerResult.readFromParcel(source);
        }

        /**
         * Creates a new native result context; used by static field CREATOR.
         */
        public static long constructNativeContext() {
            // Gives CREATOR a new native result handle to build the Result around before the
            // parcel is read.
            return nativeConstruct();
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees the native result behind the given handle, as the recognizer's destruct does
            // for the recognizer.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            // Returns the native result as bytes; deserialize writes such bytes back into the
            // current native context rather than creating a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * A full name from the document
         */
        public final String getFullName() {
            // Each field getter queries the native result on every call, so the returned value
            // reflects whatever the native result holds at that moment.
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Date of birth
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Address parsed from the document.
         */
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * The licence expiry date.
         */
        public final DateResult getLicenceExpiry() {
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * The licence number.
         */
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * The licence type.
         */
        public final String getLicenceType() {
            return licenceTypeNativeGet(getNativeContext());
        }

        /**
         * Get the full document image. The method returns null if no full document image is available.
         */
        @Override
        public final Image getFullDocumentImage() {
            // A handle of 0 means there is no image, and the method returns null; only a nonzero
            // handle is wrapped, with this result passed to the builder along with it.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the face image from the document. The method returns null if no face image is available.
         */
        @Override
        public final Image getFaceImage() {
            // Same zero-handle rule as the full document image: 0 yields null, anything else is
            // wrapped with this result.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the signature image from the document. The method returns null if no signature image is available.
         */
        @Override
        public final Image getSignatureImage() {
            // Same zero-handle rule again, applied to the signature image handle.
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded images come back as byte arrays straight from the native result, with no
            // zero-handle check like the one the image getters perform.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public final Result clone() {
            // Copies the native result and wraps the new handle, so the clone and the original
            // each hold their own native context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            // Returns a fixed label, the same for every result, and not any extracted field.
            return "Australia Dl Front Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR =
                new Parcelable.Creator<Result>() {
                    @Override
                    public final Result createFromParcel(Parcel source) {
                        // Constructs the native result first and only then reads the parcel into
                        // it, since restoreFromParcel needs an existing object to fill.
                        Result result = new Result(constructNativeContext());
                        restoreFromParcel(result, source);
                        return result;
                    }

                    @Override
                    public final Result[] newArray(int size) {
                        return new Result[size];
                    }
                };
    }

    public AustraliaDlFrontRecognizer() {
        // Creates a new native recognizer and delegates to the handle constructor, which builds
        // the matching Result.
        this(nativeConstruct());
    }

    public static long constructNativeContext() {
        // Used by the recognizer's CREATOR to obtain a fresh native context before the parcel
        // constructor runs.
        return nativeConstruct();
    }

    public AustraliaDlFrontRecognizer(long nativeContext) {
        // The Result is built over the result context obtained from this recognizer's own handle,
        // so recognizer and result stay tied to the same native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public AustraliaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Pairs the handle with its Result in the same way as the handle constructor, and also
        // hands the parcel to the base constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public final byte[] serialize() {
        // Returns the native recognizer state as bytes; deserialize writes such bytes back into
        // the current context instead of allocating a new one.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final AustraliaDlFrontRecognizer clone() {
        // Copies the native recognizer and wraps the copy through the handle constructor, which
        // gives the clone its own Result over the copy's result context.
        return new AustraliaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, so a recognizer is never asked to merge its own
        // result into itself.
        if(this != other) {
            // Any other type, including null because instanceof is false for null, raises
            // IllegalArgumentException before any native call is made.
            if (!(other instanceof AustraliaDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be " + "AustraliaDlFrontRecognizer");
            }
            // Passes this recognizer's native context and the other recognizer's result context,
            // and the native call performs the transfer between them.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    public static final Parcelable.Creator<AustraliaDlFrontRecognizer> CREATOR =
            new Parcelable.Creator<AustraliaDlFrontRecognizer>() {
                @Override
                public final AustraliaDlFrontRecognizer createFromParcel(Parcel parcel) {
                    // A new native recognizer is constructed first; the parcel constructor then
                    // pairs it with its Result and passes the parcel on to the base class.
                    return new AustraliaDlFrontRecognizer(parcel, constructNativeContext());
                }

                @Override
                public final AustraliaDlFrontRecognizer[] newArray(int size) {
                    return new AustraliaDlFrontRecognizer[size];
                }
            };
}
