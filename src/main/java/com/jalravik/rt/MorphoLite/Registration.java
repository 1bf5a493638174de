package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

/**
 * Contains all the data (templates, ...) for a person. A Registration is uniquely identified by its ID.
 **/
public class Registration {
	public ByteBuffer pointer = null;
	public ByteBuffer pointer() {
		if(pointer == null)
			throw new IllegalStateException();
		return(pointer);
	}
	public static ByteBuffer pointer(Registration instance) {
		return (instance == null) ? null : instance.pointer();
	}

	/**
	 * The list of BiometricSets
	 **/
	public LinkedHashMap<Long, BiometricSet> sets = new LinkedHashMap<Long, BiometricSet>();
	/**
	 * The container storing all the different type of
	 * data, extracted from images.
	 **/
	public Item container;
	public AlphaFilterSet alphaFilters;
	public long id;

	public Registration(ByteBuffer pointer, long id, Item container) {
		this.pointer = pointer;
		this.container= container;
		this.id = id;
	}

	/**
	 * Only drops Java references and makes no native call. Later pointer() calls throw
	 * IllegalStateException.
	 */
	public void delete() {
		pointer = null;
		container = null;
		alphaFilters = null;
	}

	/**
	 * @return : The ID of the Registration.
	 */
	public long getId() {
		return id;
	}

	/**
	 * Gives acces to the BiometricSets of the registration
	 * @param index : The index of the set whithin the registration
	 * @return : the BiometricSet
	 */
	public BiometricSet getBiometricSet(long index){
		// Linear walk over insertion order. A negative or too-large index returns null.
		long current = 0;
		for(BiometricSet set : sets.values())
		{
			if(current++ == index)
				return set;
		}
		return null;
	}

	/**
	 * Gives access to the sets in the Registration.
	 * @param id : The unique ID of the required BiometricSet
	 * @return : The set or null if a set identified by that ID is not found
	 */
	public BiometricSet findBiometricSetById(long id){
		if(sets.containsKey(id))
		{
			return sets.get(id);
		}
		return null;
	}

	/**
	 * Retrieves the number of BiometricSets in the Registration.
	 * @return : The number of BiometricSets in the Registration
	 */
	public long getNbSet(){
		// Counts the Java-side map only.
		return sets.size();
	}

	/**
	 * The native set is created first and then recorded under the same ID.
	 */
	public FingerSet addFingerSet(long id)
	{
		FingerSet set = new FingerSet(MLJNI.Registration_addFingerSet(pointer(), id), container, id);
		sets.put(id, set);
		return set;
	}

	public FaceSet addFaceSet(long id)
	{
		FaceSet set = new FaceSet(MLJNI.Registration_addFaceSet(pointer(), id), container, id);
		sets.put(id, set);
		return set;
	}

	public IrisSet addIrisSet(long id)
	{
		IrisSet set = new IrisSet(MLJNI.Registration_addIrisSet(pointer(), id), container, id);
		sets.put(id, set);
		return set;
	}

	/**
	 * Created on first access and cached, so later calls return the same instance.
	 */
	public AlphaFilterSet getAlphaFilters()
	{
		if(alphaFilters == null)
		{
			alphaFilters = new AlphaFilterSet(MLJNI.Registration_getAlphaFilters(pointer()), container);
		}

		return alphaFilters;
	}
}
