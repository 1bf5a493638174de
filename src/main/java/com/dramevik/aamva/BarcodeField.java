package com.dramevik.aamva;

public class BarcodeField {
	public String elementId = "";		//Data Element Number
	public String detail = "";			//Data Element Details
	public String lengthType = "";
	public String cardType = "";
	public boolean mandatory = false;	//Required or optional

	/// <summary>
	/// Sets the info.
	/// </summary>
	/// <param name="eid">Eid.</param>
	/// <param name="l_detail">L detail.</param>
	/// <param name="lengthType">Length type.</param>
	/// <param name="cardType">Card type.</param>
	/// <param name="mandatory">If set to <c>true</c> mandatory.</param>
		public void setInfo(String eid, String l_detail, String lengthType, String cardType, boolean mandatory) {
		this.elementId 	 = eid;
		this.detail 	 = l_detail;
		this.lengthType  = lengthType;
		this.cardType 	 = cardType;
		this.mandatory 	 = mandatory;
	}

	/// <summary>
	/// Gets the eid.
	/// </summary>
	/// <returns>The eid.</returns>
		public String getElementId() {
		return elementId;
	}

	/// <summary>
	/// Gets the detail.
	/// </summary>
	/// <returns>The detail.</returns>
		public String getDetail() {
		return detail;
	}

	/// <summary>
	/// Gets the length type.
	/// </summary>
	/// <returns>The length type.</returns>
		public String getLengthType() {
		return lengthType;
	}

	/// <summary>
	/// Gets the card type.
	/// </summary>
	/// <returns>The card type.</returns>
		public String getCardType() {
		return cardType;
	}

	/// <summary>
	/// Gets a value indicating whether this <see cref="BarcodeField"/> is mandatory.
	/// </summary>
	/// <value><c>true</c> if mandatory; otherwise, <c>false</c>.</value>
		public boolean getMandatory() {
		return mandatory;
	}
}
