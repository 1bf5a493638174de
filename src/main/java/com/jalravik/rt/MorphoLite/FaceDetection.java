/*
 * Pairs one detected face's eye positions with its quality score, built from each five-float group
 * of a native detection result.
 */
package com.jalravik.rt.MorphoLite;

public class FaceDetection{
	
	public EyesPosition m_eyePosition;
	public float m_bioQuality;
	
	public FaceDetection(EyesPosition eyePosition, float bioQuality) {
		m_eyePosition = eyePosition;
		m_bioQuality = bioQuality;
	}
	
	public EyesPosition getEyePosition() {
		return m_eyePosition;
	}
	
	public float getBioQuality() {
		return m_bioQuality;
	}
}
