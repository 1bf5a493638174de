package morpho.rt.imageconvert;

/**
 * Values are codes passed to the native converter and must stay as they are.
 */
public enum FlipType {
	/// No flip.
	LI_F_NONE(0),
	/// Flip vertical (up/down).
	LI_F_VERTICAL(1),
	/// Flip horizontal (left/right).
	LI_F_HORIZONTAL(2),
	/// Flip horizontal and vertical (rotation 180°).
	LI_F_BOTH(3);

	public final int mInternalOrdinal;

	FlipType(int aInternalOrdinal){
		mInternalOrdinal = aInternalOrdinal;
	}

	public int getInternalOrdinal(){
		return mInternalOrdinal;
	}
}
