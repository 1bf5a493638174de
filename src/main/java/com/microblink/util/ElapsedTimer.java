package com.microblink.util;

import java.util.Stack;

public final class ElapsedTimer {

	public static Stack< Long >	timestamps	= new Stack< Long >();

	public static void start() {
		timestamps.push( System.currentTimeMillis() );
	}

	public static long stop() {
		if ( !timestamps.isEmpty() ) {
			final long lv = System.currentTimeMillis() - timestamps.pop();
			return lv;
		}
		return -1;
	}

}
