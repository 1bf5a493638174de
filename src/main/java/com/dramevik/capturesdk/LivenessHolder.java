/*
 * Mutable holder for one Liveness value, set through setLiveness or the public field.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.Liveness;

public final class LivenessHolder
{
  public Liveness liveness;


  public final void setLiveness(final Liveness liveness)
  {

    this.liveness = liveness;
  }
}
