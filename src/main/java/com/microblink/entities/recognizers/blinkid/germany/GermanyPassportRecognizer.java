/*
 * Wraps a native passport recognizer, which is reached only through a long handle, and exposes its
 * extraction, image, DPI, encoding and glare settings as Java getters and setters. Each accessor
 * passes getNativeContext() to a static native method, so the Java object keeps no copy of any
 * setting. Constructors get a handle from nativeConstruct, nativeCopy or a parcel, and give it to
 * the base class together with a Result built on the result handle tied to that recognizer. Result
 * reads every field from native code on each call, and turns a returned handle into an Image or
 * MrzResult. The static initializer loads the library before any of this can run.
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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Recognizer for German passports.
 */
public final class GermanyPassportRecognizer extends Recognizer<GermanyPassportRecognizer.Result> implements
        FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions  {

    // must run before any native method is used
    static {
        // This runs once, when the class is first initialized, so the library is loaded before any
        // constructor or static native method here can be reached.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Every method below takes the handle as its first argument, and none of them keeps Java
     * state, so a getter always reports what the native object holds at that moment.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
    public static native boolean extractSurnameNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    public static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);
    public static native boolean extractAuthorityNativeGet(long nativeContext);
    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);
    public static native boolean extractGivenNameNativeGet(long nativeContext);
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);
    public static native boolean extractNationalityNativeGet(long nativeContext);
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    /**
     * These four back serialize, deserialize, clone and consumeResultFrom, and they work on whole
     * native objects rather than on single settings.
     */
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] buffer);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    /**
     * DPI and extension-factor accessors; each setter in the class checks or converts its value
     * before it reaches one of these.
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
    public static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Constructs a new {@link GermanyPassportRecognizer}. Sets all settings to default values.
     */
    public GermanyPassportRecognizer() {
        // A fresh native object supplies the handle, so all settings start at whatever defaults
        // nativeConstruct sets.
        this(nativeConstruct());
    }

    /**
     * Internal constructor. Creates {@link GermanyPassportRecognizer} from the given native context.
     */
    public GermanyPassportRecognizer(long nativeContext) {
        // The Result is built on the handle that nativeGetNativeResultContext returns for this
        // recognizer's handle, which ties the result object to this recognizer instead of
        // constructing an independent one.
        super(nativeContext, new GermanyPassportRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void destruct(long nativeContext) {
        // The base class decides when to call this with the handle; this class only forwards it to
        // nativeDestruct.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // The bytes come entirely from the native object, so every setting that lives natively is
        // what gets captured.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] buffer) {
        // The buffer is written into the native object this instance already owns; no new handle
        // or Result is created.
        nativeDeserialize(getNativeContext(), buffer);
    }

    @Override
    public GermanyPassportRecognizer clone() {
        // nativeCopy returns a new handle, and the long constructor builds a separate Java object
        // and Result around it, so the clone and the original own different handles.
        long tag = nativeCopy(getNativeContext());
        return new GermanyPassportRecognizer(tag);
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op and skips the native call entirely.
        if (this == entity) {
            return;
        }
        // A null entity also fails this instanceof test, so both null and foreign types end in
        // IllegalArgumentException before any native call.
        if (!(entity instanceof GermanyPassportRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be GermanyPassportRecognizer");
        }
        // The source is the other entity's Result handle, not its recognizer handle, while the
        // target is this recognizer's own handle.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * True if face image is returned in {@link GermanyPassportRecognizer.Result#getFaceImage()}
     */
    @Override
    public boolean shouldReturnFaceImage() {
        // Read live from native code, so a change made through setReturnFaceImage is visible here
        // at once.
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image should be returned in {@link GermanyPassportRecognizer.Result#getFaceImage()}.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * True if surname is extracted.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether surname should be extracted.
     */
    public void setExtractSurname(boolean extractSurname) {
        // Only the flag is stored here; the extracted value is read later through
        // Result.getSurname().
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * True if date of issue is extracted.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets whether date of issue should be extracted.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // Controls the field read later through Result.getDateOfIssue().
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * True if the full document image will be encoded in the
     * {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image will be encoded in  the
     * {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Encoding is a separate flag from setReturnFullDocumentImage; this one relates to the
        // bytes from getEncodedFullDocumentImage, not to the Image object.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * True if face image will be encoded in the {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image will be encoded in  the {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Independent of setReturnFaceImage; the two flags are stored in separate native fields.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * True if signature image is returned in {@link GermanyPassportRecognizer.Result#getSignatureImage()}
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether signature image should be returned in {@link GermanyPassportRecognizer.Result#getSignatureImage()}.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        // Governs the handle that Result.getSignatureImage() later checks against 0.
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * True if authority is extracted.
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets whether authority should be extracted.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        // Controls the field read later through Result.getAuthority().
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * True if given name is extracted.
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether given name should be extracted.
     */
    public void setExtractGivenName(boolean extractGivenName) {
        // Controls the field read later through Result.getGivenName().
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * True if the signature image will be encoded in the {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether signature image will be encoded in the {@link GermanyPassportRecognizer.Result}
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Pairs with getEncodedSignatureImage() in Result.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Sets whether glare detection should be on
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Comes from GlareDetectorOptions and, like the other flags, is stored only natively.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Reports whether glare detection is on
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * True if full document image is returned in {@link GermanyPassportRecognizer.Result#getFullDocumentImage()}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image should be returned in {@link GermanyPassportRecognizer.Result#getFullDocumentImage()}.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Governs the handle that Result.getFullDocumentImage() later checks against 0.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * True if nationality is extracted.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets whether nationality should be extracted.
     */
    public void setExtractNationality(boolean extractNationality) {
        // Controls the field read later through Result.getNationality().
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * True if place of birth is extracted.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether place of birth should be extracted.
     */
    public void setExtractPlaceOfBirth(boolean extractPlace) {
        // Controls the field read later through Result.getPlaceOfBirth().
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlace);
    }

    @Override
    public int getFaceImageDpi() {
        // The DPI value is returned exactly as native code holds it, with no range check on the
        // way out.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value reaches the native setter only after checkDpiRange returns, so a value the
        // check rejects is never stored.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as the face DPI setter: validate first, then store natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross to native code as the float array from serializeToArray, so a null
        // argument throws NullPointerException before the native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native array on every call, so changing
        // the returned object does nothing until it is passed back through the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same validate-then-store order as the other DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * tag must be a native handle that already exists; the base class constructor reads the rest
     * of the state from the parcel into it.
     */
    public GermanyPassportRecognizer(Parcel in, long tag) {
        super(tag, new GermanyPassportRecognizer.Result(nativeGetNativeResultContext(tag)), in);
    }

    public static final Parcelable.Creator<GermanyPassportRecognizer> CREATOR = new Parcelable.Creator<GermanyPassportRecognizer>() {
        public GermanyPassportRecognizer createFromParcel(Parcel in) {
            // A fresh native object is created first, so the parcel constructor always has a valid
            // handle to fill.
            return new GermanyPassportRecognizer(in, GermanyPassportRecognizer.createNativeContext());
        }

        public GermanyPassportRecognizer[] newArray(int size) {
            // The array holds only nulls; Android's Parcelable machinery fills it.
            return new GermanyPassportRecognizer[size];
        }
    };

    /**
     * Exposes nativeConstruct so the parcel path can get a handle without going through the
     * default constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Result class for {@link GermanyPassportRecognizer}
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements
            EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult,
            FullDocumentImageResult, SignatureImageResult {

        /**
         * Result's own native methods, all keyed by the result handle; the string, date and byte
         * getters return native values directly, while the image and MRZ getters return handles
         * that are wrapped below.
         */
        public static native void nativeDestruct(long nativeContext);
        public static native long nativeConstruct();
        public static native String authorityNativeGet(long nativeContext);
        public static native String surnameNativeGet(long nativeContext);
        public static native String givenNameNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native DateResult dateOfIssueNativeGet(long nativeContext);
        public static native long mrzResultNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native long signatureImageNativeGet(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] buffer);
        public static native long nativeCopy(long nativeContext);
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native String nationalityNativeGet(long nativeContext);
        public static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Internal use only.
         */
        public Result(long nativeContext) {
            // The handle comes from the recognizer constructor, from clone, or from the parcel
            // creator; this class never checks it.
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // Captures only the result's native state, separately from the recognizer's serialize.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] buffer) {
            nativeDeserialize(getNativeContext(), buffer);
        }

        @Override
        public GermanyPassportRecognizer.Result clone() {
            // The copy gets its own handle from nativeCopy and a new Result around it, with no
            // link back to the recognizer.
            long tag = nativeCopy(getNativeContext());
            return new GermanyPassportRecognizer.Result(tag);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Gets the authority of the {@link GermanyPassportRecognizer.Result}.
         */
        public String getAuthority() {
            // Fetched from native code on every call, so the value reflects the latest recognition
            // each time it is read.
            return authorityNativeGet(getNativeContext());
        }

        /**
         * Gets the surname of the {@link GermanyPassportRecognizer.Result}.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Gets the given name of the {@link GermanyPassportRecognizer.Result}.
         */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * Gets the face image of the {@link GermanyPassportRecognizer.Result}.
         */
        @Override
        public Image getFaceImage() {
            // A handle of 0 means there is no face image, for example when setReturnFaceImage is
            // off, and the method then returns null.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // The image is built with this Result passed along to ImageBuilder together with
                // the handle.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Gets the date of issue of the {@link GermanyPassportRecognizer.Result}.
         */
        public DateResult getDateOfIssue() {
            // The native method returns a DateResult object itself, so no handle check or wrapping
            // is needed here.
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Bytes come straight from native code; whether they are filled depends on
            // setEncodeFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded face image of the {@link GermanyPassportRecognizer.Result}.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // Bytes come straight from native code; whether they are filled depends on
            // setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the signature image of the {@link GermanyPassportRecognizer.Result}.
         */
        @Override
        public Image getSignatureImage() {
            // Same 0-means-absent rule as getFaceImage: no signature handle gives null.
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Gets MRZ result of the {@link GermanyPassportRecognizer.Result}.
         */
        public MrzResult getMrzResult() {
            // Unlike the image getters, a 0 handle here is treated as an error and throws a
            // RuntimeException instead of returning null.
            long nativeMrzResultContext = mrzResultNativeGet(getNativeContext());
            if (nativeMrzResultContext != 0) {
                // The MrzResult is given this Result as well as the handle.
                return new MrzResult(nativeMrzResultContext, this);
            } else {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            // Filled according to setEncodeSignatureImage.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Gets the full document image of the {@link GermanyPassportRecognizer.Result}.
         */
        @Override
        public Image getFullDocumentImage() {
            // Same 0-means-null rule as the other image getters.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Gets nationality of the {@link GermanyPassportRecognizer.Result}.
         */
        public String getNationality() {
            // Read from native code on every call.
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Gets place of birth of the {@link GermanyPassportRecognizer.Result}.
         */
        public String getPlaceOfBirth() {
            // Read from native code on every call.
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and includes no field values.
            return "Germany Passport Recognizer";
        }

        public static final Parcelable.Creator<GermanyPassportRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyPassportRecognizer.Result>() {
            public GermanyPassportRecognizer.Result createFromParcel(Parcel in) {
                // The native context is created before parsing, because readFromParcel fills an
                // object that must already own a handle.
                GermanyPassportRecognizer.Result victim = new GermanyPassportRecognizer.Result(GermanyPassportRecognizer.Result.createNativeContext());
                GermanyPassportRecognizer.Result.parseFromParcel(victim, in);
                return victim;
            }

            public GermanyPassportRecognizer.Result[] newArray(int size) {
                // Returns an array of nulls, as Parcelable.Creator expects.
                return new GermanyPassportRecognizer.Result[size];
            }
        };

        public static long createNativeContext() {
            // Gives the parcel creator a new result handle without needing a recognizer.
            return nativeConstruct();
        }

        public static void parseFromParcel(GermanyPassportRecognizer.Result obj, Parcel in) {
            // Delegates to the inherited readFromParcel, which writes into obj's existing native
            // context.
            obj.readFromParcel(in);
        }
    }
}
