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
 * Recognizer that enables scanning payment card OCR data.
 * 
 * Result of this recognizer is {@link Result} object.
 */
public final class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> implements CombinedRecognizer,
        DigitalSignatureOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // The static block runs before any native method in this class can be called, so the
        // native library is loaded before nativeConstruct or any other native call.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Each unparcelled recognizer gets a fresh native context. The parcel is applied to that new
     * context, so the sender's context is never shared.
     */
    public static final Creator<BlinkCardRecognizer> CREATOR = new Creator<BlinkCardRecognizer>() {
        public BlinkCardRecognizer createFromParcel(Parcel in) {
            // newNativeContext allocates the context that the parcel constructor then fills from
            // the parcel.
            return new BlinkCardRecognizer(in, newNativeContext());
        }

        public BlinkCardRecognizer[] newArray(int size) {
            return new BlinkCardRecognizer[size];
        }
    };

    /**
     * Construct a new BlinkCardRecognizer
     */
    public BlinkCardRecognizer() {
        // Allocates a native recognizer with default settings and wraps it. This Java object then
        // holds the handle that destruct later frees.
        this(nativeConstruct());
    }

    /**
     * @return a new native context
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /**
     * Construct a new {@link BlinkCardRecognizer} with native context.
     * Internal use only.
     * 
     * @param nativeContext
     *            native context
     */
    public BlinkCardRecognizer(long nativeContext) {
        // The result wraps the result context taken from this recognizer's native context. So the
        // result reads the data the recognizer produces, and its own lifetime follows the
        // recognizer context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Construct a new {@link BlinkCardRecognizer} from {@link Parcel}.
     * Internal use only.
     * 
     * @param in
     *            parcel
     * @param nativeContext
     *            native context
     */
    public BlinkCardRecognizer(Parcel in, long nativeContext) {
        // Same wiring as the plain constructor, but the superclass also reads the parcel into the
        // given context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer behind this handle. The handle must not be used after this
        // call.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Settings live only in native memory, so serialization asks the native side for the
        // bytes.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        // Overwrites the native settings of this recognizer with the bytes from serialize.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public BlinkCardRecognizer clone() {
        // The copy gets its own native context from nativeCopy, so changing settings on the clone
        // leaves this recognizer unchanged.
        return new BlinkCardRecognizer(BlinkCardRecognizer.nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming its own result would be a no-op, so the self case is skipped.
        if (this != recognizer) {
            if (recognizer instanceof BlinkCardRecognizer) {
                // Only another BlinkCardRecognizer has a result context in the native layout this
                // call expects.
                nativeConsumeResult(getNativeContext(), ((BlinkCardRecognizer) recognizer).getResult()
                        .getNativeContext());
            } else {
                // Any other recognizer type is rejected with an exception instead of being passed
                // to native code.
                throw new IllegalArgumentException("Parameter type has to be BlinkCardRecognizer");
            }
        }
    }

    /**
     * Native methods
     */

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);
    
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void anonymizeCardNumberNativeSet(long nativeContext, boolean anonymize);

    public static native boolean anonymizeCardNumberNativeGet(long nativeContext);

    public static native void anonymizeCvvNativeSet(long nativeContext, boolean anonymize);

    public static native boolean anonymizeCvvNativeGet(long nativeContext);

    public static native void anonymizeOwnerNativeSet(long nativeContext, boolean anonymize);

    public static native boolean anonymizeOwnerNativeGet(long nativeContext);

    public static native void anonymizeIbanNativeSet(long nativeContext, boolean anonymize);

    public static native boolean anonymizeIbanNativeGet(long nativeContext);

    public static native void extractValidThruNativeSet(long nativeContext, boolean extractValidThru);

    public static native boolean extractValidThruNativeGet(long nativeContext);

    public static native void extractCvvNativeSet(long nativeContext, boolean extractCvv);

    public static native boolean extractCvvNativeGet(long nativeContext);

    public static native void extractOwnerNativeSet(long nativeContext, boolean extractOwner);

    public static native boolean extractOwnerNativeGet(long nativeContext);

    public static native void extractIbanNativeSet(long nativeContext, boolean extractIban);

    public static native boolean extractIbanNativeGet(long nativeContext);

    public static native void extractInventoryNumberNativeSet(long nativeContext, boolean extractInventoryNumber);

    public static native boolean extractInventoryNumberNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnEncodedImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Whether card number should be anonymized in the processing phase
     *
     * @param anonymize
     *            Should card number be anonymized.
     */
    public void setAnonymizeCardNumber(boolean anonymize) {
        // Every setter and getter reads or writes only the native state. No copy of the setting is
        // kept in Java, so clone and serialize always see the current values.
        anonymizeCardNumberNativeSet(getNativeContext(), anonymize);
    }

    /**
     * @return Whether card number needs to be anonymized.
     */
    public boolean isAnonymizeCardNumber() {
        return anonymizeCardNumberNativeGet(getNativeContext());
    }

    /**
     * Set whether back of the card (CVV field) should be anonymized in the processing phase
     *
     * @param anonymize
     *            Should CVV be anonymized.
     */
    public void setAnonymizeCvv(boolean anonymize) {
        anonymizeCvvNativeSet(getNativeContext(), anonymize);
    }

    /**
     * @return Whether back of the card (CVV field) needs to be anonymized.
     */
    public boolean isAnonymizeCvv() {
        return anonymizeCvvNativeGet(getNativeContext());
    }

    /**
     * Set whether the name of the card owner should be anonymized in the processing phase
     *
     * @param anonymize
     *            Should card owner be anonymized.
     */
    public void setAnonymizeOwner(boolean anonymize) {
        anonymizeOwnerNativeSet(getNativeContext(), anonymize);
    }

    /**
     * @return Whether card owner needs to be anonymized.
     */
    public boolean isAnonymizeOwner() {
        return anonymizeOwnerNativeGet(getNativeContext());
    }

    /**
     * Set whether IBAN number should be anonymized in the processing phase
     *
     * @param anonymize
     *            Should IBAN be anonymized.
     */
    public void setAnonymizeIban(boolean anonymize) {
        anonymizeIbanNativeSet(getNativeContext(), anonymize);
    }

    /**
     * @return Whether IBAN number needs to be anonymized.
     */
    public boolean isAnonymizeIban() {
        return anonymizeIbanNativeGet(getNativeContext());
    }

    /**
     * Set whether valid thru date and expiry date should be extracted.
     * If false, valid thru date and expiry date won't be extracted.
     * @param extractValidThru whether to extract valid thru date and expiry date
     */
    public void setExtractValidThru(boolean extractValidThru) {
        extractValidThruNativeSet(getNativeContext(), extractValidThru);
    }

    /**
     * Returns whether valid thru date and expiry date will be extracted.
     * @return whether valid thru date and expiry date will be extracted.
     */
    public boolean shouldExtractValidThru() {
        return extractValidThruNativeGet(getNativeContext());
    }

    /**
     * Set whether CVV should be extracted.
     * If false, CVV won't be extracted.
     * @param extractCvv whether CVV should be extracted.
     */
    public void setExtractCvv(boolean extractCvv) {
        extractCvvNativeSet(getNativeContext(), extractCvv);
    }

    /**
     * Returns if CVV will be extracted.
     * @return if CVV will be extracted.
     */
    public boolean shouldExtractCvv() {
        return extractCvvNativeGet(getNativeContext());
    }

    /**
     * Set whether card owner should be extracted.
     * If false, card owner won't be extracted.
     * @param extractOwner whether card owner should be extracted.
     */
    public void setExtractOwner(boolean extractOwner) {
        extractOwnerNativeSet(getNativeContext(), extractOwner);
    }

    /**
     * Returns if card owner will be extracted.
     * @return card owner will be extracted.
     */
    public boolean shouldExtractOwner() {
        return extractOwnerNativeGet(getNativeContext());
    }

    /**
     * Set whether IBAN should be extracted.
     * If false, IBAN won't be extracted.
     * @param extractIban whether IBAN should be extracted.
     */
    public void setExtractIban(boolean extractIban) {
        extractIbanNativeSet(getNativeContext(), extractIban);
    }

    /**
     * Returns if IBAN will be extracted.
     * @return if IBAN will be extracted.
     */
    public boolean shouldExtractIban() {
        return extractIbanNativeGet(getNativeContext());
    }

    /**
     * Set whether inventory number should be extracted.
     * If false, inventory number won't be extracted.
     * @param extractInventoryNumber whether inventory number should be extracted.
     */
    public void setExtractInventoryNumber(boolean extractInventoryNumber) {
        extractInventoryNumberNativeSet(getNativeContext(), extractInventoryNumber);
    }

    /**
     * Returns if inventory number will be extracted.
     * @return if inventory number will be extracted.
     */
    public boolean shouldExtractInventoryNumber() {
        return extractInventoryNumberNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Checks the range before the native call, so an out-of-range DPI never reaches the native
        // settings.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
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
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // Extension factors cross the native boundary as a flat float array. serializeToArray and
        // createFromArray must agree on the element order.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the array the native side returns. The element order
        // must match the one used in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // This recognizer's own result also serves as the combined result. It is the same object,
        // not a copy.
        return getResult();
    }

    /**
     * Result of the {@link BlinkCardRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult,
            CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {
        public static final Parcelable.Creator<BlinkCardRecognizer.Result> CREATOR = new Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // Gets a fresh native result context first, then fills it from the parcel. The
                // parcel therefore never aliases another result's native memory.
                Result result = new Result(createNativeContext());
                readResultFromParcel(result,in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Construct a new result with native context.
         * Internal use only.
         * 
         * @param nativeContext
         *            native context
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return a new native context
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Read the result from parcel.
         * Internal use only.
         * 
         * @param result
         *            result
         * @param in
         *            parcel
         */
        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Card number
         * 
         * @return Card number represented as string.
         */
        public String getCardNumber() {
            // Every getter reads the current native result. Values can change after a later
            // recognition or a consumeResultFrom.
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * @return the issuer of the credit card
         */
        public CardIssuer getIssuer() {
            // The native side returns an ordinal into CardIssuer, or -1 when no issuer is known.
            int issuerOrdinal = issuerNativeGet(getNativeContext());
            if (issuerOrdinal == -1) {
                // -1 maps to null, not to CardIssuer.Other. Callers must check for null.
                return null;
            } else {
                // The index is the enum ordinal, so CardIssuer declaration order must match the
                // native numbering. For example, 0 maps to Other and 24 maps to Visa.
                return CardIssuer.values()[issuerOrdinal];
            }
        }

        /**
         * Card owner
         * 
         * @return Card owner represented as string.
         */
        public String getOwner() {
            return ownerNativeGet(getNativeContext());
        }

        /**
         * Valid thru date of the credit card
         *
         * @return valid thru date of the card
         */
        public DateResult getValidThru() {
            return validThruNativeGet(getNativeContext());
        }

        /**
         * @return IBAN of the credit card
         */
        public String getIban() {
            return ibanNativeGet(getNativeContext());
        }

        /**
         * @return Inventory number of the credit card
         */
        public String getInventoryNumber() {
            return inventoryNumberNativeGet(getNativeContext());
        }

        /**
         * @return CVV of the credit card
         */
        public String getCvv() {
            return cvvNativeGet(getNativeContext());
        }

        /**
         * @return whether scanning of the first side of the card is done
         */
        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * @return image of the detected front side of the document or null if not available
         */
        @Override
        public Image getFullDocumentFrontImage() {
            // A native image context of 0 means no image is available. Any other value is wrapped
            // as an Image.
            long fullDocumentImageNativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                // The result is passed as the owner of the image, which ties the image to this
                // result's native memory.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return image of the detected back side of the document or null if not available
         */
        @Override
        public Image getFullDocumentBackImage() {
            long fullDocumentImageNativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                // Same rule as the front image: a context of 0 means no back image, and the getter
                // returns null.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return result of matching all data on the card.
         */
        @Override
        public DataMatchResult getDocumentDataMatch() {
            int enumOrdinal = documentDataMatchNativeGet(getNativeContext());
            // The native ordinal is used as an index into DataMatchResult.values(). The enum order
            // must therefore follow the native numbering.
            return DataMatchResult.values()[enumOrdinal];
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
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return "BlinkCard Combined Recognizer";
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees only this result's native context.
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
        public Result clone() {
            // The clone wraps a native copy, so it stays valid on its own, apart from this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Native methods
         */

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native String cardNumberNativeGet(long nativeContext);

        public static native int issuerNativeGet(long nativeContext);

        public static native String ownerNativeGet(long nativeContext);

        public static native DateResult validThruNativeGet(long nativeContext);

        public static native String ibanNativeGet(long nativeContext);

        public static native String inventoryNumberNativeGet(long nativeContext);

        public static native String cvvNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
    }
}
