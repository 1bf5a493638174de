package security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import codec.CharCodec;
import codec.CodePointIterator;
import codec.MaskSource;
import codec.NameDecoder;
import codec.OffsetSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Configures KeyGenParameterSpec.Builder instances for user authentication and StrongBox backing.
 */
public final class KeySpecHelper {

    public static final KeyGenParameterSpec.Builder applyUserAuthentication(
            KeyGenParameterSpec.Builder builder,
            boolean userAuthenticationRequired
    ) {
        builder.setUserAuthenticationRequired(userAuthenticationRequired);
        if (userAuthenticationRequired) {
            // Keys stay valid when a new biometric is enrolled
            builder.setInvalidatedByBiometricEnrollment(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                builder.setUserAuthenticationParameters(
                        0,
                        KeyProperties.AUTH_BIOMETRIC_STRONG
                );
            } else {
                //noinspection deprecation
                builder.setUserAuthenticationValidityDurationSeconds(-1);
            }
        }
        return builder;
    }

    /**
     * Requests StrongBox backing when a check on the context's package manager, looked up and
     * invoked by reflection, returns true.
     */
    public static final KeyGenParameterSpec.Builder applyStrongBoxIfAvailable(
            KeyGenParameterSpec.Builder builder,
            Context context
    ) throws Throwable {
        int contextSeed = SeedSource.value();
        int contextSeedHigh = SeedSource.value();
        Class<?> contextClass = Class.forName(StringDecoder.decodePair("",
                (short) (~-7599 & contextSeed | ~contextSeed & ~0x1dae), (short) ((contextSeedHigh | 0xffff88aa) & (~contextSeedHigh | ~-30550))));
        Class[] noParameterTypes = new Class[0];
        Object[] noArguments = new Object[0];
        int getterOffsetSeed = MaskSource.value();
        short getterOffset = (short) ((getterOffsetSeed | 0x6f5a) & (~getterOffsetSeed | ~28506));
        int getterShiftSeed = MaskSource.value();
        short getterShift = (short) (~31150 & getterShiftSeed | ~getterShiftSeed & 0x79ae);
        int[] getterName = new int["".length()];
        CodePointIterator getterIterator = new CodePointIterator("");
        int getterLength = 0;
        while (getterIterator.hasNext()) {
            int codePoint = getterIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = getterOffset;
            int carry = getterLength;
            // bitwise addition of the position to the offset
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            getterName[getterLength] = codec.encode(decoded - sum + getterShift);
            getterLength++;
        }
        Method getterMethod = contextClass.getMethod(new String(getterName, 0, getterLength), noParameterTypes);
        Object getterResult;
        try {
            getterMethod.setAccessible(true);
            getterResult = getterMethod.invoke(context, noArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        PackageManager manager = (PackageManager) getterResult;
        int argumentOffsetSeed = OffsetSource.value();
        short argumentOffset = (short) ((argumentOffsetSeed | 0xffff904b) & (~argumentOffsetSeed | ~-28597));
        int argumentShiftSeed = OffsetSource.value();
        short argumentShift = (short) ((argumentShiftSeed | 0xffffa223) & (~argumentShiftSeed | ~-24029));
        int[] argumentChars = new int["".length()];
        CodePointIterator argumentIterator = new CodePointIterator("");
        int argumentLength = 0;
        while (argumentIterator.hasNext()) {
            int codePoint = argumentIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int carry = codec.decode(codePoint);
            int sum = (argumentOffset & argumentLength) + (argumentOffset | argumentLength);
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shiftCarry = argumentShift;
            while (shiftCarry != 0) {
                int partial = sum ^ shiftCarry;
                shiftCarry = (sum & shiftCarry) << 1;
                sum = partial;
            }
            argumentChars[argumentLength] = codec.encode(sum);
            argumentLength = (argumentLength & 1) + (argumentLength | 1);
        }
        String queryArgument = new String(argumentChars, 0, argumentLength);
        int managerSeed = SaltSource.value();
        Class<?> managerClass = Class.forName(NameDecoder.decode("",
                (short) ((managerSeed | 0x2c2b) & (~managerSeed | ~11307))));
        Class[] queryParameterTypes = {Class.forName(StringDecoder.decodeSingle("", (short) (MaskSource.value() ^ 0x17fe)))};
        Object[] queryArguments = {queryArgument};
        int queryOffsetSeed = OffsetSource.value();
        short queryOffset = (short) (~-7700 & queryOffsetSeed | ~queryOffsetSeed & ~0x1e13);
        int[] queryName = new int["".length()];
        CodePointIterator queryIterator = new CodePointIterator("");
        int queryLength = 0;
        while (queryIterator.hasNext()) {
            int codePoint = queryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = queryOffset + queryOffset + queryOffset;
            int carry = queryLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            queryName[queryLength] = codec.encode(decoded - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = queryLength ^ increment;
                increment = (queryLength & increment) << 1;
                queryLength = partial;
            }
        }
        Method queryMethod = managerClass.getMethod(new String(queryName, 0, queryLength), queryParameterTypes);
        Object queryResult;
        try {
            queryMethod.setAccessible(true);
            queryResult = queryMethod.invoke(manager, queryArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) queryResult) {
            builder.setIsStrongBoxBacked(true);
        }
        return builder;
    }
}
