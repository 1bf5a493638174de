package com.dramevik.edocapi;

/** This interface is used to instantiate a Random callback.
 */
public interface IRandomCallback
{
	/** Get Random callback
	 * @param rndlist random ID
	 * @param dataIn data input
	 * @param ecb context
	 * @return answer
	 */
	public byte [] GetRandom(byte [] rndlist, byte [] dataIn,  byte [] ecb); 
}
