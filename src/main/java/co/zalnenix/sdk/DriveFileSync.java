package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import codec.KeyDecoder;
import app.codec.KeyTable;
import codec.MaskTable;
import codec.MessageDecoder;
import codec.OffsetTable;
import app.codec.RandomSource;
import codec.SaltTable;
import app.codec.SeedGenerator;
import app.codec.SeedRandom;
import codec.SeedTable;
import app.codec.StringDecoder;
import codec.TextDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveFileSync {
   public final Executor executor = Executors.newSingleThreadExecutor();
   public final Drive drive;
   public File localFile;

   public DriveFileSync(Drive drive) {
      this.drive = drive;
   }

   public void syncFileAsync(Context context, String folderName, String fileName, boolean destinationLocal, CustomCallback callback) {
      try {
         Tasks.call(this.executor, () -> this.syncDriveFile(context, folderName, fileName, destinationLocal)).addOnSuccessListener(o -> {
            callback.onSuccess(true);
         }).addOnFailureListener(e -> {
            callback.onError(e.getMessage());
         });
      } catch (Exception e) {
      }
   }

   private Object syncDriveFile(Context context, String folderName, String fileName, boolean destinationLocal) throws Exception {
         PrincipalActivityCedulaSDK.getInstance();
         String exportName = NotificationDatabase.DATABASE_NAME_VALUE;

         // the local file path is looked up reflectively on the context
         Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x155c)));
         short typeKey = (short) (SeedRandom.seed() ^ 0xffffb35a);
         int[] typeChars = new int["".length()];
         CharCursor typeCursor = new CharCursor("");
         int typeLength = 0;
         while (typeCursor.hasNext()) {
            int code = typeCursor.next();
            CharTransform transform = CharTransform.of(code);
            typeChars[typeLength] = transform.fromCode(transform.toCode(code) - (typeKey + typeKey + typeKey + typeLength));
            typeLength++;
         }
         Class<?>[] pathTypes = new Class<?>[]{Class.forName(new String(typeChars, 0, typeLength))};
         Object[] pathArguments = {exportName};

         short nameKey = (short) (RandomSource.seed() ^ 0x6c07);
         short nameOffset = (short) (RandomSource.seed() ^ 0x2ccb);
         int[] nameChars = new int["".length()];
         CharCursor nameCursor = new CharCursor("");
         int nameLength = 0;
         while (nameCursor.hasNext()) {
            int code = nameCursor.next();
            CharTransform transform = CharTransform.of(code);
            nameChars[nameLength] = transform.fromCode(transform.toCode(code) - (nameKey + nameLength) - nameOffset);
            nameLength++;
         }
         Method pathMethod = contextClass.getMethod(new String(nameChars, 0, nameLength), pathTypes);
         Object exportFile;
         try {
            pathMethod.setAccessible(true);
            exportFile = pathMethod.invoke(context, pathArguments);
         } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
         }
         this.localFile = new File(((File) exportFile).getPath());

         String pageToken = null;
         String folderPageToken = null;
         String folderId = "";
         String localLastModifiedDate = "";
         String querySuffix;
         boolean folderMissing;
         do {
            Drive.Files.List request = this.drive.files().list();
            String queryPrefix = StringDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x45f9), (short) (SeedGenerator.seed() ^ 0x6d15));
            short suffixKey = (short) (SeedGenerator.seed() ^ 0x2de0);
            short suffixOffset = (short) (SeedGenerator.seed() ^ 0xcd6);
            int[] suffixChars = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
               int code = suffixCursor.next();
               CharTransform transform = CharTransform.of(code);
               suffixChars[suffixLength] = transform.fromCode(suffixKey + suffixLength + transform.toCode(code) - suffixOffset);
               suffixLength++;
            }
            querySuffix = new String(suffixChars, 0, suffixLength);

            FileList result = request
                    .setQ(queryPrefix + folderName + querySuffix)
                    .setSpaces((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_SPACES))
                    .setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS))
                    .setPageToken(folderPageToken)
                    .execute();

            folderMissing = result.getFiles().isEmpty();
            if (!folderMissing) {
               folderId = result.getFiles().get(0).getId();
            }
            folderPageToken = result.getNextPageToken();
         } while (folderPageToken != null);

         com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();

         if (folderMissing) {
            metadata.setName(folderName);
            metadata.setMimeType((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_MIMETYPE));
            com.google.api.services.drive.model.File file2 = null;
            try {
               file2 = this.drive.files().create(metadata).setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS_3)).execute();
               folderId = file2.getId();
            } catch (Exception e) {
               if (file2 == null) {
                  short messageKey = (short) ~(KeyTable.seed() ^ 0x2b5b);
                  int[] messageChars = new int["".length()];
                  CharCursor messageCursor = new CharCursor("");
                  int messageLength = 0;
                  while (messageCursor.hasNext()) {
                     int code = messageCursor.next();
                     CharTransform transform = CharTransform.of(code);
                     messageChars[messageLength] = transform.fromCode(transform.toCode(code) - (messageKey + messageKey + messageLength));
                     messageLength++;
                  }
                  throw new IOException(new String(messageChars, 0, messageLength));
               }
            }

            this.uploadFile(context, folderId, "", false, fileName);
         } else {
            String fileId = "";
            boolean fileFound;
            do {
               Drive.Files.List request = this.drive.files().list();
               String queryPrefix = TextDecoder.decode("", (short) (RandomSource.seed() ^ 0x36e8));
               FileList result = request
                       .setQ(queryPrefix + fileName + querySuffix)
                       .setSpaces((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_SPACES))
                       .setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS))
                       .setPageToken(pageToken)
                       .execute();

               fileFound = !result.getFiles().isEmpty();
               if (fileFound) {
                  fileId = result.getFiles().get(0).getId();
                  localLastModifiedDate = result.getFiles().get(0).getModifiedTime().toString();

               }

               pageToken = result.getNextPageToken();
            } while (pageToken != null);

            if (destinationLocal) {
               String queryLastModified = KeyDecoder.decode("", (short) (SeedTable.seed() ^ 0x6486), (short) (SeedTable.seed() ^ 0x3b45));
               PrefsStore.saveEncrypted(context, queryLastModified, localLastModifiedDate);
               if (fileFound) {
                  ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                  try {
                     Drive.Files.Get files = this.drive.files().get(fileId).setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS_2));
                     String remoteLastModifiedDate = files.execute().getModifiedTime().toString();
                     if (remoteLastModifiedDate != null) {
                        PrefsStore.saveEncrypted(context, queryLastModified, remoteLastModifiedDate);
                     }

                     files.executeMediaAndDownloadTo(outputStream);
                     String databaseName = NotificationDatabase.DATABASE_BACKUP_NAME_VALUE;

                     // the database path is looked up reflectively as well
                     short ownerKey = (short) (SaltTable.seed() ^ 0x19e3);
                     int[] ownerChars = new int["".length()];
                     CharCursor ownerCursor = new CharCursor("");
                     int ownerLength = 0;
                     while (ownerCursor.hasNext()) {
                        int code = ownerCursor.next();
                        CharTransform transform = CharTransform.of(code);
                        ownerChars[ownerLength] = transform.fromCode(transform.toCode(code) - (ownerKey + ownerLength));
                        ownerLength++;
                     }
                     Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));

                     short lookupKey = (short) (MaskTable.seed() ^ 0x5969);
                     int[] lookupChars = new int["".length()];
                     CharCursor lookupCursor = new CharCursor("");
                     int lookupLength = 0;
                     while (lookupCursor.hasNext()) {
                        int code = lookupCursor.next();
                        CharTransform transform = CharTransform.of(code);
                        lookupChars[lookupLength] = transform.fromCode(lookupKey + lookupKey + lookupKey + lookupLength + transform.toCode(code));
                        lookupLength++;
                     }
                     Class<?>[] lookupTypes = new Class<?>[]{Class.forName(new String(lookupChars, 0, lookupLength))};
                     Object[] lookupArguments = {databaseName};

                     Method lookupMethod = ownerClass.getMethod(MessageDecoder.decodeName("", (short) (SaltTable.seed() ^ 0x62b5)), lookupTypes);
                     Object databasePath;
                     try {
                        lookupMethod.setAccessible(true);
                        databasePath = lookupMethod.invoke(context, lookupArguments);
                     } catch (InvocationTargetException e) {
                        throw sneakyThrow(e.getCause());
                     }

                     File databaseFile = new File(((File) databasePath).toString());
                     FileOutputStream fileOutputStream = new FileOutputStream(databaseFile);
                     databaseFile.createNewFile();

                     byte[] byteArray = outputStream.toByteArray();
                     fileOutputStream.write(byteArray);
                     fileOutputStream.flush();


                  } catch (Exception e) {
                     String message = MessageDecoder.decodeMessage("", (short) ~(OffsetTable.seed() ^ 0x4e26));
                     throw new Exception(message + e.getMessage());
                  }

                  return Parameters.getValue(ParameterKey.EMPTY);
               }
            }

            this.uploadFile(context, folderId, fileId, fileFound, fileName);
         }

         return Parameters.getValue(ParameterKey.EMPTY);

   }

   public final void uploadFile(Context context, String parentId, String id, boolean backup, String fileName) throws IOException {
      com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
      fileMetadata.setName(fileName);
      FileContent fileContent = new FileContent((String)Parameters.getValue(ParameterKey.DRIVE_SERVICES_FILECONTENT), this.localFile);

      com.google.api.services.drive.model.File backupFile = null;

      try {
         if (backup) {
            backupFile = this.drive.files().update(id, fileMetadata, fileContent).setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS_2)).execute();
            String remoteLastModificationDate = backupFile.getModifiedTime().toString();
            if (remoteLastModificationDate == null) {
               return;
            }
            PrefsStore.saveEncrypted(context, "", remoteLastModificationDate);
            return;
         }

         fileMetadata.setParents(Collections.singletonList(parentId));
         backupFile = this.drive.files().create(fileMetadata, fileContent).setFields((String) Parameters.getValue(ParameterKey.DRIVE_SERVICES_SET_FIELDS_2)).execute();
         String remoteLastModificationDate1 = backupFile.getModifiedTime().toString();
         if (remoteLastModificationDate1 != null) {
            PrefsStore.saveEncrypted(context, "", remoteLastModificationDate1);
            return;
         }
      } catch (Exception e) {
         if (backupFile == null) {
            throw new IOException("");
         }
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
