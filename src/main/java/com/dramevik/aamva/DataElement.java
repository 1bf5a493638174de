package com.dramevik.aamva;

public class DataElement {
	public String elementId = "";  	//Data Element Number or Record Type
	public String value = "";			//Data
	public String error = "";			//Error message
	public int offset = 0;      			//Offset of Element in whole string

	public BarcodeField aamvafieldDefinition = new BarcodeField();	//Definition for each barcode field

	/// <summary>
	/// Sets the info.
	/// </summary>
	/// <param name="eid">Eid.</param>
	/// <param name="value">Value.</param>
	/// <param name="error">Error.</param>
	/// <param name="offset">Offset.</param>
	/// <param name="l_eid">L eid.</param>
	/// <param name="l_detail">L detail.</param>
	/// <param name="lengthType">Length type.</param>
	/// <param name="cardType">Card type.</param>
	/// <param name="mandatory">If set to <c>true</c> mandatory.</param>
		public void setInfo(String eid, String value, String error, int offset,
												String l_eid, String l_detail, String lengthType, String cardType, boolean mandatory) {
		this.elementId = eid;
		this.value = value;
		this.error = error;
		this.offset = offset;
		aamvafieldDefinition.setInfo(l_eid, l_detail, lengthType, cardType, mandatory);
	}

	/// <summary>
	/// Gets the eid.
	/// </summary>
	/// <returns>The eid.</returns>
		public String getElementId() {
		return elementId;
	}

	/// <summary>
	/// Gets the value.
	/// </summary>
	/// <returns>The value.</returns>
		public String getValue() {
		return value;
	}

	/// <summary>
	/// Gets the error.
	/// </summary>
	/// <returns>The error.</returns>
		public String getError() {
		return error;
	}

	/// <summary>
	/// Gets the offset.
	/// </summary>
	/// <returns>The offset.</returns>
		public int getOffset() {
		return offset;
	}

	/// <summary>
	/// Gets the aamvafield definition.
	/// </summary>
	/// <returns>The aamvafield definition.</returns>
		public BarcodeField getAamvafieldDefinition() {
		return aamvafieldDefinition;
	}
}
