package com.dortavan.legacy.data;

public interface IDataStorage {
	
	
	/**
	 * Put a String value to data storage
	 * @param key Key
	 * @param value Value
	 */
	void putString(String key, String value);
	
	/**
	 * Put a Int value to data storage
	 * @param key Key
	 * @param value Value
	 */
	void putInt(String key, int value);

	/**
	 * Put a boolean value to data storage
	 * @param key Key
	 * @param value Value
	 */
	void putBoolean(String key, boolean value);
	
	/**
	 * Get a String value from data storage
	 * @param key Key
	 */
	String getString(String key);

	/**
	 * Get a Int value from data storage
	 * @param key Key
	 */
	int getInt(String key);

	/**
	 * Get a Boolean value from data storage
	 * @param key Key
	 */
	boolean getBoolean(String key);

	/**
	 * Check if a key is exists or not 
	 * @param key Key
	 */	
	boolean containsKey(String key);
	
	/**
	 * Remove a key and its value from data storage
	 * @param key Key
	 */	
	void removeValue(String key);
	
	/**
	 * Clear entire keys and values from data storage
	 */	
	void clear();

	/**
	 * Get the size of stored data
	 */	
	int getSize();
}
