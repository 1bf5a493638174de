/*
 * Exposes a native document recognizer to Java as a Recognizer with three kinds of image output
 * (face, full document, signature) and one text field, all kept in native memory. Every option,
 * whether a return flag, an encode flag, a DPI value, glare detection or the extension factors, is
 * written and read directly through a native function on the recognizer's context, so the Java
 * object stores no settings. The nested Result reads the id number and each plain or encoded image
 * from a result context derived with nativeGetNativeResultContext. Construction always creates or
 * receives the native context first and then wraps it. The static initializer loads the library
 * before the Parcelable creator is assigned.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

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

/**
 * <h3>Overview</h3>
 *
 * 'CyprusIdFrontRecognizer' is used for scanning Cypriot ID. The front side of Cypriot ID contains identity information.
 *
 *<h3>Data</h3>
 *
 *<ul>
 * <li>Identity section.</li>
 * 	<ul>
 * 		<li>'idNumber' <small>String</small></li>
 * 	</ul>
 *
 * <li>Images.</li>
 * 	<ul>
 * 		<li>Face image
 *
 *     	{@link FaceImageOptions}, {@link FaceImageDpiOptions}, {@link EncodeFaceImageOptions}</li>
 * 		<ul>
 * 			<li>{@link FaceImageResult}</li>
 * 			<li>{@link EncodedFaceImageResult}</li>
 * 		</ul>
 *
 * 		<li>Full document image
 *
 *     	{@link FullDocumentImageOptions}, {@link FullDocumentImageDpiOptions}, {@link FullDocumentImageExtensionOptions}</li>
 * 		<ul>
 * 			<li>{@link FullDocumentImageResult}</li>
 * 			<li>{@link EncodedFullDocumentImageResult}</li>
 * 		</ul>
 *
 * 		<li>ID signature image
 *
 * 	 	{@link SignatureImageOptions}, {@link SignatureImageDpiOptions}, {@link EncodeSignatureImageOptions}</li>
 * 		<ul>
 * 			<li>{@link SignatureImageResult}</li>
 * 			<li>{@link EncodedSignatureImageResult}</li>
 * 		</ul>
 * 	</ul>
 * </ul>
 *
 * <h3>CyprusIdFrontRecognizer advantages</h3>
 *
 * <ul>
 * <li>Ability to return only one field at the moment.</li>
 * <li>Ability to return face image</li>
 * <li>Ability to return full image of the document</li>
 * </ul>
 *
 */
public final class CyprusIdFrontRecognizer extends Recognizer<CyprusIdFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        SignatureImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions    {

    /**
     * To get result of CyprusIdFrontRecognizer, use results obtained in CyprusIdFrontRecognizer.Result object,
     * after that get all fields from CyprusIdFrontRecognizer.Result object.
     *
     * If you want to return image:
     *
     * 'CyprusIdFrontRecognizer' has implemented functions {@link CyprusIdFrontRecognizer.Result#getFaceImage()}, {@link CyprusIdFrontRecognizer.Result#getEncodedFaceImage()}, that are
     * used for face image.
     *
     * 'CyprusIdFrontRecognizer' has implemented functions {@link CyprusIdFrontRecognizer.Result#getFullDocumentImage()}, {@link CyprusIdFrontRecognizer.Result#getEncodedFullDocumentImage()}, that are
     * used for full document image.
     *
     * 'CyprusIdFrontRecognizer' has implemented function {@link CyprusIdFrontRecognizer.Result#getSignatureImage()}, that is
     * used for signature image.
     *
     */
    public final static class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * Wraps an existing native result handle without allocating; the handle comes from
         * nativeGetNativeResultContext, nativeCopy or nativeConstruct depending on the caller.
         */
        public Result( long nativeContext ){
            super( nativeContext );
        }

        /* ---------------------------------------------------------------------------- *
        * Face Image
        * ---------------------------------------------------------------------------- */

        public native static long faceImageNativeGet( long nContext );

