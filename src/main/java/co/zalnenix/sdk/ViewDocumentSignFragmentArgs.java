/*
 * Reads and holds the navigation arguments of a document-signing screen in one map keyed by
 * argument name. fromBundle requires non-null attachment, file and fileSign entries and reads an
 * optional isDocumentNavigation flag that defaults to false. The typed getters cast map values
 * back. equals, hashCode and toString compare and show all four arguments.
 */
package co.zalnenix.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.zalnenix.sdk.model.entities.Attachment;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ViewDocumentSignFragmentArgs implements NavArgs {
   /**
    * A raw map from argument name to value. Every instance returned by fromBundle holds all four
    * keys, and the getters cast the values back without checks.
    */
   public final HashMap arguments = new HashMap();

   public static ViewDocumentSignFragmentArgs fromBundle(Bundle bundle) {
      ViewDocumentSignFragmentArgs args = new ViewDocumentSignFragmentArgs();
      // Setting the bundle's class loader to this class's loader lets bundle.get unmarshal a
      // Parcelable or Serializable Attachment.
      bundle.setClassLoader(ViewDocumentSignFragmentArgs.class.getClassLoader());
      // Arguments are checked in a fixed order: attachment, file, fileSign. When several are
      // missing, only the first missing one is reported.
      if (bundle.containsKey("attachment")) {
         if (!Parcelable.class.isAssignableFrom(Attachment.class) && !Serializable.class.isAssignableFrom(Attachment.class)) {
            throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            // A key that is present but holds a null value fails here rather than later in a
            // getter.
            Attachment attachment = (Attachment)bundle.get("attachment");
            if (attachment == null) {
               throw new IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("attachment", attachment);
               if (bundle.containsKey("file")) {
                  if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
                     throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                  } else {
                     File file = (File)bundle.get("file");
                     if (file == null) {
                        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
                     } else {
                        args.arguments.put("file", file);
                        if (bundle.containsKey("fileSign")) {
                           if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
                              throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                           } else {
                              File fileSign = (File)bundle.get("fileSign");
                              if (fileSign == null) {
                                 throw new IllegalArgumentException("Argument \"fileSign\" is marked as non-null but was passed a null value.");
                              } else {
                                 args.arguments.put("fileSign", fileSign);
                                 // This is the only optional argument. When absent it is false,
                                 // and it is stored boxed in the map.
                                 if (bundle.containsKey("isDocumentNavigation")) {
                                    boolean isDocumentNavigation = bundle.getBoolean("isDocumentNavigation");
                                    args.arguments.put("isDocumentNavigation", isDocumentNavigation);
                                 } else {
                                    args.arguments.put("isDocumentNavigation", false);
                                 }

                                 return args;
                              }
                           }
                        } else {
                           throw new IllegalArgumentException("Required argument \"fileSign\" is missing and does not have an android:defaultValue");
                        }
                     }
                  }
               } else {
                  throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
               }
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue");
      }
   }

   public Attachment getAttachment() {
      return (Attachment)this.arguments.get("attachment");
   }

   public File getFile() {
      return (File)this.arguments.get("file");
   }

   public File getFileSign() {
      return (File)this.arguments.get("fileSign");
   }

   public boolean isDocumentNavigation() {
      // Unboxing requires the key to be present, which fromBundle guarantees.
      return (Boolean)this.arguments.get("isDocumentNavigation");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ViewDocumentSignFragmentArgs.class == other.getClass()) {
         // Reached only for exactly the same class, so an instance of a subclass is never equal.
         ViewDocumentSignFragmentArgs that = (ViewDocumentSignFragmentArgs)other;
         // Each argument must be present in both maps or in neither, and then equal by value, with
         // null matching only null. Checks run in the order attachment, file, fileSign, flag and
         // stop at the first difference.
         boolean hasKey = this.arguments.containsKey("attachment");
         if (hasKey != that.arguments.containsKey("attachment")) {
            return false;
         } else {
            if (this.getAttachment() == null) {
               if (that.getAttachment() != null) {
                  return false;
               }
            } else if (!this.getAttachment().equals(that.getAttachment())) {
               return false;
            }

            hasKey = this.arguments.containsKey("file");
            if (hasKey != that.arguments.containsKey("file")) {
               return false;
            } else {
               if (this.getFile() == null) {
                  if (that.getFile() != null) {
                     return false;
                  }
               } else if (!this.getFile().equals(that.getFile())) {
                  // File equality compares pathnames, not file contents.
                  return false;
               }

               hasKey = this.arguments.containsKey("fileSign");
               if (hasKey != that.arguments.containsKey("fileSign")) {
                  return false;
               } else {
                  if (this.getFileSign() == null) {
                     if (that.getFileSign() != null) {
                        return false;
                     }
                  } else if (!this.getFileSign().equals(that.getFileSign())) {
                     return false;
                  }

                  hasKey = this.arguments.containsKey("isDocumentNavigation");
                  if (hasKey != that.arguments.containsKey("isDocumentNavigation")) {
                     return false;
                  } else {
                     return this.isDocumentNavigation() == that.isDocumentNavigation();
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // zero is only the default for the two file hashes.
      byte zero = 0;
      int attachmentHash;
      if (this.getAttachment() != null) {
         attachmentHash = this.getAttachment().hashCode();
      } else {
         attachmentHash = 0;
      }

      int fileHash = zero;
      if (this.getFile() != null) {
         fileHash = this.getFile().hashCode();
      }

      int fileSignHash = zero;
      if (this.getFileSign() != null) {
         fileSignHash = this.getFileSign().hashCode();
      }

      int navigationHash = this.isDocumentNavigation() ? 1 : 0;
      // A 31-based hash starting from 1. With all three objects null and the flag false, it is
      // 31*31*31*31 = 923521; a true flag adds 1, giving 923522.
      return (((attachmentHash + 31) * 31 + fileHash) * 31 + fileSignHash) * 31 + navigationHash;
   }

   @Override
   public String toString() {
      // Each argument prints through its own toString, so a null object shows as null.
      return "ViewDocumentSignFragmentArgs{attachment=" + this.getAttachment() + ", file=" + this.getFile() + ", fileSign=" + this.getFileSign() + ", isDocumentNavigation=" + this.isDocumentNavigation() + "}";
   }
}
