// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The recognizer that captures a whole document's image. Its engine is native and not part of this build: it
// captures nothing, so its result stays Empty, with no image.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;

public final class DocumentCaptureRecognizer extends Recognizer<DocumentCaptureRecognizer.Result> {

    private boolean returnFullDocumentImage;
    private boolean encodeFullDocumentImage;

    public DocumentCaptureRecognizer() {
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

    @Override
    public byte[] serialize() {
        return new byte[] {(byte) (returnFullDocumentImage ? 1 : 0), (byte) (encodeFullDocumentImage ? 1 : 0)};
    }

    @Override
    public void deserialize(byte[] data) {
        returnFullDocumentImage = data[0] != 0;
        encodeFullDocumentImage = data[1] != 0;
    }

    @Override
    public DocumentCaptureRecognizer clone() {
        DocumentCaptureRecognizer copy = new DocumentCaptureRecognizer();
        copy.deserialize(serialize());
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

        /** The captured document image; null, since nothing is captured. */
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
