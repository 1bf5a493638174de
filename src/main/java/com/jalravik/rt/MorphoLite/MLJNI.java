/*
 * Declares the Java side of a native bridge: the static initializer links the native library and
 * runs the native initialize, and the rest are static native methods named Type_operation, most
 * taking a native object as a ByteBuffer named self. Every new_ method returns a ByteBuffer and
 * every delete_ method takes one and returns nothing. The few Java helpers wrap
 * MorphoLite_get_handle and MorphoLite_CreateBuffer and turn a zero handle or a null buffer into a
 * MorphoLiteException, so their callers never receive either.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Holds no instance state and every member is static, so it is used through the class name.
 */
public class MLJNI
{
    // The native library is loaded and initialized before any native call.
    static {
        // Loader.load must come first: initialize on the next line is itself native, and calling a
        // native method before its library is linked throws UnsatisfiedLinkError.
        Loader.load();
        // The static block runs once, when the class is first initialized, so every native method
        // below can rely on both steps having happened.
        initialize();
    }

	/**
	 * Only zero is rejected; any nonzero value, negative ones included, passes unchanged.
	 */
	public static void ensureNonNullHandle(long handle) throws MorphoLiteException {
		if (handle == 0) throw new MorphoLiteException("Unable to retrieve object pointer");
	}

	/**
	 * Uses the same message as ensureNonNullHandle, so the message alone does not tell which check
	 * failed.
	 */
	public static void ensureNonNullInstance(Object instance) throws MorphoLiteException {
		if (instance == null) throw new MorphoLiteException("Unable to retrieve object pointer");
	}

	/**
	 * Tags the request with type code 0; the other two overloads differ only in the pointer
	 * accessor and in passing 1 or 2. A zero result throws here, so any value returned is nonzero.
	 */
	public static long getHandle(Matcher matcher) throws MorphoLiteException {
		long handle = MorphoLite_get_handle(matcher.getPointer(), 0);
		ensureNonNullHandle(handle);
		return handle;
	}

	/**
	 * The accessor here is pointer(), not getPointer() as on Matcher; type code 1 keeps this call
	 * apart from the Matcher and Item overloads.
	 */
	public static long getHandle(AlphaFilterSet alphaFilterSet) throws MorphoLiteException {
		long handle = MorphoLite_get_handle(alphaFilterSet.pointer(), 1);
		ensureNonNullHandle(handle);
		return handle;
	}

	/**
	 * Same steps as the two overloads above, with type code 2 and Item's pointer().
	 */
	public static long getHandle(Item item) throws MorphoLiteException {
		long handle = MorphoLite_get_handle(item.pointer(), 2);
		ensureNonNullHandle(handle);
		return handle;
	}

	/**
	 * Passes the MorphoLite instance's pointer as self and the raw native value with type code 0.
	 * Unlike getHandle, the check is for a null reference, not a zero number.
	 */
	public static ByteBuffer getByteBuffer(MorphoLite morphoLite, long morphoLiteJNIObject) throws MorphoLiteException {
		ByteBuffer result = MorphoLite_CreateBuffer(morphoLite.getPointer(), morphoLiteJNIObject, 0);
		ensureNonNullInstance(result);
		return result;
	}

    /**
     * Called from the static initializer, which discards the int it returns.
     */
    public static native int initialize();

    public static native ByteBuffer getInstanceFromMLJNIObject(ByteBuffer MLJNIObject) throws MorphoLiteException;

    /**
     * Image arguments follow the order width, height, dpi, then pixel bytes, the same order the
     * face, minutiae and iris extractors use below.
     */
    public static native void BiometricSlot_bindImage(ByteBuffer self, int format, long width, long height, float dpi, byte[] buf);

    public static native void BiometricSlot_ReleaseImage(ByteBuffer self);

    public static native void FaceExtractor_preint(ByteBuffer self);

    /**
     * Returns a plain float array rather than a ByteBuffer, with the caller passing
     * outputBufferSize next to the image.
     */
    public static native float[] FaceExtractor_detectMultipleFaces(ByteBuffer self, long width, long height, float dpi, byte[] data, int outputBufferSize) throws MorphoLiteException;

    /**
     * This overload adds an EyesPosition argument; the one after it omits it, and both return a
     * ByteBuffer.
     */
    public static native ByteBuffer FaceExtractor_extract(ByteBuffer self, int slot, long width, long height, float dpi, byte[] data, EyesPosition eyesPosition) throws MorphoLiteException;

