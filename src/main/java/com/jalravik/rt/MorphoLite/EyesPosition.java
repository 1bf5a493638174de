/*
 * Holds the x and y coordinates of the left and right eyes as public doubles; face detection fills
 * them from four consecutive floats of the native result, and the getters and toString only read
 * the fields.
 */
package com.jalravik.rt.MorphoLite;

public class EyesPosition {

	// LEFT X
	public double m_d_LeftX;

	// LEFT Y
	public double m_d_LeftY;

	// RIGHT X
	public double m_d_RightX;

	// RIGHT Y
	public double m_d_RightY;

	public EyesPosition(double m_d_LeftX, double m_d_LeftY, double m_d_RightX, double m_d_RightY) {
		this.m_d_LeftX = m_d_LeftX;
		this.m_d_LeftY = m_d_LeftY;
		this.m_d_RightX = m_d_RightX;
		this.m_d_RightY = m_d_RightY;
	}

	public double getM_d_LeftX() {
		return m_d_LeftX;
	}
	
	public double getM_d_LeftY() {
		return m_d_LeftY;
	}
	
	public double getM_d_RightX() {
		return m_d_RightX;
	}
	
	public double getM_d_RightY() {
		return m_d_RightY;
	}

	@Override
	public String toString() {
		return "EyesPosition [m_d_LeftX=" + m_d_LeftX + ", m_d_LeftY=" + m_d_LeftY + ", m_d_RightX=" + m_d_RightX
				+ ", m_d_RightY=" + m_d_RightY + "]";
	}
}
