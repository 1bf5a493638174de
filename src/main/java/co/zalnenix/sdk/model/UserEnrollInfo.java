/*
 * Serializable holder for three identifier strings of an enrollment. The constructor sets all
 * three together, and they can then be read or replaced through the public fields or the matching
 * getters and setters.
 */
package co.zalnenix.sdk.model;

import java.io.Serializable;

public class UserEnrollInfo implements Serializable {
    public String gseTransactionID;
    /**
     * The field keeps the 'getmIDuid' spelling, so its getter reads getGetmIDuid and its setter
     * setGetmIDuid.
     */
    public String getmIDuid;
    public String dramevikCert_uid;


    /**
     * Stores the arguments as given; nulls are accepted and nothing is checked or trimmed.
     */
    public UserEnrollInfo(String gseTransactionID, String getmIDuid, String dramevikCert_uid) {
        this.gseTransactionID = gseTransactionID;
        this.getmIDuid = getmIDuid;
        this.dramevikCert_uid = dramevikCert_uid;
    }

    public String getGetmIDuid() {
        return getmIDuid;
    }

    public String getGseTransactionID() {
        return gseTransactionID;
    }

    public String getDramevikCert_uid() {
        return dramevikCert_uid;
    }

    public void setGetmIDuid(String getmIDuid) {
        this.getmIDuid = getmIDuid;
    }

    public void setGseTransactionID(String gseTransactionID) {
        this.gseTransactionID = gseTransactionID;
    }

    public void setDramevikCert_uid(String dramevikCert_uid) {
        this.dramevikCert_uid = dramevikCert_uid;
    }

    /**
     * Prints all three identifiers in full.
     */
    @Override
    public String toString() {
        return "UserEnrollInfo{" +
                "gseTransactionID='" + gseTransactionID + '\'' +
                ", getmIDuid='" + getmIDuid + '\'' +
                ", dramevikCert_uid='" + dramevikCert_uid + '\'' +
                '}';
    }
}
