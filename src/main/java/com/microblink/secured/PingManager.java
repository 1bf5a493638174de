package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.RightsManager;
import com.microblink.settings.NativeLibraryInfo;

import codec.CharCursor;
import codec.CharDecoder;
import app.codec.CharTransform;
import codec.KeyDecoder;
import codec.KeySeed;
import app.codec.KeyTable;
import codec.MaskSeed;
import codec.NameDecoder;
import codec.OffsetSeed;
import codec.SaltSeed;
import codec.ShiftSeed;
import app.codec.StringDecoder;
import codec.TextDecoder;
import codec.XorSeed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PingManager implements PingService {

    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public final long intervalMillis;
    public com.microblink.util.BackgroundWorker worker;
    public PingPreferences pingStore;
    public LicenseInfo2 pingData = new LicenseInfo2();

    public PingManager() {
        long interval = RightsManager.getPingIntervalDays();
        intervalMillis = TimeUnit.DAYS.toMillis(interval);
        worker = new com.microblink.util.BackgroundWorker("");
        worker.start();
    }

    @Override
    public final void initialize(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        pingStore = new PingPreferences(context);
        sendPingIfDue(context);
    }

    @Override
    public final void reportResults(final Context context, RecognizerBundle recognizers) {
        boolean properScanDone = false;

        for (Recognizer<Recognizer.Result> r : recognizers.getRecognizers()) {
            if (r.isExcludedFromPing()) {
                continue;
            }
            if (r.getResult().getResultState() == Recognizer.Result.State.Valid) {
                properScanDone = true;
                break;
            }
        }

        if (properScanDone) {
            pingStore.recordScan(inProgress.get());
            sendPingIfDue(context);
        }
    }

    private void sendPingIfDue(final Context context) {
        long lastPing = System.currentTimeMillis() - pingStore.getLastPing();
        final long scansCount = pingStore.getScansCount();

        if (lastPing < intervalMillis || scansCount == 0) {
            return;
        }

        if (inProgress.getAndSet(true)) {
            return;
        }

        worker.post(new Runnable() {
            @Override
            public void run() {
                NativeInfo nativeInfo;
                String userId;
                long scans;
                String product;
                String licensee;

                try {
                    nativeInfo = NativeLibraryInfo.getNativeInfo();
                    userId = pingStore.getUserId();
                    scans = pingStore.getScansCount();
                    product = RightsManager.getProduct();
                    licensee = RightsManager.getLicensee();
                } catch (Exception e) {
                    inProgress.set(false);
                    return;
                }

                String className = StringDecoder.decodeWithKeys("", (short) (KeySeed.value() ^ 0x6ad8), (short) (KeySeed.value() ^ 0x4a14));
                Class<?> clazz;
                try {
                    clazz = Class.forName(className);
                } catch (Exception e) {
                    inProgress.set(false);
                    return;
                }

                short methodBase = (short) (ShiftSeed.value() ^ 0x1e20);
                short methodStep = (short) (ShiftSeed.value() ^ 0x40b9);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    short key = KeyTable.keys[methodLength % KeyTable.keys.length];
                    methodChars[methodLength] = transform.fromCode(code - ((methodLength * methodStep + methodBase) ^ key));
                    methodLength++;
                }
                String methodName = new String(methodChars, 0, methodLength);

                send:
                {
                    final LicenseInfo2.ProductDetails product2;
                    try {
                        // the value for the package name is read from the context reflectively
                        Method method = clazz.getMethod(methodName, new Class[0]);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw sneakyThrow(e.getCause());
                        }
                        product2 = new LicenseInfo2.ProductDetails(nativeInfo, userId, scans, product, licensee, (String) value);
                    } catch (Exception e) {
                        break send;
                    }

                    short endpointBase = (short) (ShiftSeed.value() ^ 0x3f69);
                    short endpointShift = (short) (ShiftSeed.value() ^ 0x473);
                    int[] endpointChars = new int["".length()];
                    CharCursor endpointCursor = new CharCursor("");
                    int endpointLength = 0;
                    while (endpointCursor.hasNext()) {
                        int ch = endpointCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        int code = transform.toCode(ch) - (endpointBase + endpointLength);
                        endpointChars[endpointLength] = transform.fromCode(code + endpointShift);
                        endpointLength++;
                    }
                    String endpoint = new String(endpointChars, 0, endpointLength);

                    PingConnection pingConnection;
                    final Map<String, String> data;
                    try {
                        pingConnection = PingConnection.open(endpoint);
                        pingConnection.connect();
                        data = new TreeMap<String, String>();
                    } catch (Exception e) {
                        break send;
                    }

                    String productKey = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x13bc), (short) (KeySeed.value() ^ 0x68ed));
                    try {
                        data.put(productKey, product2.product);
                    } catch (Exception e) {
                        break send;
                    }

                    String versionKey = StringDecoder.decodeWithKey("", (short) ~(MaskSeed.value() ^ 0x43cc));
                    try {
                        data.put(versionKey, product2.version);
                    } catch (Exception e) {
                        break send;
                    }

                    String licenseeKey = CharDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffffc60));
                    try {
                        data.put(licenseeKey, product2.licensee);
                    } catch (Exception e) {
                        break send;
                    }

                    String licenceIdKey = KeyTable.decodeShifted("", (short) (SaltSeed.value() ^ 0x4cb6));
                    try {
                        data.put(licenceIdKey, product2.licenceId);
                    } catch (Exception e) {
                        break send;
                    }

                    short extraBase = (short) (ShiftSeed.value() ^ 0x4d75);
                    short extraShift = (short) (ShiftSeed.value() ^ 0x67aa);
                    int[] extraChars = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        int code = transform.toCode(ch);
                        extraChars[extraLength] = transform.fromCode(code - (extraBase + extraLength) - extraShift);
                        extraLength++;
                    }
                    String extraInfoKey = new String(extraChars, 0, extraLength);
                    try {
                        data.put(extraInfoKey, product2.extraInfo);
                    } catch (Exception e) {
                        break send;
                    }

                    short scansBase = (short) (OffsetSeed.value() ^ 0x2fa3);
                    short scansStep = (short) (OffsetSeed.value() ^ 0x70e5);
                    int[] scansChars = new int["".length()];
                    CharCursor scansCursor = new CharCursor("");
                    int scansLength = 0;
                    while (scansCursor.hasNext()) {
                        int ch = scansCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        int code = transform.toCode(ch);
                        scansChars[scansLength] = transform.fromCode(((scansLength * scansStep) ^ scansBase) + code);
                        scansLength++;
                    }
                    String scansKey = new String(scansChars, 0, scansLength);
                    try {
                        data.put(scansKey, String.valueOf(product2.scans));
                    } catch (Exception e) {
                        break send;
                    }

                    String packageNameKey = KeyDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x4166), (short) (MaskSeed.value() ^ 0xffffb914));
                    try {
                        data.put(packageNameKey, product2.packageName);
                    } catch (Exception e) {
                        break send;
                    }

                    String deviceNameKey = KeyTable.decodeMasked("", (short) ~(XorSeed.value() ^ 0x6564));
                    try {
                        data.put(deviceNameKey, product2.deviceName);
                    } catch (Exception e) {
                        break send;
                    }

                    short osKey = (short) (XorSeed.value() ^ 0xffffae64);
                    int[] osChars = new int["".length()];
                    CharCursor osCursor = new CharCursor("");
                    int osLength = 0;
                    while (osCursor.hasNext()) {
                        int ch = osCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        osChars[osLength] = transform.fromCode(transform.toCode(ch) - (osLength ^ osKey));
                        osLength++;
                    }
                    String osVersionKey = new String(osChars, 0, osLength);
                    try {
                        data.put(osVersionKey, product2.osVersion);
                    } catch (Exception e) {
                        break send;
                    }

                    String fixedKey = NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x30be), (short) (SaltSeed.value() ^ 0x1e41));
                    short fixedBase = (short) (KeySeed.value() ^ 0x5303);
                    int[] fixedChars = new int["".length()];
                    CharCursor fixedCursor = new CharCursor("");
                    int fixedLength = 0;
                    while (fixedCursor.hasNext()) {
                        int ch = fixedCursor.next();
                        CharTransform transform = CharTransform.of(ch);
                        fixedChars[fixedLength] = transform.fromCode(transform.toCode(ch) - (fixedBase + fixedLength));
                        fixedLength++;
                    }
                    String fixedValue = new String(fixedChars, 0, fixedLength);

                    try {
                        data.put(fixedKey, fixedValue);

                        pingConnection.send(data);
                        int statusCode = pingConnection.getResponseCode();
                        LicenseInfo2.StatusCode status = new LicenseInfo2.StatusCode(statusCode);

                        if (status.isCreated()) {
                            pingStore.flush();
                        }
                    } catch (Exception ignored) {
                    }
                }

                inProgress.set(false);
            }

            // rethrows the invoked method's own exception unchanged
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public static final class Holder {
        public static final PingManager INSTANCE = new PingManager();
    }
}
