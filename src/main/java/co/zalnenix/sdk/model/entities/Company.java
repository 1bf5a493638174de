/*
 * The company (issuer) of a notification, stored in the company table and mapped from JSON by Gson.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("companyID")
    @Expose
    public String companyID;
    @SerializedName("companyName")
    @Expose
    public String companyName;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("certifyingCompany")
    @Expose
    public String certifyingCompany;
    @SerializedName("priority")
    @Expose
    public Integer priority;

    public Company(String companyID, String companyName, String location, String email, String certifyingCompany, Integer priority) {
        this.companyID = companyID;
        this.companyName = companyName;
        this.location = location;
        this.email = email;
        this.certifyingCompany = certifyingCompany;
        this.priority = priority;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLocation() {
        return location;
    }

    public String getEmail() {
        return email;
    }

    public String getCertifyingCompany() {
        return certifyingCompany;
    }

    public Integer getPriority() {
        return priority;
    }
}
