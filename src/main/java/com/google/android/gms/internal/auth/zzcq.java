package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import app.codec.ClassNameDecoder2;
import app.codec.ClassNameDecoder4;
import app.codec.KeyTable;
import app.codec.RandomSource;
import app.codec.RandomSource2;
import codec.SeedFactory;
import app.codec.SeedGenerator;
import app.codec.SeedRandom;
import codec.SeedSource;
import codec.SeedSupplier;
import app.codec.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class zzcq {
    public static volatile zzdh zza = zzdh.zzc();
    public static final Object zzb = new Object();

    public static boolean zza(Context context, Uri uri) throws Throwable {
        String authority = uri.getAuthority();
        int authoritySeed = RandomSource2.nextSeedInt();
        boolean isExpectedAuthority = StringDecoder.decodeString("", (short) (authoritySeed ^ 0x4f87))
                .equals(authority);
        boolean result = false;
        if (!isExpectedAuthority) {
            // Strings are decoded at runtime, character by character.
            int tagSeed = KeyTable.computeSeedHash();
            short tagKey = (short) ~(tagSeed ^ 0x1942);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharTransform transform = CharTransform.select(ch);
                tagChars[tagLength] = transform.encode(transform.decode(ch) - (tagKey ^ tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            String prefix = String.valueOf(authority);
            short messageKeyA = (short) (RandomSource2.nextSeedInt() ^ 0x14bb);
            short messageKeyB = (short) (RandomSource2.nextSeedInt() ^ 0x3027);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharTransform transform = CharTransform.select(ch);
                int code = transform.decode(ch);
                short tableKey = StringDecoder.KEYS[messageLength % StringDecoder.KEYS.length];
                int offset = messageKeyA + messageKeyA + messageLength * messageKeyB;
                messageChars[messageLength] = transform.encode((offset ^ tableKey) + code);
                messageLength++;
            }
            Log.e(tag, prefix.concat(new String(messageChars, 0, messageLength)));
            return false;
        }
        if (zza.zzb()) {
            return (Boolean) zza.zza();
        }
        synchronized (zzb) {
            if (zza.zzb()) {
                return (Boolean) zza.zza();
            }
            int expectedSeed = SeedFactory.nextSeedInt();
            short expectedKey = (short) ~(expectedSeed ^ 0xa4e);
            int[] expectedChars = new int["".length()];
            CharCursor expectedCursor = new CharCursor("");
            int expectedLength = 0;
            while (expectedCursor.hasNext()) {
                int ch = expectedCursor.nextChar();
                CharTransform transform = CharTransform.select(ch);
                expectedChars[expectedLength] = transform.encode(transform.decode(ch) - (expectedKey + expectedLength));
                expectedLength++;
            }
            String expectedValue = new String(expectedChars, 0, expectedLength);
            short contextClassKey = (short) (SeedSource.nextSeedInt() ^ 0x1e04);
            int[] contextClassChars = new int["".length()];
            CharCursor contextClassCursor = new CharCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int ch = contextClassCursor.nextChar();
                CharTransform transform = CharTransform.select(ch);
                int code = transform.decode(ch);
                contextClassChars[contextClassLength] = transform.encode(
                        contextClassKey + contextClassKey + contextClassKey + contextClassLength + code);
                contextClassLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            short contextMethodKey = (short) (SeedRandom.nextSeedInt() ^ 0x6d49);
            int[] contextMethodChars = new int["".length()];
            CharCursor contextMethodCursor = new CharCursor("");
            int contextMethodLength = 0;
            while (contextMethodCursor.hasNext()) {
                int ch = contextMethodCursor.nextChar();
                CharTransform transform = CharTransform.select(ch);
                int code = transform.decode(ch);
                contextMethodChars[contextMethodLength] = transform.encode(
                        contextMethodKey + contextMethodKey + contextMethodLength + code);
                contextMethodLength++;
            }
            Method contextMethod = contextClass.getMethod(new String(contextMethodChars, 0, contextMethodLength), noParameterTypes);
            Object contextValue;
            try {
                contextMethod.setAccessible(true);
                contextValue = contextMethod.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            check: {
                if (!expectedValue.equals((String) contextValue)) {
                    // The provider behind the authority must belong to the expected package.
                    int ownerClassSeed = SeedGenerator.nextSeedInt();
                    short ownerClassKey = (short) (ownerClassSeed ^ 0x7d4e);
                    int[] ownerClassChars = new int["".length()];
                    CharCursor ownerClassCursor = new CharCursor("");
                    int ownerClassLength = 0;
                    while (ownerClassCursor.hasNext()) {
                        int ch = ownerClassCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        int code = transform.decode(ch);
                        ownerClassChars[ownerClassLength] = transform.encode(ownerClassKey + ownerClassLength + code);
                        ownerClassLength++;
                    }
                    Class<?> ownerClass = Class.forName(new String(ownerClassChars, 0, ownerClassLength));
                    Class[] getterParameterTypes = new Class[0];
                    Object[] getterArguments = new Object[0];
                    int getterSeed = SeedGenerator.nextSeedInt();
                    short getterKey = (short) (getterSeed ^ 0x1e7a);
                    int[] getterChars = new int["".length()];
                    CharCursor getterCursor = new CharCursor("");
                    int getterLength = 0;
                    while (getterCursor.hasNext()) {
                        int ch = getterCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        int code = transform.decode(ch);
                        short tableKey = StringDecoder.KEYS[getterLength % StringDecoder.KEYS.length];
                        int offset = getterKey + getterKey + getterLength;
                        getterChars[getterLength] = transform.encode((tableKey ^ offset) + code);
                        getterLength++;
                    }
                    Method getterMethod = ownerClass.getMethod(new String(getterChars, 0, getterLength), getterParameterTypes);
                    Object getterValue;
                    try {
                        getterMethod.setAccessible(true);
                        getterValue = getterMethod.invoke(context, getterArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager packageManager = (PackageManager) getterValue;
                    int providerSeed = RandomSource2.nextSeedInt();
                    short providerKey = (short) (providerSeed ^ 0x6096);
                    short providerStep = (short) (RandomSource2.nextSeedInt() ^ 0x689d);
                    int[] providerChars = new int["".length()];
                    CharCursor providerCursor = new CharCursor("");
                    int providerLength = 0;
                    while (providerCursor.hasNext()) {
                        int ch = providerCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        int code = transform.decode(ch);
                        int offset = providerLength * providerStep;
                        providerChars[providerLength] = transform.encode(code - (providerKey ^ offset));
                        providerLength++;
                    }
                    String providerName = new String(providerChars, 0, providerLength);
                    int managerClassSeedA = RandomSource2.nextSeedInt();
                    int managerClassSeedB = RandomSource2.nextSeedInt();
                    Class<?> managerClass = Class.forName(ClassNameDecoder.decodeWithKeys("",
                            (short) (managerClassSeedA ^ 0x491d), (short) (managerClassSeedB ^ 0x3397)));
                    Class[] resolveParameterTypes = new Class[2];
                    int typeSeed = KeyTable.computeSeedHash();
                    short typeKey = (short) ~(typeSeed ^ 0x34e9);
                    short typeShift = (short) (KeyTable.computeSeedHash() ^ 0xffffe353);
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        typeChars[typeLength] = transform.encode(transform.decode(ch) - (typeKey + typeLength) + typeShift);
                        typeLength++;
                    }
                    resolveParameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    resolveParameterTypes[1] = int.class;
                    Object[] resolveArguments = {providerName, 268435456};
                    int resolveSeedA = SeedSupplier.nextSeedInt();
                    short resolveKeyA = (short) (resolveSeedA ^ 0xffffe113);
                    int resolveSeedB = SeedSupplier.nextSeedInt();
                    short resolveKeyB = (short) ~(resolveSeedB ^ 0x3e2a);
                    int[] resolveChars = new int["".length()];
                    CharCursor resolveCursor = new CharCursor("");
                    int resolveLength = 0;
                    while (resolveCursor.hasNext()) {
                        int ch = resolveCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        int code = transform.decode(ch);
                        resolveChars[resolveLength] = transform.encode(resolveKeyA + resolveLength + code + resolveKeyB);
                        resolveLength++;
                    }
                    Method resolveMethod = managerClass.getMethod(new String(resolveChars, 0, resolveLength), resolveParameterTypes);
                    Object resolveValue;
                    try {
                        resolveMethod.setAccessible(true);
                        resolveValue = resolveMethod.invoke(packageManager, resolveArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProviderInfo providerInfo = (ProviderInfo) resolveValue;
                    if (providerInfo == null) {
                        break check;
                    }
                    int packageSeed = SeedSupplier.nextSeedInt();
                    if (!AppUtils.decodeString("", (short) ~(packageSeed ^ 0x2ae5))
                            .equals(providerInfo.packageName)) {
                        break check;
                    }
                }
                int appOwnerSeed = RandomSource2.nextSeedInt();
                Class<?> appOwnerClass = Class.forName(ClassNameDecoder.decodeWithKey("", (short) (appOwnerSeed ^ 0x3ca)));
                Class[] appGetterParameterTypes = new Class[0];
                Object[] appGetterArguments = new Object[0];
                int appGetterSeed = KeyTable.computeSeedHash();
                short appGetterKey = (short) ~(appGetterSeed ^ 0x5b1d);
                int[] appGetterChars = new int["".length()];
                CharCursor appGetterCursor = new CharCursor("");
                int appGetterLength = 0;
                while (appGetterCursor.hasNext()) {
                    int ch = appGetterCursor.nextChar();
                    CharTransform transform = CharTransform.select(ch);
                    int code = transform.decode(ch);
                    int offset = appGetterKey + appGetterKey + appGetterKey;
                    appGetterChars[appGetterLength] = transform.encode(code - (offset + appGetterLength));
                    appGetterLength++;
                }
                Method appGetterMethod = appOwnerClass.getMethod(new String(appGetterChars, 0, appGetterLength), appGetterParameterTypes);
                Object appGetterValue;
                try {
                    appGetterMethod.setAccessible(true);
                    appGetterValue = appGetterMethod.invoke(context, appGetterArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager appPackageManager = (PackageManager) appGetterValue;
                flagsCheck: {
                    ApplicationInfo applicationInfo;
                    try {
                        int packageNameSeedA = SeedGenerator.nextSeedInt();
                        short packageNameKeyA = (short) (packageNameSeedA ^ 0x7f53);
                        int packageNameSeedB = SeedGenerator.nextSeedInt();
                        short packageNameKeyB = (short) (packageNameSeedB ^ 0x3c00);
                        int[] packageNameChars = new int["".length()];
                        CharCursor packageNameCursor = new CharCursor("");
                        int packageNameLength = 0;
                        while (packageNameCursor.hasNext()) {
                            int ch = packageNameCursor.nextChar();
                            CharTransform transform = CharTransform.select(ch);
                            packageNameChars[packageNameLength] = transform.encode(
                                    transform.decode(ch) - (packageNameKeyA + packageNameLength) - packageNameKeyB);
                            packageNameLength++;
                        }
                        String packageName = new String(packageNameChars, 0, packageNameLength);
                        int infoClassSeedA = KeyTable.computeSeedHash();
                        short infoClassKeyA = (short) (infoClassSeedA ^ 0xffffa0e8);
                        int infoClassSeedB = KeyTable.computeSeedHash();
                        short infoClassKeyB = (short) ~(infoClassSeedB ^ 0x4385);
                        int[] infoClassChars = new int["".length()];
                        CharCursor infoClassCursor = new CharCursor("");
                        int infoClassLength = 0;
                        while (infoClassCursor.hasNext()) {
                            int ch = infoClassCursor.nextChar();
                            CharTransform transform = CharTransform.select(ch);
                            int code = transform.decode(ch);
                            int offset = (infoClassLength * infoClassKeyB) ^ infoClassKeyA;
                            infoClassChars[infoClassLength] = transform.encode(offset + code);
                            infoClassLength++;
                        }
                        Class<?> infoManagerClass = Class.forName(new String(infoClassChars, 0, infoClassLength));
                        Class[] infoParameterTypes = new Class[2];
                        int infoTypeSeed = KeyTable.computeSeedHash();
                        infoParameterTypes[0] = Class.forName(ClassNameDecoder4.decodeWithKeys("",
                                (short) ~(infoTypeSeed ^ 0x26fe), (short) (KeyTable.computeSeedHash() ^ 0xfffff3b3)));
                        infoParameterTypes[1] = int.class;
                        Object[] infoArguments = {packageName, 0};
                        int infoMethodSeed = KeyTable.computeSeedHash();
                        short infoMethodKey = (short) (infoMethodSeed ^ 0xffff85b0);
                        int[] infoMethodChars = new int["".length()];
                        CharCursor infoMethodCursor = new CharCursor("");
                        int infoMethodLength = 0;
                        while (infoMethodCursor.hasNext()) {
                            int ch = infoMethodCursor.nextChar();
                            CharTransform transform = CharTransform.select(ch);
                            int code = transform.decode(ch);
                            int offset = infoMethodKey + infoMethodKey;
                            infoMethodChars[infoMethodLength] = transform.encode(code - (offset + infoMethodLength));
                            infoMethodLength++;
                        }
                        Method infoMethod = infoManagerClass.getMethod(new String(infoMethodChars, 0, infoMethodLength), infoParameterTypes);
                        Object infoValue;
                        try {
                            infoMethod.setAccessible(true);
                            infoValue = infoMethod.invoke(appPackageManager, infoArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        applicationInfo = (ApplicationInfo) infoValue;
                    } catch (PackageManager.NameNotFoundException e) {
                        break flagsCheck;
                    }
                    int fieldOwnerSeed = RandomSource.nextSeedInt();
                    short fieldOwnerKey = (short) (fieldOwnerSeed ^ 0x4484);
                    int[] fieldOwnerChars = new int["".length()];
                    CharCursor fieldOwnerCursor = new CharCursor("");
                    int fieldOwnerLength = 0;
                    while (fieldOwnerCursor.hasNext()) {
                        int ch = fieldOwnerCursor.nextChar();
                        CharTransform transform = CharTransform.select(ch);
                        fieldOwnerChars[fieldOwnerLength] = transform.encode(transform.decode(ch) - (fieldOwnerKey ^ fieldOwnerLength));
                        fieldOwnerLength++;
                    }
                    String fieldOwnerName = new String(fieldOwnerChars, 0, fieldOwnerLength);
                    int fieldSeed = SeedSource.nextSeedInt();
                    String fieldName = ClassNameDecoder2.decodeWithKeys("", (short) (fieldSeed ^ 0x752f),
                            (short) (SeedSource.nextSeedInt() ^ 0x2d0));
                    Object fieldValue = null;
                    try {
                        Class<?> fieldOwnerClass = Class.forName(fieldOwnerName);
                        Field field;
                        if (1 != 0) {
                            field = fieldOwnerClass.getField(fieldName);
                        } else {
                            field = fieldOwnerClass.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        fieldValue = field.get(applicationInfo);
                    } catch (Throwable e) {}
                    if ((((Integer) fieldValue).intValue() & 129) != 0) {
                        result = true;
                    }
                }
            }
            zza = zzdh.zzd(result);
        }
        return (Boolean) zza.zza();
    }
}
