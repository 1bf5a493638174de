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

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import decoding.MethodNameDecoder;
import decoding.SeedHolder;
import decoding.ClassNameDecoder;
import decoding.CheckMessageTable;
import decoding.MessageDecoder;
import decoding.CodePointReader;
import decoding.SeedSource;
import decoding.SeedStore;
import decoding.SeedGenerator;
import decoding.SeedSupplier;
import decoding.KeyTable;
import decoding.SeedProvider;
import decoding.CodePointMapper;

public class CreateLicenseV3Module extends GenericNetworkModule
{
    public static final String TAG = "";
    public final String serverUrl;
    public final String apiKey;
    public final String profileId;

    public CreateLicenseV3Module(final String serverUrl, final String apiKey, final String profileId) {
        super(NetworkRequest.CREATE_LICENSE_V3);
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
        this.profileId = profileId;
    }

    public String getPath() {
        return "";
    }

    @Override
    public Bundle execute(final Context context, final Bundle extras) throws LicenseException {
        try {
            // The obfuscated constants are decoded in place, right before they are needed.
            String logPrefix = MessageDecoder.decode("", (short) (SeedProvider.nextSeed() ^ 0xffffe805),
                    (short) (SeedProvider.nextSeed() ^ 0xffffd20f));
            String apiKeyHeaderPrefix;
            {
                int seed = SeedGenerator.nextSeed();
                short mask = (short) (~-7540 & seed | ~seed & ~0x1d73);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode((length ^ mask) + mapper.toCode(codePoint));
                    length++;
                }
                apiKeyHeaderPrefix = new String(codes, 0, length);
            }
            String urlLogPrefix;
            {
                int seed = SeedSupplier.nextSeed();
                short mask = (short) ((seed | 0xffff8f0f) & (~seed | ~-28913));
                short step = (short) (SeedSupplier.nextSeed() ^ 0xffffeb60);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = (length * step) ^ mask;
                    codes[length] = mapper.fromCode(offset + code);
                    length++;
                }
                urlLogPrefix = new String(codes, 0, length);
            }
            try {
                final Bundle bundle = new Bundle();
                ActivationLicenseResponse response = null;
                final String baseURL = this.getBaseURL(this.serverUrl, this.getPath(), null);

                String contextClassName;
                {
                    int seed = SeedSupplier.nextSeed();
                    short mask = (short) (~-26522 & seed | ~seed & ~0x6799);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint)
                                - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (mask + length)));
                        length++;
                    }
                    contextClassName = new String(codes, 0, length);
                }
                Class<?> contextClass = Class.forName(contextClassName);

                String contextMethodName;
                {
                    short mask = (short) (SeedProvider.nextSeed() ^ 0xffffb3d2);
                    int seed = SeedProvider.nextSeed();
                    short step = (short) ((seed | 0xffff9801) & (~seed | ~-26623));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[length] = mapper.fromCode(code - ((length * step) ^ mask));
                        length++;
                    }
                    contextMethodName = new String(codes, 0, length);
                }
                Context derivedContext;
                {
                    Method method = contextClass.getMethod(contextMethodName, new Class[0]);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    derivedContext = (Context) value;
                }

                String infoClassName;
                {
                    short mask = (short) (SeedStore.nextSeed() ^ 0x7d26);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[length] = mapper.fromCode(mask + mask + length + code);
                        length++;
                    }
                    infoClassName = new String(codes, 0, length);
                }
                Class<?> infoClass = Class.forName(infoClassName);

                String infoMethodName;
                {
                    int seed = SeedHolder.nextSeed();
                    short mask = (short) (~22894 & seed | ~seed & 0x596e);
                    int stepSeed = SeedHolder.nextSeed();
                    short step = (short) ((stepSeed | 0x6e7a) & (~stepSeed | ~28282));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
                        int offset = key ^ (mask + mask + length * step);
                        codes[length] = mapper.fromCode(offset + code);
                        length++;
                    }
                    infoMethodName = new String(codes, 0, length);
                }
                String packageName;
                {
                    Method method = infoClass.getMethod(infoMethodName, new Class[0]);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(derivedContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    packageName = ((ApplicationInfo) value).packageName;
                }

                String resolverClassName;
                {
                    int seed = SeedHolder.nextSeed();
                    short mask = (short) ((seed | 0x3706) & (~seed | ~14086));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[length] = mapper.fromCode(mask + mask + mask + length + code);
                        length++;
                    }
                    resolverClassName = new String(codes, 0, length);
                }
                Class<?> resolverClass = Class.forName(resolverClassName);

                int resolverSeed = SeedHolder.nextSeed();
                String resolverMethodName = KeyTable.decodeKey("",
                        (short) ((resolverSeed | 0x6bba) & (~resolverSeed | ~27578)));
                ContentResolver resolver;
                {
                    Method method = resolverClass.getMethod(resolverMethodName, new Class[0]);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resolver = (ContentResolver) value;
                }

                int settingSeed = SeedSupplier.nextSeed();
                String settingKey = CheckMessageTable.decode("",
                        (short) ((settingSeed | 0xffffa081) & (~settingSeed | ~-24447)),
                        (short) (SeedSupplier.nextSeed() ^ 0xffffbc7d));
                final String settingValue = Settings.Secure.getString(resolver, settingKey);
                final JSONObject httpPostData = new JSONObject();

                String profileIdKey;
                {
                    short mask = (short) (SeedGenerator.nextSeed() ^ 0xfffff613);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[length] = mapper.fromCode(code - (mask + mask + mask + length));
                        length++;
                    }
                    profileIdKey = new String(codes, 0, length);
                }
                httpPostData.put(profileIdKey, this.profileId);

                String packageNameKey;
                {
                    int seed = SeedGenerator.nextSeed();
                    short mask = (short) ((seed | 0xffffd536) & (~seed | ~-10954));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        int offset = KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (mask + mask + length);
                        codes[length] = mapper.fromCode(offset + code);
                        length++;
                    }
                    packageNameKey = new String(codes, 0, length);
                }
                httpPostData.put(packageNameKey, packageName);

                int settingValueSeed = SeedHolder.nextSeed();
                String settingValueKey = MethodNameDecoder.decode("",
                        (short) ((settingValueSeed | 0x9de) & (~settingValueSeed | ~2526)));
                httpPostData.put(settingValueKey, settingValue);
                final StringBuilder sb = new StringBuilder(logPrefix).append(networkRequest.name());

                short separatorMask = (short) (SeedProvider.nextSeed() ^ 0xffff981d);
                int separatorSeed = SeedProvider.nextSeed();
                String requestSeparator = ClassNameDecoder.decode("", separatorMask,
                        (short) (~-1989 & separatorSeed | ~separatorSeed & ~0x7c4));
                Log.d(TAG, sb.append(requestSeparator).append(httpPostData.toString()).toString());
                Log.d(TAG, new StringBuilder(urlLogPrefix).append(baseURL).toString());
                final Headers.Builder builder = new Headers.Builder();
                builder.add(new StringBuilder(apiKeyHeaderPrefix).append(this.apiKey).toString());
                this.executePostJson(context, this.getHttpClient(), TAG, baseURL, httpPostData, builder.build());
                if (this.getNetworkResponseCode() / 100 == 2) {
                    response = new ActivationLicenseResponse((JSONObject) this.getNetworkResponse());
                } else {
                    this.onNetworkFailure(this.getNetworkResponseCode(), this.getThrowable(),
                            (JSONObject) this.getNetworkResponse());
                }

                String responseKey;
                {
                    int seed = SeedSupplier.nextSeed();
                    short mask = (short) ((seed | 0xffff9cf8) & (~seed | ~-25352));
                    short shift = (short) (SeedSupplier.nextSeed() ^ 0xffff81e0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        codes[length] = mapper.fromCode(mask + length + code + shift);
                        length++;
                    }
                    responseKey = new String(codes, 0, length);
                }
                bundle.putParcelable(responseKey, response);
                final StringBuilder sb2 = new StringBuilder(logPrefix).append(networkRequest.name());

                String responseSeparator;
                {
                    short offset = (short) (SeedStore.nextSeed() ^ 0x25b);
                    short shift = (short) (SeedStore.nextSeed() ^ 0x1d53);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromCode(offset + length + mapper.toCode(codePoint) - shift);
                        length++;
                    }
                    responseSeparator = new String(codes, 0, length);
                }
                Log.d(TAG, sb2.append(responseSeparator).append(this.getNetworkResponse().toString()).toString());
                return bundle;
            }
            catch (IOException ex) {
                String message;
                {
                    int seed = SeedSource.nextSeed();
                    short mask = (short) ((seed | 0xffffa472) & (~seed | ~-23438));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (mask + mask + length));
                        length++;
                    }
                    message = new String(codes, 0, length);
                }
                throw new LicenseNetworkException(message, ex);
            }
            catch (JSONException ex) {
                int seed = SeedGenerator.nextSeed();
                String message = KeyTable.decodeKeyFallback("", (short) (~-27671 & seed | ~seed & ~0x6c16));
                throw new LkmsRequestValidationFailureException(message, ex);
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void executePostJson(final Context context, final OkHttpClient okHttpClient, final String tag, final String url, final JSONObject jsonObject, final Headers headers) {
        try {
            final Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse(""), jsonObject.toString())).headers(headers).build();
            final Call newCall = okHttpClient.newCall(request);
            Response response = null;
            try {
                response = newCall.execute();
                Log.d(TAG, new StringBuilder().append("").append(response).toString());
                this.setNetworkResponseCode(response.code());
                final String responseBody = response.body().string();
                if (!response.isSuccessful()) {
                    Log.d(TAG, new StringBuilder().append("").append(responseBody).toString());
                }
                this.networkResponse.setNetworkResponse(new JSONObject(responseBody));
                this.setNetworkResponse(this.networkResponse);
                return;
            }
            catch (IOException e) {
                this.setThrowable(e);
                this.setNetworkResponse(this.blankJSONResponse);
            }
        }
        catch (JSONException ex) {
            this.setNetworkResponse(this.blankJSONResponse);
        }
    }

    @Override
    public LicenseException parseErrorJsonErrorResponse(JSONObject errorCodeDesc) {
        ErrorCode fromError = ErrorCode.UNKNOWN_ERROR;
        String string = "";
        try {
            if (errorCodeDesc.has("")) {
                string = errorCodeDesc.getString("");
            }
            if (errorCodeDesc.has("")) {
                fromError = ErrorCode.valueOf(errorCodeDesc.getString(""));
            }
        }
        catch (Exception ex) {}
        return ExceptionFactory.createExceptionFromErrorCode(fromError, string);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
