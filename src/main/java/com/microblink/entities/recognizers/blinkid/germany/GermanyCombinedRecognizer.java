/*
 * Wraps a native two-sided document recognizer for Java. Every setting and every result value
 * lives in native memory, reached through a long handle, and nearly every Java method just passes
 * that handle to a static native function. A caller sets options on the recognizer, and after
 * scanning reads fields, images and signatures from the nested Result. The Result's handle comes
 * from the recognizer's handle when the Result is built. Both classes can be cloned, serialized to
 * byte arrays and rebuilt from a Parcel; the Parcel path allocates a new native object first and
 * then fills it.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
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
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Combined (front and back side) recognizer for German documents.
 */
public final class GermanyCombinedRecognizer extends Recognizer<GermanyCombinedRecognizer.Result>
        implements CombinedRecognizer, DigitalSignatureOptions,
                    FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions,
                    FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions,
                    EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions,
                    GlareDetectorOptions {

    static {
        // the native library must be available before any native method is called
        LibraryLoader.ensureLoaded();
    }

    /**
     * Creates a new GermanyCombinedRecognizer
     */
    public GermanyCombinedRecognizer() {
        // Allocates a new native recognizer and passes its handle to the handle constructor, which
        // also builds the matching Result, so a caller never has to create one itself.
        this(nativeConstruct());
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    public GermanyCombinedRecognizer(long nativeContext) {
        // The Result is built from nativeGetNativeResultContext of this same handle, so it reads
        // whatever this native recognizer has produced rather than holding separate Java copies of
        // the data.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // RecognizerSettings methods and native imports

    @Override
    public final byte[] serialize() {
        // Only the recognizer settings are turned into bytes here; scanned data goes through
        // Result.serialize, so each byte array holds just one of the two.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] serializedSettings) {
        // The byte array goes to native code unchanged, with no Java-side check of its length or
        // format, and overwrites the settings held under this recognizer's handle.
        nativeDeserialize(getNativeContext(), serializedSettings);
    }

    /**
     * Allocates a native recognizer and returns its handle; both the public constructor and
     * createNativeContext, used by the Parcel path, rely on it.
     */
    public static native long nativeConstruct();
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] serializedSettings);
    public static native void nativeDestruct(long nativeContext);


    // Recognizer methods and native imports

    @Override
    public final GermanyCombinedRecognizer clone() {
        // nativeCopy returns a new native handle, and wrapping it through the handle constructor
        // builds a new Result bound to that copy instead of sharing this recognizer's Result.
        return new GermanyCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity source) {
        // Consuming from itself does nothing, so native code is never given the same recognizer as
        // both source and destination.
        if (this != source) {
            // Only another GermanyCombinedRecognizer is accepted; any other entity, and also null
            // (instanceof is false for null), leads to IllegalArgumentException.
            if (source instanceof GermanyCombinedRecognizer) {
                // The destination passes its recognizer handle, but the source side passes the
                // handle of the source's Result, not of the source recognizer itself.
                nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be GermanyCombinedRecognizer");
            }
        }
    }

    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeSourceContext);

    
    // CombinedResult methods and native imports

    @Override
    public final CombinedResult getCombinedResult() {
        // Returns the very Result object held by getResult(), seen through its CombinedResult
        // interface, so two-sided state such as isScanningFirstSideDone comes from live native
        // data.
        return getResult();
    }


    // DigitalSignatureOptions methods and native imports

    @Override
    public final void setSignResult(boolean sign) {
        // Like every option setter in this class, this writes straight to the native settings and
        // keeps no Java field, so the matching getter always returns what native code holds.
        signResultNativeSet(getNativeContext(), sign);
    }

    @Override
    public final boolean shouldSignResult() {
        // Reads the signing flag back from native code; the signature itself, if any, is read
        // through Result.getDigitalSignature.
        return signResultNativeGet(getNativeContext());
    }


    public static native void signResultNativeSet(long nativeContext, boolean sign);
    public static native boolean signResultNativeGet(long nativeContext);

    // FaceImageOptions methods and native imports

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Controls whether a face image is offered through Result.getFaceImage; the flag is stored
        // only on the native side.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);


    // FullDocumentImageOptions methods and native imports

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // One flag covers the full document image; Result has separate getters for the front and
        // back images.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);


    // SignatureImageOptions methods and native imports

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    // FaceImageDpiOptions methods and native imports

    @Override
    public final int getFaceImageDpi() {
        // The value returned is the one native code holds, which after a successful set equals the
        // last DPI passed to setFaceImageDpi.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The DPI range check runs before the native call, so the native setter is reached only
        // once DpiOptionsUtils.checkDpiRange has returned.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);


    // FullDocumentImageDpiOptions methods and native imports

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as for the face image: the range is checked first, then the value is written
        // to native settings.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);


    // FullDocumentImageExtensionOptions methods and native imports

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors reach native code as a float array made by serializeToArray; a null argument
        // throws NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the native float array on every call, so changing the returned object
        // affects the settings only if it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);


    // SignatureImageDpiOptions methods and native imports

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Checked by the same DPI range rule as the face and full-document image DPI before it is
        // stored natively.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);


    // EncodeFaceImageOptions methods and native imports

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        // Kept as a native flag separate from setReturnFaceImage; any encoded bytes are read
        // through Result.getEncodedFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);


    // EncodeFullDocumentImagesOptions methods and native imports

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // One encoding flag covers both sides; Result exposes the front and back encoded images
        // through separate getters.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);


    // EncodeSignatureImageOptions methods and native imports

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Separate from setReturnSignatureImage; any encoded bytes are read from
        // Result.getEncodedSignatureImage.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);


    // GlareDetectorOptions methods and native imports

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // Stored natively like the other options; no Java code here reads it back except
        // shouldDetectGlare.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);


    // ------------------------- EXTRACTION -------------------------

    public final void setExtractAddress(boolean extractAddress) {
        // Each extraction toggle below, like this one, is a plain native boolean with a setter and
        // a getter; the extracted value itself is read from the matching Result getter, here
        // getAddress.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean extract);

    public final void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    public final boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    public static native boolean extractAuthorityNativeGet(long nativeContext);
    public static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);

    public final void setExtractCanNumber(boolean extractCanNumber) {
        // The name is used as it stands; the extracted value is read from Result.getCanNumber.
        extractCanNumberNativeSet(getNativeContext(), extractCanNumber);
    }

    public final boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet(getNativeContext());
    }

    public static native boolean extractCanNumberNativeGet(long nativeContext);
    public static native void extractCanNumberNativeSet(long nativeContext, boolean extractCanNumber);

    public final void setExtractColourOfEyes(boolean extractColourOfEyes) {
        extractColourOfEyesNativeSet(getNativeContext(), extractColourOfEyes);
    }

    public final boolean shouldExtractColourOfEyes() {
        return extractColourOfEyesNativeGet(getNativeContext());
    }

    public static native boolean extractColourOfEyesNativeGet(long nativeContext);
    public static native void extractColourOfEyesNativeSet(long nativeContext, boolean extractColourOfEyes);

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        // The expiry and issue toggles each have a DateResult getter on Result: getDateOfExpiry
        // and getDateOfIssue.
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);


    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public static native boolean extractDocumentNumberNativeGet(long nativeContext);
    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

    public final void setExtractHeight(boolean extractHeight) {
        // The height is returned to the caller as a String by Result.getHeight, not as a number.
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    public final boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

    public static native boolean extractHeightNativeGet(long nativeContext);
    public static native void extractHeightNativeSet(long nativeContext, boolean extractHeight);

    
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public static native boolean extractNationalityNativeGet(long nativeContext);
    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    /**
     * setExtractGivenName and setExtractGivenNames call different native functions, so each keeps
     * its own flag; Result exposes only getGivenNames.
     */
    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    public static native boolean extractGivenNameNativeGet(long nativeContext);
    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    public final void setExtractGivenNames(boolean extractGivenNames) {
        // Separate native flag from setExtractGivenName; the value appears in
        // Result.getGivenNames.
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public static native boolean extractGivenNamesNativeGet(long nativeContext);
    public static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    public final void setExtractSurname(boolean extractSurname) {
        // Controls the surname field read through Result.getSurname.
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public static native boolean extractSurnameNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

     ////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// NATIVE RESULT METHODS //////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////////

    public static final class Result extends Recognizer.Result implements CombinedResult,  DigitalSignatureResult,
                                                            CombinedFullDocumentImageResult,
                                                            EncodedCombinedFullDocumentImageResult,
                                                            EncodedFaceImageResult, EncodedSignatureImageResult,
                                                            FaceImageResult, SignatureImageResult {

        /**
         * Wraps an existing native result handle: the recognizer's constructors pass the handle
         * derived from their recognizer, while CREATOR passes a newly constructed one.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final String toString() {
            // Returns a fixed label, not any scanned content, so printing a Result shows no
            // extracted data.
            return "Germany Combined Recognizer";
        }

        // Result methods and native imports

        @Override
        public final byte[] serialize() {
            // Serializes only the native result data; the recognizer's settings bytes come from
            // the recognizer's own serialize.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] serializedResult) {
            // Overwrites the native result under this handle with the given bytes, passed through
            // unchecked.
            nativeDeserialize(getNativeContext(), serializedResult);
        }

        /**
         * Creates a standalone native result, not tied to any recognizer; createNativeContext uses
         * it when a Result is rebuilt from a Parcel.
         */
        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] serializedResult);
        
        @Override
        public final Result clone() {
            // Wraps a new handle from nativeCopy rather than this Result's own handle, so the
            // clone and the original are separate Java objects over separate native handles.
            return new Result(nativeCopy(getNativeContext()));
        }
        public static native long nativeCopy(long nativeContext);

        @Override
        public final void destruct(long nativeContext) {
            // Frees the native result for the given handle, mirroring the recognizer's destruct.
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);


        // DigitalSignatureResult methods and native imports

        @Override
        public final byte[] getDigitalSignature() {
            // Returns the byte array produced by native code as it is; whether signing was asked
            // for is set by setSignResult on the recognizer.
            return digitalSignatureNativeGet(getNativeContext());
        }
        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        @Override
        public final long getDigitalSignatureVersion() {
            // The version is a long read from native state next to the signature bytes.
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        public static native long digitalSignatureVersionNativeGet(long nativeContext);


        // CombinedFullDocumentImageResult methods and native imports

        @Override
        public final Image getFullDocumentBackImage() {
            // A zero handle from native code means no back-side image, which is reported as null;
            // otherwise ImageBuilder wraps the native image and is given this Result along with
            // the handle.
            long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeContext == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
        }
        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        @Override
        public final Image getFullDocumentFrontImage() {
            // Same rule as the back image: handle 0 gives null, and any other value is wrapped by
            // ImageBuilder.
            long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeContext == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
        }
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        // EncodedCombinedFullDocumentImageResult methods and native imports

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            // Encoded bytes come straight from native code, with no Java-side decoding or copying.
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);


        // EncodedFaceImageResult methods and native imports

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);


        // EncodedSignatureImageResult methods and native imports

        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);


        // FaceImageResult methods and native imports

        @Override
        public final Image getFaceImage() {
            // Zero from native code gives null, so callers must check for null before using the
            // face image.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
        }
        public static native long faceImageNativeGet(long nativeContext);


        // SignatureImageResult methods and native imports

        @Override
        public final Image getSignatureImage() {
            // Same zero-means-null rule as the other image getters.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext == 0) {
                return null;
            } else {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
        }

        public static native long signatureImageNativeGet(long nativeContext);


        /*----------------------DATA-------------------------*/
        public final String getAddress() {
            // Text fields like this one are Strings made by native code and returned without
            // Java-side trimming or checks.
            return addressNativeGet(getNativeContext());
        }
        public static native String addressNativeGet(long nativeContext);

        public final String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }
        public static native String authorityNativeGet(long nativeContext);

        public final String getCanNumber() {
            return canNumberNativeGet(getNativeContext());
        }
        public static native String canNumberNativeGet(long nativeContext);

        public final String getColourOfEyes() {
            return colourOfEyesNativeGet(getNativeContext());
        }
        public static native String colourOfEyesNativeGet(long nativeContext);

        public final DateResult getDateOfBirth() {
            // The DateResult object is built by native code, so no date parsing happens in Java.
            return dateOfBirthNativeGet(getNativeContext());
        }
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }
        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }
        public static native String documentNumberNativeGet(long nativeContext);

        @Override
        public final DataMatchResult getDocumentDataMatch() {
            // The native int is used as an index into DataMatchResult.values(): 0 picks the first
            // declared constant and 1 the second, while a value outside the enum's size throws
            // ArrayIndexOutOfBoundsException, so the native and Java orders must match.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }
        public static native int documentDataMatchNativeGet(long nativeContext);


        public final String getHeight() {
            return heightNativeGet(getNativeContext());
        }
        public static native String heightNativeGet(long nativeContext);

        @Override
        public final boolean isScanningFirstSideDone() { return scanningFirstSideDoneNativeGet(getNativeContext());}
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Read directly from a native flag; no Java logic decides this.
         */
        public final boolean isMrzVerified() {return mrzVerifiedNativeGet(getNativeContext());}
        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }
        public static native String nationalityNativeGet(long nativeContext);

        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }
        public static native String placeOfBirthNativeGet(long nativeContext);

        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }
        public static native String givenNamesNativeGet(long nativeContext);

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }
        public static native String surnameNativeGet(long nativeContext);

        public final String getSex() {
            // Returned as a native String; the recognizer has no toggle for this field.
            return sexNativeGet(getNativeContext());
        }
        public static native String sexNativeGet(long nativeContext);

        public final String getRawMrzString() {
            // The MRZ text is passed through exactly as native code returns it.
            return rawMrzStringNativeGet(getNativeContext());
        }
        public static native String rawMrzStringNativeGet(long nativeContext);
        


        /**
         * Rebuilding from a Parcel takes two steps: allocate an empty native result, then let
         * readFromParcel fill it, because the constructor only wraps an existing handle.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel source) {
                Result result = new GermanyCombinedRecognizer.Result(createNativeContext());
                readResultFromParcel(result, source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Only allocates the array; its elements stay null.
                return new Result[size];
            }
        };

        /**
         * Static helper that gives the static CREATOR a new native result handle.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Calls the inherited readFromParcel, which must run after construction so the native
         * handle already exists when the data is written into it.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
    }

    public static final Parcelable.Creator<GermanyCombinedRecognizer> CREATOR = new Parcelable.Creator<GermanyCombinedRecognizer>() {
        @Override
        public GermanyCombinedRecognizer createFromParcel( Parcel source) {
            // A new native recognizer is allocated first, so the parcel constructor receives a
            // valid handle together with the parcel.
            return new GermanyCombinedRecognizer(source, createNativeContext());
        }

        @Override
        public GermanyCombinedRecognizer[] newArray(int size) {
            return new GermanyCombinedRecognizer[size];
        }
    };

    /**
     * Has the same name as Result.createNativeContext but allocates a recognizer, not a result.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public GermanyCombinedRecognizer(Parcel source, long nativeContext) {
        // Like the handle constructor, it derives the Result from the recognizer handle, and it
        // also passes the parcel to the superclass constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }
}
