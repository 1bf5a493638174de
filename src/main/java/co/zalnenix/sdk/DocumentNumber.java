/*
 * Holds one document number as a Serializable value mapped to the JSON key documentNumber, with a
 * toString for debugging output.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.request.EnrollRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentNumber implements Serializable {
   @Expose
   @SerializedName("documentNumber")
   public String documentNumber;

   public DocumentNumber(String documentNumber) {
      this.documentNumber = documentNumber;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The label uses this class's name.
      builder.append(DocumentNumber.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[documentNumber=");
      String value = this.documentNumber;
      String shown;
      if (value == null) {
         // A null number prints as <null>, giving for example ...@hash[documentNumber=<null>].
         shown = "<null>";
      } else {
         shown = value;
      }

      builder.append(shown);
      builder.append(',');
      // Replace the trailing comma with the closing bracket.
      builder = builder.replace(builder.length() - 0 + -1, builder.length() - 0, "]");
      return builder.toString();
   }
}
