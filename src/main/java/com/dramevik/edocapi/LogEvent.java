/*
 * Maps the log levels to the integer values native code uses. DEBUG takes its value from the
 * library, each following constant takes the next integer, and swigToEnum turns a native value
 * back into a constant.
 */
package com.dramevik.edocapi;

/** Levels of EDocAPI log messages.
 */
public enum  LogEvent
{
	/**<Log only debug messages. This level is the heaviest one, so avoid using it on non debug system.*/
	RT_LOGLEVEL_DEBUG(EDocAPILibrary.RT_LOGLEVEL_DEBUG_get()),
	/**<Log only information (includes warnings and errors) */
	RT_LOGLEVEL_INFO, 
	/**<Log only warnings (includes errors) */
	RT_LOGLEVEL_WARNING,
	/**<Log only errors */
	RT_LOGLEVEL_ERROR,
	/**<Do not log anything */
	RT_LOGLEVEL_INVALID;
	
	public final int swigValue() 
	{
		return swigValue;
	}
	
	public static LogEvent swigToEnum(int swigValue) 
	{
		LogEvent[] swigValues = LogEvent.class.getEnumConstants();
		
		// Fast path: when a value equals its constant's ordinal, indexing finds it at once. For
		// example, if DEBUG is 0, then 2 returns swigValues[2], WARNING.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
		{
			return swigValues[swigValue];
		}
		
		for (LogEvent swigEnum : swigValues)
		{
			if (swigEnum.swigValue == swigValue)
			{
				return swigEnum;
			}
		}
		// A value that matches no constant throws rather than returning null.
		throw new IllegalArgumentException("No enum " + LogEvent.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	    private LogEvent() 
	{
		// Constants without an argument take the next value, so INFO is DEBUG's value plus one,
		// WARNING plus two, and so on.
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	    private LogEvent(int swigValue) 
	{
		this.swigValue = swigValue;
		// Resets the counter so the following constants without an argument continue from this
		// value.
		SwigNext.next = swigValue+1;
	}
	
	@SuppressWarnings("unused")
	    private LogEvent(LogEvent swigEnum) 
	{
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}
	
	public final int swigValue;
	
	/**
	 * The counter lives in a nested class because enum constructors may not read the enum's own
	 * non-constant static fields.
	 */
	public static class SwigNext 
	{
		public static int next = 0;
	}
}
