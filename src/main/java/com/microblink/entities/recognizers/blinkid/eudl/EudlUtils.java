/*
 * Declares an empty public class that has no fields or methods.
 */
package com.microblink.entities.recognizers.blinkid.eudl;

public class EudlUtils {
}
