package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import decoder.ClassNameDecoder;
import decoder.CodePointMapper;
import decoder.CodePointReader;
import decoder.KeyTable;
import decoder.MaskSeed;
import decoder.MethodNameDecoder;
import decoder.OffsetSeed;
import decoder.PadSeed;
import decoder.SaltSeed;
import decoder.ShiftSeed;
import decoder.StringDecoder;
import decoder.TagDecoder;

public class CommonUtils {
    public static final GmsLogger zza = new GmsLogger("", "");

    public static String getAppVersion(Context context) {
        try {
            try {
                // Decodes the name of the class whose method is called on the context
                short contextClassKey = (short) (MaskSeed.mask() ^ 0x4ae9);
                int[] contextClassCodes = new int["".length()];
                CodePointReader contextClassReader = new CodePointReader("");
                int contextClassLength = 0;
                while (contextClassReader.hasNext()) {
                    int codePoint = contextClassReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    contextClassCodes[contextClassLength] = mapper.encode(value - (contextClassKey + contextClassKey + contextClassLength));
                    contextClassLength++;
                }
                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));

                String managerGetterName = MethodNameDecoder.decodeMethodName("", (short) (SaltSeed.salt() ^ 0xfffff6c9),
                        (short) (SaltSeed.salt() ^ 0xffff9ca3));
                Method managerGetter = contextClass.getMethod(managerGetterName, new Class<?>[0]);
                Object managerResult;
                try {
                    managerGetter.setAccessible(true);
                    managerResult = managerGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) managerResult;

                Class<?> nameOwnerClass = Class.forName(ClassNameDecoder.decodeClassName("",
                        (short) (ShiftSeed.shift() ^ 0xffffb495)));
                String nameGetterName = StringDecoder.decodePair("", (short) (MaskSeed.mask() ^ 0x4119),
                        (short) (MaskSeed.mask() ^ 0x55a7));
                Method nameGetter = nameOwnerClass.getMethod(nameGetterName, new Class<?>[0]);
                Object nameResult;
                try {
                    nameGetter.setAccessible(true);
                    nameResult = nameGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String packageName = (String) nameResult;

                // Decodes the name of the package manager's class
                short managerClassKey = (short) (ShiftSeed.shift() ^ 0xffffc83a);
                int[] managerClassCodes = new int["".length()];
                CodePointReader managerClassReader = new CodePointReader("");
                int managerClassLength = 0;
                while (managerClassReader.hasNext()) {
                    int codePoint = managerClassReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short tableKey = KeyTable.keys[managerClassLength % KeyTable.keys.length];
                    managerClassCodes[managerClassLength] = mapper.encode(value - (tableKey ^ (managerClassKey + managerClassLength)));
                    managerClassLength++;
                }
                Class<?> managerClass = Class.forName(new String(managerClassCodes, 0, managerClassLength));
                Class<?>[] parameterTypes = new Class<?>[2];

                // Decodes the name of the first parameter's class
                short parameterKey = (short) (PadSeed.pad() ^ 0xe6f);
                short parameterStep = (short) (PadSeed.pad() ^ 0x161d);
                int[] parameterCodes = new int["".length()];
                CodePointReader parameterReader = new CodePointReader("");
                int parameterLength = 0;
                while (parameterReader.hasNext()) {
                    int codePoint = parameterReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    mapper.encode(0);
                    parameterCodes[parameterLength] = mapper.encode(value - (parameterKey ^ (parameterLength * parameterStep)));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 0};

                String infoGetterName = StringDecoder.decodeSingle("", (short) ~(OffsetSeed.offset() ^ 0x18d7));
                Method infoGetter = managerClass.getMethod(infoGetterName, parameterTypes);
                Object infoResult;
                try {
                    infoGetter.setAccessible(true);
                    infoResult = infoGetter.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return String.valueOf(((PackageInfo) infoResult).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                String details = e.toString();
                short messageKey = (short) (SaltSeed.salt() ^ 0xffffb6cf);
                short messageStep = (short) (SaltSeed.salt() ^ 0xffffcd60);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short tableKey = KeyTable.keys[messageLength % KeyTable.keys.length];
                    int mask = tableKey ^ (messageKey + messageKey + messageLength * messageStep);
                    messageCodes[messageLength] = mapper.encode(mask + value);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength).concat(details);
                zza.e(TagDecoder.decodeTag("", (short) (PadSeed.pad() ^ 0x360)), message);
                return "";
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static String languageTagFromLocale(Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        StringBuilder outputBuilder = new StringBuilder(locale.getLanguage());
        String countryCode = locale.getCountry();
        if (!TextUtils.isEmpty(countryCode)) {
            outputBuilder.append("");
            outputBuilder.append(countryCode);
        }
        String variantCode = locale.getVariant();
        if (!TextUtils.isEmpty(variantCode)) {
            outputBuilder.append("");
            outputBuilder.append(variantCode);
        }
        return outputBuilder.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
