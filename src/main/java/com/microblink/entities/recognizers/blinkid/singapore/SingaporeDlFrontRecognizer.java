/*
 * Wraps a native document recognizer so Java code can configure it and read its results, with
 * every setting and result field held in native memory behind a long context handle. The
 * Recognizer base class keeps that handle and returns it from getNativeContext(); each Java method
 * forwards it to a matching static native method. The nested Result reads text, dates and images
 * from a separate result context, which the recognizer constructors obtain with
 * nativeGetNativeResultContext. Parcelling, serialization, copying and destruction also go through
 * native calls. Cloning allocates a new native context through nativeCopy, so the clone and the
 * source do not share one.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
 * Used for scanning Singapore dl front.
 *
 * @see SingaporeDlFrontRecognizer.Result
 */

public final class SingaporeDlFrontRecognizer extends Recognizer<SingaporeDlFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    // native library must be available before any native call
    static {
        // Class initialization runs this block before any static member of the outer class, such
        // as CREATOR or nativeConstruct, is first used.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Rebuilds a recognizer from a Parcel by allocating a fresh native context and handing it,
     * with the parcel, to the Recognizer base constructor.
     */
    public static final Parcelable.Creator<SingaporeDlFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeDlFrontRecognizer>() {
        @Override
        public final SingaporeDlFrontRecognizer createFromParcel(Parcel parcel) {
            // The trailing (byte) 0 only selects the three-argument constructor, which ignores it
            // and forwards to the two-argument one.
            return new SingaporeDlFrontRecognizer(parcel, SingaporeDlFrontRecognizer.createNativeContext(), (byte) 0);
        }

        @Override
        public final SingaporeDlFrontRecognizer[] newArray(int size) {
            return new SingaporeDlFrontRecognizer[size];
        }
    };

    /**
     * Allocates a new native recognizer context; CREATOR calls this rather than nativeConstruct
     * directly.
     */
    public static long createNativeContext() {
        return SingaporeDlFrontRecognizer.nativeConstruct();
    }

    /**
     * Returns the handle of a new native recognizer, which every other native method here takes as
     * its first argument.
     */
    public static native long nativeConstruct();

    public static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean enabled);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractIssueDateNativeSet(long nativeContext, boolean extractIssueDate);

    public static native boolean extractIssueDateNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void extractBirthDateNativeSet(long nativeContext, boolean extractBirthDate);

    public static native boolean extractBirthDateNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void extractValidTillNativeSet(long nativeContext, boolean extractValidTill);

    public static native boolean extractValidTillNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int documentImageDpi);

    /**
     * The float array is the form produced by ImageExtensionFactors.serializeToArray and read back
     * by ImageExtensionFactors.createFromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Frees the native recognizer named by the handle; reached through destruct, so the handle
     * must not be used afterwards.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * The second handle is a result context, not a recognizer context, as consumeResultFrom shows.
     */
    public static native void nativeConsumeResult(long nativeContext, long consumeContext);

    /**
     * Returns the handle of a new native context copied from the given one; clone wraps it in a
     * new recognizer.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Allocates its own native context, so each recognizer built this way starts from a separate
     * native state.
     */
    public SingaporeDlFrontRecognizer() {
        this(nativeConstruct());
    }

    public SingaporeDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this recognizer's context instead of a
        // new one from Result.nativeConstruct, so its getters read what this recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public SingaporeDlFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The byte parameter exists only to give CREATOR a distinct signature; its value is never
     * read.
     */
    public SingaporeDlFrontRecognizer(Parcel parcel, long nativeContext, byte _unused) {
        this(parcel, nativeContext);
    }

    @Override
    public void destruct(long nativeContext) {
        // Receives the handle from the base class, which decides when the native memory is
        // released.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Returns a byte snapshot of the native settings that deserialize accepts back.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] data) {
        // Writes a byte snapshot from serialize into the current native context, replacing its
        // state in place rather than allocating a new context.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public void consumeResultFrom(Entity consume) {
        // Consuming from itself would pass its own result context back in, so it returns at once
        // without a native call.
        if (this == consume) {
            return;
        }
        // A null argument also fails instanceof, so null is rejected here with
        // IllegalArgumentException rather than reaching the native call.
        if (!(consume instanceof SingaporeDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeDlFrontRecognizer");
        }

        // Passes this recognizer's context together with the other recognizer's result context to
        // native code.
        nativeConsumeResult(getNativeContext(), consume.getResult().getNativeContext());
    }

    @Override
    public SingaporeDlFrontRecognizer clone() {
        // The copy gets its own native context, and the one-argument constructor gives it a Result
        // tied to that new context.
        long nativeContext = SingaporeDlFrontRecognizer.nativeCopy(getNativeContext());
        return new SingaporeDlFrontRecognizer(nativeContext);
    }

    @Override
    public void setReturnFaceImage(boolean enabled) {
        // This and the other setter and getter pairs below keep no Java field: each getter asks
        // native code for the current value.
        returnFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public void setExtractIssueDate(boolean extractIssueDate) {
        extractIssueDateNativeSet(getNativeContext(), extractIssueDate);
    }

    public boolean shouldExtractIssueDate() {
        return extractIssueDateNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean enabled) {
        returnFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public void setExtractBirthDate(boolean extractBirthDate) {
        extractBirthDateNativeSet(getNativeContext(), extractBirthDate);
    }

    public boolean shouldExtractBirthDate() {
        return extractBirthDateNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public void setExtractValidTill(boolean extractValidTill) {
        extractValidTillNativeSet(getNativeContext(), extractValidTill);
    }

    public boolean shouldExtractValidTill() {
        return extractValidTillNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native write, so an out-of-range DPI reaches native code
        // only if checkDpiRange returns normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);

        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same rule as the face DPI: native code gets the value only after checkDpiRange returns
        // normally.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors object fails with NullPointerException on serializeToArray before any
        // native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native array on each call, so changing the
        // returned object does not change the recognizer until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Each getter reads its value from native memory at call time, so nothing here is stored on
     * the Java side and every call reflects the current native result.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // A parcelled Result gets a fresh native context of its own, which fillFromParcel
                // then fills from the parcel data.
                final Result result = new Result(Result.createNativeContext());
                fillFromParcel(result, parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long createNativeContext() {
            return Result.nativeConstruct();
        }

        // for unmarshalling use
        public static void fillFromParcel(Result result, Parcel parcel) {
            // Works on an already-built Result, so its native context must exist before this call,
            // as CREATOR ensures.
            result.readFromParcel(parcel);
        }

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native DateResult validTillNativeGet(long nativeContext);

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native DateResult issueDateNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns an image handle rather than pixels; zero means no image is available.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);


        public Result(long nativeContext) {
            super(nativeContext);
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public DateResult getValidTill() {
            return validTillNativeGet(getNativeContext());
        }

        public DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        public DateResult getIssueDate() {
            return issueDateNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no full document image, and the getter returns null instead of
            // building one, so callers must check for null.
            if (imageNativeContext != 0) {
                // Passes this Result to the builder along with the image handle.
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
        public Image getFaceImage() {
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            // Same zero check as the full document image: no face image yields null.
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public String toString() {
            // Returns a fixed label for the recognizer, not any extracted field values.
            return "Singapore Dl Front Recognizer";
        }

        @Override
        public void destruct(long nativeContext) {
            // Frees only this Result's native context; called by the base class.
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
            // Copies the native result into a new context, so the clone is independent of this
            // Result's native memory.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

}
