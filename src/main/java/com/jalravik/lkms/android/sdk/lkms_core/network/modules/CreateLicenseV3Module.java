package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.ExceptionFactory;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.dramevik.license.android.sdk.network.responses.ActivationLicenseResponse;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.KeyDecoder;
import codec.KeySeed;
import codec.MaskSeed;
import codec.MessageDecoder;
import codec.NameDecoder;
import app.codec.RandomSource;
import codec.SaltSeed;
import app.codec.SeedGenerator;
import codec.SeedProvider;
import app.codec.SeedRandom;
import codec.SeedSource;
import app.codec.StringDecoder;
import codec.SymbolDecoder;
import codec.TextDecoder;
import app.codec.TextUtil;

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

public class CreateLicenseV3Module extends GenericNetworkModule {
    public static final String TAG = "";

    public final String serverUrl;
    public final String apiKey;
    public final String profileId;

    public CreateLicenseV3Module(
            final String serverUrl,
            final String apiKey,
            final String profileId) {
        super(NetworkRequest.CREATE_LICENSE_V3);
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.profileId = profileId;
    }

    @Override
    public Bundle execute(Context context, Bundle bundle)
            throws LkmsException {
        try {
            // All literals below are decoded at runtime
            int prefixSeed = SeedSource.nextInt();
            String requestLogPrefix = TextUtil.decode("", (short) (prefixSeed ^ 0x7ce3),
                    (short) (SeedSource.nextInt() ^ 0x6ce5));

            short headerShift = (short) (MaskSeed.nextInt() ^ 0xffffb81c);
            int[] headerCodes = new int["".length()];
            CharCursor headerCursor = new CharCursor("");
            int headerLength = 0;
            while (headerCursor.hasNext()) {
                int codePoint = headerCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                int code = transform.codeOf(codePoint);
                short key = StringDecoder.KEYS[headerLength % StringDecoder.KEYS.length];
                headerCodes[headerLength] = transform.charOf(code - (key ^ (headerShift + headerLength)));
                headerLength++;
            }
            String apiKeyHeaderPrefix = new String(headerCodes, 0, headerLength);

            int urlSeed = SeedRandom.nextInt();
            short urlShift = (short) (urlSeed ^ 0x1c19);
            int[] urlCodes = new int["".length()];
            CharCursor urlCursor = new CharCursor("");
            int urlLength = 0;
            while (urlCursor.hasNext()) {
                int codePoint = urlCursor.next();
                CharTransform transform = CharTransform.of(codePoint);
                int code = transform.codeOf(codePoint);
                urlCodes[urlLength] = transform.charOf((urlLength ^ urlShift) + code);
                urlLength++;
            }
            String urlLogPrefix = new String(urlCodes, 0, urlLength);

            try {
                Bundle result = new Bundle();
                ActivationLicenseResponse response = null;
                String baseURL = getBaseURL(serverUrl, getPath(), null);

                short contextShift = (short) (RandomSource.nextInt() ^ 0xe4c);
                int[] contextCodes = new int["".length()];
                CharCursor contextCursor = new CharCursor("");
                int contextLength = 0;
                while (contextCursor.hasNext()) {
                    int codePoint = contextCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    int offset = contextShift + contextShift + contextShift;
                    contextCodes[contextLength] = transform.charOf(code - (offset + contextLength));
                    contextLength++;
                }
                String contextClassName = new String(contextCodes, 0, contextLength);
                Class<?> contextClass = Class.forName(contextClassName);

                int contextMethodSeed = KeySeed.nextInt();
                int contextMethodSeed2 = KeySeed.nextInt();
                String contextMethodName = NameDecoder.decode("",
                        (short) (contextMethodSeed ^ ~0x2374), (short) (contextMethodSeed2 ^ ~0x554d));
                Method contextMethod = contextClass.getMethod(contextMethodName, new Class[0]);
                Object contextValue;
                try {
                    contextMethod.setAccessible(true);
                    contextValue = contextMethod.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Context resolvedContext = (Context) contextValue;

                int infoBaseSeed = SeedSource.nextInt();
                short infoBaseShift = (short) (infoBaseSeed ^ 0x4ee5);
                int infoStepSeed = SeedSource.nextInt();
                short infoStepShift = (short) (infoStepSeed ^ 0x10ea);
                int[] infoCodes = new int["".length()];
                CharCursor infoCursor = new CharCursor("");
                int infoLength = 0;
                while (infoCursor.hasNext()) {
                    int codePoint = infoCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    int offset = infoLength * infoStepShift ^ infoBaseShift;
                    infoCodes[infoLength] = transform.charOf(offset + code);
                    infoLength++;
                }
                String infoClassName = new String(infoCodes, 0, infoLength);
                Class<?> infoClass = Class.forName(infoClassName);

                short infoMethodShift = (short) (SeedGenerator.nextInt() ^ 0x5fa4);
                int infoMethodSeed = SeedGenerator.nextInt();
                String infoMethodName = KeyDecoder.decode("", infoMethodShift, (short) (infoMethodSeed ^ 0x43f7));
                Method infoMethod = infoClass.getMethod(infoMethodName, new Class[0]);
                Object infoValue;
                try {
                    infoMethod.setAccessible(true);
                    infoValue = infoMethod.invoke(resolvedContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final String packageName = ((ApplicationInfo) infoValue).packageName;

                String resolverClassName = StringDecoder.decodeName("",
                        (short) (SeedSource.nextInt() ^ 0x16f4));
                Class<?> resolverClass = Class.forName(resolverClassName);

                String resolverMethodName = SymbolDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x1452));
                Method resolverMethod = resolverClass.getMethod(resolverMethodName, new Class[0]);
                Object resolverValue;
                try {
                    resolverMethod.setAccessible(true);
                    resolverValue = resolverMethod.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver contentResolver = (ContentResolver) resolverValue;

                short settingShift = (short) (KeySeed.nextInt() ^ 0xffffd86b);
                int settingSeed = KeySeed.nextInt();
                short settingStep = (short) (settingSeed ^ ~0x5a64);
                int[] settingCodes = new int["".length()];
                CharCursor settingCursor = new CharCursor("");
                int settingLength = 0;
                while (settingCursor.hasNext()) {
                    int codePoint = settingCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    short key = StringDecoder.KEYS[settingLength % StringDecoder.KEYS.length];
                    int offset = settingShift + settingShift + settingLength * settingStep;
                    settingCodes[settingLength] = transform.charOf((key ^ offset) + code);
                    settingLength++;
                }
                String settingName = new String(settingCodes, 0, settingLength);
                String secureSetting = Settings.Secure.getString(contentResolver, settingName);
                final JSONObject jsonObject = new JSONObject();

                int profileSeed = KeySeed.nextInt();
                short profileShift = (short) (profileSeed ^ ~0x56e9);
                int[] profileCodes = new int["".length()];
                CharCursor profileCursor = new CharCursor("");
                int profileLength = 0;
                while (profileCursor.hasNext()) {
                    int codePoint = profileCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    profileCodes[profileLength] = transform.charOf(transform.codeOf(codePoint) - (profileShift + profileLength));
                    profileLength++;
                }
                String profileKey = new String(profileCodes, 0, profileLength);
                jsonObject.put(profileKey, profileId);

                short packageShift = (short) (SaltSeed.nextInt() ^ 0xffffa80b);
                int[] packageCodes = new int["".length()];
                CharCursor packageCursor = new CharCursor("");
                int packageLength = 0;
                while (packageCursor.hasNext()) {
                    int codePoint = packageCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    int offset = packageShift + packageShift + packageShift + packageLength;
                    packageCodes[packageLength] = transform.charOf(offset + code);
                    packageLength++;
                }
                String packageKey = new String(packageCodes, 0, packageLength);
                jsonObject.put(packageKey, packageName);

                int settingKeySeed = SeedProvider.nextInt();
                String settingKey = StringDecoder.decodeKey("", (short) (settingKeySeed ^ 0x5e30));
                jsonObject.put(settingKey, secureSetting);
                StringBuilder requestLog = new StringBuilder(requestLogPrefix).append(networkRequest.name());

                int bodySeed = RandomSource.nextInt();
                String bodyLogSeparator = StringDecoder.decodeText("", (short) (bodySeed ^ 0xd18));
                Log.d(TAG, requestLog.append(bodyLogSeparator).append(jsonObject.toString()).toString());
                Log.d(TAG, urlLogPrefix + baseURL);
                final Headers.Builder headersBuilder = new Headers.Builder();
                headersBuilder.add(apiKeyHeaderPrefix + apiKey);
                executePostJson(context, getHttpClient(), TAG, baseURL, jsonObject, headersBuilder.build());
                if (getNetworkResponseCode() / 100 == 2) {
                    response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
                } else {
                    onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
                }

                short resultShift = (short) (SaltSeed.nextInt() ^ 0xffff9f10);
                int[] resultCodes = new int["".length()];
                CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    short key = StringDecoder.KEYS[resultLength % StringDecoder.KEYS.length];
                    int offset = resultShift + resultShift + resultLength;
                    resultCodes[resultLength] = transform.charOf((offset ^ key) + code);
                    resultLength++;
                }
                String resultKey = new String(resultCodes, 0, resultLength);
                result.putParcelable(resultKey, response);
                StringBuilder responseLog = new StringBuilder(requestLogPrefix).append(networkRequest.name());

                short responseShift = (short) (RandomSource.nextInt() ^ 0x7630);
                short responseStep = (short) (RandomSource.nextInt() ^ 0x3b2);
                int[] responseCodes = new int["".length()];
                CharCursor responseCursor = new CharCursor("");
                int responseLength = 0;
                while (responseCursor.hasNext()) {
                    int codePoint = responseCursor.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.codeOf(codePoint);
                    int offset = responseLength * responseStep;
                    responseCodes[responseLength] = transform.charOf(code - (responseShift ^ offset));
                    responseLength++;
                }
                String responseLogSeparator = new String(responseCodes, 0, responseLength);
                Log.d(TAG, responseLog.append(responseLogSeparator).append(getNetworkResponse().toString()).toString());
                return result;
            } catch (IOException ex) {
                int firstSeed = KeySeed.nextInt();
                int secondSeed = KeySeed.nextInt();
                throw new LkmsNetworkException(TextDecoder.decode("",
                        (short) (firstSeed ^ ~0x3fdb),
                        (short) (secondSeed ^ ~0x76cb)), ex);
            } catch (JSONException ex) {
                int firstSeed = MaskSeed.nextInt();
                int secondSeed = MaskSeed.nextInt();
                throw new LkmsRequestValidationFailureException(MessageDecoder.decode("",
                        (short) (firstSeed ^ ~0x6e99),
                        (short) (secondSeed ^ 0xffffc282)), ex);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void executePostJson(final Context context,
                                final OkHttpClient client, final String tag,
                                final String url, final JSONObject json,
                                final Headers httpHeader) {
        try {
            final RequestBody body = RequestBody.create(MediaType.parse(""), json.toString());
            final Request.Builder builder = new Request.Builder().url(url).post(body).headers(httpHeader);
            final Response response = client.newCall(builder.build()).execute();
            Log.d(TAG, "" + response);
            this.setNetworkResponseCode(response.code());
            final String responseBody = response.body().string();
            if (!response.isSuccessful()) {
                Log.d(TAG, "" + responseBody);
            }
            this.networkResponse.setNetworkResponse(new JSONObject(responseBody));
            this.setNetworkResponse(this.networkResponse);
        }
        catch (JSONException ex) {
            this.setNetworkResponse(this.blankJSONResponse);
        }
        catch (IOException exception) {
            this.setThrowable(exception);
            this.setNetworkResponse(this.blankJSONResponse);
        }
    }

    public String getPath() {
        return "";
    }

    @Override
    public LkmsException parseErrorJsonErrorResponse(JSONObject response) {
        String message = "";
        ErrorCode lkmsErrorCode = ErrorCode.UNKNOWN_ERROR;

        try {
            if (response.has(""))
                message = response.getString("");

            if (response.has(""))
                lkmsErrorCode = ErrorCode.valueOf(response.getString(""));

        } catch (Exception exception) {
            // keep the defaults
        }

        return ExceptionFactory.createExceptionFromErrorCode
                (lkmsErrorCode, message);

    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
