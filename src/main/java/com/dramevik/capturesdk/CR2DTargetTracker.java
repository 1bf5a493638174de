/*
 * Keeps the latest 2D target point for each id and reports whether an update changed anything. The
 * first update for an id always stores a new point and returns true. That point is current only
 * when the id is 0, and id 0 also sets zeroTargetPending. Later updates compare all fields with
 * the stored point. They replace it only when a field differs.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;

import java.util.HashMap;

public final class CR2DTargetTracker
{

  public Cr2dCurrentPoint currentPoint;
  public Cr2dTargetPoint targetPoint;
  public int targetId = -1;
  public int state = -1;
  public boolean zeroTargetPending = false;
  public HashMap targetsById = new HashMap();


  public CR2DTargetTracker()
  {
    super();
  }

  public final boolean updateTarget(final int x, final int y, final int radius, final boolean display, final int id, boolean current)
  {
    boolean unchanged = false;
    // This runs before the lookup. So a call with id 0 and current false clears the flag first,
    // and the override below is skipped.
    if(id == 0 && !current)
    {
      this.zeroTargetPending = false;
    }

    if(!this.targetsById.isEmpty() && this.targetsById.containsKey(id))
    {
      // While target 0 is pending, the caller's current is overridden: for example, id 3 with
      // current true is treated as false.
      if(this.zeroTargetPending == true)
      {
        if(id == 0)
        {
          current = true;
        } else
        {
          current = false;
        }
      }

      Cr2dTargetPoint isTarget = null;
      if(!this.targetsById.containsKey(id))
      {
        isTarget = new Cr2dTargetPoint(x, y, radius, display, id, current);
        this.targetPoint = isTarget;
        this.targetsById.put(id, this.targetPoint);
      } else
      {
        isTarget = (Cr2dTargetPoint)this.targetsById.get(id);
        if(isTarget.getX() == x && isTarget.getY() == y && isTarget.getRadius() == radius && isTarget.shouldDisplay() == display && isTarget
          .isCurrent() == current)
        {
          unchanged = true;
        } else
        {
          isTarget = new Cr2dTargetPoint(x, y, radius, display, id, current);
          this.targetPoint = isTarget;
          this.targetsById.put(id, this.targetPoint);
        }
      }

      // Returns true when the point was replaced and false when it was identical.
      return unchanged ^ true;
    } else
    {
      // For an unseen id, the caller's current is ignored and set to id == 0.
      if(id == 0)
      {
        this.targetPoint = new Cr2dTargetPoint(x, y, radius, display, id, true);
        this.targetsById.put(id, this.targetPoint);
        this.zeroTargetPending = true;
      } else
      {
        this.targetPoint = new Cr2dTargetPoint(x, y, radius, display, id, false);
        this.targetsById.put(id, this.targetPoint);
      }

      return true;
    }
  }
}
