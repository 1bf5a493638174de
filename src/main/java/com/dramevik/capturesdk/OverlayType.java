/*
 * Gives each overlay kind an integer code, read through getMscValue; unlike AppType and
 * PresetType, it builds no reverse lookup map.
 */
package com.dramevik.capturesdk;

public enum OverlayType {

	MSC_OVERLAY_EYES(198147), MSC_OVERLAY_FACE(198148), MSC_OVERLAY_FP(198151), MSC_OVERLAY_MRZ(
			198149), MSC_OVERLAY_DOC(198150);

	public final int getMscValue() {
		return mscValue;
	}

	public final int mscValue;

	private OverlayType(int mscValue) {
		this.mscValue = mscValue;
	}

};
