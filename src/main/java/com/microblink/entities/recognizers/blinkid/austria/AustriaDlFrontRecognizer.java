/*
 * Exposes a native document recognizer to Java: every option, lifecycle step and extracted field
 * is reached through a long handle that getNativeContext() supplies, so the Java object holds no
 * option or result values of its own. Each setter forwards straight to a static native method with
 * that handle. Each getter reads the current native value back, so what it returns reflects the
 * last set, deserialize or consumeResultFrom. The nested Result wraps a second handle, the result
 * context tied to the recognizer's own context at construction. Parcel round trips first allocate
 * a fresh native context and then let the superclass restore state from the parcel into it.
 */
package com.microblink.entities.recognizers.blinkid.austria;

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
 * <p>
 * Recognizes the front side of an Austrian driver's licence.
 * </p>
 *
 * <p>
 * The recognizer returns an {@link AustriaDlFrontRecognizer.Result}
 * instance through its {@link #getResult()} method.
 * </p>
 *
 * <h3>Data extracted</h3>
 * <ul>
 * <li>Name</li>
 * <li>First name</li>
 * <li>Date of birth</li>
 * <li>Place of birth</li>
 * <li>Date of issue</li>
 * <li>Issuing authority</li>
 * <li>Licence number</li>
 * <li>Date of expiry</li>
 * <li>Vehicle categories</li>
 * <li>Face image</li>
 * <li>Signature image</li>
 * <li>Full document image</li>
 * <li>Encoded face image</li>
 * <li>Encoded signature image</li>
 * <li>Encoded full document image</li>
 * </ul>
 *
 * <p>
 * Date objects are returned as {@link DateResult} objects.
 * </p>
 *
 * @see AustriaDlFrontRecognizer.Result
 */
public final class AustriaDlFrontRecognizer extends Recognizer<AustriaDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once, when the class is initialized, which the JVM guarantees happens before any
        // static native method below can be invoked. Without it those calls could fail with
        // UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Native setter and getter pairs take the raw handle rather than this object. Option state
     * therefore lives only on the native side and is shared by every Java reference to the same
     * handle.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean shouldReturnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public final void setReturnFaceImage(boolean shouldReturnFaceImage) {
        // Nothing is cached in Java. A later shouldReturnFaceImage() asks the native context again
        // and so sees this value.
        returnFaceImageNativeSet(getNativeContext(), shouldReturnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        // Reads the flag back from native state on every call. The result therefore also reflects
        // settings restored through deserialize.
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    @Override
    public final void setReturnSignatureImage(boolean shouldReturnSignatureImage) {
        // Passes the caller's flag through unchanged. This is the same pattern as the face image
        // setter above.
        returnSignatureImageNativeSet(getNativeContext(), shouldReturnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFaceImage(boolean shouldEncodeFaceImage) {
        // Encoding is a separate native flag from returning the face image. Each one is set and
        // read on its own.
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeSignatureImage(boolean shouldEncodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public static native void extractNameNativeSet(long nativeContext, boolean shouldExtractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public final void setExtractName(boolean shouldExtractName) {
        // Goes straight to the native context like the other setters, with no validation of its
        // own.
        extractNameNativeSet(getNativeContext(), shouldExtractName);
    }

    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public static native void extractFirstNameNativeSet(long nativeContext, boolean shouldExtractFirstName);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public final void setExtractFirstName(boolean shouldExtractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), shouldExtractFirstName);
    }

    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean shouldExtractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public final void setExtractDateOfBirth(boolean shouldExtractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), shouldExtractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean shouldExtractPlaceOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public final void setExtractPlaceOfBirth(boolean shouldExtractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), shouldExtractPlaceOfBirth);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean shouldExtractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public final void setExtractDateOfExpiry(boolean shouldExtractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), shouldExtractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean shouldExtractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public final void setExtractDateOfIssue(boolean shouldExtractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), shouldExtractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean shouldExtractIssuingAuthority);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public final void setExtractIssuingAuthority(boolean shouldExtractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), shouldExtractIssuingAuthority);
    }

    public final boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    public static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean shouldExtractVehicleCategories);

    public static native boolean extractVehicleCategoriesNativeGet(long nativeContext);

    /**
     * Vehicle categories get their own flag. Result later reports them as a single String.
     */
    public final void setExtractVehicleCategories(boolean shouldExtractVehicleCategories) {
        extractVehicleCategoriesNativeSet(getNativeContext(), shouldExtractVehicleCategories);
    }

    public final boolean shouldExtractVehicleCategories() {
        return extractVehicleCategoriesNativeGet(getNativeContext());
    }

    /**
     * The parameter is forwarded as given. Only its value reaches the native side.
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean isencodeFullDocumentImageEnabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);
    /**
     * The getter is declared right after its setter; the pair shares the same handle argument.
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setReturnFullDocumentImage(boolean b) {
        returnFullDocumentImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    @Override
    public final int getFaceImageDpi() {
        // Returns the value stored natively. It holds whatever the last accepted setFaceImageDpi
        // call or deserialize left there.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range check runs before the native call. If it throws, the native DPI keeps its
        // previous value.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
    public static native int signatureImageDpiNativeGet(long nativeContext);
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Same order as for the face image: validate first, then store. An out-of-range value
        // therefore never reaches native state.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The full document DPI is validated with the same DpiOptionsUtils rule as the face and
        // signature DPIs.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Extension factors cross the native boundary as a plain float array, not as an object.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened with serializeToArray before the native call. A null argument
        // throws NullPointerException here, and native state stays untouched.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The returned object is rebuilt from the float array the native side hands back. To
        // change the setting, pass an object to setFullDocumentImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
    @Override
    public final void setDetectGlare(boolean shouldDetectGlare) {
        // Glare detection is one boolean flag stored natively like the others.
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Allocates a new native context and delegates to the handle constructor. The Result is then
     * wired to that same context.
     */
    public AustriaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Allocates a native context without building a Java object. CREATOR uses it before handing
     * the handle to the Parcel constructor.
     */
    public static long allocateNativeContext() {
        long nativeContext = nativeConstruct();
        return nativeContext;
    }

    public static native long nativeConstruct();

    public AustriaDlFrontRecognizer(long nativeContext) {
        // The Result is built from the result context that belongs to nativeContext. Result
        // getters therefore read this recognizer's own native state, not a separate copy.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct(long nativeContext) {
        // Releases the native context for the given handle. After this, neither that handle nor
        // the Result built on it may be passed to any other native method.
        nativeDestruct(nativeContext);
    }

    public static native void nativeDestruct(long nativeContext);

    @Override
    public final byte[] serialize() {
        // Returns a byte snapshot of the native state. Feeding it to deserialize on another
        // instance reproduces it there.
        return nativeSerialize(getNativeContext());
    }

    public static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final void deserialize(byte[] data) {
        // Writes into this recognizer's existing context rather than allocating a new one. The
        // handle and the Result wiring stay the same.
        nativeDeserialize(getNativeContext(), data);
    }

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    @Override
    public final AustriaDlFrontRecognizer clone() {
        // nativeCopy yields a new handle. The new recognizer, and through its constructor a new
        // Result, wrap that handle rather than this one.
        return new AustriaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public static native long nativeCopy(long nativeContext);

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op. The native layer is never asked to read a result
        // context into its own recognizer.
        if (this == other) {
            return;
        }
        // Only another instance of this same recognizer type is accepted. Any other Entity, or
        // null, fails this check and throws IllegalArgumentException.
        if (!(other instanceof AustriaDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be AustriaDlFrontRecognizer");
        }
        // Passes the other recognizer's result context, not its recognizer context, next to this
        // recognizer's own context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public AustriaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Like the handle constructor, but the superclass also receives the parcel to restore
        // state into the freshly allocated context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static final Parcelable.Creator<AustriaDlFrontRecognizer> CREATOR = new Parcelable.Creator<AustriaDlFrontRecognizer>() {
        @Override
        public AustriaDlFrontRecognizer createFromParcel(Parcel in) {
            // Every unparcelled recognizer gets its own new native context before the parcel data
            // is applied.
            return new AustriaDlFrontRecognizer(in, allocateNativeContext());
        }

        @Override
        public AustriaDlFrontRecognizer[] newArray(int size) {
            // Follows the Parcelable.Creator contract: the array is created with all elements
            // null.
            return new AustriaDlFrontRecognizer[size];
        }
    };

    /**
     * Read-only view over a native result context. No extracted value is held in a Java field;
     * each getter queries the context when it is called.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static native long nativeConstruct();

        /**
         * Mirrors allocateNativeContext for results. Result.CREATOR relies on it so that each
         * unparcelled Result owns a new context.
         */
        public static long allocateResultContext() {
            long nativeContext = nativeConstruct();
            return nativeContext;
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees the result context behind the given handle. Images built from this Result
            // point into that native state.
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        public static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final void deserialize(byte[] data) {
            // Restores result data into the existing context. The handle itself does not change.
            nativeDeserialize(getNativeContext(), data);
        }

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        @Override
        public final AustriaDlFrontRecognizer.Result clone() {
            // The copy gets its own handle from nativeCopy. Reading or destructing it does not
            // touch this Result's context.
            return new AustriaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public static native long nativeCopy(long nativeContext);

        public Result(long nativeContext) {
            // Only stores the handle via the superclass. All field reads go through it later.
            super(nativeContext);
        }

        public static native String nameNativeGet(long nativeContext);

        public final String getName() {
            // Returns whatever String the native side produces for the name at call time. Nothing
            // is validated or post-processed in Java.
            return nameNativeGet(getNativeContext());
        }

        public static native String firstNameNativeGet(long nativeContext);

        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public final DateResult getDateOfBirth() {
            // Dates arrive as DateResult objects built on the native side. The three date getters
            // share this pattern.
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long nativeContext);

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public static native String licenceNumberNativeGet(long nativeContext);

        public final String getLicenceNumber() {
            // The licence number has no extraction flag in the recognizer above, unlike the other
            // text fields. It is read the same way.
            return licenceNumberNativeGet(getNativeContext());
        }

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public final String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        public static native String vehicleCategoriesNativeGet(long nativeContext);

        public final String getVehicleCategories() {
            // All vehicle categories come back in one String. Any splitting is left to the caller.
            return vehicleCategoriesNativeGet(getNativeContext());
        }

        public static native long faceImageNativeGet(long nativeContext);

        @Override
        public final Image getFaceImage() {
            // The native side returns an image handle rather than pixels. The value 0 is used as
            // the marker for no face image.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // Only a non-zero handle is wrapped into an Image, with this Result passed along
                // to the builder.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            // With no image available, callers get null rather than an empty Image. They must
            // null-check the result.
            return null;
        }

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public final Image getFullDocumentImage() {
            // Same zero-handle rule as the face image. A handle of 0 returns null.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        public static native long signatureImageNativeGet(long nativeContext);

        @Override
        public final Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            // Same zero-handle rule again, applied to the signature image.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Unlike the Image getters, this returns the native byte array directly, with no zero
            // or null check in Java.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFaceImage() {
            // Encoded face bytes come straight from the native side. What the array holds when
            // nothing was encoded is up to the native code.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A new result context is allocated first. readFromParcel then restores the
                // parcelled data into it, so each unparcelled Result owns its own native state.
                Result instance = new Result(allocateResultContext());
                instance.readFromParcel(in);
                return instance;
            }

            @Override
            public Result[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                return new Result[size];
            }
        };

        @Override
        public final String toString() {
            // Returns a fixed display name rather than any extracted data. It matches the string
            // in the template Result.
            return "Austria Dl Front Recognizer";
        }
    }

}
