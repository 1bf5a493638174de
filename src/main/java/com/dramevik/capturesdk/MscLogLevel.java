package com.dramevik.capturesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * <h1>Enum represents logging levels</h1>
 */
public enum MscLogLevel {
	/**
	 * Debug logs.
	 */
	DEBUG(0),
	/**
	 * info logs.
	 */
	INFO(1),
	/**
	 * Warning logs.
	 */
	WARNING(2),
	/**
	 * error logs
	 */
	ERROR(3),

	/**
	 * disable logging
	 */
	DISABLE(-1);

	/**
	 * DEBUG to ERROR rise from 0 to 3; DISABLE is -1, below all levels.
	 */
	public final int level;

	/**
	 * Maps a numeric level back to the constant's name, e.g. 2 to "WARNING".
	 */
	static public final Map<Integer, String> int2enum = new HashMap<Integer, String>();
	static {
		for (MscLogLevel x : values()) {
			int2enum.put(x.getLevel(), x.name());
		}
	}

	public final int getLevel() {
		return level;
	}

	private MscLogLevel(int level) {
		this.level = level;
	}

}
