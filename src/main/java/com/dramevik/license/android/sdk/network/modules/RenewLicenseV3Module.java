package com.dramevik.license.android.sdk.network.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.ExceptionFactory;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseNetworkException;
import com.dramevik.license.android.sdk.exceptions.LkmsRequestValidationFailureException;
import com.dramevik.license.android.sdk.network.ErrorCode;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import decoding.MethodNameDecoder;
import decoding.SeedProviderHN;
import decoding.StringDecoderLj;
import decoding.ClassNameDecoder;
import decoding.CheckMessageTable;
import decoding.SeedProviderDq;
import decoding.CodePointReader;
import decoding.SeedProviderOd;
import decoding.SeedProviderQd;
import decoding.ClassNameDecoder3;
import decoding.SeedProviderWF;
import decoding.SeedProviderWG;
import decoding.KeyTable;
import decoding.SeedProviderYF;
import decoding.CodePointMapper;

public class RenewLicenseV3Module extends GenericNetworkModule {
    public static final String TAG = "";

    public final String serverUrl;
    public final String apiKey;
    public final String profileId;
    public final String licenseId;
    public final String licenseData;

    public RenewLicenseV3Module(String serverUrl, String apiKey, String profileId, String licenseId, String licenseData) {
        super(NetworkRequest.RENEW_LICENSE_V3);
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.profileId = profileId;
        this.licenseId = licenseId;
        this.licenseData = licenseData;
    }

    public String getPath() {
        return "";
    }

