/*
 * Gives each capture application kind an integer code, and at class load fills a reverse map from
 * code to constant name.
 */
package com.dramevik.capturesdk;

import java.util.HashMap;
import java.util.Map;

public enum AppType {
	MSC_APP_BARCODE(32), MSC_APP_CUSTOM(1073741824), MSC_APP_FACE(2), MSC_APP_FP(
			4), MSC_APP_GAME(128), MSC_APP_INTERNAL(64), MSC_APP_LPR(8), MSC_APP_MRZ(
			16), MSC_APP_DOC(256);

	public final int getMscValue() {
		return mscValue;
	}

	public final int mscValue;

	/**
	 * The codes are distinct, so each constant gets its own entry: for example, key 32 maps to
	 * "MSC_APP_BARCODE".
	 */
	static public final Map<Integer, String> int2enum = new HashMap<Integer, String>();
	static {
		for (AppType x : values()) {
			int2enum.put(x.getMscValue(), x.name());
		}
	}

	private AppType(int mscValue) {
		this.mscValue = mscValue;
	}

};
