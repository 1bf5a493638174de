/*
 * Wraps a native document recognizer so Java code can configure it, copy it, pass it through an
 * Android Parcel and read its results. None of the settings or result values are held in Java
 * fields here: each accessor passes the object's long native handle to a matching static native
 * function and returns whatever that function gives back. The nested Result type wraps a second
 * handle, which the recognizer obtains from its own handle when it is built, so a recognizer and
 * its Result are always created together. The static block loads the native library before CREATOR
 * exists, so nothing here can reach native code before the library is present.
 */
package com.microblink.entities.recognizers.blinkid.germany;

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
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;

/**
 * Recognizer for German Identity Card (Personalausweis).
 */
public final class GermanyIdOldRecognizer extends Recognizer<GermanyIdOldRecognizer.Result>
implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions
{

    /**
     * Assigned in the static block instead of at its declaration, so that it is created only after
     * the native library has been loaded.
     */
    public static final Parcelable.Creator<GermanyIdOldRecognizer> CREATOR;

    static {
        // native library must be available before any native method is called
        LibraryLoader.ensureLoaded();
        // Parcel restore first allocates a brand new native recognizer and then lets the parcel
        // constructor hand the parcel to the superclass, so the native object exists before any
        // parcel data is applied.
        CREATOR = new Parcelable.Creator<GermanyIdOldRecognizer>() {
            @Override
            public GermanyIdOldRecognizer createFromParcel(Parcel parcel) {
                return new GermanyIdOldRecognizer(parcel, nativeConstruct());
            }

            @Override
            public GermanyIdOldRecognizer[] newArray(int i) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
                return new GermanyIdOldRecognizer[i];
            }
        };
    }

    /**
     * Every getter below asks the native side again on each call through getNativeContext(), so
     * repeated calls reflect the current native state and nothing is cached in Java.
     */
    public static final class Result extends Recognizer.Result
            implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult,
                       FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native result has to be allocated before readFromParcel runs, because the
                // parcel data is read into the object that owns that handle.
                Result result = new Result(newNativeResultContext());
                Result.parseFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }


        public static native long nativeConstruct();
        
    	/**
    	 * Gives the same handle as nativeConstruct, under a name the parcel creator above uses.
    	 */
    	public static long newNativeResultContext() {
    		return nativeConstruct();
    	}
    	
    	/**
    	 * Delegates to the inherited readFromParcel on the given result, which must already wrap a
    	 * valid native handle.
    	 */
    	public static void parseFromParcel(GermanyIdOldRecognizer.Result result, Parcel parcel) {
    		result.readFromParcel(parcel);
    	}
    	
        @Override
        public void destruct(long nativeContext) {
            // Frees the native result named by the handle it is given, not necessarily this
            // object's own handle.
            nativeDestruct(nativeContext);
        }
        public static native void nativeDestruct(long nativeContext);
        
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }
        public static native byte[] nativeSerialize(long nativeContext);
        
        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        
        @Override
        public Result clone() {
            // The new Result wraps whatever handle nativeCopy returns for this result's handle.
            return new Result(this.nativeCopy(getNativeContext()));
        }
        public static native long nativeCopy(long nativeContext);

        @Override
        public String toString() {
            // Fixed label only: no extracted field values appear in the string.
            return "Germany Id Old Recognizer";
        }
        
        // Result Properties

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(this.getNativeContext());
        }
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(this.getNativeContext());
        }
        public static native String placeOfBirthNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(this.getNativeContext());
            // A zero handle means no full document image is available, and the method returns
            // null; any other handle is turned into an Image, with this result passed along.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }
        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(this.getNativeContext());
        }
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(this.getNativeContext());
            // Same zero check as the full document image: a missing face image gives null instead
            // of an exception.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }
        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Unlike the image getters, a zero MRZ handle is treated as an error: it throws
         * RuntimeException rather than returning null, so callers cannot test for null here.
         */
        public MrzResult getMrzResult() {
            long nativeContext = mrzResultNativeGet(this.getNativeContext());
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult receives this result along with the MRZ handle.
            return new MrzResult(nativeContext, this);
        }
        public static native long mrzResultNativeGet(long nativeContext);

        @Override
        public Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(this.getNativeContext());
            // A zero signature handle gives null, as the other image getters do.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }
        public static native long signatureImageNativeGet(long nativeContext);
    

    }
    
    /**
     * The Result's handle is derived from the recognizer's handle, so the native recognizer must
     * exist before this runs; the parcel is then passed to the superclass with both objects.
     */
    public GermanyIdOldRecognizer(Parcel parcel, long nativeContext) {
    	super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static native long nativeConstruct();

    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }
    public static native void nativeDestruct(long nativeContext);
    
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }
    public static native byte[] nativeSerialize(long nativeContext);
    
    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    
    @Override
    public GermanyIdOldRecognizer clone() {
        // Routes the copied handle through the long constructor, which derives a new Result from
        // it, so the clone never shares this object's Result wrapper.
        return new GermanyIdOldRecognizer(this.nativeCopy(getNativeContext()));
    }
    public static native long nativeCopy(long nativeContext);
    
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing. A null argument also fails the instanceof check
        // below and gets IllegalArgumentException, not NullPointerException.
        if (this != entity) {
        	if (!(entity instanceof GermanyIdOldRecognizer)) {
        		throw new IllegalArgumentException("Parameter type has to be GermanyIdOldRecognizer");
        	}
        	// The second argument is the other recognizer's result handle, not its recognizer
        	// handle.
        	nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }
    public static native void nativeConsumeResult(long nativeContext, long otherSourceContext);

    public GermanyIdOldRecognizer() {
        // Allocates a fresh native recognizer and goes through the long constructor, which pairs
        // it with its Result.
        this(nativeConstruct());
    }

    public GermanyIdOldRecognizer(long nativeContext) {
        // The Result is built from the handle that nativeGetNativeResultContext returns for this
        // recognizer's handle, so both wrappers point at the same native recognizer state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }
    
    



    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This setter and the boolean setters and getters below keep no Java copy:
        // shouldReturnFaceImage reads back whatever the native side holds after the set.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // Whether the signature image is encoded is stored on the native side only, and the
        // Result's getEncodedSignatureImage reads the encoded bytes from there.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(this.getNativeContext());
    }
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Stored natively, like the other boolean options, and read back by shouldDetectGlare.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }
    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Controls what Result.getFullDocumentImage can return, because that getter returns null
        // when the native side has no image.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(this.getNativeContext());
    }
    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    
    /**
     * Sets whether place of birth will be extracted from document.
     * @param extractPlaceOfBirth <code>true</code> if place of birth should be extracted, <code>false</code> otherwise.
     */
	public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
		// Controls extraction of the value that Result.getPlaceOfBirth later reads from native
		// memory.
		extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
	}
	public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    /**
     * Returns whether place of birth will be extracted from document.
     * @return <code>true</code> if place of birth will be extracted, <code>false</code> otherwise.
     */
	public boolean shouldExtractPlaceOfBirth() {
		return extractPlaceOfBirthNativeGet(getNativeContext());
	}
	public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
	
	
	@Override
	public int getFaceImageDpi() {
		// Returns the stored native value directly; reads do not run the range check that the
		// setter runs.
		return faceImageDpiNativeGet(getNativeContext());
	}
	public static native int faceImageDpiNativeGet(long nativeContext);

	@Override
	public void setFaceImageDpi(int faceImageDpi) {
		// The range check runs before the native set, so the native setter only receives a value
		// that has passed DpiOptionsUtils.checkDpiRange.
		DpiOptionsUtils.checkDpiRange(faceImageDpi);
		faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
	}
	public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);


	@Override
	public int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}
	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	@Override
	public void setFullDocumentImageDpi(int fullDocumentDpi) {
		// Same order as for the face image: the check comes first, then the native set.
		DpiOptionsUtils.checkDpiRange(fullDocumentDpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentDpi);
	}
	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

	
	/**
	 * Sets the portions by which full image should be extended around given sides before returning.
	 */
	@Override
	public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
		// The factors cross to native code as a float array made by serializeToArray; a null
		// argument throws NullPointerException here, before any native call.
		fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
	}
	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
	

	@Override
	public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		// The reverse of the setter: the native side returns a float array that createFromArray
		// turns back into an ImageExtensionFactors.
		float[] extensionFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
		return ImageExtensionFactors.createFromArray(extensionFactors);
	}
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	
	@Override
	public int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}
	public static native int signatureImageDpiNativeGet(long nativeContext);

	@Override
	public void setSignatureImageDpi(int signatureImageDpi) {
		// Validated with the same DpiOptionsUtils check as the face and full document DPI setters
		// before the native set.
		DpiOptionsUtils.checkDpiRange(signatureImageDpi);
		signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
	}
	public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

}
