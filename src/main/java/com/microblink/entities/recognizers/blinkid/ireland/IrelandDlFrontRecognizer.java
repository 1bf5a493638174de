/*
 * Configures a native recognizer for the front of an Irish driving licence and exposes what it
 * extracts: the surname, names, dates, address, licence and driver numbers, categories, and face,
 * signature and full-document images. Every setting and every result field lives in native memory
 * and is read or written through static native calls keyed by a long handle, so the Java objects
 * keep no copies. The recognizer owns one native context and, at construction, asks it for its
 * native result context, which the nested Result wraps. Because of this, the recognizer and its
 * result share native state. Parcel creators first allocate a fresh native handle and only then
 * read the parcel into it.
 */
package com.microblink.entities.recognizers.blinkid.ireland;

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
 * Ireland Driver’s license recognizer for the front side of the document
 */
public final class IrelandDlFrontRecognizer
        extends Recognizer<IrelandDlFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
        FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is initialized, so the native library is loaded before CREATOR,
        // any constructor or any static native method in this class can run; a native call made
        // before loading would fail with UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    /**
     * A creator for creating this recognizer from parcel
     */
    public static final Parcelable.Creator<IrelandDlFrontRecognizer> CREATOR = new Parcelable.Creator<IrelandDlFrontRecognizer>() {
        // Restores a recognizer from a Parcel in two steps: allocate a new native recognizer, then
        // pass that handle and the parcel to the parcel constructor. That constructor hands the
        // parcel to the Recognizer superclass together with a Result bound to the new handle's
        // result context.
        @Override
        public IrelandDlFrontRecognizer createFromParcel(Parcel source) {
            return new IrelandDlFrontRecognizer(source, constructNativeHandle());
        }

        @Override
        public IrelandDlFrontRecognizer[] newArray(int size) {
            // Only allocates the Java array; every slot starts as null and no native handles are
            // created here.
            return new IrelandDlFrontRecognizer[size];
        }
    };

    /**
     * The recognition result for this recognizer
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult, FullDocumentImageResult, SignatureImageResult, EncodedFaceImageResult,
            EncodedFullDocumentImageResult, EncodedSignatureImageResult {

        /**
         * Allocates no native memory itself. The handle must already exist and comes from
         * nativeConstruct, nativeCopy or the recognizer's nativeGetNativeResultContext, and every
         * getter below reads through it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * A creator for creating result from parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Order matters here: the native result must exist before readFromParcel runs, because
            // the parcel data is read into the object that already wraps that handle.
            @Override
            public Result createFromParcel(Parcel source) {
                Result res = new Result(constructNativeHandle());
                readFromParcelInto(res, source);
                return res;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Allocates an empty native result and returns its handle; the Parcel creator above relies
         * on it to have a target before reading.
         */
        public static long constructNativeHandle() {
            return nativeConstruct();
        }

        /**
         * Static wrapper so that code holding only a Result and a Parcel can fill the result
         * without calling readFromParcel on it directly.
         */
        public static void readFromParcelInto(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // A fixed label that is the same for every result, whatever was recognized; it does
            // not describe the extracted fields.
            return "Ireland Dl Front Recognizer";
        }

        /**
         * @return Date of expiry.
         */
        public DateResult getDateOfExpiry() {
            // Each getter queries the native result at call time and keeps nothing in Java, so two
            // calls can return different values if the native state changed in between, for
            // example after consumeResultFrom on the owning recognizer.
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * @return Date of birth.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return First name.
         */
        public String getFirstName() {
            // String fields come straight from native code, and any value for a field that was not
            // read is decided there.
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * @return Surname.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * @return Date of issue.
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * @return Issued by field.
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * @return Place of birth.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return Address.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * @return Driver number.
         */
        public String getDriverNumber() {
            // Driver number and licence number are separate native fields with separate getters
            // and separate extraction switches; the driver number has no switch in this class.
            return driverNumberNativeGet(getNativeContext());
        }

        /**
         * @return Licence number.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * @return Licence categories.
         */
        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // The native side returns a raw image pointer, where zero means no image is held. A
            // pointer of 0 makes the method return null, and any other value is wrapped into an
            // Image together with this result, so callers must handle null.
            long ptr = faceImageNativeGet(getNativeContext());
            if (ptr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-pointer rule as the face image: 0 gives null, anything else is built into
            // an Image with this result passed alongside.
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            if (ptr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-pointer rule as the other two image getters; the signature image can come
            // back null while the other images are present.
            long ptr = signatureImageNativeGet(getNativeContext());
            if (ptr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Unlike the Image getters, the encoded getters have no zero or null check in Java;
            // the byte array is returned exactly as native code gives it.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] serialize() {
            // Produces a byte snapshot of the native result state; deserialize is its counterpart.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            // Writes the bytes into this result's existing native context instead of creating a
            // new handle, so other objects that wrap the same context also see the new state.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // The clone wraps the new handle that nativeCopy returns instead of sharing this
            // result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees whatever handle is passed in rather than calling getNativeContext, so the
            // caller decides which context is released; that handle must not be used again
            // afterwards.
            nativeDestruct(nativeContext);
        }

        // native methods

        public static native long nativeConstruct();

        /**
         * The native declarations below are static and take the handle explicitly; each Java
         * getter above forwards to one of them.
         */
        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native long nativeCopy(long nativeContext);

        /**
         * Date fields come back as DateResult objects built in native code, while text fields come
         * back as plain Strings.
         */
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String issuedByNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String driverNumberNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native String licenceCategoriesNativeGet(long nativeContext);

        /**
         * The three image accessors return raw native pointers, where zero means absent; the Java
         * getters turn them into Image objects or null.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Encoded images come back as byte arrays and need no pointer conversion.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }

    public IrelandDlFrontRecognizer(Parcel p, long nativeContext) {
        // Used when restoring from a Parcel. The Result wraps the result context that belongs to
        // the given native recognizer, so both objects share that native memory, and nativeContext
        // must be a live recognizer handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    /**
     * Constructs new recognizer instance
     */
    public IrelandDlFrontRecognizer() {
        // Allocates a new native recognizer and delegates, so a default-constructed instance
        // always has its own handle and result context.
        this(nativeConstruct());
    }

    public IrelandDlFrontRecognizer(long nativeContext) {
        // Wraps an existing native recognizer handle, from nativeConstruct or nativeCopy, and
        // binds a Result to that handle's result context; it does not read any parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Distinct from Result.constructNativeHandle: this one allocates a recognizer, not a result,
     * and the recognizer CREATOR calls it before reading a parcel.
     */
    public static long constructNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public void destruct(long nativeContext) {
        // Releases the given native recognizer handle; as with Result.destruct, the handle is a
        // parameter and must not be used afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Serializes the recognizer's native state, which holds the settings set through the
        // methods below, not the Java object.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Overwrites the native state of this instance's existing handle; no new handle is
        // allocated.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public IrelandDlFrontRecognizer clone() {
        // The copy gets its own native handle from nativeCopy and, through the wrapping
        // constructor, its own Result bound to that copy's result context.
        return new IrelandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity sourceRecognizer) {
        // Consuming from itself is a no-op, which avoids passing the same native context as both
        // source and destination.
        if (this == sourceRecognizer) {
            return;
        } else if (!(sourceRecognizer instanceof IrelandDlFrontRecognizer)) {
            // instanceof is false for null, so a null argument is also rejected here with
            // IllegalArgumentException before any native call is made.
            throw new IllegalArgumentException("Parameter type has to be IrelandDlFrontRecognizer");
        }
        // Passes this recognizer's handle and the source's result handle, not the source
        // recognizer's handle, so native code moves the result data into this recognizer's result.
        // Because of this, getResult on this instance reflects the source's data.
        nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Every setter writes straight into the native settings and keeps no Java field; the
        // matching getter reads the value back from native code, so what it returns is whatever
        // native code stored.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether surname should be extracted.
     *
     * @param extractSurname true if surname should be extracted, false otherwise
     */
    public void setExtractSurname(boolean extractSurname) {
        // The extract switches come in set/should pairs, one per field. Surname, first name,
        // dates, issued by, place of birth, address, licence number and licence categories each
        // have a switch here.
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * @return true if surname should be extracted, false otherwise
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether date of issue should be extracted.
     *
     * @param extractDateOfIssue true if date of issue should be extracted, false otherwise
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * @return true if date of issue should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // The encode switches (full document, face, signature) are separate from the return
        // switches for the same images, and each is stored as its own native flag.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the licence number should be extracted.
     *
     * @param extractLicenceNumber true if licence number should be extracted, false otherwise
     */
    public void setExtractLicenceNumber(boolean extractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), extractLicenceNumber);
    }

    /**
     * @return true if licence number should be extracted, false otherwise
     */
    public boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of expiry should be extracted.
     *
     * @param extractDateOfExpiry true if date of expiry should be extracted, false otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * @return true if date of expiry should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the issued by field should be extracted.
     *
     * @param extractIssuedBy true if issued by field should be extracted, false otherwise
     */
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    /**
     * @return true if issued by field should be extracted, false otherwise
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is one native flag like the others; this class does no glare handling in
        // Java.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of birth should be extracted.
     *
     * @param extractDateOfBirth true if date of birth should be extracted, false otherwise
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * @return true if date of birth should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the address should be extracted.
     *
     * @param extractAddress true if address should be extracted, false otherwise
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * @return true if address should be extracted, false otherwise
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether the first name should be extracted.
     *
     * @param extractFirstName true if first name should be extracted, false otherwise
     */
    public void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * @return true if first name should be extracted, false otherwise
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the licence categories should be extracted.
     *
     * @param extractLicenceCategories true if licence categories should be extracted, false otherwise
     */
    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    /**
     * @return true if licence categories should be extracted, false otherwise
     */
    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /**
     * Sets whether the place of birth should be extracted.
     *
     * @param extractPlaceOfBirth true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // Validation runs before the native write, so if checkDpiRange throws,
        // faceImageDpiNativeSet is never reached and the stored DPI stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        // Returns the stored native value as is, with no range check on the way out.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same validate-then-write order as the face DPI setter, here for the full-document image.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened into a float array for native code. A null argument throws
        // NullPointerException on serializeToArray before any native call, so the native setting
        // stays as it was.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native float array on every call, so
        // changing the returned object does not change the native setting until it is passed back
        // to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same validate-then-write order as the other DPI setters, here for the signature image.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    // native methods

    public static native long nativeConstruct();

    /**
     * Recognizer-level native entry points; each takes the recognizer handle, except
     * nativeConstruct, which creates one.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes two handles of different kinds: the destination recognizer context first, then the
     * source's result context.
     */
    public static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    /**
     * Each option below is a native set/get pair keyed by the recognizer handle, matching one Java
     * setter and getter above.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void extractLicenceNumberNativeSet(long nativeContext, boolean extractLicenceNumber);

    public static native boolean extractLicenceNumberNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    public static native boolean extractIssuedByNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    /**
     * DPI values cross the boundary as plain ints; the range check is done only on the Java side,
     * in the setters.
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the boundary as a float array, produced by serializeToArray and read
     * back by createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] values);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);
}
