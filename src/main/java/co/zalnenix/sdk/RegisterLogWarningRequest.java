/*
 * Data carrier for a log-warning registration, holding four string identifiers that Gson writes
 * under JSON keys equal to the Java field names; it is also Serializable for Java serialization.
 */
package co.zalnenix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request data for registering a log warning.
 */

public class RegisterLogWarningRequest implements Serializable {

	// #### Fields -------------------------------------------------------------------------------------------------
	@SerializedName("clientUserID")
	@Expose
	public String clientUserID;

	@SerializedName("gseTransactionID")
	@Expose
	public String gseTransactionID;

	@SerializedName("clientTransactionID")
	@Expose
	public String clientTransactionID;

	/**
	 * Sent under the key guid; no format is checked here.
	 */
	@SerializedName("guid")
	@Expose
	public String guid;

	// #### Constructor --------------------------------------------------------------------------------------------

	public RegisterLogWarningRequest(String clientUserID, String gseTransactionID, String clientTransactionID, String guid) {
		// Values are stored as given and nulls are accepted; Gson omits null fields unless the
		// Gson instance enables serializeNulls.
		this.clientUserID 			= clientUserID;
		this.gseTransactionID 		= gseTransactionID;
		this.clientTransactionID 	= clientTransactionID;
		this.guid 					= guid;
	}

	// #### Other Methods ------------------------------------------------------------------------------------------

    @Override
	public String toString() {
		// Includes every field, each in single quotes, so a null field prints as 'null'.
		return "RegisterLogWarningRequest{" +
			"clientUserID='" + clientUserID + '\'' +
			", gseTransactionID='" + gseTransactionID + '\'' +
			", clientTransactionID='" + clientTransactionID + '\'' +
			", guid='" + guid + '\'' +
			'}';
	}
}