        @Override
        public final Image getFaceImage() {
            // A zero handle from the native getter means no face image is held, and the method
            // returns null rather than building an Image around it.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /* ---------------------------------------------------------------------------- *
        * Full Document Image
        * ---------------------------------------------------------------------------- */

        public native static long fullDocumentImageNativeGet( long nContext );

        @Override
        public final Image getFullDocumentImage() {
            // Same zero-means-absent rule as the face image: only a non-zero handle is turned into
            // an Image.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /* ---------------------------------------------------------------------------- *
         * Signature of document owner
         * ---------------------------------------------------------------------------- */

        public native static long signatureImageNativeGet( long nContext );

        @Override
        public final Image getSignatureImage() {

            // Follows the same pattern as the other image getters, so a caller must handle null
            // when no signature image is present.
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /* ---------------------------------------------------------------------------- *
        * Encoded face image
        * ---------------------------------------------------------------------------- */

        public native static byte[] encodedFaceImageNativeGet( long nContext );

        @Override
        public final byte[] getEncodedFaceImage(){
            // Passes the native byte array through untouched; unlike getFaceImage there is no zero
            // or null check, so any empty case comes straight from native code.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /* ---------------------------------------------------------------------------- *
        * Encoded full document image
        * ---------------------------------------------------------------------------- */

        public native static byte[] encodedFullDocumentImageNativeGet( long nContext );

        @Override
        public final byte[] getEncodedFullDocumentImage(){
            // Encoded full-document bytes come straight from native code on each call, with
            // nothing cached on the Java side.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /* ---------------------------------------------------------------------------- *
        * Encoded signature image
        * ---------------------------------------------------------------------------- */

        public native static byte[] encodedSignatureImageNativeGet( long nContext );

        @Override
        public final byte[] getEncodedSignatureImage(){
            // As with the other encoded getters, no Java-side check is applied, so the result is
            // whatever array or null the native getter returns.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /* ---------------------------------------------------------------------------- *
         * Identity section related
         * ---------------------------------------------------------------------------- */

        public native static String idNumberNativeGet( long nContext );

        /**
         * Get the id number on the Cypriot ID.
         *
         */
        public final String getIdNumber(){
            // The string is fetched from native code on each call with no null or empty handling,
            // so an unread field shows up as whatever the native getter returns.
            return idNumberNativeGet(getNativeContext());
        }

        /* ---------------------------------------------------------------------------- *
        * Native context and serialization
        * ---------------------------------------------------------------------------- */

        public native static long nativeConstruct();

        /**
         * Frees the native result context given as the argument; destruct forwards its parameter
         * here rather than using getNativeContext.
         */
        public native static void nativeDestruct( long nptr );

        @Override
        public final void destruct( long nptr ){
            nativeDestruct( nptr );
        }

        public native static byte[] nativeSerialize(long nContext);

        @Override
        public final byte[] serialize() {
            // Serializes this result's native context; deserialize takes bytes of the same form
            // back into an existing context.
            return nativeSerialize(getNativeContext());
        }

        public native static void nativeDeserialize(long nContext, byte[] data);

        @Override
        public final void deserialize(byte[] data) {
            // Writes the bytes against the handle this Result already holds; the handle itself
            // stays the same.
            nativeDeserialize(getNativeContext(), data);
        }

        public native static long nativeCopy( long nptr );

        @Override
        public final CyprusIdFrontRecognizer.Result clone() {
            // Builds a new Result around the handle nativeCopy returns for this context instead of
            // reusing this object's handle directly.
            return new CyprusIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<CyprusIdFrontRecognizer.Result> CREATOR =
                new Parcelable.Creator<CyprusIdFrontRecognizer.Result>(){
                    @Override
                    public final CyprusIdFrontRecognizer.Result createFromParcel(Parcel source) {
                        // The native context is constructed before the Result exists, because
                        // readFromParcel in fillFromParcel needs a Result that already wraps a
                        // handle.
                        long nativeContext = createNativeContext();
                        CyprusIdFrontRecognizer.Result result =
                                new CyprusIdFrontRecognizer.Result(nativeContext);
                        fillFromParcel(result, source);
                        return result;
                    }

                    @Override
                    public final CyprusIdFrontRecognizer.Result[] newArray( int i ){
                        // Allocates only the Java array; its elements stay null until the Parcel
                        // code fills them.
                        return new CyprusIdFrontRecognizer.Result[ i ];
                    }
                };

        /**
         * Creates new native result context.
         * @return context for new empty result. Calling this function is equivalent to
         * calling <tt>nativeConstruct()</tt>.
         */
        public static long createNativeContext(){
            return nativeConstruct();
        }

        /**
         * Fill Recognizer.Result from Parcel.
         * @param result target instance for filling
         * @param parcel parcel from where the object is filled
         */
        public static void fillFromParcel(CyprusIdFrontRecognizer.Result result, Parcel parcel){
            // Relies on readFromParcel from Recognizer.Result; the target must already wrap a
            // native context, which createFromParcel sets up.
            result.readFromParcel(parcel);
        }

        @Override
        public final String toString() {
            // Returns a fixed label that does not depend on scanned data.
            return "Cyprus Id Front Recognizer";
        }
    }

    /**
     * Left unassigned here so the static block can call LibraryLoader.ensureLoaded before creating
     * it.
     */
    public static final Parcelable.Creator<CyprusIdFrontRecognizer> CREATOR;

    static {
        // Runs once at class initialization, so the library loading happens before any native
        // method here is reached through an instance or the creator.
        LibraryLoader.ensureLoaded();

        CREATOR = new Parcelable.Creator<CyprusIdFrontRecognizer>() {
            @Override
            public final CyprusIdFrontRecognizer createFromParcel(Parcel parcel) {
                // Recognizer context first, then the parcel constructor wraps it and derives the
                // result context from it.
                long nativeContext = createNativeContext();
                return new CyprusIdFrontRecognizer(parcel, nativeContext);
            }

            @Override
            public final CyprusIdFrontRecognizer[] newArray(int size) {
                return new CyprusIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates new native recognizer context.
     * @return context for new empty recognizer, same as calling <tt>nativeConstruct()</tt>.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /* ---------------------------------------------------------------------------- *
    * Face Image Options
    * ---------------------------------------------------------------------------- */

    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setReturnFaceImage( boolean set ) {
        // Like every option setter here, this writes only to the native context; no Java field
        // mirrors the flag.
        returnFaceImageNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Full Document Image Options
    * ---------------------------------------------------------------------------- */

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setReturnFullDocumentImage( boolean set ) {
        // The full-document return flag lives only in native settings and is read back by
        // shouldReturnFullDocumentImage.
        returnFullDocumentImageNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Signature Image Options
    * ---------------------------------------------------------------------------- */

    public static native boolean returnSignatureImageNativeGet( long nativeContext );
    public static native void returnSignatureImageNativeSet( long nativeContext , boolean value );

    @Override
    public final void setReturnSignatureImage( boolean set ) {
        // Signature image return is toggled in native settings only; getSignatureImage on the
        // Result still returns null whenever the native handle is zero.
        returnSignatureImageNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
     * Detect Glare
     * ---------------------------------------------------------------------------- */
    public static native boolean detectGlareNativeGet( long nContext );
    public static native  void detectGlareNativeSet( long nContext, boolean value );

    @Override
    public final void setDetectGlare( boolean set ) {
        // Glare detection is stored in native settings, so shouldDetectGlare always returns the
        // native value rather than a cached one.
        detectGlareNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Encode Face Image
    * ---------------------------------------------------------------------------- */

    public native static boolean encodeFaceImageNativeGet(long nativeContext);
    public native static void encodeFaceImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setEncodeFaceImage( boolean encodeImage ) {
        // The encode flag for the face image is kept separately from the face return flag; each is
        // set through its own native function.
        encodeFaceImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Encode Signature Image
    * ---------------------------------------------------------------------------- */

    public native static boolean encodeSignatureImageNativeGet( long nativeContext );
    public native static void encodeSignatureImageNativeSet( long nativeContext, boolean set );

    @Override
    public final void setEncodeSignatureImage( boolean encodeImage ) {
        // Encoding of the signature image is a separate native setting from returning it, each
        // with its own setter.
        encodeSignatureImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Encode Full Document Image
    * ---------------------------------------------------------------------------- */

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeImage) {
        // Stores the full-document encode flag in native settings; the encoded bytes are later
        // read through getEncodedFullDocumentImage on the Result.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Face Image DPI
    * ---------------------------------------------------------------------------- */

    public native static int faceImageDpiNativeGet(long nativeContext);
    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public final int getFaceImageDpi() {
        // Reads the face DPI straight from native settings; no Java-side default is applied.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range check runs before the native setter, so validation happens on the Java side
        // ahead of any change to the stored DPI.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /* ---------------------------------------------------------------------------- *
     * Full Document Image DPI
     * ---------------------------------------------------------------------------- */

    public native static int fullDocumentImageDpiNativeGet( long nativeContext );
    public native static void fullDocumentImageDpiNativeSet( long nativeContext, int dpi );

    @Override
    public final int getFullDocumentImageDpi() {
        // Full-document DPI is read from native settings on each call.
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same order as the face DPI setter: checkDpiRange first, native write second.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    /* ---------------------------------------------------------------------------- *
    * Full Document Image Extension Factors
    * ---------------------------------------------------------------------------- */

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened to a float array for the native call; a null argument throws
        // NullPointerException at serializeToArray before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter: createFromArray turns the float array from native code back into an
        // ImageExtensionFactors.
        float[] serializedFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(serializedFactors);
    }

    /* ---------------------------------------------------------------------------- *
    * Signature Image DPI
    * ---------------------------------------------------------------------------- */

    public native static int signatureImageDpiNativeGet( long nativeContext );
    public native static void signatureImageDpiNativeSet( long nativeContext , int dpi );

    @Override
    public final int getSignatureImageDpi() {
        // Signature DPI is read from native settings on each call, with nothing cached in Java.
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Validates with checkDpiRange before storing, as the other two DPI setters do.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /** Constructor for a recognizer object, used to create empty instance for parcelable
     * deserialization.
     * @param parcel parcel from which  recognizer is deserialized
     * @param nativeContext context to a native implementation of this recognizer, only to pass it to
     * <tt>Recognizer(long, R)</tt> constructor
     */
    public CyprusIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // The result context is looked up from the given recognizer context, and the parcel is
        // passed on to the Recognizer constructor together with both.
        super(nativeContext, new CyprusIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public native static void nativeDestruct( long nptr );

    public native static long nativeConstruct();

    @Override
    public final void destruct( long nptr ){
        // Releases the native recognizer context given as the argument.
        nativeDestruct( nptr );
    }

    public native static long nativeCopy( long nptr );

    @Override
    public final CyprusIdFrontRecognizer clone(){
        // Goes through the long constructor, so the clone also gets a new Result built from the
        // copied context's own result context.
        return new CyprusIdFrontRecognizer( nativeCopy( getNativeContext() ) );
    }

    public native static void nativeConsumeResult( long nptr, long sourceNptr );

    /**
     * Consume the other recognizer result.
     *
     * The current recognizer will get the result of the other recognizer.
     *
     * @param otherEntity recognizer from which result is consumed
     *
     * @throws IllegalArgumentException if the type of <tt>otherEntity</tt> does not match
     *                                  this recognizer's type.
     */
    @Override
    public final void consumeResultFrom( Entity otherEntity ){
        // Consuming from itself returns at once, so the native call never receives this
        // recognizer's own result as its source.
        if (this == otherEntity){
            return;
        }
        // Any other Entity type, including null, is rejected here with IllegalArgumentException
        // before native code runs.
        if( !(otherEntity instanceof CyprusIdFrontRecognizer) ){
            throw new IllegalArgumentException( "Parameter type has to be CyprusIdFrontRecognizer" );
        }
        // Pairs this recognizer's context with the other recognizer's result context, so result
        // data moves from the other recognizer into this one.
        nativeConsumeResult( getNativeContext(), otherEntity.getResult().getNativeContext() );
    }

    public native static byte[] nativeSerialize(long nContext);

    @Override
    public final byte[] serialize() {
        // Serializes the recognizer context, which is where every option above is stored; the
        // Result has its own serialize.
        return nativeSerialize(getNativeContext());
    }

    public native static void nativeDeserialize(long nContext, byte[] data);

    @Override
    public final void deserialize(byte[] data) {
        // Loads the bytes into the current recognizer context; neither the handle nor the attached
        // Result is replaced.
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Construct a new empty CyprusIdFrontRecognizer.
     */
    public CyprusIdFrontRecognizer() {
        // Allocates a native recognizer context and delegates to the long constructor, which
        // derives the result context.
        this(nativeConstruct());
    }

    /**
     * Construct the Recognizer with the given native context.
     */
    public CyprusIdFrontRecognizer(long nativeContext) {
        // The Result wraps the handle that nativeGetNativeResultContext returns for this
        // recognizer context, not a separately constructed one.
        super(nativeContext, new CyprusIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }
}
