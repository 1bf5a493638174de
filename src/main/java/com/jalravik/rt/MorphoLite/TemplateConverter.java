package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/** The TemplateConverter class is used to convert fingerprint templates between various formats established by standard bodies, such as ISO or ANSI types.<BR/>
 *  To instantiate a TemplateConverter, one must first create a MorphoLite instance, and then create the TemplateConverter using MorphoLite::createConverter method. */
public class TemplateConverter {
  /**
   * Native converter handle, released once by delete() or finalization.
   */
  public ByteBuffer m_o_Pointer = null;
  /**
   * Strong reference that keeps the creating MorphoLite reachable for as long as this converter
   * is.
   */
  public final MorphoLite m_o_MlInstance;

  public TemplateConverter(final ByteBuffer pointer, final MorphoLite mlInstance) {
    m_o_Pointer = pointer;
    m_o_MlInstance = mlInstance;
  }

  public ByteBuffer getPointer() {
    if(m_o_Pointer == null) {
      throw new java.lang.IllegalStateException();
    }
    return (m_o_Pointer);
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(m_o_Pointer != null) {
      MLJNI.delete_TemplateConverter(m_o_Pointer);
      m_o_Pointer = null;
    }
  }

  /** Converts a fingerPrint between different ISO or ANSI format.
   *  This method convert a finger print representation from one ISO or ANSI into one of the other format.
   *  @param inputTemplate the source template
   *  @param inputTemplateFormat the format of the source template
   *  @param outputTemplate the result template.
   *  @param sdkVersion Major version of the SDK
   *  @param sdkRevision Revision of the SDK (subversion level)
   *  @param manufacturerId FingerPrint SDK manufacturer ID
   *  @param deviceId Biometric device ID
   *  @param fImpression finger impression code
   *  @param minutiaeOrder The minutia ordering type. Only MLT_MO_NoOrdering is accepted by this method.
   *  @param productOwner The product owner
   *  @param productType The product's type id
   * @deprecated use the new convert method that separate specific ordering flag from common flag bit-mask, with a separate argument */
  @Deprecated
  public void convert(final FingerPrintTemplate inputTemplate
          , final FingerTemplateFormat inputTemplateFormat
          , final FingerPrintTemplate outputTemplate
          , final long sdkVersion
          , final long sdkRevision
          , final long manufacturerId
          , final long deviceId
          , final BiometricLocation fImpression
          , final MinutiaeOrder minutiaeOrder
          , final ProductOwner productOwner
          , final ProductType productType) throws MorphoLiteException {
    // This overload accepts no ordering at all. The check runs before any native work.
    if (minutiaeOrder != MinutiaeOrder.MLT_MO_NoOrdering)
      throw new MorphoLiteException("TemplateConverter : Only MLT_MO_NoOrdering is supported with this method.");

    final ByteBuffer pointer = MLJNI.TemplateConverter_convert(getPointer()
            , FingerPrintTemplate.getPointer(inputTemplate)
            , inputTemplateFormat.value()
            , sdkVersion
            , sdkRevision
            , manufacturerId
            , deviceId
            , fImpression.value()
            , minutiaeOrder.value()
            , productOwner.value()
            , productType.value());

    // The native result is moved into the caller's template through swap(), so the caller keeps
    // its own object reference.
    outputTemplate.swap(new FingerPrintTemplate(pointer, null));
  }

  /** Converts a fingerPrint between different ISO or ANSI format.
   *  This method convert a finger print representation from one ISO or ANSI into one of the other format.
   *  @param inputTemplate the source template
   *  @param inputTemplateFormat the format of the source template
   *  @param outputTemplate the result template.
   *  @param sdkVersion Major version of the SDK
   *  @param sdkRevision Revision of the SDK (subversion level)
   *  @param manufacturerId FingerPrint SDK manufacturer ID
   *  @param deviceId Biometric device ID
   *  @param fImpression finger impression code
   *  @param minutiaeOrderFlag The minutia ordering type. ISO/ANSI templates with ordered minutiae may require to apply
   * a lexical or radial ordering before conversion.
   *  @param additionalFlags Additional flags, combined with the ordering flag before being passed on.
   *  @param productOwner The product owner
   *  @param productType The product's type id */
  public void convert(final FingerPrintTemplate inputTemplate
          , final FingerTemplateFormat inputTemplateFormat
          , final FingerPrintTemplate outputTemplate
          , final long sdkVersion
          , final long sdkRevision
          , final long manufacturerId
          , final long deviceId
          , final BiometricLocation fImpression
          , final MinutiaeOrder minutiaeOrderFlag
          , final MinutiaeOrder additionalFlags
          , final ProductOwner productOwner
          , final ProductType productType) throws MorphoLiteException {
    // Additional flags are only allowed together with a real ordering flag.
    if ((minutiaeOrderFlag == MinutiaeOrder.MLT_MO_NoOrdering) && (additionalFlags != MinutiaeOrder.MLT_MO_NoOrdering))
      throw new MorphoLiteException("TemplateConverter : Incorrect ordering parameters association");

    // An Ascending or Descending primary flag needs an additional flag that is not itself
    // NoOrdering, Ascending or Descending.
    if (((minutiaeOrderFlag == MinutiaeOrder.MLT_MO_Ascending) || (minutiaeOrderFlag == MinutiaeOrder.MLT_MO_Descending))
            && ((additionalFlags == MinutiaeOrder.MLT_MO_NoOrdering) || (additionalFlags == MinutiaeOrder.MLT_MO_Ascending) || (additionalFlags == MinutiaeOrder.MLT_MO_Descending)))
      throw new MorphoLiteException("TemplateConverter : Incorrect ordering parameters association");

    final ByteBuffer pointer = MLJNI.TemplateConverter_convert(getPointer()
            , FingerPrintTemplate.getPointer(inputTemplate)
            , inputTemplateFormat.value()
            , sdkVersion
            , sdkRevision
            , manufacturerId
            , deviceId
            , fImpression.value()
            , minutiaeOrderFlag.value() | additionalFlags.value()
            , productOwner.value()
            , productType.value());

    outputTemplate.swap(new FingerPrintTemplate(pointer, null));
  }

