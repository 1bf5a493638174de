package com.localytics.androidx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.codec.AppUtils;
import app.codec.BufferUtils;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import app.codec.ClassNameDecoder2;
import app.codec.ClassNameDecoder3;
import app.codec.ClassNameDecoder4;
import app.codec.KeyTable;
import app.codec.RandomSource;
import app.codec.RandomSource2;
import app.codec.SeedGenerator;
import app.codec.SeedProviderQ;
import app.codec.SeedProviderYK;
import app.codec.SeedProviderYY;
import app.codec.SeedRandom;
import app.codec.StringDecoder;
import app.codec.TextUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TelephonyManagerUtils {
    public static NetworkType getNetworkType(Context context) {
        try {
            // Class, method and argument names are decoded at runtime and resolved by reflection
            String lookupName = StringDecoder.decodeString("", (short) (SeedProviderYY.seedInt() ^ 0xffffde3e));
            int contextSeed = SeedProviderYK.seedInt();
            short contextKey = (short) (~-21962 & contextSeed | ~contextSeed & ~0x55c9);
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharTransform transform = CharTransform.select(ch);
                int offset = transform.toOffset(ch);
                int sum = contextKey;
                int carry = contextKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = sum + contextKey;
                contextCodes[contextLength] = transform.fromOffset((shift & contextLength) + (shift | contextLength) + offset);
                contextLength = (contextLength & 1) + (contextLength | 1);
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            Class[] lookupParamTypes = new Class[1];
            short paramKey = (short) (KeyTable.nextInt() ^ 0xffff9d28);
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharTransform transform = CharTransform.select(ch);
                int offset = transform.toOffset(ch);
                int shift = paramKey + paramKey;
                paramCodes[paramLength] = transform.fromOffset((shift & paramLength) + (shift | paramLength) + offset);
                paramLength++;
            }
            lookupParamTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] lookupArgs = {lookupName};
            int lookupSeed = SeedGenerator.seedInt();
            short lookupKey = (short) (~18166 & lookupSeed | ~lookupSeed & 0x46f6);
            int[] lookupCodes = new int["".length()];
            CharCursor lookupCursor = new CharCursor("");
            int lookupLength = 0;
            while (lookupCursor.hasNext()) {
                int ch = lookupCursor.next();
                CharTransform transform = CharTransform.select(ch);
                int offset = transform.toOffset(ch);
                int shift = (lookupKey & lookupLength) + (lookupKey | lookupLength);
                lookupCodes[lookupLength] = transform.fromOffset((shift & offset) + (shift | offset));
                lookupLength++;
            }
            Method lookupMethod = contextClass.getMethod(new String(lookupCodes, 0, lookupLength), lookupParamTypes);
            Object lookupResult;
            try {
                lookupMethod.setAccessible(true);
                lookupResult = lookupMethod.invoke(context, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TelephonyManager manager = (TelephonyManager) lookupResult;
            int dataNetworkType;
            if (Build.VERSION.SDK_INT > 29) {
                int managerClassSeed = SeedGenerator.seedInt();
                Class<?> managerContextClass = Class.forName(ClassNameDecoder2.decodeName("",
                        (short) ((managerClassSeed | 0xe6e) & (~managerClassSeed | ~3694))));
                Class[] managerParamTypes = new Class[0];
                Object[] managerArgs = new Object[0];
                short managerKey = (short) (RandomSource.nextInt() ^ 0x2396);
                int managerSeed = RandomSource.nextInt();
                Method packageManagerGetter = managerContextClass.getMethod(AppUtils.decodeString("", managerKey,
                        (short) ((managerSeed | 0x3df2) & (~managerSeed | ~15858))), managerParamTypes);
                Object packageManagerResult;
                try {
                    packageManagerGetter.setAccessible(true);
                    packageManagerResult = packageManagerGetter.invoke(context, managerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) packageManagerResult;
                short checkKey = (short) (RandomSource.nextInt() ^ 0x92f);
                int checkSeed = RandomSource.nextInt();
                String checkValue = ClassNameDecoder.decodeName("", checkKey,
                        (short) (~7121 & checkSeed | ~checkSeed & 0x1bd1));
                int valueClassSeed = RandomSource.nextInt();
                Class<?> valueContextClass = Class.forName(ClassNameDecoder3.decodeName("",
                        (short) ((valueClassSeed | 0x37ef) & (~valueClassSeed | ~14319)), (short) (RandomSource.nextInt() ^ 0x3ff7)));
                Class[] valueParamTypes = new Class[0];
                Object[] valueArgs = new Object[0];
                int valueSeed = SeedGenerator.seedInt();
                int valueMask = SeedGenerator.seedInt();
                Method contextValueGetter = valueContextClass.getMethod(TextUtil.decodeString("", (short) (~24619 & valueSeed | ~valueSeed & 0x602b),
                        (short) (~14893 & valueMask | ~valueMask & 0x3a2d)), valueParamTypes);
                Object contextValueResult;
                try {
                    contextValueGetter.setAccessible(true);
                    contextValueResult = contextValueGetter.invoke(context, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String contextValue = (String) contextValueResult;
                short statusClassKey = (short) (SeedRandom.seedInt() ^ 0x556f);
                int[] statusClassCodes = new int["".length()];
                CharCursor statusClassCursor = new CharCursor("");
                int statusClassLength = 0;
                while (statusClassCursor.hasNext()) {
                    int ch = statusClassCursor.next();
                    CharTransform transform = CharTransform.select(ch);
                    int offset = transform.toOffset(ch);
                    short tableKey = StringDecoder.KEYS[statusClassLength % StringDecoder.KEYS.length];
                    int shift = (statusClassKey & statusClassLength) + (statusClassKey | statusClassLength);
                    statusClassCodes[statusClassLength] = transform.fromOffset(offset - ((tableKey | shift) & (~tableKey | ~shift)));
                    statusClassLength = (statusClassLength & 1) + (statusClassLength | 1);
                }
                Class<?> statusClass = Class.forName(new String(statusClassCodes, 0, statusClassLength));
                Class[] statusParamTypes = new Class[2];
                int firstParamSeed = SeedRandom.seedInt();
                short firstParamKey = (short) (~24624 & firstParamSeed | ~firstParamSeed & 0x6030);
                int[] firstParamCodes = new int["".length()];
                CharCursor firstParamCursor = new CharCursor("");
                int firstParamLength = 0;
                while (firstParamCursor.hasNext()) {
                    int ch = firstParamCursor.next();
                    CharTransform transform = CharTransform.select(ch);
                    int offset = transform.toOffset(ch);
                    int sum = firstParamKey ^ firstParamLength;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    firstParamCodes[firstParamLength] = transform.fromOffset(sum);
                    firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
                }
                statusParamTypes[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
                statusParamTypes[1] = Class.forName(StringDecoder.decodeClassName("", (short) (RandomSource.nextInt() ^ 0x6923)));
                Object[] statusArgs = {checkValue, contextValue};
                int statusSeed = SeedGenerator.seedInt();
                int statusMask = SeedGenerator.seedInt();
                Method statusMethod = statusClass.getMethod(BufferUtils.decodeName("",
                        (short) (~19142 & statusSeed | ~statusSeed & 0x4ac6), (short) ((statusMask | 0x2fbe) & (~statusMask | ~12222))), statusParamTypes);
                Object status;
                try {
                    statusMethod.setAccessible(true);
                    status = statusMethod.invoke(packageManager, statusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((Integer) status).intValue() != 0) {
                    return NetworkType.TWO_G;
                }
                dataNetworkType = manager.getDataNetworkType();
            } else {
                dataNetworkType = manager.getNetworkType();
            }
            if (dataNetworkType != 20) {
                switch (dataNetworkType) {
                    case 0:
                        return NetworkType.UNKNOWN;
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return NetworkType.TWO_G;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        return NetworkType.THREE_G;
                    case 13:
                        return NetworkType.FOUR_G;
                    default:
                        return NetworkType.FIVE_G;
                }
            }
            return NetworkType.FIVE_G;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isConnectedToWifi(Context appContext, Logger logger) {
        NetworkInfo wifiInfo = getWifiInfo(appContext, logger);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    public static boolean isConnectedOrConnectingToWifi(Context appContext, Logger logger) {
        NetworkInfo wifiInfo = getWifiInfo(appContext, logger);
        return wifiInfo != null && wifiInfo.isConnectedOrConnecting();
    }

    public static NetworkInfo getWifiInfo(final Context appContext, Logger logger) {
        int contextSeed = SeedProviderYK.seedInt();
        int contextMask = SeedProviderYK.seedInt();
        String contextClassName = ClassNameDecoder3.decodeQualifiedName("", (short) (~-12625 & contextSeed | ~contextSeed & ~0x3150),
                (short) ((contextMask | 0xffffaaa3) & (~contextMask | ~-21853)));
        SecurityException securityException;
        securityFailure: {
            Throwable failure;
            lookupFailure: {
                Class contextClass;
                Class[] managerParamTypes;
                Object[] managerArgs;
                try {
                    contextClass = Class.forName(contextClassName);
                    managerParamTypes = new Class[0];
                    managerArgs = new Object[0];
                } catch (SecurityException e) {
                    securityException = e;
                    break securityFailure;
                } catch (Throwable e) {
                    failure = e;
                    break lookupFailure;
                }
                int getterSeed = RandomSource.nextInt();
                int getterMask = RandomSource.nextInt();
                String managerGetterName = ClassNameDecoder4.decodeName("", (short) ((getterSeed | 0x1add) & (~getterSeed | ~6877)),
                        (short) ((getterMask | 0x7092) & (~getterMask | ~28818)));
                PackageManager manager;
                try {
                    Method method = contextClass.getMethod(managerGetterName, managerParamTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, managerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    manager = (PackageManager) result;
                } catch (SecurityException e) {
                    securityException = e;
                    break securityFailure;
                } catch (Throwable e) {
                    failure = e;
                    break lookupFailure;
                }
                int valueClassSeed = SeedProviderYK.seedInt();
                short valueClassKey = (short) ((valueClassSeed | 0xffffb798) & (~valueClassSeed | ~-18536));
                int[] valueClassCodes = new int["".length()];
                CharCursor valueClassCursor = new CharCursor("");
                int valueClassLength = 0;
                while (valueClassCursor.hasNext()) {
                    int ch = valueClassCursor.next();
                    CharTransform transform = CharTransform.select(ch);
                    int offset = transform.toOffset(ch);
                    int shift = valueClassKey + valueClassKey;
                    valueClassCodes[valueClassLength] = transform.fromOffset(offset - ((shift & valueClassLength) + (shift | valueClassLength)));
                    valueClassLength++;
                }
                String valueClassName = new String(valueClassCodes, 0, valueClassLength);
                statusFailure: {
                    Class valueClass;
                    Class[] valueParamTypes;
                    Object[] valueArgs;
                    try {
                        valueClass = Class.forName(valueClassName);
                        valueParamTypes = new Class[0];
                        valueArgs = new Object[0];
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    int valueGetterSeed = SeedProviderQ.seedInt();
                    short valueGetterKey = (short) ((valueGetterSeed | 0x62ce) & (~valueGetterSeed | ~25294));
                    int[] valueGetterCodes = new int["".length()];
                    CharCursor valueGetterCursor = new CharCursor("");
                    int valueGetterLength = 0;
                    while (valueGetterCursor.hasNext()) {
                        int ch = valueGetterCursor.next();
                        CharTransform transform = CharTransform.select(ch);
                        valueGetterCodes[valueGetterLength] = transform.fromOffset(transform.toOffset(ch)
                                - (~valueGetterLength & valueGetterKey | ~valueGetterKey & valueGetterLength));
                        int step = 1;
                        while (step != 0) {
                            int partial = valueGetterLength ^ step;
                            step = (valueGetterLength & step) << 1;
                            valueGetterLength = partial;
                        }
                    }
                    String valueGetterName = new String(valueGetterCodes, 0, valueGetterLength);
                    String contextValue;
                    try {
                        Method method = valueClass.getMethod(valueGetterName, valueParamTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, valueArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        contextValue = (String) result;
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    short checkKey = (short) (RandomSource2.nextSeedInt() ^ 0x4199);
                    int checkSeed = RandomSource2.nextSeedInt();
                    short checkStep = (short) (~4916 & checkSeed | ~checkSeed & 0x1334);
                    int[] checkCodes = new int["".length()];
                    CharCursor checkCursor = new CharCursor("");
                    int checkLength = 0;
                    while (checkCursor.hasNext()) {
                        int ch = checkCursor.next();
                        CharTransform transform = CharTransform.select(ch);
                        int offset = transform.toOffset(ch);
                        short tableKey = StringDecoder.KEYS[checkLength % StringDecoder.KEYS.length];
                        int sum = checkKey;
                        int carry = checkKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = tableKey ^ sum + checkLength * checkStep;
                        checkCodes[checkLength] = transform.fromOffset((mixed & offset) + (mixed | offset));
                        int step = 1;
                        while (step != 0) {
                            int partial = checkLength ^ step;
                            step = (checkLength & step) << 1;
                            checkLength = partial;
                        }
                    }
                    String checkValue = new String(checkCodes, 0, checkLength);
                    int statusClassSeed = SeedRandom.seedInt();
                    short statusClassKey = (short) ((statusClassSeed | 0xe99) & (~statusClassSeed | ~3737));
                    int[] statusClassCodes = new int["".length()];
                    CharCursor statusClassCursor = new CharCursor("");
                    int statusClassLength = 0;
                    while (statusClassCursor.hasNext()) {
                        int ch = statusClassCursor.next();
                        CharTransform transform = CharTransform.select(ch);
                        statusClassCodes[statusClassLength] = transform.fromOffset(transform.toOffset(ch)
                                - ((statusClassKey & statusClassLength) + (statusClassKey | statusClassLength)));
                        statusClassLength++;
                    }
                    String statusClassName = new String(statusClassCodes, 0, statusClassLength);
                    Class statusClass;
                    Class[] statusParamTypes;
                    try {
                        statusClass = Class.forName(statusClassName);
                        statusParamTypes = new Class[2];
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    int firstParamSeed = SeedProviderYY.seedInt();
                    String firstParamClassName = TextUtil.decodeWithKey("",
                            (short) ((firstParamSeed | 0xffffa07b) & (~firstParamSeed | ~-24453)));
                    try {
                        statusParamTypes[0] = Class.forName(firstParamClassName);
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    String secondParamClassName = StringDecoder.decodeTypeName("", (short) (RandomSource2.nextSeedInt() ^ 0x3c5a));
                    Object[] statusArgs;
                    try {
                        statusParamTypes[1] = Class.forName(secondParamClassName);
                        statusArgs = new Object[]{checkValue, contextValue};
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    short statusKey = (short) (KeyTable.nextInt() ^ 0xfffff245);
                    int[] statusCodes = new int["".length()];
                    CharCursor statusCursor = new CharCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.next();
                        CharTransform transform = CharTransform.select(ch);
                        int offset = transform.toOffset(ch);
                        int sum = statusKey + statusLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        statusCodes[statusLength] = transform.fromOffset(sum);
                        statusLength++;
                    }
                    String statusMethodName = new String(statusCodes, 0, statusLength);
                    int intValue;
                    try {
                        Method method = statusClass.getMethod(statusMethodName, statusParamTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(manager, statusArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        intValue = (Integer) result;
                    } catch (SecurityException e) {
                        securityException = e;
                        break securityFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break statusFailure;
                    }
                    if (intValue == 0) {
                        int lookupSeed = SeedProviderYK.seedInt();
                        short lookupKey = (short) ((lookupSeed | 0xffff99c4) & (~lookupSeed | ~-26172));
                        int[] lookupCodes = new int["".length()];
                        CharCursor lookupCursor = new CharCursor("");
                        int lookupLength = 0;
                        while (lookupCursor.hasNext()) {
                            int ch = lookupCursor.next();
                            CharTransform transform = CharTransform.select(ch);
                            int offset = transform.toOffset(ch);
                            short tableKey = StringDecoder.KEYS[lookupLength % StringDecoder.KEYS.length];
                            int sum = lookupKey;
                            int carry = lookupKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shift = (sum & lookupLength) + (sum | lookupLength);
                            int mixed = (tableKey | shift) & (~tableKey | ~shift);
                            while (offset != 0) {
                                int partial = mixed ^ offset;
                                offset = (mixed & offset) << 1;
                                mixed = partial;
                            }
                            lookupCodes[lookupLength] = transform.fromOffset(mixed);
                            lookupLength = (lookupLength & 1) + (lookupLength | 1);
                        }
                        String lookupName = new String(lookupCodes, 0, lookupLength);
                        int lookupClassSeed = KeyTable.nextInt();
                        String lookupClassName = AppUtils.decodeString("",
                                (short) (~-20767 & lookupClassSeed | ~lookupClassSeed & ~0x511e), (short) (KeyTable.nextInt() ^ 0xffffae7b));
                        Class lookupClass;
                        Class[] lookupParamTypes;
                        try {
                            lookupClass = Class.forName(lookupClassName);
                            lookupParamTypes = new Class[1];
                        } catch (SecurityException e) {
                            securityException = e;
                            break securityFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break statusFailure;
                        }
                        int paramSeed = RandomSource.nextInt();
                        short paramKey = (short) (~30348 & paramSeed | ~paramSeed & 0x768c);
                        int paramStepSeed = RandomSource.nextInt();
                        short paramStep = (short) (~6250 & paramStepSeed | ~paramStepSeed & 0x186a);
                        int[] paramCodes = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.next();
                            CharTransform transform = CharTransform.select(ch);
                            int offset = transform.toOffset(ch);
                            short tableKey = StringDecoder.KEYS[paramLength % StringDecoder.KEYS.length];
                            int shift = paramLength * paramStep + paramKey;
                            paramCodes[paramLength] = transform.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
                            int step = 1;
                            while (step != 0) {
                                int partial = paramLength ^ step;
                                step = (paramLength & step) << 1;
                                paramLength = partial;
                            }
                        }
                        String paramClassName = new String(paramCodes, 0, paramLength);
                        Object[] lookupArgs;
                        try {
                            lookupParamTypes[0] = Class.forName(paramClassName);
                            lookupArgs = new Object[]{lookupName};
                        } catch (SecurityException e) {
                            securityException = e;
                            break securityFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break statusFailure;
                        }
                        int lookupMethodSeed = RandomSource.nextInt();
                        int lookupMethodMask = RandomSource.nextInt();
                        String lookupMethodName = ClassNameDecoder3.decodeName("",
                                (short) ((lookupMethodSeed | 0x562b) & (~lookupMethodSeed | ~22059)), (short) ((lookupMethodMask | 0x86a) & (~lookupMethodMask | ~2154)));
                        try {
                            Method method = lookupClass.getMethod(lookupMethodName, lookupParamTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(appContext, lookupArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            return ((ConnectivityManager) result).getNetworkInfo(1);
                        } catch (SecurityException e) {
                            securityException = e;
                            break securityFailure;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int messageSeed = RandomSource.nextInt();
                        short messageKey = (short) ((messageSeed | 0x62e3) & (~messageSeed | ~25315));
                        short messageShift = (short) (RandomSource.nextInt() ^ 0x3f48);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharTransform transform = CharTransform.select(ch);
                            int sum = messageKey + messageLength + transform.toOffset(ch);
                            int carry = messageShift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            messageCodes[messageLength] = transform.fromOffset(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = messageLength ^ step;
                                step = (messageLength & step) << 1;
                                messageLength = partial;
                            }
                        }
                        String deniedMessage = new String(messageCodes, 0, messageLength);
                        try {
                            logger.log(Logger.LogLevel.WARN, deniedMessage);
                            return null;
                        } catch (SecurityException e) {
                            securityException = e;
                            break securityFailure;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
            }
            // Any other failure during the lookup is logged and no info is returned
            Logger.LogLevel level = Logger.LogLevel.WARN;
            int failureSeed = SeedGenerator.seedInt();
            short failureKey = (short) (~11900 & failureSeed | ~failureSeed & 0x2e7c);
            int[] failureCodes = new int["".length()];
            CharCursor failureCursor = new CharCursor("");
            int failureLength = 0;
            while (failureCursor.hasNext()) {
                int ch = failureCursor.next();
                CharTransform transform = CharTransform.select(ch);
                int offset = transform.toOffset(ch);
                short tableKey = StringDecoder.KEYS[failureLength % StringDecoder.KEYS.length];
                int sum = failureKey;
                int carry = failureLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                failureCodes[failureLength] = transform.fromOffset(offset - (tableKey ^ sum));
                failureLength = (failureLength & 1) + (failureLength | 1);
            }
            logger.log(level, new String(failureCodes, 0, failureLength), failure);
            return null;
        }
        int securitySeed = SeedProviderYY.seedInt();
        short securityKey = (short) ((securitySeed | 0xffff9b61) & (~securitySeed | ~-25759));
        int[] securityCodes = new int["".length()];
        CharCursor securityCursor = new CharCursor("");
        int securityLength = 0;
        while (securityCursor.hasNext()) {
            int ch = securityCursor.next();
            CharTransform transform = CharTransform.select(ch);
            int offset = transform.toOffset(ch);
            int mixed = securityKey ^ securityLength;
            securityCodes[securityLength] = transform.fromOffset((mixed & offset) + (mixed | offset));
            securityLength = (securityLength & 1) + (securityLength | 1);
        }
        String securityMessage = new String(securityCodes, 0, securityLength);
        logger.log(Logger.LogLevel.WARN, securityMessage, securityException);
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public enum NetworkType {
        FIVE_G,
        FOUR_G,
        THREE_G,
        TWO_G,
        UNKNOWN
    }
}
