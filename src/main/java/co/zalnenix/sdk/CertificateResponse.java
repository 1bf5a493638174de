/*
 * Gson-mapped response whose result field carries an attachment serial ID and the URL of the
 * user's encrypted file. The protected constructor passes zero and two nulls to the
 * GeneralResponse base.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.response.GeneralResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateResponse extends GeneralResponse {

    @SerializedName("result")
    public Result2 result;

    public Result2 getResult() {
        return result;
    }

    protected CertificateResponse() {
        super(0, null, null);
    }

    public static class Result2 implements Serializable {
        @SerializedName("attachmentSerialID")
        public String AttachmentSerialID;

        @SerializedName("urlUserEncryptedFile")
        public String urlUserEncryptedFile;

        public String getEncryptedFileUrl() {
            return urlUserEncryptedFile;
        }
    }
}