    @Override
    public Bundle execute(Context context, Bundle bundle) throws LicenseException {
        try {
            short prefixSeed = (short) (SeedProviderWG.seed() ^ 0xffffff0b);
            short prefixStep = (short) (SeedProviderWG.seed() ^ 0xffff9d08);
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short key = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                int offset = prefixLength * prefixStep + prefixSeed;
                prefixChars[prefixLength] = mapper.toCodePoint(value - (key ^ offset));
                prefixLength++;
            }
            String logPrefix = new String(prefixChars, 0, prefixLength);

            int headerSeed = SeedProviderYF.seed();
            String modified = CheckMessageTable.decode("", (short) (~-22242 & headerSeed | ~headerSeed & ~0x56e1));

            try {
                Bundle resultBundle = new Bundle();
                ActivationLicenseResponse responsePayload = null;
                String url = getBaseURL(serverUrl, getPath(), null);

                // The application context, its ApplicationInfo and the ContentResolver are obtained through reflection.
                int contextClassSeed = SeedProviderDq.seed();
                int contextClassStep = SeedProviderDq.seed();
                String contextClassName = StringDecoderLj.decodePair("",
                        (short) ((contextClassSeed | 0xffffd766) & (~contextClassSeed | ~-10394)),
                        (short) ((contextClassStep | 0xffffe3b3) & (~contextClassStep | ~-7245)));
                Class<?> cls = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] args = new Object[0];

                short contextMethodSeed = (short) (SeedProviderYF.seed() ^ 0xffffb1d7);
                int[] contextMethodChars = new int["".length()];
                CodePointReader contextMethodReader = new CodePointReader("");
                int contextMethodLength = 0;
                while (contextMethodReader.hasNext()) {
                    int codePoint = contextMethodReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short key = KeyTable.KEYS[contextMethodLength % KeyTable.KEYS.length];
                    int offset = contextMethodSeed + contextMethodLength;
                    contextMethodChars[contextMethodLength] = mapper.toCodePoint(value - (key ^ offset));
                    contextMethodLength++;
                }
                String contextMethodName = new String(contextMethodChars, 0, contextMethodLength);

                Method method = cls.getMethod(contextMethodName, parameterTypes);
                Context appContext;
                try {
                    method.setAccessible(true);
                    appContext = (Context) method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                short appInfoClassSeed = (short) (SeedProviderWG.seed() ^ 0xffffe1c6);
                int appInfoClassStepSource = SeedProviderWG.seed();
                short appInfoClassStep = (short) ((appInfoClassStepSource | 0xffffe298) & (~appInfoClassStepSource | ~-7528));
                int[] appInfoClassChars = new int["".length()];
                CodePointReader appInfoClassReader = new CodePointReader("");
                int appInfoClassLength = 0;
                while (appInfoClassReader.hasNext()) {
                    int codePoint = appInfoClassReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = appInfoClassLength * appInfoClassStep;
                    appInfoClassChars[appInfoClassLength] = mapper.toCodePoint(value - (offset ^ appInfoClassSeed));
                    appInfoClassLength++;
                }
                String appInfoClassName = new String(appInfoClassChars, 0, appInfoClassLength);
                cls = Class.forName(appInfoClassName);
                parameterTypes = new Class[0];
                args = new Object[0];

                int appInfoMethodSource = SeedProviderWF.seed();
                short appInfoMethodSeed = (short) (~26118 & appInfoMethodSource | ~appInfoMethodSource & 0x6606);
                int[] appInfoMethodChars = new int["".length()];
                CodePointReader appInfoMethodReader = new CodePointReader("");
                int appInfoMethodLength = 0;
                while (appInfoMethodReader.hasNext()) {
                    int codePoint = appInfoMethodReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    appInfoMethodChars[appInfoMethodLength] =
                            mapper.toCodePoint(appInfoMethodSeed + appInfoMethodSeed + appInfoMethodLength + value);
                    appInfoMethodLength++;
                }
                String appInfoMethodName = new String(appInfoMethodChars, 0, appInfoMethodLength);

                method = cls.getMethod(appInfoMethodName, parameterTypes);
                ApplicationInfo applicationInfo;
                try {
                    method.setAccessible(true);
                    applicationInfo = (ApplicationInfo) method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String packageNameApp = applicationInfo.packageName;

                int resolverClassSeedSource = SeedProviderQd.seed();
                short resolverClassSeed = (short) (~7004 & resolverClassSeedSource | ~resolverClassSeedSource & 0x1b5c);
                int resolverClassStepSource = SeedProviderQd.seed();
                short resolverClassStep = (short) ((resolverClassStepSource | 0x3f66) & (~resolverClassStepSource | ~16230));
                int[] resolverClassChars = new int["".length()];
                CodePointReader resolverClassReader = new CodePointReader("");
                int resolverClassLength = 0;
                while (resolverClassReader.hasNext()) {
                    int codePoint = resolverClassReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short key = KeyTable.KEYS[resolverClassLength % KeyTable.KEYS.length];
                    int offset = resolverClassSeed + resolverClassSeed + resolverClassLength * resolverClassStep;
                    resolverClassChars[resolverClassLength] = mapper.toCodePoint((key ^ offset) + value);
                    resolverClassLength++;
                }
                String resolverClassName = new String(resolverClassChars, 0, resolverClassLength);
                cls = Class.forName(resolverClassName);
                parameterTypes = new Class[0];
                args = new Object[0];

                short resolverMethodSeed = (short) (SeedProviderOd.seed() ^ 0xffff8697);
                int[] resolverMethodChars = new int["".length()];
                CodePointReader resolverMethodReader = new CodePointReader("");
                int resolverMethodLength = 0;
                while (resolverMethodReader.hasNext()) {
                    int codePoint = resolverMethodReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    resolverMethodChars[resolverMethodLength] = mapper.toCodePoint(
                            resolverMethodSeed + resolverMethodSeed + resolverMethodSeed + resolverMethodLength + value);
                    resolverMethodLength++;
                }
                String getContentResolver = new String(resolverMethodChars, 0, resolverMethodLength);

                method = cls.getMethod(getContentResolver, parameterTypes);
                ContentResolver contentResolver;
                try {
                    method.setAccessible(true);
                    contentResolver = (ContentResolver) method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                String secureSettingName = KeyTable.decodeName("", (short) (SeedProviderOd.seed() ^ 0xffff8339));
                String secureSettingValue = Settings.Secure.getString(contentResolver, secureSettingName);
                JSONObject licenseJson = new JSONObject();

                int licenseIdSeedSource = SeedProviderDq.seed();
                short licenseIdSeed = (short) ((licenseIdSeedSource | 0xffffdc1c) & (~licenseIdSeedSource | ~-9188));
                int licenseIdStepSource = SeedProviderDq.seed();
                short licenseIdStep = (short) ((licenseIdStepSource | 0xffff9e59) & (~licenseIdStepSource | ~-24999));
                int[] licenseIdChars = new int["".length()];
                CodePointReader licenseIdReader = new CodePointReader("");
                int licenseIdLength = 0;
                while (licenseIdReader.hasNext()) {
                    int codePoint = licenseIdReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint) - (licenseIdSeed + licenseIdLength);
                    licenseIdChars[licenseIdLength] = mapper.toCodePoint(value + licenseIdStep);
                    licenseIdLength++;
                }
                String licenseIdKey = new String(licenseIdChars, 0, licenseIdLength);
                licenseJson.put(licenseIdKey, licenseId);

                int licenseDataSource = SeedProviderHN.seed();
                short licenseDataSeed = (short) (~12196 & licenseDataSource | ~licenseDataSource & 0x2fa4);
                int[] licenseDataChars = new int["".length()];
                CodePointReader licenseDataReader = new CodePointReader("");
                int licenseDataLength = 0;
                while (licenseDataReader.hasNext()) {
                    int codePoint = licenseDataReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    licenseDataChars[licenseDataLength] = mapper.toCodePoint(
                            value - (licenseDataSeed + licenseDataSeed + licenseDataSeed + licenseDataLength));
                    licenseDataLength++;
                }
                String licenseDataKey = new String(licenseDataChars, 0, licenseDataLength);
                licenseJson.put(licenseDataKey, licenseData);
                JSONObject payload = new JSONObject();

                int profileIdSeed = SeedProviderWF.seed();
                String profileIdKey = StringDecoderLj.decode("", (short) (~2002 & profileIdSeed | ~profileIdSeed & 0x7d2));
                payload.put(profileIdKey, profileId);

                int packageNameSeed = SeedProviderWF.seed();
                String packageNameKey = MethodNameDecoder.decode("", (short) (~21802 & packageNameSeed | ~packageNameSeed & 0x552a));
                payload.put(packageNameKey, packageNameApp);

                short secureSettingKeySeed = (short) (SeedProviderOd.seed() ^ 0xfffff733);
                int secureSettingKeyStepSource = SeedProviderOd.seed();
                String secureSettingKey = ClassNameDecoder.decode("", secureSettingKeySeed,
                        (short) (~-15856 & secureSettingKeyStepSource | ~secureSettingKeyStepSource & ~0x3def));
                payload.put(secureSettingKey, secureSettingValue);

                int licenseKeySeed = SeedProviderHN.seed();
                int licenseKeyStep = SeedProviderHN.seed();
                String licenseKey = ClassNameDecoder3.decode("", (short) (~31178 & licenseKeySeed | ~licenseKeySeed & 0x79ca),
                        (short) (~30140 & licenseKeyStep | ~licenseKeyStep & 0x75bc));
                payload.put(licenseKey, licenseJson);

                Headers.Builder headerBuilder = new Headers.Builder();
                headerBuilder.add(modified + apiKey);
                Headers headers = headerBuilder.build();

                executePostJson(getHttpClient(), url, payload, headers);
                if (getNetworkResponseCode() == 200) {
                    JSONObject responseJson = (JSONObject) getNetworkResponse();
                    responsePayload = new ActivationLicenseResponse(responseJson);
                } else {
                    onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
                }

                short responseKeySeed = (short) (SeedProviderHN.seed() ^ 0x9a7);
                int responseKeyStepSource = SeedProviderHN.seed();
                short responseKeyStep = (short) ((responseKeyStepSource | 0x5fa6) & (~responseKeyStepSource | ~24486));
                int[] responseKeyChars = new int["".length()];
                CodePointReader responseKeyReader = new CodePointReader("");
                int responseKeyLength = 0;
                while (responseKeyReader.hasNext()) {
                    int codePoint = responseKeyReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    responseKeyChars[responseKeyLength] = mapper.toCodePoint(responseKeySeed + responseKeyLength + value - responseKeyStep);
                    responseKeyLength++;
                }
                String getLicenseStatusResponse = new String(responseKeyChars, 0, responseKeyLength);
                resultBundle.putParcelable(getLicenseStatusResponse, responsePayload);

                int separatorSeed = SeedProviderQd.seed();
                String logSeparator = KeyTable.decodeText("", (short) ((separatorSeed | 0x2069) & (~separatorSeed | ~8297)));
                Log.d(TAG, logPrefix + networkRequest.name() + logSeparator + getNetworkResponse().toString());
                return resultBundle;
            } catch (IOException e) {
                int messageSeedSource = SeedProviderWF.seed();
                short messageSeed = (short) ((messageSeedSource | 0x578a) & (~messageSeedSource | ~22410));
                short messageStep = (short) (SeedProviderWF.seed() ^ 0x3cc4);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    messageChars[messageLength] = mapper.toCodePoint(mapper.toValue(codePoint)
                            - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageLength * messageStep + messageSeed));
                    messageLength++;
                }
                String IO_EXCEPTION = new String(messageChars, 0, messageLength);
                throw new LicenseNetworkException(IO_EXCEPTION, e);
            } catch (JSONException e) {
                int messageSeed = SeedProviderOd.seed();
                String ILLEGAL_ARGUMENT = KeyTable.decodeMessage("", (short) (~-22191 & messageSeed | ~messageSeed & ~0x56ae));
                throw new LkmsRequestValidationFailureException(ILLEGAL_ARGUMENT, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void executePostJson(OkHttpClient httpClient, String baseURL, JSONObject json, Headers headers) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse(""), json.toString());
            Request request = new Request.Builder()
                    .url(baseURL)
                    .post(body)
                    .headers(headers)
                    .build();
            Response response = httpClient.newCall(request).execute();
            setNetworkResponseCode(response.code());
            String jsonDataString = response.body().string();
            if (!response.isSuccessful()) {
                Log.d(TAG, "" + jsonDataString);
            }
            networkResponse.setNetworkResponse(new JSONObject(jsonDataString));
            setNetworkResponse(networkResponse);
        } catch (JSONException exception) {
            setNetworkResponse(blankJSONResponse);
        } catch (IOException exception) {
            setThrowable(exception);
            setNetworkResponse(blankJSONResponse);
        }
    }

    @Override
    public LicenseException parseErrorJsonErrorResponse(JSONObject errorResponse) {

        String ERROR_CODE = "";

        ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
        String errorMessage = "";

        try {
            String MESSAGE = "";

            if (errorResponse.has(MESSAGE)) {
                errorMessage = errorResponse.getString(MESSAGE);
            }

            if (errorResponse.has(ERROR_CODE)) {
                errorCode = ErrorCode.valueOf(errorResponse.getString(ERROR_CODE));
            }
        } catch (Exception ignored) {
        }

        return ExceptionFactory.createExceptionFromErrorCode(errorCode, errorMessage);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
