/*
 * Immutable snapshot of one matched segment: its score plus the search and reference identifiers,
 * all read once at construction.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * MatchingSegment
 */

public class MatchingSegment
{

  public MatchingSegment(ByteBuffer pointer)
  {
    // A null handle gives score 0 and two default identifiers instead of failing, so the getters
    // never return null.
    if(pointer==null)
    {
      score = 0;
      searchIds = new MatchingSegmentId(null);
      refIds = new MatchingSegmentId(null);
    }
    else
    {
      score = MLJNI.MatchingSegment_getScore(pointer);
      searchIds = new MatchingSegmentId(MLJNI.MatchingSegment_getSearchIds(pointer));
      refIds = new MatchingSegmentId(MLJNI.MatchingSegment_getRefIds(pointer));
    }
  }

  public MatchingSegmentId getRefIds()
  {
    return refIds;
  }

  public MatchingSegmentId getSearchIds()
  {
    return searchIds;
  }

  public long getScore()
  {
    return score;
  }

  public final long score;
  public final MatchingSegmentId searchIds;
  public final MatchingSegmentId refIds;
}
