package com.dramevik.edocapi;

/** This interface is used to receive log messages.
 */
public interface ILogListener
{
	/** Get log message.
	 * @param level event (info/warning/error/debug)
	 * @param logMessage message
	 */
	public void getLogMessage(LogEvent level, String logMessage);
}
