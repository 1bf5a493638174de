package co.zalnenix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import co.zalnenix.sdk.model.UserEnrollInfo;
import co.zalnenix.sdk.model.enums.ECDCBiometric;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import com.google.gson.Gson;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder2;
import app.codec.RandomSource;
import codec.SeedProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Objects;

/**
 * Shared preferences persistence for the SDK.
 */
public class PrefsStore {

    public static SharedPreferences prefs;
    public static Gson gson = new Gson();

    // --- Generic storage ---

    public static void init(Context context) throws IOException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, GeneralSecurityException {
        try {
            int prefsFile = R.string.prefs_file;
            short key = (short) (SeedProvider.seed() ^ 0xffff8f5b);
            int[] decoded = new int[";G<IE>8\u00015@>C3;@x\r86;+=8".length()];
            CharCursor cursor = new CharCursor(";G<IE>8\u00015@>C3;@x\r86;+=8");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharTransform transform = CharTransform.forCode(code);
                int value = transform.toValue(code);
                int sum = key + index;
                // Bitwise addition of value to sum
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                decoded[index] = transform.toChar(sum);
                // Bitwise increment of index
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            Class<?> contextClass = Class.forName(new String(decoded, 0, index));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {prefsFile};
            int seed = RandomSource.seed();
            Method method = contextClass.getMethod(ClassNameDecoder2.decode("0\t&$m@Sh(", (short) (~20074 & seed | ~seed & 0x4e6a)), parameterTypes);
            Object fileName;
            try {
                method.setAccessible(true);
                fileName = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            prefs = EncryptedSharedPreferences.create((String) fileName, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            gson = new Gson();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void saveEncrypted(Context context, String key, String value) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, ServiceInitialize.encryptValue(value));
            editor.apply();
        } catch (Exception ex) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("savePreferences: Exception: ");
            stringBuilder.append(ex);
            Log.e("PrefsStore", stringBuilder.toString(), ex);
        }
    }

    /**
     * Reads a stored string and decrypts it when it differs from the default value.
     */
    public static String getString(final Context context, final String key, final String defValue) {
        try {
            if (prefs == null) {
                init(context);
            }
            String encryptedData = prefs.getString(key, defValue);
            if (!Objects.equals(encryptedData, defValue)) {
                return ServiceInitialize.decryptValue(encryptedData);
            }
            return encryptedData;
        } catch (Exception ex) {
            return defValue;
        }
    }

