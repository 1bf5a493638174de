/*
 * Wraps a native MalaysiaMyPr front recognizer and its result behind Java objects that hold only a
 * native context address. Every option getter and setter forwards to a static native function
 * keyed by that address, so the native side keeps all settings and the Java objects cache nothing.
 * The recognizer and its nested Result are built around addresses that are either freshly
 * allocated, copied by clone, or restored from a parcel. Images from the result are turned into
 * Image objects only when the native getter returns a nonzero address. The static initializer
 * loads the native library before any of these native calls can run.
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
 * Recognizer for the front side of the Malaysia MyPR.
 */
public final class MalaysiaMyPrFrontRecognizer extends Recognizer<MalaysiaMyPrFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Allocates a new native recognizer and returns its address; the no-arg constructor and the
     * parcel CREATOR both use it, so every instance they build starts from a fresh native context
     * rather than a shared one.
     */
    public static long createNativeContext() {
        return MalaysiaMyPrFrontRecognizer.nativeConstruct();
    }

    /**
     * Returns the address of a newly built native recognizer; every other native method below
     * takes an address of this kind as its first argument.
     */
    public native static long nativeConstruct();

    /**
     * Frees the native recognizer at the given address; it is reached through the destruct
     * override.
     */
    public native static void nativeDestruct(long nativeContext);

    /**
     * Produces the byte form of the native recognizer's state, which nativeDeserialize accepts
     * back through serialize and deserialize.
     */
    public native static byte[] nativeSerialize(long nativeContext);

    public native static void nativeDeserialize(long nativeContext, byte[] array);

    /**
     * Returns the address of a separate native recognizer holding a copy of the given one's state;
     * clone wraps it so the copy and the original no longer share settings.
     */
    public native static long nativeCopy(long nativeContext);

    /**
     * The first address is this recognizer's context, while the second is the native result
     * context of another recognizer, not that recognizer's own context.
     */
    public native static void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Each option is a native get/set pair; because the Java wrapper keeps no field, a getter
     * always reflects the last setter call made on the same native context.
     */
    public native static boolean returnFaceImageNativeGet(long nativeContext);
    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public native static boolean extractFullNameAndAddressNativeGet(long nativeContext);
    public native static void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }
    public boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    public native static boolean detectGlareNativeGet(long nativeContext);
    public native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);
    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public native static boolean encodeFaceImageNativeGet(long nativeContext);
    public native static void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public native static boolean extractReligionNativeGet(long nativeContext);
    public native static void extractReligionNativeSet(long nativeContext, boolean extractReligion);
    public void setExtractReligion(boolean extractReligion) {
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    public native static boolean extractSexNativeGet(long nativeContext);
    public native static void extractSexNativeSet(long nativeContext, boolean extractSex);
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Dots-per-inch for the face image, stored natively as a plain int.
     */
    public native static int faceImageDpiNativeGet(long nativeContext);
    public native static void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs first, so the native setter is reached only when that check returns
        // normally; an exception from it leaves the stored value unchanged.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public native static int fullDocumentImageDpiNativeGet(long nativeContext);
    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same ordering as the face image DPI setter: validate first, then store natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Extension factors cross the native boundary as a flat float array rather than as an object.
     */
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened with serializeToArray before the native call; passing null
        // fails here with a NullPointerException before anything reaches the native side.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ImageExtensionFactors from the float array the native getter returns,
        // mirroring the flattening in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * <p>
     *     Result object for malaysia my pr front recognizer.
     * </p>
     */
    public final static class Result extends Recognizer.Result
                                     implements EncodedFaceImageResult, EncodedFullDocumentImageResult,
                                                FaceImageResult, FullDocumentImageResult{

        /**
         * Allocates a standalone native result; only the Result CREATOR uses it, since a
         * recognizer's result is bound to the recognizer's own result context instead.
         */
        public static long createNativeContext() {
            return Result.nativeConstruct();
        }

        public native static long nativeConstruct();

        public native static void nativeDestruct(long nativeContext);

        public native static byte[] nativeSerialize(long nativeContext);

        public native static void nativeDeserialize(long nativeContext, byte[] array);

        public native static long nativeCopy(long nativeContext);

        /**
         * Each field getter reads the native result on every call, so the values follow whatever
         * the native recognizer last wrote into this result context.
         */
        public native static DateResult birthDateNativeGet(long nativeContext);
        public native static String sexNativeGet(long nativeContext);
        public native static String ownerStateNativeGet(long nativeContext);
        public native static String cityNativeGet(long nativeContext);
        public native static String streetNativeGet(long nativeContext);
        public native static String zipcodeNativeGet(long nativeContext);
        public native static String religionNativeGet(long nativeContext);
        public native static String countryCodeNativeGet(long nativeContext);
        public native static String fullAddressNativeGet(long nativeContext);
        public native static String fullNameNativeGet(long nativeContext);
        public native static String nricNativeGet(long nativeContext);

        /**
         * Returns a native image address; the Java getter treats zero as meaning no image is
         * present.
         */
        public native static long fullDocumentImageNativeGet(long nativeContext);
        /**
         * Encoded images come back directly as byte arrays, with no Image wrapper around them.
         */
        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public native static long faceImageNativeGet(long nativeContext);
        public native static byte[] encodedFaceImageNativeGet(long nativeContext);


        /**
         * Creates new MalaysiaMyPrFrontRecognizer.Result.
         * @param nativeContext
         *  Address of allocated native context.
         */
        public Result(long nativeContext) {
            // Only stores the address through the superclass; no native call is made here.
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public Result clone() {
            // The clone wraps a native copy, so changes to either result's native state do not
            // show in the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees the address passed in rather than the one from getNativeContext, leaving the
            // caller to decide which context gets released.
            nativeDestruct(nativeContext);
        }

        /**
         * Gets an NRIC.
         * @return
         *   NRIC.
         */
        public String getNric() {
            return nricNativeGet(getNativeContext());
        }



        /**
         * Gets the date of birth.
         * @return
         *   Date of Birth.
         */
        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * Gets valid zipcode.
         * @return
         *   Zipcode.
         */
        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        /**
         * Gets the sex.
         * @return
         *   Sex.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets the owner's state.
         * @return
         *   Owner state.
         */
        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Gets owner's city.
         * @return
         *   City.
         */
        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Gets owner's street.
         * @return
         *   Street.
         */
        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Gets owner's country code.
         * @return
         *   Country code.
         */
        public String getCountryCode() {
            return countryCodeNativeGet(getNativeContext());
        }

        /**
         * Gets full address.
         * @return
         *   Full address.
         */
        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        /**
         * Gets owner's religion.
         * @return
         *   Religion.
         */
        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        /**
         * Gets owner's full name.
         * @return
         *   Full name.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }


        @Override
        public Image getFullDocumentImage() {
            // A zero address becomes null, so callers must handle a missing full document image;
            // nonzero addresses are wrapped along with this result.
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // Same zero-to-null rule as the full document image, applied to the face image.
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label, not any field values, so logging a result never triggers
            // native reads.
            return "Malaysia My Pr Front Recognizer";
        }

        /**
         * Restoring from a parcel first allocates a fresh native result and then fills it through
         * readFromParcel, so the parcel never supplies a raw address.
         */
        public static final Parcelable.Creator<MalaysiaMyPrFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaMyPrFrontRecognizer.Result>() {
            @Override
            public MalaysiaMyPrFrontRecognizer.Result createFromParcel(Parcel in) {
                Result r = new Result(Result.createNativeContext());
                r.readFromParcel(in);
                return r;
            }

            @Override
            public MalaysiaMyPrFrontRecognizer.Result[] newArray(int size) {
                return new MalaysiaMyPrFrontRecognizer.Result[size];
            }
        };
    }



    /**
     * Construct an empty MalaysiaMyPrFrontRecognizer.
     */
    public MalaysiaMyPrFrontRecognizer() {
        // Delegates to the address constructor with a newly allocated native recognizer.
        this(MalaysiaMyPrFrontRecognizer.createNativeContext());
    }

    /**
     * Creates MalaysiaMyPrFrontRecognizer around the given native context; its Result is
     * bound to the native result context obtained from that address.
     * @param nativeContext
     *  Address of allocated native context for MalaysiaMyPrFrontRecognizer.
     */
    public MalaysiaMyPrFrontRecognizer(long nativeContext) {
        // The Result is built from the result context derived from the same native recognizer
        // address, so reading the result shows what this recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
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
    public void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public MalaysiaMyPrFrontRecognizer clone() {
        // Wraps a native copy; the new recognizer also receives its own Result bound to the copy's
        // result context through the address constructor.
        return new MalaysiaMyPrFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself would pass this recognizer's own result context back into it, so
        // the method returns early with no change.
        if (this == entity) return;
        // Any other entity type, including null since instanceof is false for null, falls through
        // to the IllegalArgumentException.
        if (entity instanceof MalaysiaMyPrFrontRecognizer) {
            MalaysiaMyPrFrontRecognizer other = (MalaysiaMyPrFrontRecognizer) entity;
            // Hands the other recognizer's result context to this recognizer's native context; the
            // other recognizer's own settings are not involved.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaMyPrFrontRecognizer");
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///    Parcelable logic below
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Creates MalaysiaMyPrFrontRecognizer around the given native context and restores its
     * state from the given parcel.
     *
     * @param nativeContext
     *  Address of allocated native context for MalaysiaMyPrFrontRecognizer.
     * @param in
     *  Parcel from which the recognizer is deserialized.
     */
    public MalaysiaMyPrFrontRecognizer(final Parcel in, long nativeContext) {
        // Like the address constructor, but it also passes the parcel to the superclass so its
        // state can be restored onto the freshly bound native context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * {@link Parcelable.Creator} object for deserialization of MalaysiaMyPrFrontRecognizer.
     */
    public static final Parcelable.Creator<MalaysiaMyPrFrontRecognizer> CREATOR =
            new Parcelable.Creator<MalaysiaMyPrFrontRecognizer>() {
                @Override
                public MalaysiaMyPrFrontRecognizer createFromParcel(final Parcel in) {
                    // Each unparcelled recognizer gets a newly allocated native context before the
                    // parcel contents are applied to it.
                    return new MalaysiaMyPrFrontRecognizer(in, MalaysiaMyPrFrontRecognizer.createNativeContext());
                }

                @Override
                public MalaysiaMyPrFrontRecognizer[] newArray(int size) {
                    return new MalaysiaMyPrFrontRecognizer[size];
                }
            };
    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///    END of Parcelable logic
    ////////////////////////////////////////////////////////////////////////////////////////////////

    static {
        // Runs when the class is initialized, which happens before any static native method or
        // constructor here can execute, so the library is loaded before the first native call.
        LibraryLoader.ensureLoaded();
    }
}
