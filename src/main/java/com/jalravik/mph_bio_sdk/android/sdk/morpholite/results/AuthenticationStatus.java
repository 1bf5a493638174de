/*
 * The two outcomes an authentication can report: success or failure.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

public enum AuthenticationStatus {
  SUCCESS,
  FAILURE
}
