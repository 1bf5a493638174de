/*
 * Wraps a native engine handle held in a direct ByteBuffer. The static create overloads validate
 * their arguments, ask MLJNI to build the engine, and pass the returned handle to the constructor,
 * which rejects it unless the native library reports version 2.6.3. The instance then acts as a
 * factory for extractors, matchers and converters, each built from getPointer() and given a
 * reference back to this object. After delete() has freed and nulled the handle, every call that
 * goes through getPointer() throws IllegalStateException. Deprecated overloads forward to the
 * current create methods.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class MorphoLite {
  /**
   * Native engine handle; it is null once delete() has run, and getPointer() turns that into
   * IllegalStateException.
   */
  public ByteBuffer m_o_Pointer = null;
  /**
   * A null instance yields null here, but a deleted instance still throws from getPointer().
   */
  public static ByteBuffer pointer(MorphoLite instance) { return (instance == null) ? null : instance.getPointer(); }
  public ByteBuffer getPointer()
  {
      if (m_o_Pointer == null)
          throw new IllegalStateException();
      return m_o_Pointer;
  }
  /**
   * The same listener objects were also handed to the native side by create, so both sides report
   * to the same place.
   */
  public final LogListener m_o_LogListener;
  public final ScenarioListener m_o_ScenarioListener;

  public MorphoLite(final ByteBuffer pointer, final LogListener logListener, final ScenarioListener _scenarioListener) throws MorphoLiteException {
    m_o_Pointer = pointer;
    m_o_LogListener = logListener;
    m_o_ScenarioListener = _scenarioListener;

    // getVersion() is static and takes no handle, so this check does not depend on the new
    // pointer; for example 2.6.4 fails on the patch comparison.
    Version MlVersion = this.getVersion();
    if (MlVersion.getMajor() != 2L || MlVersion.getMinor() != 6L || MlVersion.getPatch() != 3L)
      throw new MorphoLiteException("Error MorphoLite.MorphoLite : The JNI version doesn't match with the JAVA part");
  }

  /**
   * Fallback release at collection time; because delete() checks for null, an earlier explicit
   * delete makes this a no-op.
   */
  @Override
  public void finalize() {
    delete();
  }

  public static void displayWaringMessage(LogListener logListener) {
    // Only logs, and only on runtimes whose java.runtime.name starts with "android"; elsewhere
    // nothing is written.
    if (System.getProperty("java.runtime.name").startsWith("android"))
      logListener.logMessage("Error MorphoLite.create : This MorphoLite class constructor should not be used on embedded platforms",
              LogLevel.WARNING);
  }

  /**
   * Synchronized and null-checked so the native delete runs at most once, even if finalize() and
   * an explicit call overlap.
   */
  public synchronized void delete() {
    if (m_o_Pointer != null) {
      MLJNI.delete_MorphoLite(m_o_Pointer);
      m_o_Pointer = null;
    }
  }

  @Deprecated
  public static MorphoLite create(final byte[] wsq, final long length, final boolean computerStatistics,
                                  final LogListener log4j2Forwarder, final LogLevel logLevel) throws MorphoLiteException {
    return MorphoLite.create(wsq, length, computerStatistics, log4j2Forwarder, logLevel, null);
  }

  public static MorphoLite create(final ByteBuffer wsq, final long length, final boolean computerStatistics,
                                  final LogListener log4j2Forwarder, final LogLevel logLevel) throws MorphoLiteException {
    return MorphoLite.create(wsq, length, computerStatistics, log4j2Forwarder, logLevel, null);
  }

  /**
   * Checks run in this order: listener, then buffer, then directness, each failing before anything
   * native is called.
   */
  public static MorphoLite create(final ByteBuffer wsq, final long length, final boolean computeStatistics,
                                  final LogListener logListener, final LogLevel logLevel, final ScenarioListener _ml_scenario_listener) throws MorphoLiteException {
    if (logListener == null)
      throw new NullPointerException("Error MorphoLite.create : the log listener must not be null");
    if (wsq == null)
      throw new NullPointerException("Error MorphoLite.create : the initialization buffer must not be null");
    // Heap buffers are refused; only this ByteBuffer path checks directness.
    if (!wsq.isDirect())
      throw new NullPointerException("Error MorphoLite.create : the initialization buffer must be direct shared memory");

    // The engine is built with the scenario listener passed here, and the Java object keeps the same
    // scenario listener.
    final ByteBuffer pointer = MLJNI.MorphoLite_create2(wsq, length, computeStatistics, logListener, logLevel.value(), _ml_scenario_listener);
    return new MorphoLite(pointer, logListener, _ml_scenario_listener);
  }

  /**
   * Unlike the ByteBuffer path, this one calls MorphoLite_create rather than MorphoLite_create2
   * and logs the embedded-platform warning first.
   */
  public static MorphoLite create(final byte[] wsq, final long length, final boolean computerStatistics,
                                  final LogListener log4j2Forwarder, final LogLevel logLevel, final ScenarioListener _ml_scenario_listener) throws MorphoLiteException {
    final ByteBuffer pointer;
    // Evaluated before the null checks, so a null logLevel fails here with a plain
    // NullPointerException.
    final int logLevelValue = logLevel.value();

    if (log4j2Forwarder == null)
      throw new NullPointerException("Error MorphoLite.create : the log listener must not be null");
    if (wsq == null)
      throw new NullPointerException("Error MorphoLite.create : the initialization buffer must not be null");

    MorphoLite.displayWaringMessage(log4j2Forwarder);
    pointer = MLJNI.MorphoLite_create(wsq, length, computerStatistics, log4j2Forwarder, logLevelValue, _ml_scenario_listener);
    return new MorphoLite(pointer, log4j2Forwarder, _ml_scenario_listener);
  }

  @Deprecated
  public static MorphoLite create2(final byte[] wsq, final long length, final boolean computeStatistics,
                                   final LogListener logListener, final LogLevel logLevel, final String faceDataFileName) throws MorphoLiteException {
    return MorphoLite.create2(wsq, length, computeStatistics, logListener, logLevel,	faceDataFileName, null);
  }

  /**
   * faceDataFileName is only reported in the log and never passed on; a null listener skips the
   * logging but is then rejected by create.
   */
  @Deprecated
  public static MorphoLite create2(final byte[] wsq, final long length, final boolean computeStatistics,
                                   final LogListener logListener, final LogLevel logLevel, final String faceDataFileName,
                                   final ScenarioListener _ml_scenario_listener) throws MorphoLiteException {
    if (logListener != null) {
      logListener.logMessage("MorphoLite.create2 : obsolete method called", LogLevel.INFO);
      if (faceDataFileName != null && !faceDataFileName.isEmpty())
        logListener.logMessage("\t!! faceDataFileName parameter ignored. File" + faceDataFileName + "will not be loaded",
                LogLevel.INFO);
    }
    return MorphoLite.create(wsq, length, computeStatistics, logListener, logLevel, _ml_scenario_listener);
  }

  /**
   * Delegates library loading to Loader and identifies the caller by name.
   */
  public static void load(final String callerName) {
    Loader.load(callerName);
  }

  /**
   * Passes null as the engine handle, so it works before any instance exists; the constructor
   * relies on this.
   */
  public static Version getVersion() throws MorphoLiteException {
    return new Version(MLJNI.MorphoLite_getVersion(null));
  }

  /**
   * Each capability query sends only a CapabilityType, not this instance's handle.
   */
  public boolean hasFinger() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_FINGER);
  }

  public boolean hasFace() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_FACE);
  }

  public boolean hasIris() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_IRIS);
  }

  public boolean hasV10() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_V10);
  }

  public boolean hasTemplateCoversion() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_TEMPLATE_CONVERSION);
  }

  public boolean hasMultiThreading() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_MULTITHREADING);
  }

  public boolean hasSPP() throws MorphoLiteException {
    return MLJNI.MorphoLite_getCapability(CapabilityType.HAS_SPP);
  }

  /**
   * Each factory builds the native child from this engine's handle, so it throws
   * IllegalStateException after delete(), and passes this to the wrapper.
   */
  public MinutiaeExtractor createMinutiaeExtractor() throws MorphoLiteException {
    final ByteBuffer pointer = MLJNI.MorphoLite_createMinutiaeExtractor(getPointer());
    return new MinutiaeExtractor(pointer, this);
  }

  public FaceExtractor createFaceExtractor() throws MorphoLiteException {
    final ByteBuffer pointer = MLJNI.MorphoLite_createFaceExtractor(getPointer());
    return new FaceExtractor(pointer, this);
  }

  public IrisExtractor createIrisExtractor() throws MorphoLiteException {
    final ByteBuffer pointer = MLJNI.MorphoLite_createIrisExtractor(getPointer());
    return new IrisExtractor(pointer, this);
  }

  /**
   * fp_max_score is forwarded unchanged to the native matcher.
   */
  public Matcher createMatcher(final long fp_max_score) throws MorphoLiteException {
    final ByteBuffer pointer = MLJNI.MorphoLite_createMatcher(getPointer(), fp_max_score);
    return new Matcher(pointer, this);
  }

  public TemplateConverter createConverter(final int capabilities) throws MorphoLiteException {
    final ByteBuffer pointer = MLJNI.MorphoLite_createConverter(getPointer(), capabilities);
    return new TemplateConverter(pointer, this);
  }

  /**
   * Equivalent to createConverter(0), which requests no capability bits.
   */
  public TemplateConverter createConverter() throws MorphoLiteException {
    return createConverter(0);
  }

  /**
   * The native call returns an index that FingerTemplateFormat.valueOf maps back to a constant.
   */
  public FingerTemplateFormat getFpFormat() throws MorphoLiteException {
    int index = MLJNI.MorphoLite_getFPFormat(getPointer());
    return FingerTemplateFormat.valueOf(index);
  }

  public void setFpFormat(final FingerTemplateFormat value) {
    MLJNI.setFpFormat(getPointer(), value.value());
  }

  public void UpdateFingerOptions(boolean hasImprovedFrr, boolean hasUniqueMV) throws MorphoLiteException {
    MLJNI.MorphoLite_UpdateFingerOptions(getPointer(), hasImprovedFrr, hasUniqueMV);
  }

  /**
   * Maps native error codes 0 to 18 to their symbolic names; for example 7 gives
   * MLT_ERROR_INVALID_IMAGE, and 19 or -1 give the fallback text.
   */
  public static String getErrorDescription(int errorCode) {
    switch (errorCode) {
      case 0:
        return "MLT_OK";
      case 1:
        return "MLT_ERROR_INVALID_PARAMETER";
      case 2:
        return "MLT_ERROR_LICENSE";
      case 3:
        return "MLT_ERROR_MEMORY_ALLOCATION";
      case 4:
        return "MLT_ERROR_ACTION_NOT_AVAILABLE";
      case 5:
        return "MLT_ERROR_INVALID_STATE";
      case 6:
        return "MLT_ERROR_INVALID_INDEX";
      case 7:
        return "MLT_ERROR_INVALID_IMAGE";
      case 8:
        return "MLT_ERROR_UNKNOWN";
      case 9:
        return "MLT_ERROR_INIT";
      case 10:
        return "MLT_ERROR_MINUTIAE_EXTRACTOR";
      case 11:
        return "MLT_ERROR_TEMPLATE_CONVERTER";
      case 12:
        return "MLT_ERROR_MATCHER";
      case 13:
        return "MLT_ERROR_INVALID_TEMPLATE_ERROR";
      case 14:
        return "MLT_ERROR_INVALID_TEMPLATE_FORMAT";
      case 15:
        return "MLT_ERROR_INVALID_ITEM";
      case 16:
        return "MLT_ERROR_SUBBASE_NOT_CREATED";
      case 17:
        return "MLT_ERROR_IRIS_EXTRACTOR";
      case 18:
        return "MLT_ERROR_FACE_EXTRACTOR";
      default:
        return "Unknown error code provided";
    }
  }

  /**
   * Values run from 0 to 6 in declaration order, so each value equals the constant's ordinal.
   */
  public enum CapabilityType
  {
    HAS_FINGER(0),
    HAS_IRIS(1),
    HAS_FACE(2),
    HAS_V10(3),
    HAS_TEMPLATE_CONVERSION(4),
    HAS_MULTITHREADING(5),
    HAS_SPP(6);

    public int value;

    private CapabilityType(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return this.value;
    }
  }
}
