package androidx.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Objects;

import decoder.ClassNameKey;
import decoder.CharMapper;
import decoder.CodePointIterator;
import decoder.ErrorKey;
import decoder.KeyTable;
import decoder.MethodNameKey;
import decoder.ParameterTypeKey;
import decoder.SectionKey;
import decoder.StringDecoder;

/**
 * A {@link ContentProvider} initializes components in an app's manifest.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean onCreate() {
        try {
            Context context = getContext();
            if (context != null) {
                AppInitializer appInitializer = AppInitializer.getInstance(context);
                Objects.requireNonNull(appInitializer);
                short sectionKey = (short) (SectionKey.get() ^ 0xffffe7aa);
                int[] sectionChars = new int["".length()];
                CodePointIterator sectionIterator = new CodePointIterator("");
                int sectionLength = 0;
                while (sectionIterator.hasNext()) {
                    int codePoint = sectionIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int key = ~sectionLength & sectionKey | ~sectionKey & sectionLength;
                    sectionChars[sectionLength] = mapper.fromValue((key & value) + (key | value));
                    sectionLength = (sectionLength & 1) + (sectionLength | 1);
                }
                String sectionName = new String(sectionChars, 0, sectionLength);
                try {
                    Trace.beginSection(sectionName);
                    String packageName = appInitializer.mContext.getPackageName();
                    String providerClassName = InitializationProvider.class.getName();
                    ComponentName provider = new ComponentName(packageName, providerClassName);
                    PackageManager packageManager = appInitializer.mContext.getPackageManager();

                    int classSeed = ClassNameKey.get();
                    short classKey = (short) ((classSeed | 0x318c) & (~classSeed | ~12684));
                    int classOffsetSeed = ClassNameKey.get();
                    short classOffset = (short) (~163 & classOffsetSeed | ~classOffsetSeed & 0xa3);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint) - ((classKey & classLength) + (classKey | classLength));
                        int carry = classOffset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        classChars[classLength] = mapper.fromValue(value);
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    String className = new String(classChars, 0, classLength);

                    Class managerClass = Class.forName(className);
                    Class[] parameterTypes = new Class[2];
                    String parameterTypeName = StringDecoder.decode("",
                            (short) (ParameterTypeKey.get() ^ 0x6378));
                    parameterTypes[0] = Class.forName(parameterTypeName);
                    parameterTypes[1] = int.class;
                    Object[] arguments = new Object[]{provider, 128};

                    int methodSeed = MethodNameKey.get();
                    short methodKey = (short) (~-29287 & methodSeed | ~methodSeed & ~0x7266);
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int carry = mapper.toValue(codePoint);
                        int value = (methodKey & methodKey) + (methodKey | methodKey) + methodLength;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        methodChars[methodLength] = mapper.fromValue(value);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = methodLength ^ increment;
                            increment = (methodLength & increment) << 1;
                            methodLength = sum;
                        }
                    }
                    String methodName = new String(methodChars, 0, methodLength);

                    Method method = managerClass.getMethod(methodName, parameterTypes);
                    Object providerInfo;
                    try {
                        method.setAccessible(true);
                        providerInfo = method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    Bundle metaData = ((ProviderInfo) providerInfo).metaData;
                    String startup = appInitializer.mContext.getString(R.string.androidx_startup);
                    if (metaData != null) {
                        HashSet initializing = new HashSet<>();
                        for (String key : metaData.keySet()) {
                            if (startup.equals(metaData.getString(key, null))) {
                                Class component = Class.forName(key);
                                if (Initializer.class.isAssignableFrom(component)) {
                                    appInitializer.mDiscovered.add(component);
                                    appInitializer.doInitialize(component);
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) {
                    throw new StartupException(exception);
                } finally {
                    Trace.endSection();
                }
                return true;
            }
            short errorKey = (short) (ErrorKey.get() ^ 0x2767);
            int[] errorChars = new int["".length()];
            CodePointIterator errorIterator = new CodePointIterator("");
            int errorLength = 0;
            while (errorIterator.hasNext()) {
                int codePoint = errorIterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[errorLength % keys.length];
                int key = errorKey;
                int carry = errorKey;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                int position = errorLength;
                while (position != 0) {
                    int sum = key ^ position;
                    position = (key & position) << 1;
                    key = sum;
                }
                int mixed = (tableKey | key) & (~tableKey | ~key);
                while (value != 0) {
                    int sum = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = sum;
                }
                errorChars[errorLength] = mapper.fromValue(mixed);
                errorLength++;
            }
            throw new StartupException(new String(errorChars, 0, errorLength));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
