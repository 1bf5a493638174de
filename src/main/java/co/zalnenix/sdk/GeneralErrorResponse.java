/*
 * Error body read by Gson, adding codeValidate and internalCode to a GeneralResult whose
 * constructor receives false and null.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralErrorResponse extends GeneralResult {

    // #### Fields -------------------------------------------------------------------------------------------------
    @SerializedName("codeValidate")
    @Expose
    public String codeValidate;
    @SerializedName("internalCode")
    @Expose
    public String internalCode;

    // #### Constructor --------------------------------------------------------------------------------------------
    protected GeneralErrorResponse() {
        // Protected, so only subclasses, the package or reflective Gson creation can build
        // instances; both fields stay null until Gson fills them.
        super(false, null);
    }

    // #### Getters / Setters --------------------------------------------------------------------------------------
    public String getInternalCode() { return internalCode; }
    public String getCodeValidate() {
        return codeValidate;
    }

    // #### Other Methods ------------------------------------------------------------------------------------------
    @Override
    public String toString() {
        // Prints under the label GeneralResultErrorResponse and shows only the two fields declared
        // here.
        return "GeneralResultErrorResponse{" +
                "codeValidate='" + codeValidate + '\'' +
                ", internalCode='" + internalCode + '\'' +
                '}';
    }
}
