// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The recognizer that reads the PDF417 barcode of a US driver's licence (USDL). Its engine is native and not part of
// this build: it reads nothing, so its result stays Empty, with no bytes.
package com.microblink.entities.recognizers.blinkbarcode.usdl;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;

public final class UsdlRecognizer extends Recognizer<UsdlRecognizer.Result> {

    public UsdlRecognizer() {
        super(0, new Result());
    }

    @Override
    public byte[] serialize() {
        return new byte[0];
    }

    @Override
    public void deserialize(byte[] data) {
    }

    @Override
    public UsdlRecognizer clone() {
        return new UsdlRecognizer();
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

        /** The barcode's raw bytes; empty, since nothing is read. */
        public byte[] getRawData() {
            return new byte[0];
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
