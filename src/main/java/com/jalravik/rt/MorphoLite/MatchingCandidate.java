/*
 * Wraps one native candidate handle from a match result and reads its PIN, score and groups
 * through MLJNI on each call. Groups are handed out one by one or as a list view, and each group
 * carries the same owning result.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/**
 * MatchCandidates
 */

public class MatchingCandidate
{
  public ByteBuffer pointer;
  /**
   * The result this candidate came from, which is passed on to every group it creates. Holding it
   * keeps that result reachable, so its finalizer, which frees the native result, cannot run while
   * this candidate is still reachable.
   */
  public MatchingResult container;
  public ByteBuffer pointer() {
    if(pointer==null)
      throw new IllegalStateException();
    return pointer;
  }

  public static ByteBuffer pointer(MatchingCandidate object) {
    return object == null ? null : object.pointer();
  }
  
  public MatchingCandidate(ByteBuffer pointer, MatchingResult container)
  {
    this.pointer = pointer;
    this.container = container;
  }

  @Override
  public void finalize() { delete(); }
  /**
   * Only drops the handle and frees nothing natively. After this, every getter throws
   * IllegalStateException through pointer().
   */
  public synchronized void delete() {
    pointer=null;
  }

  public String  getPin()
  {
    return MLJNI.MatchingCandidate_getPin(pointer());
  }

  public long  getScore()
  {
    return MLJNI.MatchingCandidate_getScore(pointer());
  }

  public long  getGroupCount()
  {
    return MLJNI.MatchingCandidate_getGroupCount(pointer());
  }

  public MatchingResultGroup getGroup(long grpIndex)
  {
    ByteBuffer ret = MLJNI.MatchingCandidate_getGroup(pointer(), grpIndex);
    return ret == null ? null : new MatchingResultGroup(ret, container);
  }

  public List<MatchingResultGroup> getGroups()
  {
    // Read-only live view: size() and get() call into MLJNI each time, and get() builds a new
    // group object on every call. The long count is cast to int, so it truncates above
    // Integer.MAX_VALUE.
    return new AbstractList<MatchingResultGroup>()
    {
      @Override
      public MatchingResultGroup get(int b)
      {
        return getGroup(b);
      }

      @Override
      public int size()
      {
        return (int) getGroupCount();
      }
    };
  }
}
