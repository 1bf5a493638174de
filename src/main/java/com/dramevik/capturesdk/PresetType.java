/*
 * Gives each capture preset an integer code, and at class load fills a reverse map from code to
 * constant name.
 */
package com.dramevik.capturesdk;

import java.util.HashMap;
import java.util.Map;

public enum PresetType {

	MSC_PRESET_AUTHENT(65539), MSC_PRESET_B600(65543), MSC_PRESET_CODE(65537), MSC_PRESET_CUSTOM(
			65542), MSC_PRESET_ENROLL(65541), MSC_PRESET_TRACK(65538);

	public final int getMscValue() {
		return mscValue;
	}

	public final int mscValue;

	/**
	 * The six codes are distinct, so the map holds six entries: for example, 65539 maps to
	 * "MSC_PRESET_AUTHENT".
	 */
	static public final Map<Integer, String> int2enum = new HashMap<Integer, String>();
	static {
		for (PresetType x : values()) {
			int2enum.put(x.getMscValue(), x.name());
		}
	}

	private PresetType(int mscValue) {
		this.mscValue = mscValue;
	}

};