    public static native ByteBuffer FaceExtractor_extract(ByteBuffer self, int slot, long width, long height, float dpi, byte[] data) throws MorphoLiteException;

    public static native ByteBuffer FaceExtractor_extractMultipleFaces(ByteBuffer self, int slot, long width, long height, float dpi, byte[] data) throws MorphoLiteException;

    /**
     * Being void, it can hand results back only through its object arguments or native state.
     */
    public static native void FaceExtractor_getTemplatesInfos(ByteBuffer self, ByteBuffer templates, EyesPosition eyesPosition, int position, int minTemplateIndex) throws MorphoLiteException;

    /**
     * The index is a long while FaceTemplateArray_size returns an int; the iris and fingerprint
     * arrays use the same pairing.
     */
    public static native ByteBuffer FaceTemplateArray_get(ByteBuffer self, long position);

    public static native void FaceTemplateArray_setTemplate(ByteBuffer self, long  position, byte[] binary);

    public static native int FaceTemplateArray_size(ByteBuffer self);

    public static native void delete_FaceTemplateArray(ByteBuffer self);

    public static native void delete_PinList(ByteBuffer self);

    public static native ByteBuffer new_FaceTemplateArray(long size);

    public static native boolean FaceTemplate_isEmpty(ByteBuffer self);

    public static native short FaceTemplate_getCoderQuality(ByteBuffer self);

    public static native byte[] FaceTemplate_getBinaryData(ByteBuffer self);

    public static native void FaceTemplate_set(ByteBuffer self, byte[] binary);

    public static native ByteBuffer new_FaceTemplate();

    /**
     * Unlike delete_FaceTemplateArray, this takes a borrowed flag, as do the fingerprint, iris and
     * AlphaFilterSet deletes.
     */
    public static native void delete_FaceTemplate(ByteBuffer self, boolean borrowed);

    public static native EyesPosition FaceTemplate_getEyesPosition(ByteBuffer self);

    public static native ByteBuffer FaceSlot_getTemplate(ByteBuffer self);

    /**
     * FaceSet_add, FingerSet_add and IrisSet_add share this shape: an int count in, a ByteBuffer
     * out.
     */
    public static native ByteBuffer FaceSet_add(ByteBuffer self, int count);

    public static native long MatchingSegmentId_RegistrationId_get(ByteBuffer self);

    public static native long MatchingSegmentId_SetId_get(ByteBuffer self);

    public static native int MatchingSegmentId_position_get(ByteBuffer self);

    public static native ByteBuffer MatchingSegment_getSearchIds(ByteBuffer self);

    public static native ByteBuffer MatchingSegment_getRefIds(ByteBuffer self);

    public static native long MatchingSegment_getScore(ByteBuffer self);

    public static native ByteBuffer MatchingResultGroup_getSegment(ByteBuffer self, long index);

    public static native long MatchingResultGroup_getSegmentCount(ByteBuffer self);

    public static native long MatchingResultGroup_getScore(ByteBuffer self);

    public static native int MatchingResultGroup_getBiometry(ByteBuffer self);

    public static native ByteBuffer MatchingCandidate_getGroup(ByteBuffer self, long index);

    public static native long MatchingCandidate_getGroupCount(ByteBuffer self);

    public static native long MatchingCandidate_getScore(ByteBuffer self);

    public static native String MatchingCandidate_getPin(ByteBuffer self);

    public static native String MatchingResult_getSearchPin(ByteBuffer self);

    /**
     * MatchingResult, MatchingCandidate and MatchingResultGroup each pair a long count with a
     * long-indexed getter returning a ByteBuffer, named for the next level down and ending at
     * MatchingSegment; scores at every level come back as long.
     */
    public static native ByteBuffer MatchingResult_getCandidate(ByteBuffer self, long index);

    public static native long MatchingResult_getCandidateCount(ByteBuffer self);

    public static native long MatchingResult_getScore(ByteBuffer self);

    public static native byte[] MatchingResult_getDiag(ByteBuffer self);

    public static native void delete_MatchingResult(ByteBuffer self);

    public static native void delete_Matcher(ByteBuffer self);

    /**
     * Takes a second matcher buffer as its last argument next to the pin list and biometry.
     */
    public static native void Matcher_createSubBase(ByteBuffer self, int biometry, ByteBuffer pinList, ByteBuffer matcher) throws MorphoLiteException;

    /**
     * Methods ending in 2 take an extra int biometry over their unsuffixed twins, as in getNbItem,
     * getPinList, readItem and removeItem.
     */
    public static native long Matcher_getNbItem(ByteBuffer self) throws MorphoLiteException;

