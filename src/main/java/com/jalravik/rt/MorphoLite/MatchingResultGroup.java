/*
 * Wraps a native group handle inside a candidate and reads its score, biometric modality and
 * matched segments. Each segment is copied into a plain Java object when it is fetched.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/**
 * MatchingResultGroups
 */

public class MatchingResultGroup
{
  public ByteBuffer pointer;
  /**
   * The owning result, passed in by MatchingCandidate.getGroup. Holding it keeps the native result
   * reachable while this group is reachable.
   */
  public MatchingResult container;
  public ByteBuffer pointer() {
    if(pointer==null)
      throw new IllegalStateException();
    return pointer;
  }

  public static ByteBuffer pointer(MatchingResultGroup object) {
    return object == null ? null : object.pointer();
  }

  public MatchingResultGroup(ByteBuffer pointer, MatchingResult container)
  {
    this.pointer = pointer;
    this.container = container;
  }

  @Override
  public void finalize() { delete(); }
  /**
   * Like MatchingCandidate.delete, this only nulls the handle and frees nothing natively.
   */
  public synchronized void delete() {
    pointer=null;
  }

  public long  getScore()
  {
    return MLJNI.MatchingResultGroup_getScore(pointer());
  }

  public long  getSegmentCount()
  {
    return MLJNI.MatchingResultGroup_getSegmentCount(pointer());
  }

  public MatchingSegment getSegment(long segmentIndex)
  {
    ByteBuffer segmentPointer = MLJNI.MatchingResultGroup_getSegment(pointer(), segmentIndex);
    // MatchingSegment reads all its values in its constructor, so it stays usable after this group
    // is deleted.
    return segmentPointer == null ? null : new MatchingSegment(segmentPointer);
  }

  public BiometricModality getBiometry(){
    return BiometricModality.valueOf(MLJNI.MatchingResultGroup_getBiometry(pointer()));
  }

  public List<MatchingSegment> getSegments()
  {
    // Live read-only view that fetches each segment again and sizes itself with the count cast to
    // int.
    return new AbstractList<MatchingSegment>()
    {
      @Override
      public MatchingSegment get(int b)
      {
        return getSegment(b);
      }

      @Override
      public int size()
      {
        return (int) getSegmentCount();
      }
    };
  }
}
