package co.zalnenix.sdk;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Hash;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Reason;
import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.model.entities.SyncEvent;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.LabelCodec;
import codec.NameCodec;
import app.codec.SeedGenerator;
import codec.SeedProvider;
import app.codec.SeedRandom;
import codec.SeedSource;
import codec.SeedValue;
import app.codec.StringDecoder;
import codec.SymbolCodec;
import codec.TextCodec;
import codec.TokenCodec;
import codec.TypeCodec;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public class RestoreManager {
    public static MutableLiveData<Boolean> restoreDone;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public RestoreManager() {
        PrefsStore.setCopyBackup(AppContextHolder.getAppContext(),true);
        restoreDatabase(AppContextHolder.getAppContext())
                .addOnSuccessListener(RestoreManager::onRestoreSuccess)
                .addOnFailureListener(RestoreManager::onRestoreFailure);
    }

    public static MutableLiveData<Boolean> getRestoreDone() {
        if (restoreDone == null){
            restoreDone = new MutableLiveData<Boolean>();
        }
        return restoreDone;
    }

    public static void onRestoreFailure(Exception e) {
        PrefsStore.setCopyBackup(AppContextHolder.application.getApplicationContext(), false);
        if (restoreDone != null) {
            restoreDone.postValue(true);
        }
    }

    public static void onRestoreSuccess(String aBoolean) {
        PrefsStore.setCopyBackup(AppContextHolder.application.getApplicationContext(), false);
        if (restoreDone != null) {
            restoreDone.postValue(true);
        }
    }

    public Task<String> restoreDatabase(Context context) {
        return Tasks.call(executor, () -> {
            try {
                final String databaseName = NotificationDatabase.DATABASE_BACKUP_NAME_VALUE;
                //создание бд из бекапа
                // Looks up the backup database file through a reflective call on the context
                short nameKey = (short) (SeedSource.seed() ^ 0xdfd);
                int nameSeed = SeedSource.seed();
                Class<?> targetClass = Class.forName(NameCodec.decodeClassName("", nameKey,
                        (short) ((nameSeed | 0x4ac7) & (~nameSeed | ~19143))));
                Class[] parameterTypes = new Class[1];
                int firstTypeSeed = SeedRandom.seed();
                int secondTypeSeed = SeedRandom.seed();
                parameterTypes[0] = Class.forName(TypeCodec.decodeClassName("",
                        (short) (~11855 & firstTypeSeed | ~firstTypeSeed & 0x2e4f),
                        (short) ((secondTypeSeed | 0x66ae) & (~secondTypeSeed | ~26286))));
                Object[] arguments = {databaseName};
                int methodSeed = SeedSource.seed();
                Method method = targetClass.getMethod(TokenCodec.decodeMethodName("",
                        (short) ((methodSeed | 0x3ca5) & (~methodSeed | ~15525))), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                File path = (File) result;
                if (path.exists()) {
                    String passw = CryptoHelper.decodeBase64(Parameters.getRegexObservationFile());
                    byte[] state = SQLiteDatabase.getBytes(passw.toCharArray());
                    SupportFactory factory = new SupportFactory(state);
                    NotificationDatabase oldDB = Room.databaseBuilder(
                            context,
                            NotificationDatabase.class,
                            databaseName).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                            .openHelperFactory(factory).build();

                    //текущий баз
                    short charKey = (short) (SeedRandom.seed() ^ 0xa1c);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codePoints[length] = transform.fromValue((~length & charKey | ~charKey & length) + transform.toValue(codePoint));
                        length = (length & 1) + (length | 1);
                    }
                    Class<?> currentTargetClass = Class.forName(new String(codePoints, 0, length));
                    Class[] currentParameterTypes = {Class.forName(StringDecoder.decodeClassName("",
                            (short) (SeedProvider.seed() ^ 0xffffab02)))};
                    Object[] currentArguments = {NotificationDatabase.DATABASE_NAME_VALUE};
                    Method currentMethod = currentTargetClass.getMethod(SymbolCodec.decodeMethodName("",
                            (short) (SeedProvider.seed() ^ 0xfffff50a),
                            (short) (SeedProvider.seed() ^ 0xffffee4a)), currentParameterTypes);
                    Object currentResult;
                    try {
                        currentMethod.setAccessible(true);
                        currentResult = currentMethod.invoke(context, currentArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File dbFile = (File) currentResult;
                    if (dbFile.exists()) {
                        String passw2 = CryptoHelper.decodeBase64(Parameters.getRegexObservationFile());
                        byte[] state2 = SQLiteDatabase.getBytes(passw2.toCharArray());
                        SupportFactory factory2 = new SupportFactory(state2);
                        NotificationDatabase currentDB = Room.databaseBuilder(
                                context,
                                NotificationDatabase.class,
                                NotificationDatabase.DATABASE_NAME_VALUE).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                                .openHelperFactory(factory2).build();

                        //copiar tabla por tabla
                        SupportSQLiteDatabase dbOldOp = oldDB.getOpenHelper().getReadableDatabase();
                        SupportSQLiteDatabase dbOp = currentDB.getOpenHelper().getReadableDatabase();

                        if (dbOldOp.getVersion() == dbOp.getVersion()) {

                            //para observations
                            List<Notification> notifications = oldDB.getNotificationDao()
                                    .getNotificationsRaw(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.T)
                                    ));

                            //solo compañias
                            List<Company> companies = oldDB.getCompanyDao()
                                    .findCompanies(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.F)
                                    ));

                            //solo attachments
                            List<Attachment> attachments = oldDB.getAttachmentDao()
                                    .queryAttachmentsSimple(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.x)
                                    ));

                            //solo configuracion
                            List<Configuration> configurations = oldDB.getConfigurationDao()
                                    .getConfigurations(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.K)
                                    ));

                            //para hash antiguo
                            List<Hash> hashList = oldDB.getHashDao()
                                    .findHashes(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.Q)
                                    ));

                            //para razones antiguos
                            List<Reason> reasonsList = oldDB
                                    .getReasonDao()
                                    .findReasons(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.d0)
                                    ));

                            //para signatures antiguo
                            List<Signature> signaturesList = oldDB
                                    .getSignatureDao()
                                    .getSignaturesRaw(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.h0)
                                    ));

                            //para status antiguo
                            List<CurrentStatus> statusList = oldDB
                                    .getCurrentStatusDao()
                                    .queryAll(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.l0)
                                    ));

                            //para synceventos antiguo
                            List<SyncEvent> syncEventList = oldDB
                                    .getSyncEventDao()
                                    .getSyncEvents(new SimpleSQLiteQuery(
                                            (String) Parameters.getValue(ParameterKey.o0)
                                    ));


                            //insertar en actual bd
                            try {
                                currentDB.getNotificationDao().insertNotifications(notifications);
                                currentDB.getCompanyDao().insertCompanies(companies);
                                currentDB.getAttachmentDao().insertAll(attachments);
                                currentDB.getConfigurationDao().insertConfigurations(configurations);
                                currentDB.getHashDao().insertAll(hashList);
                                currentDB.getReasonDao().insertReasons(reasonsList);
                                currentDB.getSignatureDao().insertSignatures(signaturesList);
                                currentDB.getCurrentStatusDao().insertStatuses(statusList);
                                currentDB.getSyncEventDao().insertSyncEvents(syncEventList);
                            } catch (Exception ex) {
                                throw new IOException(ex.getMessage());
                            }
                        } else {
                            // Nothing can be copied from a backup of another schema version: keep it and report the failure
                            oldDB.close();
                            currentDB.close();
                            throw new IOException(context.getString(R.string.message_error_restore_database_1));
                        }

                        //limpiar de memoria
                        oldDB.close();
                        currentDB.close();
                    } else {
                        // Reads the error message through a reflective call on the context
                        int firstClassSeed = SeedValue.seed();
                        int secondClassSeed = SeedValue.seed();
                        Class<?> messageClass = Class.forName(NameCodec.decodeTypeName("",
                                (short) (~-16420 & firstClassSeed | ~firstClassSeed & ~0x4023),
                                (short) (~-1213 & secondClassSeed | ~secondClassSeed & ~0x4bc)));
                        Class[] messageParameterTypes = {int.class};
                        Object[] messageArguments = {R.string.message_error_restore_database_1};
                        int firstMethodSeed = SeedGenerator.seed();
                        int secondMethodSeed = SeedGenerator.seed();
                        Method messageMethod = messageClass.getMethod(LabelCodec.decodeMethodName("",
                                (short) (~23547 & firstMethodSeed | ~firstMethodSeed & 0x5bfb),
                                (short) ((secondMethodSeed | 0x340d) & (~secondMethodSeed | ~13325))), messageParameterTypes);
                        Object message;
                        try {
                            messageMethod.setAccessible(true);
                            message = messageMethod.invoke(context, messageArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        throw new IOException((String) message);
                    }
                    path.delete();
                } else {
                    // Reads the error message through a reflective call on the context
                    int messageClassSeed = SeedGenerator.seed();
                    Class<?> messageClass = Class.forName(StringDecoder.decodeTypeName("",
                            (short) ((messageClassSeed | 0x133) & (~messageClassSeed | ~307))));
                    Class[] messageParameterTypes = {int.class};
                    Object[] messageArguments = {R.string.message_error_restore_database_2};
                    int messageMethodSeed = SeedSource.seed();
                    Method messageMethod = messageClass.getMethod(TextCodec.decodeMethodName("",
                            (short) ((messageMethodSeed | 0x8c7) & (~messageMethodSeed | ~2247))), messageParameterTypes);
                    Object message;
                    try {
                        messageMethod.setAccessible(true);
                        message = messageMethod.invoke(context, messageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    throw new IOException((String) message);
                }
                return (String) Parameters.getValue(ParameterKey.EMPTY);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        });
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
