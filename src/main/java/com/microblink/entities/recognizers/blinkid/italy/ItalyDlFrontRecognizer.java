/*
 * Exposes the settings and results of a document recognizer whose state is held in a native
 * context, addressed by a long handle and reached only through static JNI methods. Each option
 * accessor passes the handle from getNativeContext() to a paired native get or set, so the class
 * keeps no option fields of its own, and the DPI setters validate before writing. A recognizer
 * gets its context by construction, by nativeCopy or through its Parcel CREATOR, and wraps a
 * Result built on the result handle derived from that context. The nested Result reads extracted
 * text, dates and images the same way and turns a zero image pointer into null.
 */
package com.microblink.entities.recognizers.blinkid.italy;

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

// IMPORTANT NOTE: Do not change class name, native code is implemented for specific class name and
// package.
public final class ItalyDlFrontRecognizer extends Recognizer<ItalyDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs during class initialization, so it happens before any native method of this class
        // itself can be invoked.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Like every option accessor here, this writes straight through to the native context with no
     * Java-side copy, so the matching getter returns whatever the native side now holds.
     */
    @Override
    public final void setReturnFaceImage(final boolean returnFaceImage){
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage(){
        return returnFaceImageNativeGet(getNativeContext());
    }

    public final void setExtractSurname(final boolean extractSurname){
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname(){
        return extractSurnameNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(final boolean extractDateOfIssue){
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue(){
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage){
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage(){
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(final boolean encodeFaceImage){
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage(){
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(final boolean returnSignatureImage){
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage(){
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(final boolean extractDateOfExpiry){
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry(){
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractGivenName(final boolean extractGivenName){
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    public final boolean shouldExtractGivenName(){
        return extractGivenNameNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(final boolean encodeSignatureImage){
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage(){
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * The glare flag comes from GlareDetectorOptions and is stored only in the native context like
     * the others.
     */
    @Override
    public final void setDetectGlare(final boolean detectGlare){
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare(){
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractDateOfBirth(final boolean extractDateOfBirth){
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth(){
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage){
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage(){
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public final void setExtractAddress(final boolean extractAddress){
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public final boolean shouldExtractAddress(){
        return extractAddressNativeGet(getNativeContext());
    }

    public final void setExtractIssuingAuthority(final boolean extractIssuingAuthority){
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    public final boolean shouldExtractIssuingAuthority(){
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    public final void setExtractLicenceCategories(final boolean extractLicenceCategories){
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    public final boolean shouldExtractLicenceCategories(){
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(final boolean extractPlaceOfBirth){
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public final boolean shouldExtractPlaceOfBirth(){
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Returns the DPI as the native context holds it, whether it got there through the checked
     * setter below or directly through faceImageDpiNativeSet.
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native write, so the native setter is reached only after
        // checkDpiRange returns normally; swapping the two lines would let an unchecked value into
        // native state.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same order as for the face DPI: validate first, store second.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors extensionFactors) {
        // Flattens the factors into a float array for the native side; extensionFactors must not
        // be null, because serializeToArray is called on it directly and a null argument throws
        // NullPointerException before anything is stored.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call converts the float array read from the native context through createFromArray,
        // so the factors are rebuilt from native state every time rather than kept in a field.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Validated the same way as the other DPI setters before the native write.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Allocates a new native recognizer context and returns its handle; the no-arg constructor and
     * createNativeContext both end here.
     */
    public static native long nativeConstruct();

    /**
     * Releases the context behind the given handle; destruct supplies that handle as a parameter
     * instead of reading getNativeContext().
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Produces bytes for the given context; nativeDeserialize accepts such bytes back into an
     * existing context.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Returns a new handle for a copy of the given context; clone wraps it in a new recognizer.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Takes the receiving recognizer's context and the source's result context, not the source's
     * recognizer context.
     */
    public static native void nativeConsumeResult(long recognizerNativeContext, long resultNativeContext);

    /**
     * Rebuilds a recognizer from a Parcel by allocating a fresh native context first and handing
     * it, together with the parcel, to the Parcel constructor, so a context exists before the
     * parcel contents are read.
     */
    public static final Parcelable.Creator<ItalyDlFrontRecognizer> CREATOR =
            new Parcelable.Creator<ItalyDlFrontRecognizer>() {

                @Override
                public ItalyDlFrontRecognizer createFromParcel(final Parcel source) {
                    return new ItalyDlFrontRecognizer(source, createNativeContext());
                }

                @Override
                public ItalyDlFrontRecognizer[] newArray(int size) {
                    // Object arrays start filled with null, as Parcelable.Creator.newArray
                    // expects.
                    return new ItalyDlFrontRecognizer[size];
                }
            };

    /**
     * Creates new native context for {@link ItalyDlFrontRecognizer}
     *
     * @return initialized native context
     */
    public static long createNativeContext() {
        // The CREATOR calls this to get the context it passes to the Parcel constructor.
        return nativeConstruct();
    }

    /**
     * Creates new instance of the recognizer.
     */
    public ItalyDlFrontRecognizer() {
        // Delegates to the handle constructor, so a new recognizer and its Result both start from
        // a freshly constructed native context.
        this(nativeConstruct());
    }

    /**
     * Creates new recognizer from the existing recognizer native context.
     *
     * @param nativeContext
     *         existing native context.
     */
    public ItalyDlFrontRecognizer(final long nativeContext) {
        // The Result is not allocated separately here: it wraps the handle
        // nativeGetNativeResultContext obtains from nativeContext, so it is tied to this
        // recognizer's context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates an {@link ItalyDlFrontRecognizer} from {@link Parcel}.
     *
     * @param source
     *         source parcel
     * @param nativeContext
     *         existing native context for the recognizer to be read from parcel
     */
    public ItalyDlFrontRecognizer(final Parcel source, final long nativeContext) {
        // Same Result wiring as the handle constructor, with the parcel also passed to the
        // superclass constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    @Override
    public final byte[] serialize() {
        // Returns bytes produced natively for the current context; deserialize feeds bytes into
        // the context this object already holds rather than creating a new one.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void destruct(final long nativeContext) {
        // Acts on the handle passed in, which need not be the one getNativeContext() currently
        // returns.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(final byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final ItalyDlFrontRecognizer clone() {
        // Asks the native side to copy the current context and wraps the returned handle; the
        // clone's Result is derived from that new handle, not from this recognizer's.
        return new ItalyDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(final Entity source) {
        // Consuming from itself returns at once, so passing a recognizer as its own source leaves
        // it unchanged.
        if (this == source) {
            return;
        }

        // A null source also lands here, since instanceof is false for null, and raises
        // IllegalArgumentException rather than a NullPointerException.
        if (! (source instanceof ItalyDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be ItalyDlFrontRecognizer");
        } else {
            // Passes this recognizer's context and the source's result handle, so only the
            // source's Result state is involved.
            nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
        }
    }

    /**
     * These static native accessors take the handle explicitly; the instance methods above call
     * them with getNativeContext(), and each get/set pair backs one option.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * DPI travels as a plain int; only the instance setters run checkDpiRange, so calling
     * faceImageDpiNativeSet directly skips that check.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Extension factors cross the boundary as a flat float array, written from serializeToArray
     * and read back through createFromArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Backs shouldDetectGlare and setDetectGlare.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * The extraction flags from here down back the setExtract and shouldExtract methods, one pair
     * of natives per field.
     */
    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    /**
     * Last extraction flag, backing setExtractLicenceCategories and
     * shouldExtractLicenceCategories.
     */
    public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    // holds the result of the ItalyDlFrontRecognizer
    // IMPORTANT NOTE: Do not change class name, native code is implemented for specific class name and
    // package.
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Unparcels a Result by allocating a native result context of its own and then reading the
         * parcel into the new object; the read needs the Result, and so its context, to exist
         * first.
         */
        public static final Parcelable.Creator<Result> CREATOR =
                new Parcelable.Creator<Result>() {

                    @Override
                    public Result createFromParcel(final Parcel source) {
                        // createNativeContext here is Result's own method, which allocates a
                        // result context and not a recognizer context.
                        Result result = new Result(createNativeContext());
                        readResultFromParcel(result, source);
                        return result;
                    }

                    @Override
                    public Result[] newArray(int size) {
                        // Returns an array of nulls of the requested size.
                        return new Result[size];
                    }
                };

        /**
         * Creates {@link ItalyDlFrontRecognizer.Result} from native context.
         *
         * @param nativeContext
         *         existing native context
         */
        public Result(final long nativeContext) {
            // Wraps an existing result handle without allocating anything.
            super(nativeContext);
        }

        public static long createNativeContext() {
            // Resolves to Result.nativeConstruct, since the nested class declares its own method
            // of that name, which shadows the recognizer's nativeConstruct.
            return nativeConstruct();
        }

        public static void readResultFromParcel(final ItalyDlFrontRecognizer.Result result, final Parcel parcel) {
            // readFromParcel is not declared in Result, so this static helper gives the CREATOR a
            // way to call the inherited method on the result it just built.
            result.readFromParcel(parcel);
        }

        /**
         * Gets face image.
         * Beware that if image is not available,
         * this method returns <code>null</code>.
         *
         * @return Image of the face. May be <code>null</code> if face image is not available.
         */
        @Override
        public final Image getFaceImage(){
            // A zero pointer from the native side means no face image is held and becomes null;
            // any other value is wrapped into an Image, with this Result passed along to
            // ImageBuilder.
            final long imagePtr = faceImageNativeGet(getNativeContext());
            if(imagePtr != 0L){
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }else{
                return null;
            }
        }

        /**
         * Gets face image as encoded byte array.
         *
         * @return encoded byte array, may be null.
         */
        @Override
        public final byte[] getEncodedFaceImage(){
            // Unlike getFaceImage there is no pointer check; the array from the native call is
            // returned as is.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets full document image.
         * Beware that if image is not available,
         * this method returns <code>null</code>.
         *
         * @return Image of the document. May be <code>null</code> if the image is not available.
         */
        @Override
        public final Image getFullDocumentImage(){
            // Same zero-pointer rule as getFaceImage: zero gives null, anything else is built into
            // an Image.
            final long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if(imagePtr != 0L){
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }else{
                return null;
            }
        }

        /**
         * Gets full document image as encoded byte array.
         *
         * @return encoded byte array, may be null.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage(){
            // Returned straight from the native call with no conversion.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets signature image.
         * Beware that if image is not available,
         * this method returns <code>null</code>.
         *
         * @return Image of the signature. May be <code>null</code> if signature image is not available.
         */
        @Override
        public final Image getSignatureImage(){
            // Same zero-pointer rule as the other image getters.
            final long imagePtr = signatureImageNativeGet(getNativeContext());
            if(imagePtr != 0L){
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }else{
                return null;
            }
        }

        /**
         * Gets signature image as encoded byte array.
         *
         * @return encoded byte array, may be null.
         */
        @Override
        public final byte[] getEncodedSignatureImage(){
            // Returned straight from the native call, like the other encoded images.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Serialization helpers for the result context, used by serialize, deserialize and clone
         * below.
         */
        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        /**
         * Returns a new result handle that clone wraps.
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Returns the address extracted from document
         *
         * @return the address extracted from document
         */
        public final String getAddress() {
            // Each field getter queries the native result on every call; Result declares no
            // fields, so values reflect the context's state at the moment of the call.
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth extracted from document
         *
         * @return the date of birth extracted from document
         */
        public final DateResult getDateOfBirth() {
            // Dates come back as DateResult objects returned directly by the native call, not as
            // strings.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the date of expiry extracted from document
         *
         * @return the date of expiry extracted from document
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns the date of issue extracted from document
         *
         * @return the date of issue extracted from document
         */
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns the given name extracted from document
         *
         * @return the given name extracted from document
         */
        public final String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * Returns the issuing authority extracted from document
         *
         * @return the issuing authority extracted from document
         */
        public final String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        /**
         * Returns the licence categories extracted from document
         *
         * @return the licence categories extracted from document
         */
        public final String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        /**
         * Returns the licence number extracted from document
         *
         * @return the licence number extracted from document
         */
        public final String getLicenceNumber() {
            // Licence number has no extract toggle on the recognizer, unlike the other text fields
            // read here.
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the place of birth extracted from document
         *
         * @return the place of birth extracted from document
         */
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the surname extracted from document
         *
         * @return the surname extracted from document
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            // Fixed label regardless of content; extracted fields are never included.
            return "Italy Dl Front Recognizer";
        }

        // native counterpart methods
        public static native long nativeConstruct();

        /**
         * Releases a result context; destruct passes in the handle it receives.
         */
        public static native void nativeDestruct(long nativeContext);

        @Override
        public final byte[] serialize() {
            // Bytes come from the result's own nativeSerialize, not the recognizer's method of the
            // same name.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void destruct(final long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserialize(final byte[] bytes) {
            // Writes into the context this Result already holds.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final ItalyDlFrontRecognizer.Result clone() {
            // Wraps the handle from Result.nativeCopy in a new Result.
            return new ItalyDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        // ---- IMAGE RESULT METHODS ----

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Image natives return a raw pointer that is zero when no image is held; the encoded
         * natives return byte arrays instead.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        // ---- FIELD RESULT METHODS ----
        public static native String addressNativeGet(final long nativeContext);

        /**
         * Date natives return DateResult; the other field natives return String.
         */
        public static native DateResult dateOfBirthNativeGet(final long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(final long nativeContext);

        public static native DateResult dateOfIssueNativeGet(final long nativeContext);

        public static native String givenNameNativeGet(final long nativeContext);

        public static native String issuingAuthorityNativeGet(final long nativeContext);

        public static native String licenceCategoriesNativeGet(final long nativeContext);

        public static native String licenceNumberNativeGet(final long nativeContext);

        public static native String placeOfBirthNativeGet(final long nativeContext);

        /**
         * Last field native, backing getSurname.
         */
        public static native String surnameNativeGet(final long nativeContext);
    }
}
