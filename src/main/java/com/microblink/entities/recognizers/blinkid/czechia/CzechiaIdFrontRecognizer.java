/*
 * Reads the front of a Czech ID card through a native recognizer that is addressed by a long
 * handle, with a Java wrapper that forwards that handle and its arguments to static native
 * functions. Each extraction, image, DPI, encoding and glare setting is written to and read back
 * from the native recognizer context, so nothing is cached on the Java side. The nested Result
 * wraps a second native handle, which the constructors take from the recognizer's context, and its
 * getters query extracted text, dates and images from native code on every call. Construction from
 * a parcel, cloning, serialization and destruction also work through native construct, copy,
 * serialize and destruct calls.
 */
package com.microblink.entities.recognizers.blinkid.czechia;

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

public final class CzechiaIdFrontRecognizer extends Recognizer<CzechiaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * A recognizer rebuilt from a parcel gets a newly constructed native context before the parcel
     * reaches the base constructor, so it never shares a handle with the recognizer that was
     * written.
     */
    public static final Parcelable.Creator<CzechiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<CzechiaIdFrontRecognizer>() {
        public CzechiaIdFrontRecognizer createFromParcel(Parcel in) {
            // The byte argument only selects the three-argument constructor and carries no value.
            return new CzechiaIdFrontRecognizer(in, CzechiaIdFrontRecognizer.createNativeContext(), (byte) 0);
        }

        public CzechiaIdFrontRecognizer[] newArray(int size) {
            return new CzechiaIdFrontRecognizer[size];
        }
    };

    /**
     * Allocates a new native recognizer and then takes its result handle through the handle
     * constructor.
     */
    public CzechiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public CzechiaIdFrontRecognizer(long nativeContext) {
        // The Result is not constructed natively on its own here; its handle is looked up from
        // this recognizer's context, which ties the Java result to this native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public CzechiaIdFrontRecognizer(Parcel p, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; the call
     * delegates unchanged.
     */
    public CzechiaIdFrontRecognizer(Parcel p, long nativeContext, byte unused) {
        this(p, nativeContext);
    }

    /**
     * Lets the parcel CREATOR allocate a native recognizer before any instance exists.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public CzechiaIdFrontRecognizer clone() {
        // nativeCopy produces a separate native recognizer, and the clone's result handle is
        // looked up from that copy, so changing the clone's settings does not touch this instance.
        return new CzechiaIdFrontRecognizer(nativeCopy(super.getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns early without any native call.
        if(this == other) {
            return;
        }
        // A null argument fails this instanceof test and therefore also ends in the
        // IllegalArgumentException below.
        if(other instanceof CzechiaIdFrontRecognizer) {
            CzechiaIdFrontRecognizer otherRec = (CzechiaIdFrontRecognizer)other;
            // The other recognizer's result handle, not its recognizer handle, is passed alongside
            // this recognizer's context.
            nativeConsumeResult(this.getNativeContext(), otherRec.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be CzechiaIdFrontRecognizer");
        }
    }

    /**
     * Each boolean option pairs a setter that writes one native flag with a getter that reads the
     * same flag back from the native context.
     */
    public void setReturnFaceImage(boolean value) {
        returnFaceImageNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    public void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    public void setEncodeFaceImage(boolean value) {
        encodeFaceImageNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    public void setExtractSurname(boolean value) {
        extractSurnameNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(this.getNativeContext());
    }

    public void setExtractGivenNames(boolean value){
        extractGivenNamesNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractGivenNames(){
        return extractGivenNamesNativeGet(this.getNativeContext());
    }

    public void setExtractSex(boolean value){
        extractSexNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractSex(){
        return extractSexNativeGet(this.getNativeContext());
    }

    public void setExtractDateOfIssue(boolean value){
        extractDateOfIssueNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractDateOfIssue(){
        return extractDateOfIssueNativeGet(this.getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean value){
        extractDateOfExpiryNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractDateOfExpiry(){
        return extractDateOfExpiryNativeGet(this.getNativeContext());
    }

    public void setExtractDateOfBirth(boolean value){
        extractDateOfBirthNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractDateOfBirth(){
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean value){
        extractPlaceOfBirthNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldExtractPlaceOfBirth(){
        return extractPlaceOfBirthNativeGet(this.getNativeContext());
    }

    public void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so if it throws, the stored DPI keeps its
        // previous value; the other two DPI setters follow the same order.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross into native code as a float array from serializeToArray; a null
        // argument raises NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), extensionFactors.serializeToArray());
    }

    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call builds a new ImageExtensionFactors object from the array returned by native
        // code, so changing the returned object does not change the recognizer's settings.
        float[] extFactorsArr = fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext());
        return ImageExtensionFactors.createFromArray(extFactorsArr);
    }

    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public void setEncodeSignatureImage(boolean value) {
        encodeSignatureImageNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(this.getNativeContext());
    }

    public void setReturnSignatureImage(boolean value) {
        returnSignatureImageNativeSet(getNativeContext(), value);
    }

    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public void setDetectGlare(boolean value) {
        detectGlareNativeSet(this.getNativeContext(), value);
    }

    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }

    /**
     * Every native function below is static and takes the recognizer handle as its first argument
     * instead of reading it from an instance.
     */
    public static native long nativeConstruct();
    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean value);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean value);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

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


    /**
     * Exposes the fields and images that the native recognizer extracted; every getter queries the
     * native result handle and stores nothing in Java fields.
     */
    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FullDocumentImageResult, FaceImageResult, SignatureImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A result read from a parcel gets its own newly constructed native result
                // context, which readFromParcel then fills, instead of a handle looked up from a
                // recognizer.
                Result res = new Result(Result.createNativeContext());
                Result.readInto(res, in);
                return res;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long createNativeContext() {
            // Inside this nested class nativeConstruct resolves to Result's own native method, not
            // the recognizer's.
            return nativeConstruct();
        }

        @Override
        public String toString() {
            // Returns a fixed label and never includes any extracted field.
            return "Czechia Id Front Recognizer";
        }

        /**
         * Text and date getters return whatever the native result currently holds, so values can
         * change after the recognizer processes more input.
         */
        public String getSurname(){
            return surnameNativeGet(this.getNativeContext());
        }

        public DateResult getDateOfIssue(){
            return dateOfIssueNativeGet(this.getNativeContext());
        }

        public DateResult getDateOfExpiry(){
            return dateOfExpiryNativeGet(this.getNativeContext());
        }

        public DateResult getDateOfBirth(){
            return dateOfBirthNativeGet(this.getNativeContext());
        }

        public String getSex(){
            return sexNativeGet(this.getNativeContext());
        }

        public String getPlaceOfBirth(){
            return placeOfBirthNativeGet(this.getNativeContext());
        }

        public String getDocumentNumber(){
            return documentNumberNativeGet(this.getNativeContext());
        }

        public String getGivenNames(){
            return givenNamesNativeGet(this.getNativeContext());
        }

        public byte[] getEncodedFullDocumentImage() {
            // The encoded image is the byte array returned by native code, which the native side
            // fills when the matching encode option is enabled on the recognizer.
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        public Image getFullDocumentImage() {
            // A zero handle means native code has no image, and the method returns null; otherwise
            // ImageBuilder wraps the handle and receives this result as well. The face and
            // signature getters below follow the same pattern.
            long nativeImageContext = fullDocumentImageNativeGet(this.getNativeContext());
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(this.getNativeContext());
        }

        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(this.getNativeContext());
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            return nativeImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        /**
         * Wraps an existing native result handle and allocates nothing.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native String surnameNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);


        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        /**
         * Static helper so the CREATOR can fill a newly built result through readFromParcel.
         */
        public static void readInto(Result instance, Parcel in) {
            instance.readFromParcel(in);
        }

        @Override
        public void destruct(long nativeContext) {
            // nativeDestruct here resolves to Result's own static method, so the result handle is
            // released through the result's native code; serialize and deserialize below resolve
            // the same way.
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
            // nativeCopy duplicates the native result, so the clone holds its own handle rather
            // than sharing this one.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);
    }

    static {
        // Runs once when the class initializes, so the native library is loaded before any of this
        // class's native methods are used.
        LibraryLoader.ensureLoaded();
    }
}
