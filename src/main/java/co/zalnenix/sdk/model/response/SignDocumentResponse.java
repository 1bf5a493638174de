/*
 * Models a Gson-mapped reply to a document signing call. GeneralResponse supplies the code,
 * message and description, and the JSON "result" object is mapped into the nested Result, which
 * holds the document's identity, file details, signing flags, current status and signatures. Every
 * field carries @Expose and a @SerializedName that matches its JSON key, so the mapping still
 * holds with a Gson that excludes unexposed fields. The accessors read and write the public fields
 * directly, and toString nests Result's own toString.
 */
package co.zalnenix.sdk.model.response;

import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Signature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignDocumentResponse extends GeneralResponse {

    /**
     * Passes the three common fields up to GeneralResponse and stores result as given, without
     * checking it for null.
     */
    public SignDocumentResponse(int code, String message, String description, Result result) {
        super(code, message, description);
        this.result = result;
    }

    /**
     * Bound to the JSON key "result", and stays null when the reply has no such key.
     */
    @Expose
    @SerializedName("result")
    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SignDocumentResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * Result is Serializable, so its field types must also be serializable for Java serialization
     * of a Result to succeed.
     */
    public static class Result implements Serializable {
        @Expose
        @SerializedName("documentID")
        public String documentID;

        @Expose
        @SerializedName("documentName")
        public String documentName;

        @Expose
        @SerializedName("fileName")
        public String fileName;

        /**
         * Primitive flags default to false when the JSON omits their key, so a missing value looks
         * the same as an explicit false.
         */
        @Expose
        @SerializedName("reqSignature")
        public boolean reqSignature;

        @Expose
        @SerializedName("reqReadDate")
        public boolean reqReadDate;

        @Expose
        @SerializedName("fileURL")
        public String fileURL;

        @Expose
        @SerializedName("fileExtension")
        public String fileExtension;

        /**
         * Defaults to 0 when the key is absent.
         */
        @Expose
        @SerializedName("fileSize")
        public long fileSize;

        /**
         * The Java field and the JSON key are both "isSigned", which is why the accessors are
         * named getIsSigned and setIsSigned.
         */
        @Expose
        @SerializedName("isSigned")
        public boolean isSigned;

        @Expose
        @SerializedName("rejected")
        public boolean rejected;

        @Expose
        @SerializedName("currentStatus")
        public CurrentStatus currentStatus;


        /**
         * Null when the JSON has no array under this key. The list is stored and returned by
         * reference, not copied.
         */
        @Expose
        @SerializedName("signatures")
        public List<Signature> signatures;

        public CurrentStatus getCurrentStatus() {
            return currentStatus;
        }

        public String getDocumentID() {
            return documentID;
        }

        public String getDocumentName() {
            return documentName;
        }

        public String getFileExtension() {
            return fileExtension;
        }

        public String getFileName() {
            return fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getFileURL() {
            return fileURL;
        }

        public boolean getIsSigned() {
            return isSigned;
        }

        public boolean getRejected() {
            return rejected;
        }

        public boolean getReqReadDate() {
            return reqReadDate;
        }

        public boolean getReqSignature() {
            return reqSignature;
        }

        public List<Signature> getSignatures() {
            return signatures;
        }

        public void setCurrentStatus(CurrentStatus currentStatus) {
            this.currentStatus = currentStatus;
        }

        public void setDocumentID(String documentID) {
            this.documentID = documentID;
        }

        public void setDocumentName(String documentName) {
            this.documentName = documentName;
        }

        public void setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
        }

        /**
         * The parameter is named fileTitle, but it sets fileName, the field mapped to the JSON key
         * "fileName".
         */
        public void setFileName(String fileTitle) {
            this.fileName = fileTitle;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileURL(String fileURL) {
            this.fileURL = fileURL;
        }

        public void setIsSigned(boolean isSigned) {
            this.isSigned = isSigned;
        }

        public void setRejected(boolean rejected) {
            this.rejected = rejected;
        }

        public void setReqReadDate(boolean reqReadDate) {
            this.reqReadDate = reqReadDate;
        }

        public void setReqSignature(boolean reqSignature) {
            this.reqSignature = reqSignature;
        }

        public void setSignatures(List<Signature> signatures) {
            this.signatures = signatures;
        }


        @Override
        public String toString() {
            // Quotes the string fields and prints currentStatus and signatures through their own
            // toString, so a null field prints as "null".
            return "Result{" +
                    "documentID='" + documentID + '\'' +
                    ", documentName='" + documentName + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", reqSignature=" + reqSignature +
                    ", reqReadDate=" + reqReadDate +
                    ", fileURL='" + fileURL + '\'' +
                    ", fileExtension='" + fileExtension + '\'' +
                    ", fileSize=" + fileSize +
                    ", isSigned=" + isSigned +
                    ", rejected=" + rejected +
                    ", currentStatus=" + currentStatus +
                    ", signatures=" + signatures +
                    '}';
        }
    }
}
