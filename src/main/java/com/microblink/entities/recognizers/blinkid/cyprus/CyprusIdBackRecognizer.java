/*
 * Exposes a native document recognizer to Java as a Recognizer whose settings and Result both live
 * behind native handles, with no Java-side copies of the values. Each option setter and getter
 * forwards straight to a native function on the recognizer's context. The nested Result reads the
 * MRZ result and the plain or encoded full-document image from a result context obtained with
 * nativeGetNativeResultContext. Every construction path obtains a native context first and only
 * then builds the Java wrapper around it. The static initializer calls LibraryLoader.ensureLoaded
 * before the Parcelable creator is assigned.
 */
package com.microblink.entities.recognizers.blinkid.cyprus;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;

/**
 * <h3>Overview</h3>
 *
 * 'CyprusIdBackRecognizer' is used for scanning Cypriot ID. The back side of ID contains MRTD Section.


 * <h3>Data</h3>
 *
 *<ul>
 * <li>MRTD section.</li>
 * 	<ul>
 * 		<li>{@link MrzResult}</li>
 * 	</ul>
 *
 * <li>Images.</li>
 * 	<ul>
 * 		<li>Full document image</li>
 * 		<ul>
 * 			<li>{@link FullDocumentImageOptions}</li>
 * 			<li>{@link FullDocumentImageDpiOptions}</li>
 * 			<li>{@link FullDocumentImageExtensionOptions}</li>
 * 			<li>{@link FullDocumentImageResult}</li>
 * 		</ul>
 *
 * 		<li>Encoded full document image</li>
 * 		<ul>
 * 			<li>{@link EncodeFullDocumentImagesOptions}</li>
 * 			<li>{@link EncodedFullDocumentImageResult}</li>
 * 		</ul>
 *
 * 	</ul>
 * </ul>
 *
 * <h3>CyprusIdBackRecognizer advantages</h3>
 *
 * <ul>
 * <li>Ability to return multiple fields.</li>
 * <li>Ability to return full image of the document</li>
 * </ul>
 *
 */
public final class CyprusIdBackRecognizer extends Recognizer<CyprusIdBackRecognizer.Result> implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions{