    public static native long Matcher_getNbItem2(ByteBuffer self, int biometry) throws MorphoLiteException;

    public static native ByteBuffer Matcher_getPinList(ByteBuffer self) throws MorphoLiteException;

    public static native ByteBuffer Matcher_getPinList2(ByteBuffer self, int biometry) throws MorphoLiteException;

    public static native byte[] Matcher_readItem(ByteBuffer self, String pin) throws MorphoLiteException;

    public static native byte[] Matcher_readItem2(ByteBuffer self, String pin, int biometry) throws MorphoLiteException;

    public static native void Matcher_removeItem2(ByteBuffer self, String pin, int biometry) throws MorphoLiteException;

    public static native void Matcher_removeItem(ByteBuffer self, String pin) throws MorphoLiteException;

    public static native void Matcher_insertItem(ByteBuffer self, byte[] binary) throws MorphoLiteException;

    /**
     * The AccessControl variant adds index0 and index1 to the arguments of Matcher_identify; both
     * take an indexes buffer last.
     */
    public static native ByteBuffer Matcher_identifyAccessControl(ByteBuffer self, ByteBuffer templates, long groupSelection, long index0, long index1, ByteBuffer indexes) throws MorphoLiteException;

    public static native ByteBuffer Matcher_identify(ByteBuffer self, ByteBuffer templates, long groupSelection, ByteBuffer indexes) throws MorphoLiteException;

    /**
     * Same arguments as Matcher_authenticate below, templates, pins and groupSelection, each
     * returning a ByteBuffer.
     */
    public static native ByteBuffer Matcher_authenticateAccessControl(ByteBuffer self, ByteBuffer templates, ByteBuffer pins, long groupSelection) throws MorphoLiteException;

    public static native ByteBuffer Matcher_authenticate(ByteBuffer self, ByteBuffer templates, ByteBuffer pins, long groupSelection) throws MorphoLiteException;

    /**
     * One overload returns a Matcher.AntiLatencyResult object; the next returns a byte array and
     * takes a boolean array, which is how a single-return Java method can carry a second output.
     */
    public static native Matcher.AntiLatencyResult Matcher_matchLatent(ByteBuffer self, ByteBuffer templates, Object[] param);

    public static native byte[] Matcher_matchLatent(ByteBuffer self, ByteBuffer templates, Object[] param, boolean[] isMatching);

    public static native byte[] Matcher_projectItem(ByteBuffer self, ByteBuffer param) throws MorphoLiteException;

    public static native void Matcher_selectPinForDiag(ByteBuffer self, String pin) throws MorphoLiteException;

    public static native void Matcher_unselectAllPinsForDiag(ByteBuffer self) throws MorphoLiteException;

    public static native long Matcher_MFU_getCounter(ByteBuffer self, String pin) throws MorphoLiteException;

    public static native void Matcher_MFU_setCounter(ByteBuffer self, String pin, long value) throws MorphoLiteException;

    public static native void Matcher_MFU_setVIP(ByteBuffer self, String pin) throws MorphoLiteException;

    public static native void Matcher_setBaseNbMaxUsers(ByteBuffer self, long nbMaxUsers) throws MorphoLiteException;

    /**
     * Being void, it can pass counts back only through the two long arrays or native state.
     */
    public static native void Matcher_MFU_getNbPerson(ByteBuffer self, long[] nbPerson, long[] limit) throws MorphoLiteException;

    public static native void Matcher_MFU_setNbPerson(ByteBuffer self, Long nbPerson) throws MorphoLiteException;

    public static native void Matcher_MFU_setNbPersonAuto(ByteBuffer self) throws MorphoLiteException;

    public static native void Matcher_MFU_setNbPersonHalfLife(ByteBuffer self) throws MorphoLiteException;

    public static native byte[] FingerPrintTemplate_getBinaryData(ByteBuffer self);

    public static native short FingerPrintTemplate_getCoderQuality(ByteBuffer self);

    public static native float FingerPrintTemplate_getMeanRidgeSpacing(ByteBuffer self);

    public static native int FingerPrintTemplate_getFormat(ByteBuffer self);

    public static native int FingerPrintTemplate_getFingerPosition(ByteBuffer self);

    public static native boolean FingerPrintTemplate_isMeanRidgeSpacingPresent(ByteBuffer self);

    public static native boolean FingerPrintTemplate_isCoderQualityPresent(ByteBuffer self);

