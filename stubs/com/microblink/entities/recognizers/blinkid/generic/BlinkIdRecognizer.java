// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The generic BlinkID recognizer. Its engine is native and not part of this build: it recognizes nothing, so its
// result stays Empty, with an empty MRZ and no images.
package com.microblink.entities.recognizers.blinkid.generic;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;

public final class BlinkIdRecognizer extends Recognizer<BlinkIdRecognizer.Result> {

    private boolean returnFullDocumentImage;
    private boolean encodeFullDocumentImage;
    private boolean returnFaceImage;
    private boolean encodeFaceImage;
    private RecognitionModeFilter recognitionModeFilter = new RecognitionModeFilter(true, true, true, true, true);

    public BlinkIdRecognizer() {
        super(0, new Result());
    }

    public boolean getReturnFullDocumentImage() {
        return returnFullDocumentImage;
    }

    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.returnFullDocumentImage = returnFullDocumentImage;
    }

    public boolean getEncodeFullDocumentImage() {
        return encodeFullDocumentImage;
    }

    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.encodeFullDocumentImage = encodeFullDocumentImage;
    }

    public void setReturnFaceImage(boolean returnFaceImage) {
        this.returnFaceImage = returnFaceImage;
    }

    public void setEncodeFaceImage(boolean encodeFaceImage) {
        this.encodeFaceImage = encodeFaceImage;
    }

    public RecognitionModeFilter getRecognitionModeFilter() {
        return recognitionModeFilter;
    }

    public void setRecognitionModeFilter(RecognitionModeFilter recognitionModeFilter) {
        this.recognitionModeFilter = recognitionModeFilter;
    }

    @Override
    public byte[] serialize() {
        return new byte[] {(byte) (returnFullDocumentImage ? 1 : 0), (byte) (encodeFullDocumentImage ? 1 : 0),
                (byte) (returnFaceImage ? 1 : 0), (byte) (encodeFaceImage ? 1 : 0)};
    }

    @Override
    public void deserialize(byte[] data) {
        returnFullDocumentImage = data[0] != 0;
        encodeFullDocumentImage = data[1] != 0;
        returnFaceImage = data[2] != 0;
        encodeFaceImage = data[3] != 0;
    }

    @Override
    public BlinkIdRecognizer clone() {
        BlinkIdRecognizer copy = new BlinkIdRecognizer();
        copy.deserialize(serialize());
        copy.recognitionModeFilter = recognitionModeFilter;
        return copy;
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // results live in the engine; without it there is nothing to take over
    }

    @Override
    protected void destruct(long nativeContext) {
    }

    public static final class Result extends Recognizer.Result {

        Result() {
            super(0);
        }

        public MrzResult getMrzResult() {
            return new MrzResult(0, this);
        }

        /** The full document image; null, since nothing is recognized. */
        public Image getFullDocumentImage() {
            return null;
        }

        @Override
        public byte[] serialize() {
            return new byte[0];
        }

        @Override
        public void deserialize(byte[] data) {
        }

        @Override
        public Result clone() {
            return new Result();
        }

        @Override
        protected void destruct(long nativeContext) {
        }
    }
}
