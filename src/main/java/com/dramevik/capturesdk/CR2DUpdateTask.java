/*
 * A Runnable that delivers one 2D-feedback event to a listener when it runs. A current point goes
 * to onCurrentUpdated and a target point to onTargetUpdated. A task built without a point reports
 * the condition code and target count instead. The constructor used decides which event is sent.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener;

public final class CR2DUpdateTask implements Runnable
{
  public Cr2dPoint cr2dPoint;
  public BioCaptureCR2DListener _listener;
  public int _targetCount;
  public int _conditionCode;

  public final void run()
  {
    Cr2dPoint item = this.cr2dPoint;
    // Nothing is delivered when the listener is null.
    if(item != null && this._listener != null)
    {
      BioCaptureCR2DListener current;
      
      // Dispatch goes by the point's runtime type. A point that is neither subtype is dropped
      // without a callback.
      if(item instanceof Cr2dCurrentPoint)
      {
        current = this._listener;
        current.onCurrentUpdated((Cr2dCurrentPoint)item);
      
      } else if(item instanceof Cr2dTargetPoint)
      {
        current = this._listener;
        current.onTargetUpdated((Cr2dTargetPoint)item);
      }

    } else if (this._listener != null && item == null) {  
      BioCaptureCR2DListener current = this._listener;
      current.onTargetsConditionUpdated(_conditionCode, _targetCount);
    }
  }

  public CR2DUpdateTask(final Cr2dCurrentPoint cr2dCurrentPoint, final BioCaptureCR2DListener _listener)
  {
    this.cr2dPoint = cr2dCurrentPoint;
    this._listener = _listener;
  }

  public CR2DUpdateTask(final Cr2dTargetPoint cr2dTargetPoint, final BioCaptureCR2DListener _listener)
  {
    this.cr2dPoint = cr2dTargetPoint;
    this._listener = _listener;
  }
  
  /**
   * Takes the count before the code, but run passes them to onTargetsConditionUpdated as code
   * first, then count.
   */
  public CR2DUpdateTask(final BioCaptureCR2DListener _listener, final int targetCount, final int conditionCode)
  {
    this._listener = _listener;
    this._targetCount = targetCount;
    this._conditionCode = conditionCode;
  }
}
