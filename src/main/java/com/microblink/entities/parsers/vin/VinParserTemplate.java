package com.microblink.entities.parsers.vin;

/**
 * The VinParser class is used to parse VIN numbers.
 * In order to perform parsing the parser must be combined with some OCR recognizer
 * (such as {@link com.microblink.entities.recognizers.ocr.OcrRecognizer}) that will analyze image pixels and extract text.
 */
public class VinParserTemplate {
    /**
     * Result of {@link VinParser}.
     */
    public class Result {
        /**
         * Matched VIN Number.
         */
        public String text;

        /**
         * Returns null when no VIN has been matched, since text is then unset.
         */
        @Override
        public String toString() {
            return text;
        }
    }
}