    public static native boolean FingerPrintTemplate_isEmpty(ByteBuffer self);

    /**
     * Fingerprint setters take an int format alongside the bytes, which the face and iris setters
     * do not.
     */
    public static native void FingerPrintTemplate_set(ByteBuffer self, byte[] binary, int format);

    public static native void delete_FingerPrintTemplate(ByteBuffer self, boolean borrowed);

    /**
     * Unlike new_FaceTemplate and new_IrisTemplate, this constructor takes a ByteBuffer argument.
     */
    public static native ByteBuffer new_FingerPrintTemplate(ByteBuffer dm);

    public static native ByteBuffer FingerSet_add(ByteBuffer self, int count);

    public static native ByteBuffer FingerSlot_getTemplate(ByteBuffer self);

    public static native void delete_AlphaFilterSet(ByteBuffer self, boolean borrowed);

    public static native ByteBuffer new_AlphaFilterSet();

    public static native ByteBuffer IrisTemplateArray_get(ByteBuffer self, long position);

    public static native void IrisTemplateArray_setTemplate(ByteBuffer self, long position, byte[] binary);

    public static native int IrisTemplateArray_size(ByteBuffer self);

    public static native void delete_IrisTemplateArray(ByteBuffer self);

    public static native ByteBuffer new_IrisTemplateArray(long size);

    public static native byte[] IrisTemplate_getBinaryData(ByteBuffer self);

    /**
     * Quality is read per eye, chosen by an int, where face and fingerprint templates expose a
     * single coder quality.
     */
    public static native short IrisTemplate_getQuality(ByteBuffer self, int eye);

    public static native boolean IrisTemplate_isEmpty(ByteBuffer self);

    public static native void IrisTemplate_set(ByteBuffer self, byte[] iris);

    public static native ByteBuffer new_IrisTemplate();

    public static native void delete_IrisTemplate(ByteBuffer self, boolean borrowed);

    public static native ByteBuffer IrisSlot_getTemplate(ByteBuffer self);

    public static native ByteBuffer IrisSet_add(ByteBuffer self, int count);

    public static native ByteBuffer Item_addRegistration(ByteBuffer self, long flags);

    public static native ByteBuffer Item_getAlphaFilters(ByteBuffer self);

    public static native void delete_Item(ByteBuffer self);

    public static native ByteBuffer new_Item(String pin);

    /**
     * The Registration add methods take a long size, while the set add methods above take an int
     * count.
     */
    public static native ByteBuffer Registration_addFaceSet(ByteBuffer self, long size);

    public static native ByteBuffer Registration_addFingerSet(ByteBuffer self, long size);

    public static native ByteBuffer Registration_addIrisSet(ByteBuffer self, long size);

    public static native ByteBuffer Registration_getAlphaFilters(ByteBuffer self);

    public static native ByteBuffer TemplateConverter_concat(ByteBuffer self, ByteBuffer templates);

    public static native ByteBuffer TemplateConverter_split(ByteBuffer self, ByteBuffer template, boolean face);

    /**
     * Parameters are named only by position, so argument order is the whole contract visible here;
     * the two-argument overload below returns a FaceTemplate object instead of a ByteBuffer.
     */
    public static native ByteBuffer TemplateConverter_convert(ByteBuffer self, ByteBuffer param, int param2, long param3, long param4, long param5, long param6, int param7, int param8, int param9, int param10) throws MorphoLiteException;

    public static native FaceTemplate TemplateConverter_convert(ByteBuffer self, ByteBuffer templates);

    public static native FaceTemplate TemplateConverter_compress(ByteBuffer self, ByteBuffer template) throws MorphoLiteException;

    public static native void delete_TemplateConverter(ByteBuffer self);

    public static native void delete_MinutiaeExtractor(ByteBuffer self);

    public static native ByteBuffer MinutiaeExtractor_extract(ByteBuffer self, long width, long height, float dpi, byte[] buffer) throws MorphoLiteException;

    /**
     * Differs from the previous overload only by the trailing int keepRidgeLines.
     */
    public static native ByteBuffer MinutiaeExtractor_extract(ByteBuffer self, long width, long height, float dpi, byte[] buffer, int keepRidgeLines) throws MorphoLiteException;

    /**
     * Takes the templates buffer and an int array and, unlike extract, declares no
     * MorphoLiteException.
     */
    public static native ByteBuffer MinutiaeExtractor_consolidate(ByteBuffer self, ByteBuffer templates, int[] defects);

