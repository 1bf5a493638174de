/*
 * Wraps a native buffer handle and reads the version's major, minor and patch values through
 * static MLJNI accessors given that buffer.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/** Version of the native matcher library. */
public class Version {
  /**
   * Public and not final; each getter reads whatever buffer this holds at call time.
   */
  public ByteBuffer m_o_Pointer;

  public Version(final ByteBuffer p_o_Pointer) {
    m_o_Pointer = p_o_Pointer;
  }

  public long getMajor() {
    return MLJNI.Version_major_get(m_o_Pointer);
  }

  public long getMinor() {
    return MLJNI.Version_minor_get(m_o_Pointer);
  }

  public long getPatch() {
    return MLJNI.Version_patch_get(m_o_Pointer);
  }
}