  /** Converts a fingerPrint between different ISO or ANSI format.
   *  This method convert a finger print representation from one ISO or ANSI into one of the other format.
   *  @param inputTemplate the source template
   *  @param inputTemplateFormat the format of the source template
   *  @param sdkVersion Major version of the SDK
   *  @param sdkRevision Revision of the SDK (subversion level)
   *  @param manufacturerId FingerPrint SDK manufacturer ID
   *  @param deviceId Biometric device ID
   *  @param fImpression finger impression code
   *  @param minutiaeOrder The minutia ordering type. ISO/ANSI templates with ordered minutiae may require to apply
   * a lexical or radial ordering before conversion.
   *  @param productOwner The product owner
   *  @param productType The product's type id
   *  @return the result template.
   * @deprecated use the new convert method that separate specific ordering flag from common flags bit-mask,
   * and a separate argument for the ordering flag. */
  @Deprecated
  public FingerPrintTemplate convert(final FingerPrintTemplate template
          , final FingerTemplateFormat inputTemplateFormat
          , final long sdkVersion
          , final long sdkRevision
          , final long manufacturerId
          , final long deviceId
          , final BiometricLocation fImpression
          , final MinutiaeOrder minutiaeOrder
          , final ProductOwner productOwner
          , final ProductType productType) throws MorphoLiteException {
    // No ordering validation here, unlike the other overloads. A fresh template is returned
    // instead of filling one passed in.
    final ByteBuffer pointer = MLJNI.TemplateConverter_convert(getPointer()
            , FingerPrintTemplate.getPointer(template)
            , inputTemplateFormat.value()
            , sdkVersion
            , sdkRevision
            , manufacturerId
            , deviceId
            , fImpression.value()
            , minutiaeOrder.value()
            , productOwner.value()
            , productType.value());

    return (new FingerPrintTemplate(pointer, null));
  }

  /** Not implemented: always throws.
   * @throws MorphoLiteException */
  public void convert(final FingerPrintTemplate inputTemplate, Image inputImage) throws MorphoLiteException {
    throw new MorphoLiteException("Not implemented yet");
  }

  /** Process the conversion of a FaceTemplate from the MIMA format to the MOC format.
   *  @param inputTemplate a reference to the constant FaceTemplate on which the conversion will be processed
   *  @param inputFormat the format of the input template
   *  @param outputFormat the format of the returned template
   * @throws MorphoLiteException */
  public FaceTemplate convert(final FaceTemplate inputTemplate
          , final FaceTemplate.Format inputFormat
          , final FaceTemplate.Format outputFormat) throws MorphoLiteException {
    // Only the MIMA-to-MOC direction is accepted. Any other pair throws before the native call.
    if((inputFormat != FaceTemplate.Format.MIMA) || (outputFormat != FaceTemplate.Format.MOC))
      throw new MorphoLiteException("Unsupported template format");
    // Goes through the field directly, not through getPointer().
    return (MLJNI.TemplateConverter_convert(m_o_Pointer
            , FaceTemplate.getPointer(inputTemplate)));
  }

  /** Process the compression of a FaceTemplate.
   *  @param inputTemplate the reference to the constant FaceTemplate on which the conversion will be processed.
   * @throws MorphoLiteException */
  public FaceTemplate compress(final FaceTemplate inputTemplate) throws MorphoLiteException {
    return (MLJNI.TemplateConverter_compress(m_o_Pointer, FaceTemplate.getPointer(inputTemplate)));
  }

  /** Split the specified input template in several templates, putting only one finger in each output template.
   *  Uses the old split functionality.
   * @param template the MLFPTemplate on which the split is done.
   * @return list of FingerPrintTemplate. */
  public List<FingerPrintTemplate> split(final FingerPrintTemplate template) {
    // Same as split(template, true).
    final ByteBuffer pointer = MLJNI.TemplateConverter_split(getPointer()
            , FingerPrintTemplate.getPointer(template), true);
    return (new FingerPrintTemplateArray(pointer));
  }

  /** Split eventually an input template in multiple templates.
   * @param template the MLFPTemplate on which the split is done.
   * @param useOldSplit indicate if the old split functionality have to be used
   * @return List of FingerPrintTemplate */
  public List<FingerPrintTemplate> split(final FingerPrintTemplate template, final boolean useOldSplit) {
    final ByteBuffer pointer = MLJNI.TemplateConverter_split(getPointer()
            , FingerPrintTemplate.getPointer(template), useOldSplit);
    return (new FingerPrintTemplateArray(pointer));
  }

  /** Concat a list of separate MLFPTemplate in one field aligned template
   * @param templates the list of mono-finger patterns to concatenate
   * @return Finger-aligned multi-templates */
  public FingerPrintTemplate concat(final List<FingerPrintTemplate> templates) {
    // The list is first copied into a native array that the native concat can read.
    final FingerPrintTemplateArray templatesArray = FingerPrintTemplateArray.create(templates);

    final ByteBuffer pointer = MLJNI.TemplateConverter_concat(getPointer(), templatesArray.pointer());
    return (new FingerPrintTemplate(pointer, null));
  }
}