    /**
     * View over a native result context that holds no fields of its own, so every getter queries
     * native code on each call rather than caching values.
     */
    public final static class Result extends Recognizer.Result implements
            EncodedFullDocumentImageResult,
            FullDocumentImageResult{

        /**
         * Wraps an existing native result handle: the recognizer constructors pass the handle from
         * nativeGetNativeResultContext, while clone and the parcel creator pass newly obtained
         * ones.
         */
        public Result( long nativeContext ){
            super( nativeContext );
        }

        /* ---------------------------------------------------------------------------- *
        * Full Document Image
        * ---------------------------------------------------------------------------- */

        public native static long fullDocumentImageNativeGet( long nContext );

        @Override
        public final Image getFullDocumentImage() {
            // The native getter hands back a handle, not pixels; zero is treated as no image, so
            // the check below turns it into a null return instead of building an Image from an
            // empty context.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /* ---------------------------------------------------------------------------- *
        * Encoded full document image
        * ---------------------------------------------------------------------------- */

        public native static byte[] encodedFullDocumentImageNativeGet( long nContext );

        @Override
        public final byte[] getEncodedFullDocumentImage(){
            // Returns the native byte array as is, with no zero or null check unlike
            // getFullDocumentImage, so the empty case is whatever the native getter yields.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /* ---------------------------------------------------------------------------- *
         * MRTD section related
         * ---------------------------------------------------------------------------- */

        public native static long mrzResultNativeGet( long nContext );

        /**
         * Get information about MRTD contained in Cypriot ID Back.
         *
         */
        public final MrzResult getMrzResult(){
            // Unlike the image getters, a zero handle here is not treated as absent but throws a
            // RuntimeException, so a caller gets a non-null MrzResult whenever this returns
            // normally.
            long mrzResultPtr = mrzResultNativeGet(getNativeContext());
            if (mrzResultPtr == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // Hands the native pointer and this Result to MrzResult; no MRZ fields are read on the
            // Java side here.
            return new MrzResult(mrzResultPtr, this);
        }

        /* ---------------------------------------------------------------------------- *
        * Native context and serialization
        * ---------------------------------------------------------------------------- */

        public native static long nativeConstruct();

        /**
         * Frees a native result context; destruct below forwards its argument here, so the pointer
         * passed in, not getNativeContext, is the one released.
         */
        public native static void nativeDestruct( long nptr );

        @Override
        public final void destruct( long nptr ){
            nativeDestruct( nptr );
        }

        public native static byte[] nativeSerialize(long nContext);

        @Override
        public final byte[] serialize() {
            // Serializes the native state of this result context to bytes; deserialize takes the
            // same kind of array back into an existing context.
            return nativeSerialize(getNativeContext());
        }

        public native static void nativeDeserialize(long nContext, byte[] data);

        @Override
        public final void deserialize(byte[] data) {
            // The handle itself does not change; the bytes are handed to native code against the
            // context this Result already wraps.
            nativeDeserialize(getNativeContext(), data);
        }

        public native static long nativeCopy( long nptr );

        @Override
        public final CyprusIdBackRecognizer.Result clone() {
            // The clone is a new Result around whatever handle nativeCopy returns for this
            // context, so this object's handle is not reused directly.
            return new CyprusIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        public static final Parcelable.Creator<CyprusIdBackRecognizer.Result> CREATOR =
                new Parcelable.Creator<CyprusIdBackRecognizer.Result>(){
                    @Override
                    public final CyprusIdBackRecognizer.Result createFromParcel(Parcel source) {
                        // A native context must exist before fillFromParcel runs, because
                        // readFromParcel works on a Result that already wraps a handle.
                        long nativeContext = createNativeContext();
                        CyprusIdBackRecognizer.Result result =
                                new CyprusIdBackRecognizer.Result(nativeContext);
                        fillFromParcel(result, source);
                        return result;
                    }

                    @Override
                    public final CyprusIdBackRecognizer.Result[] newArray( int i ){
                        // Only allocates the Java array; its slots stay null until the Parcel
                        // machinery fills them.
                        return new CyprusIdBackRecognizer.Result[ i ];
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
        public static void fillFromParcel(CyprusIdBackRecognizer.Result result, Parcel parcel){
            // Delegates to readFromParcel inherited from Recognizer.Result; the target must
            // already wrap a native context, as createFromParcel arranges.
            result.readFromParcel(parcel);
        }

        @Override
        public final String toString() {
            // Fixed label, independent of anything scanned.
            return "Cyprus Id Back Recognizer";
        }
    }

    /**
     * Assigned in the static block rather than at the declaration, so that
     * LibraryLoader.ensureLoaded is guaranteed to run before it.
     */
    public static final Parcelable.Creator<CyprusIdBackRecognizer> CREATOR;

    static {
        // Runs once at class initialization, before any instance or the creator can reach the
        // native methods declared here.
        LibraryLoader.ensureLoaded();

        CREATOR = new Parcelable.Creator<CyprusIdBackRecognizer>() {
            @Override
            public final CyprusIdBackRecognizer createFromParcel(Parcel parcel) {
                // The recognizer context is created first, then the parcel constructor wraps it
                // and derives the result context from it.
                long nativeContext = createNativeContext();
                return new CyprusIdBackRecognizer(parcel, nativeContext);
            }

            @Override
            public final CyprusIdBackRecognizer[] newArray(int size) {
                return new CyprusIdBackRecognizer[size];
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
     * Detect Glare
     * ---------------------------------------------------------------------------- */
    public static native boolean detectGlareNativeGet( long nContext );
    public static native  void detectGlareNativeSet( long nContext, boolean value );

    @Override
    public final void setDetectGlare( boolean set ) {
        // Glare detection is stored only in the native context; the Java object keeps no flag, so
        // shouldDetectGlare always returns the native value.
        detectGlareNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Full Document Image Options
    * ---------------------------------------------------------------------------- */

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setReturnFullDocumentImage( boolean set ) {
        returnFullDocumentImageNativeSet(getNativeContext(), set);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Encode Full Document Image
    * ---------------------------------------------------------------------------- */

    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean set);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /* ---------------------------------------------------------------------------- *
    * Full Document Image DPI options
    * ---------------------------------------------------------------------------- */

    public native static int fullDocumentImageDpiNativeGet( long nativeContext );
    public native static void fullDocumentImageDpiNativeSet( long nativeContext, int dpi );

    @Override
    public final int getFullDocumentImageDpi() {
        // Reads the DPI straight from the native settings; no Java-side default is applied.
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native setter, so validation happens on the Java side
        // ahead of any change to the native settings.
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
        // The factors object is flattened to a float array for the native call; a null argument
        // throws NullPointerException at serializeToArray before anything reaches native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter: createFromArray turns the float array from native code back into an
        // ImageExtensionFactors.
        float[] serializedFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(serializedFactors);
    }

    /** Constructor for a recognizer object, used to create empty instance for parcelable
     * deserialization.
     * @param parcel parcel from which  recognizer is deserialized
     * @param nativeContext context to a native implementation of this recognizer, only to pass it to
     * <tt>Recognizer(long, R)</tt> constructor
     */
    public CyprusIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Both contexts come from one handle: the result context is looked up from the recognizer
        // context, and the parcel is passed on to the Recognizer constructor.
        super(nativeContext, new CyprusIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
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
    public final CyprusIdBackRecognizer clone(){
        // The copied handle goes through the long constructor, so the clone also gets a new Result
        // built from the copy's own result context.
        return new CyprusIdBackRecognizer( nativeCopy( getNativeContext() ) );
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
        // Consuming from itself is a no-op; without this return the native call would be asked to
        // take this recognizer's own result.
        if (this == otherEntity){
            return;
        }
        // Any other Entity type, including null, fails here with IllegalArgumentException before
        // native code is called.
        if( !(otherEntity instanceof CyprusIdBackRecognizer) ){
            throw new IllegalArgumentException( "Parameter type has to be CyprusIdBackRecognizer" );
        }
        // Passes this recognizer's context and the other recognizer's result context, so the
        // result data moves from the other recognizer into this one.
        nativeConsumeResult( getNativeContext(), (otherEntity).getResult().getNativeContext() );
    }

    public native static byte[] nativeSerialize(long nContext);

    @Override
    public final byte[] serialize() {
        // Serializes the recognizer context, which is where every setting above is stored; the
        // Result has its own serialize.
        return nativeSerialize(getNativeContext());
    }

    public native static void nativeDeserialize(long nContext, byte[] data);

    @Override
    public final void deserialize(byte[] data) {
        // Loads the bytes into the existing recognizer context without replacing the handle or the
        // attached Result.
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Construct a new empty CyprusIdBackRecognizer.
     */
    public CyprusIdBackRecognizer() {
        // Allocates a native recognizer context and hands it to the long constructor, which also
        // derives the result context.
        this(nativeConstruct());
    }

    /**
     * Construct the Recognizer with the given native context.
     */
    public CyprusIdBackRecognizer(long nativeContext) {
        // The Result gets no new context of its own; it wraps the handle that
        // nativeGetNativeResultContext returns for the recognizer context given here.
        super(nativeContext, new CyprusIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }
}
