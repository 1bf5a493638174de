package com.microblink.entities.recognizers.blinkcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * <p>
 * Recognizer used for scanning of payment cards. It scans the payment card owner's name, card number,
 * valid thru date, CVV and inventory number into the {@link BlinkCardEliteRecognizer.Result} object.
 * </p>
 * <p>
 * You can also configure the recognizer to return the full document images of the card.
 * </p>
 * <p>
 * If you want to anonymize the scanned document data in the {@link BlinkCardEliteRecognizer.Result} object,
 * you can use the {@link #setAnonymizeCvv(boolean)} and/or {@link #setAnonymizeCardNumber(boolean)} and/or
 * {@link #setAnonymizeOwner(boolean)} methods.
 * </p>
 */
public final class BlinkCardEliteRecognizer extends Recognizer<BlinkCardEliteRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // Serialization, deserialization and cloning all work on native state; the Java object
            // itself holds no field values.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // The copy gets its own native context, so changes to the clone do not reach this
            // result.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "BlinkCardElite Combined Recognizer";
        }

        /**
         * Returns the owner of the payment card.
         *
         * @return payment card owner, or null if the scanning was unsuccessful.
         */
        public String getOwner() {
            return ownerNativeGet(getNativeContext());
        }

        /**
         * Returns the number of the payment card.
         *
         * @return payment card number, or null if the scanning was unsuccessful.
         */
        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the expiration date of the payment card.
         *
         * @return payment card expiration date, or null if the scanning was unsuccessful.
         */
        public DateResult getValidThru() {
            return validThruNativeGet(getNativeContext());
        }

        /**
         * Returns the CVV number from payment card
         *
         * @return payment card CVV, or null if scanning was unsuccessful, was not configured or
         * CVV was anonymized (see {@link BlinkCardEliteRecognizer#setAnonymizeCvv(boolean)})
         */
        public String getCvv() {
            return cvvNativeGet(getNativeContext());
        }

        @Override
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentFrontImage() {
            long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            // A native context of 0 means no image was produced, for example when full document
            // images were not requested or the side was not scanned, so null is returned rather
            // than wrapping an invalid pointer.
            if(nativeContext != 0) {
                // The image is built over native memory with this result passed along, which keeps
                // the result reachable while the image is in use.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the inventory number from payment card, if one has been scanned.
         * @return inventory number, or null if scanning was unsuccessful or scanning of inventory
         * number has not been configured with {@link BlinkCardEliteRecognizer#setExtractInventoryNumber(boolean) setExtractInventoryNumber}
         */
        public String getInventoryNumber() {
            return inventoryNumberNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentBackImage() {
            long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            // Same rule as the front image: 0 means no back image and yields null.
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        @Override
        public DataMatchResult getDocumentDataMatch() {
            int ordinal = documentDataMatchNativeGet(getNativeContext());
            // The native side reports the match as an ordinal; the mapping relies on
            // DataMatchResult keeping the same constant order as the native enum, and an ordinal
            // out of range throws ArrayIndexOutOfBoundsException.
            return DataMatchResult.values()[ordinal];
        }

        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);
        public static native long nativeCopy(long nativeContext);
        public static native String ownerNativeGet(long nativeContext);
        public static native String cardNumberNativeGet(long nativeContext);
        public static native DateResult validThruNativeGet(long nativeContext);
        public static native String cvvNativeGet(long nativeContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        public static native String inventoryNumberNativeGet(long nativeContext);
        public static native byte[] digitalSignatureNativeGet(long nativeContext);
        public static native long digitalSignatureVersionNativeGet(long nativeContext);
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        public static native long fullDocumentBackImageNativeGet(long nativeContext);
        public static native int documentDataMatchNativeGet(long nativeContext);

        public static final Parcelable.Creator<BlinkCardEliteRecognizer.Result> CREATOR = new Parcelable.Creator<BlinkCardEliteRecognizer.Result>() {
            public Result createFromParcel(Parcel in) {
                // A fresh native result is created first and then overwritten with the parcel
                // contents, so the parcel must come from a Result of this same type.
                Result r = new Result(Result.constructNativeContext());
                fillFromParcel(r, in);
                return r;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long constructNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees the native result memory; the context must not be used after this.
            nativeDestruct(nativeContext);
        }
    }

    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    public static native void nativeConsumeResult(long nativeContext, long resultContext);
    public static native long nativeCopy(long nativeContext);
    public static native void signResultNativeSet(long nativeContext, boolean signResult);
    public static native boolean signResultNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long recognizerNativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long recognizerNativeContext);
    public static native void anonymizeCvvNativeSet(long recognizerNativeContext, boolean anonymizeCvv);
    public static native boolean anonymizeCvvNativeGet(long recognizerNativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean signResult);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void extractInventoryNumberNativeSet(long recognizerNativeContext, boolean extractInventoryNumber);
    public static native boolean extractInventoryNumberNativeGet(long recognizerNativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void anonymizeOwnerNativeSet(long recognizerNativeContext, boolean anonymizeOwner);
    public static native boolean anonymizeOwnerNativeGet(long recognizerNativeContext);
    public static native void extractOwnerNativeSet(long recognizerNativeContext, boolean extractOwner);
    public static native boolean extractOwnerNativeGet(long recognizerNativeContext);
    public static native void anonymizeCardNumberNativeSet(long recognizerNativeContext, boolean anonymizeCardNumber);
    public static native boolean anonymizeCardNumberNativeGet(long recognizerNativeContext);
    public static native void extractValidThruNativeSet(long recognizerNativeContext, boolean extractValidThru);
    public static native boolean extractValidThruNativeGet(long recognizerNativeContext);

    public static native void fullDocumentImageDpiNativeSet(long recognizerNativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long recognizerNativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long recognizerNativeContext, float[] fullDocumentImageExtensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long recognizerNativeContext);

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer; its result context belongs to it, so the wrapping Result
        // must not be used afterwards either.
        nativeDestruct(nativeContext);
    }

    // the native library has to be loaded before any native method is used
    static {
        LibraryLoader.ensureLoaded();
    }

    public static final Parcelable.Creator<BlinkCardEliteRecognizer> CREATOR = new Parcelable.Creator<BlinkCardEliteRecognizer>() {
        public BlinkCardEliteRecognizer createFromParcel(Parcel in) {
            // A new native recognizer is allocated and the superclass fills its settings and
            // result from the parcel.
            return new BlinkCardEliteRecognizer(in, constructNativeContext());
        }

        public BlinkCardEliteRecognizer[] newArray(int size) {
            return new BlinkCardEliteRecognizer[size];
        }
    };

    public static long constructNativeContext() {
        return nativeConstruct();
    }

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    public BlinkCardEliteRecognizer() {
        this(nativeConstruct());
    }

    public BlinkCardEliteRecognizer(long nativeContext) {
        // The Java result wraps the result context owned by this recognizer's native object, so
        // both views always read the same native state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public BlinkCardEliteRecognizer clone() {
        // nativeCopy duplicates the native recognizer, so the clone is configured independently of
        // this instance.
        return new BlinkCardEliteRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself would merge a result into itself, so the call is skipped.
        if (this == entity) {
            return;
        }

        if (entity instanceof BlinkCardEliteRecognizer) {
            // Only another BlinkCardEliteRecognizer is accepted, because the native merge expects
            // a result context of this exact type; any other entity throws
            // IllegalArgumentException.
            nativeConsumeResult(getNativeContext(), ((BlinkCardEliteRecognizer) entity).getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be BlinkCardEliteRecognizer");
        }
    }

    public BlinkCardEliteRecognizer(Parcel in, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }


    /**
     * Set whether to anonymize CVV by not returning it in the final Result object.
     *
     * @param anonymizeCvv true if CVV should be anonymized, false otherwise
     */
    public void setAnonymizeCvv(boolean anonymizeCvv) {
        // Anonymization is applied when the final result is produced, so getCvv returns null for
        // an anonymized CVV.
        anonymizeCvvNativeSet(getNativeContext(), anonymizeCvv);
    }

    /**
     * Returns whether to anonymize CVV field by not returning it in the final Result object.
     *
     * @return true CVV field should be anonymized, false otherwise
     */
    public boolean isAnonymizeCvv() {
        return anonymizeCvvNativeGet(getNativeContext());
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
     * Sets whether to scan Inventory Number field.
     *
     * @param extractInventoryNumber true if Inventory Number field should be extracted, false otherwise
     */
    public void setExtractInventoryNumber(boolean extractInventoryNumber) {
        // When this is off, getInventoryNumber on the result returns null.
        extractInventoryNumberNativeSet(getNativeContext(), extractInventoryNumber);
    }

    /**
     * Returns whether the Inventory Number field should be scanned.
     *
     * @return true if Inventory Number field should be scanned, false otherwise
     */
    public boolean shouldExtractInventoryNumber() {
        return extractInventoryNumberNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set whether to anonymize Owner field by not returning it in the final Result object.
     *
     * @param anonymizeOwner true if Owner field should be anonymized, false otherwise
     */
    public void setAnonymizeOwner(boolean anonymizeOwner) {
        anonymizeOwnerNativeSet(getNativeContext(), anonymizeOwner);
    }

    /**
     * Returns whether to anonymize Owner field by not returning it in the final Result object.
     *
     * @return true if Owner field should be anonymized, false otherwise
     */
    public boolean isAnonymizeOwner() {
        return anonymizeOwnerNativeGet(getNativeContext());
    }

    /**
     * Set whether to scan Owner field.
     *
     * @param extractOwner true if Owner field should be scanned, false otherwise
     */
    public void setExtractOwner(boolean extractOwner) {
        // Extraction and anonymization are separate native flags: a field can be scanned and still
        // withheld from the result.
        extractOwnerNativeSet(getNativeContext(), extractOwner);
    }

    /**
     * Returns whether the Owner field should be scanned.
     *
     * @return true if Owner field should be scanned, false otherwise
     */
    public boolean shouldExtractOwner() {
        return extractOwnerNativeGet(getNativeContext());
    }

    /**
     * Set whether to anonymize Card Number field by not returning it in the final Result object.
     *
     * @param anonymizeCardNumber true if Card Number field should be anonymized, false otherwise
     */
    public void setAnonymizeCardNumber(boolean anonymizeCardNumber) {
        anonymizeCardNumberNativeSet(getNativeContext(), anonymizeCardNumber);
    }

    /**
     * Returns whether Card Number should be anonymized.
     *
     * @return true if Card Number field should be anonymized, false otherwise
     */
    public boolean isAnonymizeCardNumber() {
        return anonymizeCardNumberNativeGet(getNativeContext());
    }

    /**
     * Set whether to scan Valid Thru field.
     *
     * @param extractValidThru true if Valid Thru field should be scanned, false otherwise
     */
    public void setExtractValidThru(boolean extractValidThru) {
        extractValidThruNativeSet(getNativeContext(), extractValidThru);
    }

    /**
     * Returns whether the Valid Thru field should be scanned.
     *
     * @return true if Valid Thru should be scanned, false otherwise
     */
    public boolean shouldExtractValidThru() {
        return extractValidThruNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The DPI is checked on the Java side before it reaches native code, so an out-of-range
        // value fails here with the exception thrown by DpiOptionsUtils.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Extension factors cross the native boundary as a float array; a null factors object
        // throws NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the array the native side returns, in the same layout that
        // serializeToArray writes.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // The combined result is this recognizer's own result object, not a copy.
        return getResult();
    }
}