    /**
     * Numeric filters take a low and high bound while binary filters below take a byte array; both
     * carry a long id and an int weight.
     */
    public static native void AlphaFilterSet_addNumericFilter(ByteBuffer self, long id, int weight, long low, long high);

    public static native void AlphaFilterSet_addBinaryFilter(ByteBuffer self, long id, int weight, byte[] buffer);

    public static native long PinList_getNumPin(ByteBuffer self);

    public static native String PinList_getPin(ByteBuffer self, long index);

    /**
     * Each numeric Version field has a long getter and setter; details has only a getter.
     */
    public static native long Version_major_get(ByteBuffer self);

    public static native void Version_major_set(ByteBuffer self, long major);

    public static native long Version_minor_get(ByteBuffer self);

    public static native void Version_minor_set(ByteBuffer self, long minor);

    public static native long Version_patch_get(ByteBuffer self);

    public static native void Version_patch_set(ByteBuffer self, long patch);

    public static native long Version_revision_get(ByteBuffer self);

    public static native void Version_revision_set(ByteBuffer self, long revision);

    public static native String Version_details_get(ByteBuffer self);

    public static native ByteBuffer new_Version();

    /**
     * Stats exposes getters only, both returning double.
     */
    public static native double Stats_m_timeMatch_get(ByteBuffer self);

    public static native double Stats_m_timeExtract_get(ByteBuffer self);

    public static native ByteBuffer new_Stats();

    public static native void delete_IrisExtractor(ByteBuffer self);

    public static native ByteBuffer IrisExtractor_extract(ByteBuffer self, int side, long width, long height, float dpi, byte[] buffer) throws MorphoLiteException;

    /**
     * Same arguments as IrisExtractor_extract but returns a Workaround object instead of a
     * ByteBuffer.
     */
    public static native Workaround IrisExtractor_extract2(ByteBuffer self, int side, long width, long height, float dpi, byte[] buffer) throws MorphoLiteException;

    public static native void delete_FaceExtractor(ByteBuffer self);

    /**
     * Used by getByteBuffer with type 0; it declares no checked exception, so getByteBuffer relies
     * on its null check.
     */
    public static native ByteBuffer MorphoLite_CreateBuffer(ByteBuffer self, long obj, int type);

    public static native ByteBuffer MorphoLite_create(byte[] param, long minutTemplateMaxSize, boolean checkLicense, LogListener logListener, int logFlags, ScenarioListener scenarioListener) throws MorphoLiteException;

    /**
     * Same arguments as MorphoLite_create except that param is a ByteBuffer instead of a byte
     * array.
     */
    public static native ByteBuffer MorphoLite_create2(ByteBuffer param, long minutTemplateMaxSize, boolean checkLicense, LogListener logListener, int logFlags, ScenarioListener scenarioListener) throws MorphoLiteException;

    public static native void MorphoLite_UpdateFingerOptions(ByteBuffer self, boolean position, boolean format) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_createFaceExtractor(ByteBuffer self) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_getVersion(ByteBuffer self) throws MorphoLiteException;

    public static native int MorphoLite_getFPFormat(ByteBuffer self) throws MorphoLiteException;

    /**
     * Takes no instance buffer, unlike the other MorphoLite_ methods, so it can be called before
     * any instance is created.
     */
    public static native boolean MorphoLite_getCapability(MorphoLite.CapabilityType capabilityType) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_createConverter(ByteBuffer self, int biometry) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_createMatcher(ByteBuffer self, long minutTemplateThreshold) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_createMinutiaeExtractor(ByteBuffer self) throws MorphoLiteException;

    public static native ByteBuffer MorphoLite_createIrisExtractor(ByteBuffer self) throws MorphoLiteException;

    public static native void delete_MorphoLite(ByteBuffer self);

    public static native ByteBuffer FingerPrintTemplateArray_get(ByteBuffer self, long position);

    public static native void FingerPrintTemplateArray_setTemplate(ByteBuffer self, long position, byte[] binary, int format);

    public static native int FingerPrintTemplateArray_size(ByteBuffer self);

    public static native void delete_FingerPrintTemplateArray(ByteBuffer self);

    public static native ByteBuffer new_FingerPrintTemplateArray(long size);

    public static native void setFpFormat(ByteBuffer self, int fpFormat);

    public static native int testInstanceMatcher(ByteBuffer self);

    /**
     * Shared by the three getHandle overloads, which pass type 0, 1 or 2 and treat a zero result
     * as failure.
     */
    public static native long MorphoLite_get_handle(ByteBuffer mlInstance, int type);
}
