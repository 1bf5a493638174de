package com.google.android.gms.internal.auth;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import codec.BaseSeed;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import codec.KeySeed;
import codec.MaskSeed;
import codec.OffsetSeed;
import codec.PairDecoder;
import codec.PatternDecoder;
import codec.SaltSeed;
import codec.ShiftSeed;
import app.codec.StringDecoder;
import codec.TableDecoder;
import codec.TextDecoder;
import codec.XorSeed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class zzcp {
    public static volatile zzdh zza;

    public static zzdh zza(final Context context) {
        try {
            Context effectiveContext = context;
            zzdh result;
            synchronized (zzcp.class) {
                result = zzcp.zza;
                if (result == null) {
                    String buildType = Build.TYPE;
                    String buildTags = Build.TAGS;

                    int typeSeed = MaskSeed.value();
                    short typeKey = (short) (~17881 & typeSeed | ~typeSeed & 0x45d9);
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int code = typeCursor.next();
                        CharTransform transform = CharTransform.forChar(code);
                        int decoded = transform.decode(code);
                        short tableKey = TableDecoder.keyTable[typeLength % TableDecoder.keyTable.length];
                        int offset = typeKey + typeLength;
                        typeChars[typeLength] = transform.encode(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                        typeLength++;
                    }
                    boolean typeMatches = buildType.equals(new String(typeChars, 0, typeLength));
                    if (!typeMatches) {
                        short otherTypeKey = (short) (XorSeed.value() ^ 0xffffedc4);
                        int[] otherTypeChars = new int["".length()];
                        CharCursor otherTypeCursor = new CharCursor("");
                        int otherTypeLength = 0;
                        while (otherTypeCursor.hasNext()) {
                            int code = otherTypeCursor.next();
                            CharTransform transform = CharTransform.forChar(code);
                            int decoded = transform.decode(code);
                            int key = (otherTypeKey | otherTypeLength) & (~otherTypeKey | ~otherTypeLength);
                            otherTypeChars[otherTypeLength] = transform.encode(key + decoded);
                            otherTypeLength++;
                        }
                        typeMatches = buildType.equals(new String(otherTypeChars, 0, otherTypeLength));
                    }

                    if (!typeMatches) {
                        result = zzdh.zzc();
                    } else {
                        short tagKey = (short) (XorSeed.value() ^ 0xffff8dc7);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.next();
                            CharTransform transform = CharTransform.forChar(code);
                            int decoded = transform.decode(code);
                            int doubled = tagKey + tagKey;
                            tagChars[tagLength] = transform.encode(decoded - ((doubled & tagLength) + (doubled | tagLength)));
                            tagLength++;
                        }
                        boolean tagMatches = buildTags.contains(new String(tagChars, 0, tagLength));
                        if (!tagMatches) {
                            short otherTagKey = (short) (ShiftSeed.value() ^ 0x5dd3);
                            short otherTagShift = (short) (ShiftSeed.value() ^ 0x78d9);
                            int[] otherTagChars = new int["".length()];
                            CharCursor otherTagCursor = new CharCursor("");
                            int otherTagLength = 0;
                            while (otherTagCursor.hasNext()) {
                                int code = otherTagCursor.next();
                                CharTransform transform = CharTransform.forChar(code);
                                otherTagChars[otherTagLength] = transform.encode(transform.decode(code) - ((otherTagKey & otherTagLength) + (otherTagKey | otherTagLength)) - otherTagShift);
                                otherTagLength++;
                            }
                            tagMatches = buildTags.contains(new String(otherTagChars, 0, otherTagLength));
                        }

                        if (!tagMatches) {
                            result = zzdh.zzc();
                        } else {
                            if (zzcc.zzb()) {
                                short classKey = (short) (ShiftSeed.value() ^ 0x7818);
                                int classSeed = ShiftSeed.value();
                                Class<?> cls = Class.forName(PairDecoder.decodeClassName("", classKey,
                                        (short) ((classSeed | 0x4344) & (~classSeed | ~17220))));
                                Class<?>[] clsArr = new Class[0];
                                Object[] objArr = new Object[0];
                                int nameSeed = KeySeed.value();
                                short nameKey = (short) ((nameSeed | 0xffffbc84) & (~nameSeed | ~-17276));
                                int shiftSeed = KeySeed.value();
                                short nameShift = (short) ((shiftSeed | 0xffffd536) & (~shiftSeed | ~-10954));
                                int[] nameChars = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int code = nameCursor.next();
                                    CharTransform transform = CharTransform.forChar(code);
                                    int decoded = transform.decode(code);
                                    int key = (nameKey & nameLength) + (nameKey | nameLength);
                                    nameChars[nameLength] = transform.encode((key & decoded) + (key | decoded) - nameShift);
                                    nameLength++;
                                }
                                Method method = cls.getMethod(new String(nameChars, 0, nameLength), clsArr);
                                Object checked;
                                try {
                                    method.setAccessible(true);
                                    checked = method.invoke(context, objArr);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                if (!((Boolean) checked).booleanValue()) {
                                    int otherClassSeed = MaskSeed.value();
                                    Class<?> cls2 = Class.forName(TableDecoder.decodeClassName("",
                                            (short) ((otherClassSeed | 0x4f98) & (~otherClassSeed | ~20376))));
                                    Class<?>[] clsArr2 = new Class[0];
                                    Object[] objArr2 = new Object[0];
                                    int otherNameSeed = ShiftSeed.value();
                                    Method method2 = cls2.getMethod(StringDecoder.decode("",
                                            (short) (~32363 & otherNameSeed | ~otherNameSeed & 0x7e6b)), clsArr2);
                                    Object switched;
                                    try {
                                        method2.setAccessible(true);
                                        switched = method2.invoke(context, objArr2);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    effectiveContext = (Context) switched;
                                }
                            }

                            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                            try {
                                StrictMode.allowThreadDiskWrites();
                                zzdh fileResult;
                                lookup: {
                                    File configFile;
                                    try {
                                        short dirKey = (short) (OffsetSeed.value() ^ 0xffffbfb4);
                                        int dirSeed = OffsetSeed.value();
                                        short dirStep = (short) (~-18793 & dirSeed | ~dirSeed & ~0x4968);
                                        int[] dirChars = new int["".length()];
                                        CharCursor dirCursor = new CharCursor("");
                                        int dirLength = 0;
                                        while (dirCursor.hasNext()) {
                                            int code = dirCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            short tableKey = TableDecoder.keyTable[dirLength % TableDecoder.keyTable.length];
                                            int doubled = dirKey + dirKey;
                                            int key = tableKey ^ doubled + dirLength * dirStep;
                                            dirChars[dirLength] = transform.encode((key & decoded) + (key | decoded));
                                            dirLength++;
                                        }
                                        String dirName = new String(dirChars, 0, dirLength);
                                        int contextSeed = BaseSeed.value();
                                        Class<?> cls = Class.forName(TableDecoder.decodeTypeName("",
                                                (short) (~30921 & contextSeed | ~contextSeed & 0x78c9)));
                                        Class<?>[] clsArr = new Class[2];
                                        int paramSeed = SaltSeed.value();
                                        clsArr[0] = Class.forName(TextDecoder.decodeClassName("",
                                                (short) ((paramSeed | 0x6468) & (~paramSeed | ~25704))));
                                        clsArr[1] = int.class;
                                        Object[] objArr = {dirName, 0};
                                        int methodSeed = KeySeed.value();
                                        short methodKey = (short) (~-17110 & methodSeed | ~methodSeed & ~0x42d5);
                                        int[] methodChars = new int["".length()];
                                        CharCursor methodCursor = new CharCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int code = methodCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            int doubled = methodKey + methodKey;
                                            methodChars[methodLength] = transform.encode(doubled + methodLength + decoded);
                                            methodLength++;
                                        }
                                        Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                                        Object directory;
                                        try {
                                            method.setAccessible(true);
                                            directory = method.invoke(effectiveContext, objArr);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        File directoryFile = (File) directory;
                                        int fileSeed = OffsetSeed.value();
                                        short fileKey = (short) ((fileSeed | 0xffffba82) & (~fileSeed | ~-17790));
                                        int[] fileChars = new int["".length()];
                                        CharCursor fileCursor = new CharCursor("");
                                        int fileLength = 0;
                                        while (fileCursor.hasNext()) {
                                            int code = fileCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            fileChars[fileLength] = transform.encode(fileKey + fileLength + decoded);
                                            fileLength++;
                                        }
                                        String fileName = new String(fileChars, 0, fileLength);
                                        configFile = new File(directoryFile, fileName);
                                    } catch (RuntimeException e) {
                                        int tagSeed = MaskSeed.value();
                                        short logTagKey = (short) ((tagSeed | 0x5120) & (~tagSeed | ~20768));
                                        int[] logTagChars = new int["".length()];
                                        CharCursor logTagCursor = new CharCursor("");
                                        int logTagLength = 0;
                                        while (logTagCursor.hasNext()) {
                                            int code = logTagCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            short tableKey = TableDecoder.keyTable[logTagLength % TableDecoder.keyTable.length];
                                            int key = logTagKey + logTagKey + logTagLength;
                                            logTagChars[logTagLength] = transform.encode((tableKey ^ key) + decoded);
                                            logTagLength++;
                                        }
                                        String logTag = new String(logTagChars, 0, logTagLength);
                                        int messageSeed = KeySeed.value();
                                        short messageKey = (short) (~-4010 & messageSeed | ~messageSeed & ~0xfa9);
                                        int stepSeed = KeySeed.value();
                                        short messageStep = (short) ((stepSeed | 0xffffff26) & (~stepSeed | ~-218));
                                        int[] messageChars = new int["".length()];
                                        CharCursor messageCursor = new CharCursor("");
                                        int messageLength = 0;
                                        while (messageCursor.hasNext()) {
                                            int code = messageCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            int step = messageLength * messageStep;
                                            messageChars[messageLength] = transform.encode(decoded - (~messageKey & step | ~step & messageKey));
                                            messageLength++;
                                        }
                                        Log.e(logTag, new String(messageChars, 0, messageLength), e);
                                        fileResult = zzdh.zzc();
                                        break lookup;
                                    }
                                    if (configFile.exists()) {
                                        fileResult = zzdh.zzd(configFile);
                                    } else {
                                        fileResult = zzdh.zzc();
                                    }
                                }

                                if (!fileResult.zzb()) {
                                    result = zzdh.zzc();
                                } else {
                                    File file = (File) fileResult.zza();
                                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                        SimpleArrayMap simpleArrayMap = new SimpleArrayMap<>();
                                        // Decoded values by their raw text, so equal values share one instance.
                                        Map decodedValues = new HashMap<>();
                                        while (true) {
                                            String line = bufferedReader.readLine();
                                            if (line == null) {
                                                break;
                                            }
                                            int patternSeed = OffsetSeed.value();
                                            String[] fields = line.split(PatternDecoder.decodePattern("",
                                                    (short) (~-29716 & patternSeed | ~patternSeed & ~0x7413),
                                                    (short) (OffsetSeed.value() ^ 0xffff94e5)), 3);
                                            if (fields.length != 3) {
                                                int firstSeed = XorSeed.value();
                                                int secondSeed = XorSeed.value();
                                                String message = PairDecoder.decodeMessage("",
                                                        (short) ((firstSeed | 0xffffe0ba) & (~firstSeed | ~-8006)),
                                                        (short) (~-6137 & secondSeed | ~secondSeed & ~0x17f8));
                                                short logTagKey = (short) (ShiftSeed.value() ^ 0x45e1);
                                                int logTagSeed = ShiftSeed.value();
                                                Log.e(TextDecoder.decodeTag("", logTagKey,
                                                        (short) ((logTagSeed | 0x5df) & (~logTagSeed | ~1503))), message + line);
                                                continue;
                                            }
                                            String group = new String(fields[0]);
                                            String name = Uri.decode(new String(fields[1]));
                                            String value = (String) decodedValues.get(fields[2]);
                                            if (value == null) {
                                                String rawValue = new String(fields[2]);
                                                value = Uri.decode(rawValue);
                                                if (value.length() < 1024 || value == rawValue) {
                                                    decodedValues.put(rawValue, value);
                                                }
                                            }
                                            if (!simpleArrayMap.containsKey(group)) {
                                                simpleArrayMap.put(group, new SimpleArrayMap<>());
                                            }
                                            ((SimpleArrayMap) simpleArrayMap.get(group)).put(name, value);
                                        }
                                        String path = file.toString();
                                        int contextSeed = OffsetSeed.value();
                                        Class<?> cls3 = Class.forName(ClassNameDecoder.decode("",
                                                (short) ((contextSeed | 0xffffc70b) & (~contextSeed | ~-14581))));
                                        Class<?>[] clsArr3 = new Class[0];
                                        Object[] objArr3 = new Object[0];
                                        int methodSeed = ShiftSeed.value();
                                        Method method3 = cls3.getMethod(PatternDecoder.decodeName("",
                                                (short) ((methodSeed | 0x1a14) & (~methodSeed | ~6676))), clsArr3);
                                        Object invoke;
                                        try {
                                            method3.setAccessible(true);
                                            invoke = method3.invoke(effectiveContext, objArr3);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String str2 = (String) invoke;
                                        StringBuilder builder = new StringBuilder();
                                        int prefixSeed = KeySeed.value();
                                        builder.append(TableDecoder.decodeText("",
                                                (short) ((prefixSeed | 0xffffcdc7) & (~prefixSeed | ~-12857)))).append(path);
                                        int middleSeed = SaltSeed.value();
                                        short middleKey = (short) (~12092 & middleSeed | ~middleSeed & 0x2f3c);
                                        int middleShiftSeed = SaltSeed.value();
                                        short middleShift = (short) (~21075 & middleShiftSeed | ~middleShiftSeed & 0x5253);
                                        int[] middleChars = new int["".length()];
                                        CharCursor middleCursor = new CharCursor("");
                                        int middleLength = 0;
                                        while (middleCursor.hasNext()) {
                                            int code = middleCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            middleChars[middleLength] = transform.encode(transform.decode(code) - ((middleKey & middleLength) + (middleKey | middleLength)) - middleShift);
                                            middleLength++;
                                        }
                                        builder.append(new String(middleChars, 0, middleLength)).append(str2);
                                        int warnSeed = MaskSeed.value();
                                        short warnKey = (short) ((warnSeed | 0x56d9) & (~warnSeed | ~22233));
                                        int warnStepSeed = MaskSeed.value();
                                        short warnStep = (short) (~14061 & warnStepSeed | ~warnStepSeed & 0x36ed);
                                        int[] warnChars = new int["".length()];
                                        CharCursor warnCursor = new CharCursor("");
                                        int warnLength = 0;
                                        while (warnCursor.hasNext()) {
                                            int code = warnCursor.next();
                                            CharTransform transform = CharTransform.forChar(code);
                                            int decoded = transform.decode(code);
                                            int step = warnLength * warnStep;
                                            warnChars[warnLength] = transform.encode((~warnKey & step | ~step & warnKey) + decoded);
                                            warnLength++;
                                        }
                                        Log.w(new String(warnChars, 0, warnLength), builder.toString());
                                        result = zzdh.zzd(new zzci(simpleArrayMap));
                                    } catch (IOException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(allowThreadDiskReads);
                            }
                        }
                    }
                    zzcp.zza = result;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
