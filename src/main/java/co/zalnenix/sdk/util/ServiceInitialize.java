package co.zalnenix.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import co.zalnenix.sdk.ApiClient;
import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.CryptoHelper;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.lib.EncryptionGse.KeyStoreCustom;
import co.zalnenix.sdk.model.UserEnrollInfo;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ECDCBiometric;
import co.zalnenix.sdk.model.enums.ESdkFragmentType;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.request.LoginRequest;
import co.zalnenix.sdk.model.response.LoginResponse;

import retrofit2.Response;

/**
 * The SDK's shared state, written from its callers: the host's activity, the biometric that
 * the host app hands in, the host's observers, the flags the screens set while they load, and the
 * value and file encryption through the SDK's key store.
 */
public final class ServiceInitialize {
    public static Activity context;
    public static CryptoHelper utilCrypto;
    public static ECDCBiometric biometric;
    public static SingleLiveEvent<Integer> counterObserver;
    public static SingleLiveEvent<String> errorObserver;
    public static SingleLiveEvent<EStatus> statusObserver;
    private static boolean allowProcess = true;
    private static boolean swipeRefresh;
    private static boolean loadingObserverAccess;
    private static String notificationId;
    private static ESdkFragmentType fragmentTypeSelected;
    private static boolean loggingIn;

    private ServiceInitialize() {
    }

    /** Called by the host app once its SDK screen is there: keeps what the SDK reads later. */
    public static void initServices(Activity activity, Fragment fragment, ECDCBiometric biometricType,
                                    SingleLiveEvent<Integer> counter, SingleLiveEvent<String> error,
                                    SingleLiveEvent<EStatus> status, UserEnrollInfo enrollInfo, String document) {
        context = activity != null ? activity : fragment.requireActivity();
        biometric = biometricType;
        counterObserver = counter;
        errorObserver = error;
        statusObserver = status;
        // The SDK's requests and biometric prompts read these from its preferences.
        PrefsStore.saveRaw(context, "DOCUMENT_NUMBER", document);
        PrefsStore.saveRaw(context, "KEY_GSE_TRANSACTION_ID", enrollInfo.getGseTransactionID());
        PrefsStore.saveRaw(context, "KEY_MI_DU_ID", enrollInfo.getGetmIDuid());
        PrefsStore.saveObject(context, "BIOMETRIC_CURRENT_KEY", biometricType);
    }

    public static ECDCBiometric getBiometricType(Activity activity) {
        return biometric;
    }

    public static void setAllowProcess(boolean allow) {
        allowProcess = allow;
    }

    public static void setIsSwipeRefresh(boolean refreshing) {
        swipeRefresh = refreshing;
    }

    public static void isLoadingObserverAccess(Context ctx, Boolean access) {
        loadingObserverAccess = Boolean.TRUE.equals(access);
    }

    public static String getNotificationId() {
        return notificationId;
    }

    public static void setNotificationId(String id) {
        notificationId = id;
    }

    public static void setFragmentTypeSelected(ESdkFragmentType type) {
        fragmentTypeSelected = type;
    }

    /** Resets the selected SDK screen, as the host does when its activity goes away. */
    public static void initOptionFragment() {
        fragmentTypeSelected = null;
    }

    /** Asks for the shown SDK screen to be loaded again: the host reloads it on RELOAD. */
    public static void onRefreshFragment(SingleLiveEvent<EStatus> observer) {
        if (observer != null) {
            observer.postValue(EStatus.RELOAD);
        }
    }

    /** Keeps the tapped notification, which the inbox opens when it loads, and tells the host. */
    public static void onTapNotification(Activity activity, String id, CustomCallback callback) {
        if (activity == null || id == null || id.isEmpty()) {
            callback.onError("no activity or notification id");
            return;
        }
        context = activity;
        setNotificationId(id);
        callback.onSuccess(id);
    }

    /** Opens the SDK's settings screen in the SDK's activity. */
    public static void loadSettings(Activity activity) {
        if (activity == null) return;
        context = activity;
        activity.startActivity(new Intent(activity, PrincipalActivityCedulaSDK.class)
                .putExtra(PrincipalActivityCedulaSDK.EXTRA_GRAPH, com.dortavan.eid.R.xml.nav_graph_sdk_settings));
    }

    /**
     * Logs the stored user in again on the calling thread and keeps the new token, which the
     * token authenticator then retries with. A 401 on the login itself does not log in again.
     */
    public static synchronized void continueLoginUserBeforeTokenSync() {
        if (loggingIn) return;
        loggingIn = true;
        try {
            Context ctx = AppContextHolder.application.getApplicationContext();
            LoginRequest request = new LoginRequest(PrefsStore.getDocumentNumber(ctx), PrefsStore.getGuid(ctx));
            Response<LoginResponse> response = ApiClient.getService().postLogin(request, Parameters.authPathV3).execute();
            if (response.isSuccessful() && response.body() != null) {
                PrefsStore.saveRaw(ctx, "TOKEN", response.body().getToken());
            }
        } catch (Exception ignored) {
        } finally {
            loggingIn = false;
        }
    }

    /** The key store of the SDK's crypto helper, whose password encryptAndStore has set. */
    private static synchronized KeyStoreCustom keyStore() throws Exception {
        if (utilCrypto == null) utilCrypto = new CryptoHelper(context);
        return utilCrypto.keyStore;
    }

    /** Encrypts a value with the SDK's key and gives it as Base64; null stays null, so that storing it clears the key. */
    public static String encryptValue(String value) throws Exception {
        if (value == null) return null;
        return Base64.encodeToString(keyStore().encryptString(value), Base64.NO_WRAP);
    }

    public static String decryptValue(String encrypted) throws Exception {
        return keyStore().decryptString(Base64.decode(encrypted.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /** Encrypts a value with a key derived from the given password. */
    public static String encryptValueWithPassword(String value, String password) throws Exception {
        KeyStoreCustom withPassword = new KeyStoreCustom();
        withPassword.password = password;
        return Base64.encodeToString(withPassword.encryptString(value), Base64.NO_WRAP);
    }

    /** Decrypts a downloaded file with the key of the company that sent it. */
    public static byte[] decryptFileEncryptedByByte(Context ctx, String companyId, File file) {
        try {
            return keyStore().decryptFile(companyId, file);
        } catch (Exception e) {
            return null;
        }
    }

    /** The company salts are made on a worker thread; the callback hears how it ended. */
    public static final class CompanySaltTask {
        private CompanySaltTask() {
        }

        public interface ResultCallback extends CustomCallback {
        }
    }
}
