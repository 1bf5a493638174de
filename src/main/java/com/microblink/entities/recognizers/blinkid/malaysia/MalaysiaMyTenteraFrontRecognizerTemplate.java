/*
 * Holds a nested Result type whose only behavior is returning a fixed display label from toString.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

public class MalaysiaMyTenteraFrontRecognizerTemplate{
    public static class Result {


        @Override
        public String toString() {
            return "Malaysia My Tentera Front Recognizer";
        }
    }
}
