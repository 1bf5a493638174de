/*
 * Stand-in for the entry point of the native e-document reading engine, whose library is not part
 * of this build. It offers no document standards, so a reader set up on it stops at "Standard not
 * found" before any native call is made; its handle is 0 and there is nothing to release.
 */
package com.dramevik.edocapi;

import java.util.Collections;
import java.util.List;

public class EDocAPILibrary {

	/** Value of the debug log level, the first of LogEvent's levels. */
	public static int RT_LOGLEVEL_DEBUG_get() {
		return 0;
	}

	/** Handle of the native library instance; the stand-in has none. */
	public long getJNIPtr() {
		return 0;
	}

	/** Names of the document standards the engine can read. */
	public List<String> listDocument() {
		return Collections.emptyList();
	}

	/** Releases the native library instance. */
	public void delete() {
	}
}
