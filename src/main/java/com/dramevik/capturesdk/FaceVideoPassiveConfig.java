/*
 * Mutable settings holder with a listener, a label and an id, which defaults to -1.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener;

public final class FaceVideoPassiveConfig
{
  public FaceVideoPassiveListener listener = null;

  public String label = "";

  public int id = -1;


}
