package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.WorkManagerBackup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import app.codec.KeyTable;
import codec.SeedProvider;
import app.codec.SeedRandom;
import codec.SeedSource;
import app.codec.StringDecoder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

public class BackupManager {

    private static final String ARROW = (String) Parameters.getValue(ParameterKey.ARROW);

    public BackupManager(Context context, Long timer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (PrefsStore.isGoogleDriveError(context)) {
            WorkManagerBackup.schedule(timer, true);
            PrefsStore.setGoogleDriveError(context, false);
        }
        restoreBackup(context, timer);
    }

    public final void restoreBackup(Context context, Long timer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String databaseName = NotificationDatabase.DATABASE_NAME_VALUE;
            int classSeed = SeedRandom.seed();
            short classKey = (short) (~9002 & classSeed | ~classSeed & 0x232a);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharTransform transform = CharTransform.of(code);
                classChars[classLength] = transform.fromCode((classKey & classLength) + (classKey | classLength) + transform.toCode(code));
                // suma bit a bit: classLength + 1
                int step = 1;
                while (step != 0) {
                    int sum = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[1];
            int parameterSeed = SeedSource.seed();
            parameterTypes[0] = Class.forName(StringDecoder.decode("", (short) (~-4100 & parameterSeed | ~parameterSeed & ~0x1003)));
            Object[] arguments = {databaseName};
            short methodKey = (short) (SeedProvider.seed() ^ 0xffffd08b);
            int methodSeed = SeedProvider.seed();
            Method method = targetClass.getMethod(DualKeyDecoder.decode("", methodKey,
                    (short) ((methodSeed | 0xffffa06f) & (~methodSeed | ~-24465))), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File backupFile = (File) result;

            if (backupFile.exists()) {
                GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(context);
                if (signInAccount != null) {
                    String email = signInAccount.getEmail();
                    int scopeSeed = SeedRandom.seed();
                    short scopeKey = (short) (~7514 & scopeSeed | ~scopeSeed & 0x1d5a);
                    int multiplierSeed = SeedRandom.seed();
                    short scopeMultiplier = (short) ((multiplierSeed | 0x380a) & (~multiplierSeed | ~14346));
                    int[] scopeChars = new int["".length()];
                    CharCursor scopeCursor = new CharCursor("");
                    int scopeLength = 0;
                    while (scopeCursor.hasNext()) {
                        int code = scopeCursor.next();
                        CharTransform transform = CharTransform.of(code);
                        int value = transform.toCode(code);
                        short tableKey = KeyTable.keys[scopeLength % KeyTable.keys.length];
                        int mixed = scopeLength * scopeMultiplier;
                        scopeChars[scopeLength] = transform.fromCode(value - (tableKey ^ (mixed & scopeKey) + (mixed | scopeKey)));
                        scopeLength++;
                    }
                    GoogleAccountCredential drive = GoogleAccountCredential.usingOAuth2(context,
                            Collections.singleton(new String(scopeChars, 0, scopeLength)));
                    drive.setSelectedAccountName(email);

                    Drive driveClient = new Drive.Builder(new NetHttpTransport(), new GsonFactory(), drive)
                            .setApplicationName((String) Parameters.getValue(ParameterKey.MY_DRIVE_BACKUP))
                            .build();

                    String selectedAccountName = drive.getSelectedAccountName();
                    int keySeed = SeedProvider.seed();
                    short keyOffset = (short) (~-30154 & keySeed | ~keySeed & ~0x75c9);
                    short keyShift = (short) (SeedProvider.seed() ^ 0xffff9ab3);
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int code = keyCursor.next();
                        CharTransform transform = CharTransform.of(code);
                        int value = transform.toCode(code);
                        // suma bit a bit: keyOffset + keyLength
                        int offset = keyOffset;
                        int index = keyLength;
                        while (index != 0) {
                            int sum = offset ^ index;
                            index = (offset & index) << 1;
                            offset = sum;
                        }
                        // suma bit a bit: (value - offset) + keyShift
                        int shifted = value - offset;
                        int shift = keyShift;
                        while (shift != 0) {
                            int sum = shifted ^ shift;
                            shift = (shifted & shift) << 1;
                            shifted = sum;
                        }
                        keyChars[keyLength] = transform.fromCode(shifted);
                        keyLength = (keyLength & 1) + (keyLength | 1);
                    }
                    PrefsStore.saveEncrypted(context, new String(keyChars, 0, keyLength), selectedAccountName);
                    DriveFileSync driveFileSync = new DriveFileSync(driveClient);
                    uploadBackupInBackground(driveFileSync, timer);
                }
            } else {
                WorkManagerBackup.schedule((Long) Parameters.getValue(ParameterKey.TIMER_ERROR_MANAGER), true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void uploadBackupInBackground(DriveFileSync driveFileSync, Long timer) {
        Context appContext = AppContextHolder.getAppContext().getApplicationContext();
        new Thread(() -> {
            driveFileSync.syncFileAsync(appContext, (String) Parameters.getValue(ParameterKey.FOLDER_NAME_BACKUP),
                    BackupFileName.buildBackupName(), false, new CustomCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            WorkManagerBackup.schedule(timer, false);
                        }

                        @Override
                        public void onError(String message) {
                            PrefsStore.setGoogleDriveError(appContext, true);
                            WorkManagerBackup.schedule((Long) Parameters.getValue(ParameterKey.TIMER_ERROR_MANAGER), true);
                            PrefsStore.setCopyBackup(appContext, false);
                        }
                    });
        }).start();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
