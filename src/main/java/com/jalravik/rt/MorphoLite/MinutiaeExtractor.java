package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Minutiae extractor
 */

public class MinutiaeExtractor
{
  public static class ConsolidationResult
  {
    public ConsolidationResult(List<FingerPrintTemplate> list, int bestTemplateIndex)
    {
      this.consolidatedTemplates=list;
      this.bestTemplateIndex=bestTemplateIndex;
      // Throws IndexOutOfBoundsException if the native best index is not a valid position in the
      // list.
      bestTemplate = this.consolidatedTemplates.get(bestTemplateIndex);
    }
    public final List<FingerPrintTemplate> consolidatedTemplates;
    public final int bestTemplateIndex;
    public final FingerPrintTemplate bestTemplate;
  };

  public MinutiaeExtractor(ByteBuffer ptr,MorphoLite instance)
  {
    m_o_Pointer = ptr;
    m_o_Instance = instance;
  }

  public ByteBuffer pointer()
  {
    if(m_o_Pointer==null)
      throw new IllegalStateException();
    return m_o_Pointer;
  }

  public static ByteBuffer pointer(MinutiaeExtractor object) {
    return object == null ? null : object.pointer();
  }

  @Override
  public void finalize() { delete(); }
  /**
   * Only the native extractor is freed; the instance field is kept as it is.
   */
  public synchronized void delete()
  {
    if(m_o_Pointer!=null){
      MLJNI.delete_MinutiaeExtractor(m_o_Pointer);
      m_o_Pointer=null;
    }
  }

  /**
   * Extract Features, output template as List of byte[]
   * @param image the image to extract the features
   * @param templateVersion the interoperability version
   * @return the list of minutiae found in the image, in the format requested
   */
  public List<FingerPrintTemplate> extract(Image image, FingerTemplateFormat templateVersion) throws MorphoLiteException
  {
    // The image's width, height, resolution and buffer are passed separately; the image wrapper
    // itself never crosses the native boundary.
    return new FingerPrintTemplateArray(MLJNI.MinutiaeExtractor_extract(
      pointer(),
      image.getWidth(),
      image.getHeight(),
      image.getResolution(),
      image.getBuffer(),
      templateVersion.value()
    ));
  }

  /**
   * Extract Features, with no versioning
   * @param image the image to extract the features
   * @return the minutiae found in the image
   */
  public List<FingerPrintTemplate> extract(Image image) throws MorphoLiteException
  {
      return new FingerPrintTemplateArray(MLJNI.MinutiaeExtractor_extract(pointer(), image.getWidth(),
          image.getHeight(), image.getResolution(), image.getBuffer()));
  }

  /*
   * Consolidate features
   * @param minutiaeTemplateArray the templates to consolidate
   * @return the consolidated templates and the index of the best one
   */
  public ConsolidationResult consolidate(List<FingerPrintTemplate> minutiaeTemplateArray) throws MorphoLiteException
  {
      // The input list is copied into a native array before the call; its pointer is only passed
      // in, not freed here.
      final FingerPrintTemplateArray consolidated = FingerPrintTemplateArray.create(minutiaeTemplateArray);
      // Out parameter receiving the index of the best template within the returned list.
      final int[] bestTemplate = new int[1];
      return new ConsolidationResult(
          new FingerPrintTemplateArray(MLJNI.MinutiaeExtractor_consolidate(pointer(), FingerPrintTemplateArray.pointer(consolidated), bestTemplate)),
          bestTemplate[0]
      );
  }

  public ByteBuffer m_o_Pointer;
  public final MorphoLite m_o_Instance;
}
