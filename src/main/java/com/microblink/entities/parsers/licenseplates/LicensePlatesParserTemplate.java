/*
 * Plain Java model of the parser result, whose toString returns the stored plate text.
 */
package com.microblink.entities.parsers.licenseplates;

public class LicensePlatesParserTemplate {

    public class Result {

        public String licensePlate;

        @Override
        public String toString() {
            return licensePlate;
        }
    }
}
