/*
 * Holds the id, LicenseStatus and Base64-decoded bytes from a JSON reply and moves them between
 * components through a Parcel. The JSON constructor fills only the fields whose keys exist.
 * writeToParcel writes each of data, id and status as a presence flag followed by its value, and
 * the Parcel constructor reads them back in the same order.
 */
package com.dramevik.license.android.sdk.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InitLicenseResponse implements Parcelable, Serializable {

    public byte[] data;
    public LicenseStatus status;
    public String id;

    /**
     * Instantiates a new Init license response.
     *
     * @param object the object
     * @throws JSONException the json exception
     */
    public InitLicenseResponse(JSONObject object) throws JSONException {
        if (object.has("id")) {
            this.id = object.getString("id");
        }

        if (object.has("data")) {
            this.data = StringUtils.decodeFromBase64ToByteArray(object.getString("data"));
        }

        if (object.has("status")) {
            // A status string that matches no LicenseStatus constant name exactly makes valueOf
            // throw IllegalArgumentException, so the whole construction fails.
            this.status = LicenseStatus.valueOf(object.getString("status"));
        }
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public LicenseStatus getStatus() {
        return status;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null field is sent as a single 0 int and nothing else; for example, a response with
        // only an id writes 0, then 1 and the id, then 0.
        boolean dataNotNull = this.data != null;
        parcel.writeInt(dataNotNull ? 1 : 0);
        if (dataNotNull) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        }
        boolean idNotNull = this.id != null;
        parcel.writeInt(idNotNull ? 1 : 0);
        if (idNotNull) {
            parcel.writeString(id);
        }

        boolean statusNotNull = this.status != null;
        parcel.writeInt(statusNotNull ? 1 : 0);
        if (statusNotNull) {
            parcel.writeString(status.name());
        }
    }

    public InitLicenseResponse(Parcel in) {
        if (in.readInt() != 0) {
            // The length written before the bytes sizes this array, which readByteArray then
            // fills; reading the fields out of order would misalign the rest.
            data = new byte[in.readInt()];
            in.readByteArray(data);
        }
        if (in.readInt() != 0) {
            id = in.readString();
        }
        if (in.readInt() != 0) {
            status = LicenseStatus.valueOf(in.readString());
        }
    }

    public static final Parcelable.Creator<InitLicenseResponse> CREATOR = new Parcelable.Creator<InitLicenseResponse>() {
        @Override
        public InitLicenseResponse createFromParcel(Parcel in) {
            return new InitLicenseResponse(in);
        }

        @Override
        public InitLicenseResponse[] newArray(int size) {
            return new InitLicenseResponse[size];
        }
    };
}
