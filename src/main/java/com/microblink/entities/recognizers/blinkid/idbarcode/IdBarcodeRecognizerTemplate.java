/*
 * Result.isExpired reports whether the expiry held in dateResult has passed. It reads the Date
 * from dateResult and returns false when that Date is null; otherwise it defers to
 * DateUtils.isDatePassed. toString returns a fixed label.
 */
package com.microblink.entities.recognizers.blinkid.idbarcode;

import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.results.date.DateUtils;

public class IdBarcodeRecognizerTemplate {
    
    public static class Result {

        public DateResult dateResult;
        public boolean isExpired() {
            Date date = dateResult.getDate();
            if (date == null) {
                return false;
            } else {
                return DateUtils.isDatePassed(date);
            }
        }



        
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return "ID Barcode Recognizer";
        }
    }
}
