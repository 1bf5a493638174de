/*
 * Owns a native matching result and exposes its search PIN, score, diagnostic bytes and ranked
 * candidates. Candidates are made on demand and keep a reference to this result. The native memory
 * is freed once, by delete() or by the finalizer.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/*
 * MatchingResult
 */

public class MatchingResult
{
  public static class MatchingResultVur
  {
    /**
     * The long arguments are boxed into the Long fields, so the fields start non-null but can
     * later be set to null.
     */
    public MatchingResultVur(boolean isHit,long bestIndex, long bestScore)
    {
      this.isHit=isHit;
      this.bestIndex=bestIndex;
      this.bestScore=bestScore;
    }
    public boolean isHit;
    public Long bestIndex;
    public Long bestScore;
  }

  public MatchingResult(ByteBuffer ptr)
  {
    m_o_Pointer = ptr;
  }

  public ByteBuffer m_o_Pointer;
  private ByteBuffer getPointer() {
    if(m_o_Pointer==null)
    throw new IllegalStateException();
    return m_o_Pointer;
  }

  public static ByteBuffer pointer(MatchingResult object) {
    return object == null ? null : object.getPointer();
  }

  @Override
  public void finalize() { delete(); }
  /**
   * Synchronized, and it clears the pointer after freeing. A second call, whether explicit or from
   * finalize(), sees null and skips delete_MatchingResult, so the native free runs at most once
   * per object.
   */
  public synchronized void delete() {
     if (m_o_Pointer!=null) {
        MLJNI.delete_MatchingResult(getPointer());
        m_o_Pointer=null;
     }
  }


  public String getSearchPin()
  {
    return MLJNI.MatchingResult_getSearchPin(getPointer());
  }

  public long getScore()
  {
    return MLJNI.MatchingResult_getScore(getPointer());
  }

  public byte[] getDiag()
  {
    return MLJNI.MatchingResult_getDiag(getPointer());
  }

  public long getCandidateCount()
  {
    return MLJNI.MatchingResult_getCandidateCount(getPointer());
  }

  public MatchingCandidate getCandidate(long b)
  {
    // Gives null when the native side returns no handle for index b. Otherwise the new candidate
    // gets this as its container.
    ByteBuffer ret = MLJNI.MatchingResult_getCandidate(getPointer(), b);
    return ret == null ? null : new MatchingCandidate(ret, this);
  }

  public List<MatchingCandidate> getCandidates()
  {
    // Unmodifiable view that re-queries the count and each candidate on every access. Its size is
    // the long count cast to int.
    return new AbstractList<MatchingCandidate>()
    {
      @Override
      public MatchingCandidate get(int b)
      {
        return getCandidate(b);
      }

      @Override
      public int size()
      {
        return (int) getCandidateCount();
      }
    };
  }
}
