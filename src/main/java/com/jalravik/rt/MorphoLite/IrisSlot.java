/*
 * Gives an iris slot its modality and reads its template from the native slot.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * This class provide access to the information of the IrisSlot.
 *
 */
public class IrisSlot extends BiometricSlot {
	public IrisSlot(ByteBuffer p_o_Pointer, Item p_o_Container, BiometricLocation p_o_Location) {
		super(p_o_Pointer, p_o_Location, p_o_Container);
	}

	@Override
	public BiometricModality getBiometry() {
		return BiometricModality.IRIS;
	}

	@Override
	public BiometricTemplate getBiometricTemplate() {
		return getTemplate();
	}

	public IrisTemplate getTemplate() {
		// The slot's container is passed on, so a template read from a slot that has a container
		// does not free the native object in delete.
		return new IrisTemplate(MLJNI.IrisSlot_getTemplate(pointer()), m_o_Container);
	}
}
