/*
 * Immutable copy of a segment identifier's registration id, set id and biometric position, read
 * from native memory once in the constructor.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * MatchingSegmentId
 */

public class MatchingSegmentId
{
  public MatchingSegmentId(ByteBuffer idPointer)
  {
    if(idPointer!=null)
    {
      registrationId = MLJNI.MatchingSegmentId_RegistrationId_get(idPointer);
      setId = MLJNI.MatchingSegmentId_SetId_get(idPointer);
      position = BiometricLocation.valueOf(MLJNI.MatchingSegmentId_position_get(idPointer));
    }
    else
    {
      // A null handle yields 0, 0 and IRIS_UNKNOWN. MatchingSegment's null branch relies on this
      // to build its defaults.
      registrationId = 0;
      setId = 0;
      position = BiometricLocation.IRIS_UNKNOWN;
    }
  }

  public long getRegistrationId()
  {
    return registrationId;
  }

  public long getSetId()
  {
    return setId;
  }

  public BiometricLocation getPosition()
  {
    return position;
  }

  public final long registrationId;
  public final long setId;
  public final BiometricLocation position;
}
