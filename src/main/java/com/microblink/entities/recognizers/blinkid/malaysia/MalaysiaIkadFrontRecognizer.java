/*
 * Wraps a native recognizer for the front side of the Malaysia iKad card, where every setting and
 * every extracted value lives in native memory reached through a long handle. The class declares
 * no instance fields: each setter and getter passes getNativeContext() to a static native method
 * keyed by that handle. The nested Result is built over the native result context taken from the
 * recognizer's handle at construction, and its getters read text fields, dates and images from it
 * on each call. Instances can be rebuilt from a Parcel, from serialized bytes or by native copy.
 * consumeResultFrom takes over the result of another instance of the same type.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Recognizer for the front side of the Malaysia iKad card
 */
public final class MalaysiaIkadFrontRecognizer extends Recognizer<MalaysiaIkadFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Holds one recognition result. Every getter makes a fresh native call against the wrapped
     * result handle, so values are read anew each time rather than cached in Java fields.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Hands the native result handle to the superclass; every getter below passes it back
         * unchanged to a static native method.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return person's name
         */
        @Nullable
        public String getName() {
            // Each text getter is a single native call keyed by the result handle, and the
            // annotation lets the value be null.
            return nameNativeGet(getNativeContext());
        }

        /**
         * @return person's sector
         */
        @Nullable
        public String getSector() {
            return sectorNativeGet(getNativeContext());
        }

        /**
         * @return person's employer
         */
        @Nullable
        public String getEmployer() {
            return employerNativeGet(getNativeContext());
        }

        /**
         * @return person's faculty address
         */
        @Nullable
        public String getFacultyAddress() {
            return facultyAddressNativeGet(getNativeContext());
        }

        /**
         * @return date of birth
         */
        @Nullable
        public DateResult getDateOfBirth() {
            // Dates arrive from native code as a ready DateResult object rather than a string, so
            // no date parsing happens on the Java side.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return person's gender
         */
        @Nullable
        public String getGender() {
            return genderNativeGet(getNativeContext());
        }

        /**
         * @return person's nationality
         */
        @Nullable
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * @return person's passport number
         */
        @Nullable
        public String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        /**
         * @return document's date of expiry
         */
        @Nullable
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * @return person's address
         */
        @Nullable
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * @return the {@link Image} representing face, or null if no face image is available.
         */
        @Nullable
        public Image getFaceImage() {
            // The native getter yields a raw image handle, and zero marks that no face image
            // exists; that value is checked before any Image is built.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // Wraps the non-zero native image handle in a Java Image, forwarding the true flag
                // as is and passing this result along with it.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                // A zero handle gives null instead of an Image wrapping an invalid handle.
                return null;
            }
        }

        /**
         * @return byte array containing encoded face image of the person.
         */
        @Nullable
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code in one call, with no Java-side
            // encoding step. The annotation allows null.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * @return the {@link Image} of the full document, or null if no document image is available.
         */
        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // Follows the same zero-means-absent rule as the face image: a non-zero native handle
            // is wrapped, and zero gives null.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return byte array containing encoded document image.
         */
        @Nullable
        public byte[] getEncodedFullDocumentImage() {
            // The bytes come directly from the native getter, like the encoded face image.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed display name, identical for every result whatever it contains.
            return "Malaysia I Kad Front Recognizer";
        }

        // native methods

        public static native String nameNativeGet(long nativeContext);

        /**
         * These natives take the handle as an explicit argument instead of using an instance. This
         * is why the static Parcel helpers and clone can call them with any handle.
         */
        public static native String sectorNativeGet(long nativeContext);

        public static native String employerNativeGet(long nativeContext);

        public static native String facultyAddressNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String genderNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        /**
         * Image getters return a native handle, not an Image object. Zero stands for absent, as
         * the Java wrappers above check.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Frees a native result, and is reached through destruct with the handle the caller passes
         * in.
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Allocates an empty native result, which createNativeHandle uses when a Result is rebuilt
         * from a Parcel.
         */
        public static native long nativeConstruct();

        /**
         * Returns a new native handle holding a copy of the given result, which clone wraps in a
         * fresh Result.
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Writes bytes into an existing native result in place, without creating a new handle.
         */
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);
        // end of native methods

        public static long createNativeHandle() {
            // Gives the Parcel creator a blank native result; its contents are filled in
            // afterwards from the parcel.
            return Result.nativeConstruct();
        }

        public static void fillFromParcel(Result entity, Parcel in) {
            // Delegates to the inherited readFromParcel, which reads the parcel into the
            // already-constructed entity.
            entity.readFromParcel(in);
        }

        @Override
        public byte[] serialize() {
            // Snapshots the native result as bytes; deserialize below is its counterpart.
            return Result.nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            // Overwrites the current native result in place with bytes from serialize, so the
            // handle stays the same.
            Result.nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // nativeCopy produces a separate native handle, so the clone wraps its own native
            // result rather than sharing this one.
            return new Result(Result.nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            // Uses the handle given as argument, not getNativeContext(), so the caller decides
            // which native result is freed.
            Result.nativeDestruct(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A live native result must exist before fillFromParcel runs, because the parcel
                // data is read into that handle.
                Result result = new Result(Result.createNativeHandle());
                Result.fillFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    static {
        // Runs when the class initializes, so the native library is loaded before instances call
        // the native methods declared here.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Rebuilds a recognizer from a Parcel. A fresh native handle is created first, then the Parcel
     * constructor at the end of the class has the superclass read the parcel into it.
     */
    public static final Parcelable.Creator<MalaysiaIkadFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaIkadFrontRecognizer>() {
        @Override
        public MalaysiaIkadFrontRecognizer createFromParcel(Parcel in) {
            return new MalaysiaIkadFrontRecognizer(in, MalaysiaIkadFrontRecognizer.createNativeHandle());
        }

        @Override
        public MalaysiaIkadFrontRecognizer[] newArray(int size) {
            return new MalaysiaIkadFrontRecognizer[size];
        }
    };

    /**
     * Allocates a new native recognizer and returns its handle; the Parcel creator uses it.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Moves the result stored under the second handle into this recognizer's native state;
     * consumeResultFrom calls it.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeCurrentResultContext);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Each option below has a native setter and getter pair keyed by the recognizer handle. The
     * Java accessors further down are thin wrappers over them.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void extractFacultyAddressNativeSet(long nativeContext, boolean extractFacultyAddress);

    public static native boolean extractFacultyAddressNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void extractSectorNativeSet(long nativeContext, boolean extractSector);

    public static native boolean extractSectorNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean extractPassportNumber);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void extractEmployerNativeSet(long nativeContext, boolean extractEmployer);

    public static native boolean extractEmployerNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractGenderNativeSet(long nativeContext, boolean extractGender);

    public static native boolean extractGenderNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a flat float array, produced by
     * serializeToArray and turned back by createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Construct {@link MalaysiaIkadFrontRecognizer}
     */
    public MalaysiaIkadFrontRecognizer() {
        // Creates the native recognizer first, then passes its handle to the handle constructor,
        // which also sets up the matching Result.
        this(nativeConstruct());
    }

    /**
     * Create recognizer from native handle.
     *
     * @param nativeContext native handle that represents native code handle for this and all related objects
     */
    public MalaysiaIkadFrontRecognizer(long nativeContext) {
        // The Result is built over the result context that nativeGetNativeResultContext returns
        // for this handle, so reading the result shows what the native recognizer stores.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer named by the argument handle.
        MalaysiaIkadFrontRecognizer.nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Captures the native recognizer's state as bytes, the counterpart of deserialize.
        return MalaysiaIkadFrontRecognizer.nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Writes bytes from serialize back into the existing native recognizer instead of
        // allocating a new one.
        MalaysiaIkadFrontRecognizer.nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The flag is kept only on the native side, and shouldReturnFaceImage reads it back from
        // there.
        MalaysiaIkadFrontRecognizer.returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return MalaysiaIkadFrontRecognizer.returnFaceImageNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the faculty address should be scanned.
     *
     * @param extractFacultyAddress whether the faculty address should be scanned
     */
    public void setExtractFacultyAddress(boolean extractFacultyAddress) {
        // Like every extract setter here, this only forwards the flag to native state; nothing is
        // kept in a Java field.
        MalaysiaIkadFrontRecognizer.extractFacultyAddressNativeSet(getNativeContext(), extractFacultyAddress);
    }


    /**
     * @return whether faculty address should be extracted
     */
    public boolean shouldExtractFacultyAddress() {
        // Reads the flag back from native state, so it reflects what the native recognizer under
        // this handle currently holds.
        return MalaysiaIkadFrontRecognizer.extractFacultyAddressNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Turns encoding of the full document image on or off natively; the Result exposes the
        // outcome through getEncodedFullDocumentImage.
        MalaysiaIkadFrontRecognizer.encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return MalaysiaIkadFrontRecognizer.encodeFullDocumentImageNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the sector should be scanned.
     *
     * @param extractSector whether the sector should be scanned
     */
    public void setExtractSector(boolean extractSector) {
        MalaysiaIkadFrontRecognizer.extractSectorNativeSet(getNativeContext(), extractSector);
    }


    /**
     * @return whether sector should be extracted
     */
    public boolean shouldExtractSector() {
        return MalaysiaIkadFrontRecognizer.extractSectorNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the passport number should be scanned.
     *
     * @param extractPassportNumber whether the passport number should be scanned
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        MalaysiaIkadFrontRecognizer.extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber);
    }


    /**
     * @return whether passport number should be extracted
     */
    public boolean shouldExtractPassportNumber() {
        return MalaysiaIkadFrontRecognizer.extractPassportNumberNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Turns face image encoding on or off natively; the Result exposes the outcome through
        // getEncodedFaceImage.
        MalaysiaIkadFrontRecognizer.encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return MalaysiaIkadFrontRecognizer.encodeFaceImageNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the employer should be scanned.
     *
     * @param extractEmployer whether the employer should be scanned
     */
    public void setExtractEmployer(boolean extractEmployer) {
        MalaysiaIkadFrontRecognizer.extractEmployerNativeSet(getNativeContext(), extractEmployer);
    }


    /**
     * @return whether employer should be extracted
     */
    public boolean shouldExtractEmployer() {
        return MalaysiaIkadFrontRecognizer.extractEmployerNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the date of expiry should be scanned.
     *
     * @param extractDateOfExpiry whether the date of expiry should be scanned
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        MalaysiaIkadFrontRecognizer.extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }


    /**
     * @return whether date of expiry should be extracted
     */
    public boolean shouldExtractDateOfExpiry() {
        return MalaysiaIkadFrontRecognizer.extractDateOfExpiryNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the gender should be scanned.
     *
     * @param extractGender whether the gender should be scanned
     */
    public void setExtractGender(boolean extractGender) {
        MalaysiaIkadFrontRecognizer.extractGenderNativeSet(getNativeContext(), extractGender);
    }


    /**
     * @return whether gender should be extracted
     */
    public boolean shouldExtractGender() {
        return MalaysiaIkadFrontRecognizer.extractGenderNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the name should be scanned.
     *
     * @param extractName whether the name should be scanned
     */
    public void setExtractName(boolean extractName) {
        MalaysiaIkadFrontRecognizer.extractNameNativeSet(getNativeContext(), extractName);
    }


    /**
     * @return whether name should be extracted
     */
    public boolean shouldExtractName() {
        return MalaysiaIkadFrontRecognizer.extractNameNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is a native option like the others, stored and read back through the
        // same handle.
        MalaysiaIkadFrontRecognizer.detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return MalaysiaIkadFrontRecognizer.detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Controls the native option whose outcome the Result reads through getFullDocumentImage,
        // which gives null when the native image handle is zero.
        MalaysiaIkadFrontRecognizer.returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return MalaysiaIkadFrontRecognizer.returnFullDocumentImageNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the address should be scanned.
     *
     * @param extractAddress whether the address should be scanned
     */
    public void setExtractAddress(boolean extractAddress) {
        MalaysiaIkadFrontRecognizer.extractAddressNativeSet(getNativeContext(), extractAddress);
    }


    /**
     * @return whether address should be extracted
     */
    public boolean shouldExtractAddress() {
        return MalaysiaIkadFrontRecognizer.extractAddressNativeGet(getNativeContext());
    }


    /**
     * Set to <code>true</code> or <code>false</code> to configure whether the nationality should be scanned.
     *
     * @param extractNationality whether the nationality should be scanned
     */
    public void setExtractNationality(boolean extractNationality) {
        MalaysiaIkadFrontRecognizer.extractNationalityNativeSet(getNativeContext(), extractNationality);
    }


    /**
     * @return whether nationality should be extracted
     */
    public boolean shouldExtractNationality() {
        return MalaysiaIkadFrontRecognizer.extractNationalityNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        // Returns whatever DPI the native recognizer currently holds.
        return MalaysiaIkadFrontRecognizer.faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // Validation runs first, so the native setter is reached only once checkDpiRange returns
        // normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        MalaysiaIkadFrontRecognizer.faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return MalaysiaIkadFrontRecognizer.fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Uses the same check-then-store order as the face image DPI setter.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        MalaysiaIkadFrontRecognizer.fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // Flattens the factors into a float array for the native setter. The argument must be
        // non-null, since serializeToArray is called on it.
        MalaysiaIkadFrontRecognizer.fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds ImageExtensionFactors from the float array the native getter returns, which is
        // the reverse of the setter's serializeToArray step.
        return ImageExtensionFactors.createFromArray(MalaysiaIkadFrontRecognizer.fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public MalaysiaIkadFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the handle constructor then builds a
        // Result over the copy's own result context.
        return new MalaysiaIkadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself returns at once, without any native call.
        if (this == other) {
            return;
        }
        // Any other Entity type throws IllegalArgumentException before native code is reached.
        if (!(other instanceof MalaysiaIkadFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaIkadFrontRecognizer");
        }

        // Passes the other recognizer's result handle rather than its recognizer handle, so only
        // its result is taken over into this recognizer.
        MalaysiaIkadFrontRecognizer.nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public MalaysiaIkadFrontRecognizer(Parcel in, long nativeContext) {
        // In this Parcel constructor the caller supplies a fresh handle, and the superclass
        // receives the parcel along with a Result built over that handle's result context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }
}
