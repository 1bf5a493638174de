package com.dramevik.edocapi;

import java.util.List;

/** This interface is used to instantiate a device callback.
 */
public interface IDeviceCallback {
	/** Open callback
	 * @return error status
	 */
	public int Open();
	/** Close callback
	 * @return error status
	 */
	public int Close();
	/** Transmit callback
	 * @param cmdlist command list
	 * @return answer
	 */
	public byte [] Transmit(List<byte[]> cmdlist); 
}
