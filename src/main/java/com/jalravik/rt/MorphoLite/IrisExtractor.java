package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Class for the iris extraction.
 * 
 */
public class IrisExtractor {

  public ByteBuffer m_o_Pointer;
  public final MorphoLite m_o_Instance;

  public ByteBuffer pointer() {
    if (m_o_Pointer == null)
      throw new IllegalStateException();
    return m_o_Pointer;
  }

  static public ByteBuffer pointer(final IrisExtractor p_o_Instance) {
    return (p_o_Instance == null ? null : p_o_Instance.pointer());
  }

  /**
   * The MorphoLite instance is kept so it stays reachable for as long as this extractor is in use.
   */
  public IrisExtractor(final ByteBuffer p_o_Pointer, final MorphoLite p_o_Instance) {
    m_o_Pointer = p_o_Pointer;
    m_o_Instance = p_o_Instance;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Guarded by the null check, so repeated calls and a later finalize free the native extractor
   * only once.
   */
  public synchronized void delete() {
    if (m_o_Pointer != null) {
      MLJNI.delete_IrisExtractor(pointer());
      m_o_Pointer = null;
    }
  }

  /**
   * Extracts the Iris Templates.
   * 
   * @param p_o_Position Position to extract left or right iris
   * @param p_o_InputImage image to extract the iris from
   * @return the extracted iris templates
   * @throws MorphoLiteException if no template could be retrieved
   * @see BiometricLocation
   */
  public List<IrisTemplate> extract(final BiometricLocation p_o_Position, final Image p_o_InputImage) throws MorphoLiteException {
    // The image is passed as width, height, resolution and raw bytes, so its buffer must already
    // be set.
    final Workaround l_o_IrisTemplate =
        MLJNI.IrisExtractor_extract2(pointer(), p_o_Position.value(),
            p_o_InputImage.getWidth(), p_o_InputImage.getHeight(), p_o_InputImage.getResolution(),
            p_o_InputImage.getBuffer());
    if (l_o_IrisTemplate == null) {
      throw new MorphoLiteException("Unable to retrieve the Iris Template");
    }
    // The returned list wraps the native result buffer together with its extra data.
    final IrisTemplateArray l_o_TemplateArray = new IrisTemplateArray(l_o_IrisTemplate.getBuffer(), l_o_IrisTemplate.getData());
    return l_o_TemplateArray;
  }

}
