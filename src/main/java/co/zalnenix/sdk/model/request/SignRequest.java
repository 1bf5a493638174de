/*
 * Signing request body: the read-proof credentials plus the attachment and page to sign, the
 * document's size and the signature box. Size holds a width and a height, and SignatureSize
 * extends it with x and y, so the signature object is serialized with all four numbers. Gson
 * writes these nested objects as the documentSize and signatureSize objects.
 */
package co.zalnenix.sdk.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignRequest extends ReadProofRequest {

  /**
   * Sent under attachmentSerialID rather than documentID.
   */
  @SerializedName("attachmentSerialID")
  @Expose
  public String documentID;

  @SerializedName("page")
  @Expose
  public int page;

  @SerializedName("documentSize")
  @Expose
  public Size size;

  @SerializedName("signatureSize")
  @Expose
  public SignatureSize signatureSize;

  /**
   * Note the argument order: documentID comes before documentNumber here, while the parent takes
   * documentNumber last.
   */
  public SignRequest(String notificationId,
                     String username,
                     String password,
                     String documentID,
                     String documentNumber,
                     int page,
                     Size size,
                     SignatureSize signatureSize) {

    super(notificationId, username, password, documentNumber);

    this.documentID = documentID;
    this.page = page;
    this.size = size;
    this.signatureSize = signatureSize;
  }

  public String getDocumentID() {
    return documentID;
  }

  public int getPage() {
    return page;
  }

  public SignatureSize getSignatureSize() {
    return signatureSize;
  }

  public Size getSize() {
    return size;
  }

  public void setDocumentID(String documentID) {
    this.documentID = documentID;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setSignatureSize(SignatureSize signatureSize) {
    this.signatureSize = signatureSize;
  }

  public void setSize(Size size) {
    this.size = size;
  }

  @Override
  public String toString() {

    // Dereferences size and signatureSize, so both must be non-null before this is called.
    return "SignRequest{" +
      "documentID='" + documentID + '\'' +
      ", page=" + page +
      ", size width =" + size.getWidth() +
      ", size height =" + size.getHeight() +
      ", signatureSize X =" + signatureSize.getX() +
      ", signatureSize Y =" + signatureSize.getY() +
      ", signatureSize width =" + signatureSize.getWidth() +
      ", signatureSize height =" + signatureSize.getHeight() +
      '}';
  }

  /**
   * A plain width-and-height pair of doubles; this class fixes no unit or origin.
   */
  public static class Size implements Serializable {

    @SerializedName("width")
    @Expose
    public double width;

    @SerializedName("height")
    @Expose
    public double height;

    public Size(double width, double height) {

      this.width = width;
      this.height = height;
    }

    public double getHeight() {
      return height;
    }

    public double getWidth() {
      return width;
    }

    public void setHeight(double height) {
      this.height = height;
    }

    public void setWidth(double width) {
      this.width = width;
    }
  }

  /**
   * Inherits width and height. For example, new SignatureSize(120, 40, 10, 20) serializes as width
   * 120, height 40, x 10, y 20.
   */
  public static class SignatureSize extends SignRequest.Size {

    @SerializedName("x")
    @Expose
    public double x;

    @SerializedName("y")
    @Expose
    public double y;

    public SignatureSize(double width,
                         double height,
                         double x,
                         double y) {
      // The parent stores width and height before x and y are set here.
      super(width, height);
      this.x = x;
      this.y = y;
    }

    public double getX() {
      return x;
    }

    public double getY() {
      return y;
    }

    public void setX(double x) {
      this.x = x;
    }

    public void setY(double y) {
      this.y = y;
    }
  }
}
