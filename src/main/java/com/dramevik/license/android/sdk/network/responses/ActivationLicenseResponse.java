/*
 * Turns a JSON reply into an id, a LicenseStatus and Base64-decoded license bytes, and carries
 * those three values across Android parcels. writeToParcel and the Parcel constructor share one
 * layout. For data, id and status in that order, each field is an int flag (1 present, 0 null)
 * followed by the value when it is present. Because of this, the writer and the reader must always
 * change together.
 */
package com.dramevik.license.android.sdk.network.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationLicenseResponse implements Parcelable, Serializable {

    public static final String TAG = "ActivationLicenseResponse";

    public byte[] data;
    public LicenseStatus status;
    public String id;

    /**
     * Instantiates a new Activation license response.
     *
     * @param object the object
     * @throws JSONException the json exception
     */
    public ActivationLicenseResponse(JSONObject object) throws JSONException {
        // The license data itself is kept out of the log
        Log.d(TAG, "id=" + object.optString("id") + ", status=" + object.optString("status"));
        // Each key is read only when it is present, so a missing key leaves its field null instead
        // of making getString throw; the log line above uses optString for the same reason.
        if (object.has("id")) {
            this.id = object.getString("id");
        }

        if (object.has("data")) {
            this.data = StringUtils.decodeFromBase64ToByteArray(object.getString("data"));
        }

        if (object.has("status")) {
            // valueOf needs the exact constant name, so a status that is unknown or differs in
            // letter case throws IllegalArgumentException out of the constructor.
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
        // Data goes out as flag, length, then the array; the length lets the reader allocate an
        // array of the right size before readByteArray fills it.
        parcel.writeInt(data != null ? 1 : 0);
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        }
        parcel.writeInt(id != null ? 1 : 0);
        if(id != null) {
            parcel.writeString(id);
        }
        parcel.writeInt(status == null ? 0 : 1);
        if(status != null) {
            parcel.writeString(status.name());
        }
    }

    public ActivationLicenseResponse(Parcel in) {
        if (in.readInt() != 0) {
            // Reads must follow writeToParcel's order exactly, since one misread flag shifts every
            // later field.
            data = new byte[in.readInt()];
            in.readByteArray(data);
        }
        if(in.readInt() != 0) {
            id = in.readString();
        }
        if(in.readInt() != 0) {
            status = LicenseStatus.valueOf(in.readString());
        }
    }

    public static final Parcelable.Creator<ActivationLicenseResponse> CREATOR = new Parcelable.Creator<ActivationLicenseResponse>() {
        @Override
        public ActivationLicenseResponse createFromParcel(Parcel in) {
            return new ActivationLicenseResponse(in);
        }

        @Override
        public ActivationLicenseResponse[] newArray(int size) {
            return new ActivationLicenseResponse[size];
        }
    };
}