    public static void saveRaw(Context context, String key, String value) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception ex) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("savePreferencesWithOutEncrypting: Exception: ");
            stringBuilder.append(ex);
            Log.e("PrefsStore", stringBuilder.toString(), ex);
        }
    }

    public static String getRawString(Context context, String key, String defValue) {
        try {
            if (prefs == null) {
                init(context);
            }
            return prefs.getString(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception ex) {}
    }

    public static boolean getBoolean(Context context, String key) {
        try {
            if (prefs == null) {
                init(context);
            }
            return prefs.getBoolean(key, false);
        } catch (Exception ex) {
            return false;
        }
    }

    public static Object getObject(Context context, String key, Type type, String defValue) {
        try {
            String json = getString(context, key, null);
            if (gson == null) {
                gson = new Gson();
            }
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static void saveObject(Context context, String key, Object value) {
        try {
            if (gson == null) {
                gson = new Gson();
            }
            saveEncrypted(context, key, gson.toJson(value));
        } catch (Exception ex) {
            ex.toString();
        }
    }

    public static void removeKey(Context context, String key) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        } catch (Exception ignored) {}
    }

    // --- Token ---

    public static String getToken(Context context) {
        return getRawString(context, "TOKEN", null);
    }

    // --- User info ---

    public static void saveUserInfo(Context context, UserEnrollInfo info, boolean overwriteExisting, String password) {
        if (overwriteExisting) {
            try {
                if (gson == null) {
                    gson = new Gson();
                }
                String json = gson.toJson(info);
                if (prefs == null) {
                    init(context);
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("USER_INFO_CURRENT_KEY", ServiceInitialize.encryptValueWithPassword(json, password));
                editor.apply();
            } catch (Exception e) {
                Log.e("PrefsStore", "saveUserInfo: Exception: " + e, e);
            }
        } else {
            saveObject(context, "USER_INFO_CURRENT_KEY", info);
        }
    }

    public static UserEnrollInfo getUserInfo(Context context) {
        return (UserEnrollInfo) PrefsStore.getObject(context, "USER_INFO_CURRENT_KEY", UserEnrollInfo.class, null);
    }

    // --- Init status ---

    public static void saveInitStatus(Context context, EStatus status) {
        try {
            if (gson == null) {
                gson = new Gson();
            }
            saveRaw(context, "KEY_INIT_SDK", gson.toJson(status));
        } catch (Exception ignored) {}
    }

    public static EStatus getInitStatus(Context context) {
        EStatus status = null;
        try {
            String json = getRawString(context, "KEY_INIT_SDK", null);
            if (gson == null) {
                gson = new Gson();
            }
            status = gson.fromJson(json, EStatus.class);
        } catch (Exception ignored) {}
        return status;
    }

    // --- Simple string getters ---

    public static String getGuid(Context context) {
        return getString(context, "GUID_DEVICE_KEY", null);
    }

    public static String getEmailBackup(Context context) {
        return getString(context, "EMAIL_BACKUP", (String) Parameters.getValue(ParameterKey.EMPTY));
    }

    public static String getDocumentNumber(Context context) {
        return getRawString(context, "DOCUMENT_NUMBER", null);
    }

    public static String getBackupDate(Context context) {
        return getString(context, "BACKUP_DATE", (String) Parameters.getValue(ParameterKey.EMPTY));
    }

    public static String getGseTransactionId(Context context) {
        return getRawString(context, "KEY_GSE_TRANSACTION_ID", null);
    }

    public static String getDramevikCertUid(Context context) {
        return getRawString(context, "KEY_DRAMEVIK_CERT_UID", null);
    }

    public static String getWrongNavigationNotification(Context context) {
        return getString(context, "KEY_NOTIFICATION_WRONG_NAVIGATION_TO_DETAIL_NOTIFICATION", null);
    }

    public static String getMiDuId(Context context) {
        return getRawString(context, "KEY_MI_DU_ID", null);
    }

    public static String getCodeValidateResponse(Context context) {
        return getRawString(context, "CODE_VALIDATE_RESPONSE_KEY", "0");
    }

    public static String getViewType(Context context) {
        return getString(context, "VIEW_TYPE_DOCUMENT", null);
    }

    // --- Boolean flags ---

    public static boolean isFragmentCallbackWrong(Context context) {
        return getBoolean(context, "IS_FRAGMENT_SDK_CALLBACK_WRONG_KEY");
    }

    public static void setFragmentCallbackWrong(Context context, boolean wrong) {
        putBoolean(context, "IS_FRAGMENT_SDK_CALLBACK_WRONG_KEY", wrong);
    }

    public static boolean isGoogleDriveError(Context context) {
        return getBoolean(context, "GOOGLE_DRIVE_ERROR");
    }

    public static void setGoogleDriveError(Context context, boolean error) {
        putBoolean(context, "GOOGLE_DRIVE_ERROR", error);
    }

    public static void setCopyBackup(Context context, boolean copyBackup) {
        putBoolean(context, "COPY_BACKUP", copyBackup);
    }

    // --- Biometric ---

    public static ECDCBiometric getBiometric(Context context) {
        return (ECDCBiometric) PrefsStore.getObject(context, "BIOMETRIC_CURRENT_KEY", ECDCBiometric.class, null);
    }

    // --- Certificate fields ---

    public static void saveExpirationDate(Context context, String expirationDate) {
        saveEncrypted(context, "EXPIRATION_CERTIFICATION_DATE_KEY", expirationDate);
    }

    public static String getPasswordCertificate(Context context) {
        return getString(context, "PASSWORD_CERTIFICATE_KEY", null);
    }

    public static void savePasswordCertificate(Context context, String passwordCertificate) {
        saveEncrypted(context, "PASSWORD_CERTIFICATE_KEY", passwordCertificate);
    }

    public static String getUsernameCertificate(Context context) {
        return getString(context, "USERNAME_CERTIFICATE_KEY", null);
    }

    public static void saveUsernameCertificate(Context context, String usernameCertificate) {
        saveEncrypted(context, "USERNAME_CERTIFICATE_KEY", usernameCertificate);
    }

    // --- Navigation ---

    public static void setStartDestinationId(Context context, int destinationId) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("KEY_START_DESTINATION_ID_PRINCIPAL_ACTIVITY", destinationId);
            editor.apply();
        } catch (Exception ignored) {}
    }

    public static void resetStartDestinationId(Context context) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("KEY_START_DESTINATION_ID_PRINCIPAL_ACTIVITY", -1);
            editor.apply();
        } catch (Exception ignored) {}
    }

    public static int getStartDestinationId(Context context) {
        try {
            if (prefs == null) {
                init(context);
            }
            prefs.getInt("KEY_START_DESTINATION_ID_PRINCIPAL_ACTIVITY", -1);
        } catch (Exception ignored) {}
        Integer destinationId = -1;
        try {
            if (prefs == null) {
                init(context);
            }
            destinationId = prefs.getInt("KEY_START_DESTINATION_ID_PRINCIPAL_ACTIVITY", -1);
        } catch (Exception ignored) {}
        return destinationId;
    }

    public static void clearNotificationNavigationId(Context context) {
        saveEncrypted(context, "KEY_NOTIFICATION_NAVIGATION_ID", null);
    }

    // --- Company salt ---

    public static HashMap<String, String> getCompanySalt(Context context) {
        return (HashMap) PrefsStore.getObject(context, "HASH_MAP_ID_COMPANY_SALT_KEY", HashMap.class, null);
    }

    // --- Border radius ---

    public static void setBorderRadius(Context context, float borderRadius) {
        try {
            if (prefs == null) {
                init(context);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("BORDER_RADIUS_ANDROID", borderRadius);
            editor.apply();
        } catch (Exception ignored) {}
    }

    public static Float getBorderRadius(Context context) {
        Float borderRadius;
        try {
            if (prefs == null) {
                init(context);
            }
            borderRadius = prefs.getFloat("BORDER_RADIUS_ANDROID", 16.0f);
        } catch (Exception ignored) {
            borderRadius = 16.0f;
        }
        return borderRadius;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
