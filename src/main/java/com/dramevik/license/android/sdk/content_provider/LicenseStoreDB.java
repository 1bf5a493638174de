package com.dramevik.license.android.sdk.content_provider;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.dramevik.license.android.sdk.content_provider.async.DataBaseAsyncCallbacks;
import com.dramevik.license.android.sdk.content_provider.async.DataBaseAsyncTask;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import decoder.ClassNameDecoder3;
import decoder.CodePointMapper;
import decoder.CodePointReader;
import decoder.KeyTable;
import decoder.MethodNameDecoder;
import decoder.MethodNameDecoder2;
import decoder.MethodNameDecoder3;
import decoder.SeedProviderDq;
import decoder.SeedProviderHN;
import decoder.SeedProviderOd;
import decoder.SeedProviderQd;
import decoder.SeedProviderWF;
import decoder.SeedProviderWG;
import decoder.SeedProviderWq;
import decoder.SeedProviderYF;

/**
 * <p>
 * It exposes license wrapper methods, it encapsulates all operations with database like, add or update licenses from database, remove or get license or clear licenses from database.
 */
public class LicenseStoreDB {

    /**
     * Add a license to the license store. If the license is already stored, it is updated instead.
     *
     * @param licenseObject the license to be added
     * @param callback      the callback to use when the task is finished
     */
    public static void addLicense(final Context context, final ILicense licenseObject, DataBaseAsyncCallbacks<Uri> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        if (licenseObject == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'add' async task */
        DataBaseAsyncTask<Uri> task = new DataBaseAsyncTask<Uri>(callback) {

            @Override
            public Uri serviceCall() throws Exception {
                try {
                    try {
                        // license already stored: look it up, update it and return its URI
                        IDramevikLicenseStoreDB lookupStore = DramevikLicenseStoreDB.getInstance(context);
                        short lookupClassKey = (short) ~(SeedProviderWG.seed() ^ 0x1191);
                        short lookupClassStep = (short) (SeedProviderWG.seed() ^ 0xffffff21);
                        int[] lookupClassChars = new int["".length()];
                        CodePointReader lookupClassReader = new CodePointReader("");
                        int lookupClassLength = 0;
                        while (lookupClassReader.hasNext()) {
                            int codePoint = lookupClassReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            lookupClassChars[lookupClassLength] = mapper.fromValue(((lookupClassLength * lookupClassStep) ^ lookupClassKey) + value);
                            lookupClassLength++;
                        }
                        Class<?> lookupClass = Class.forName(new String(lookupClassChars, 0, lookupClassLength));
                        short lookupMethodKey = (short) (SeedProviderWq.seed() ^ 0xffffdaac);
                        int[] lookupMethodChars = new int["".length()];
                        CodePointReader lookupMethodReader = new CodePointReader("");
                        int lookupMethodLength = 0;
                        while (lookupMethodReader.hasNext()) {
                            int codePoint = lookupMethodReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short key = KeyTable.KEYS[lookupMethodLength % KeyTable.KEYS.length];
                            lookupMethodChars[lookupMethodLength] = mapper.fromValue(value - (key ^ (lookupMethodKey + lookupMethodLength)));
                            lookupMethodLength++;
                        }
                        Method lookupMethod = lookupClass.getMethod(new String(lookupMethodChars, 0, lookupMethodLength), new Class<?>[0]);
                        Object lookupResolver;
                        try {
                            lookupMethod.setAccessible(true);
                            lookupResolver = lookupMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        lookupStore.getLicense((ContentResolver) lookupResolver, licenseObject.getId(), licenseObject.getType());

                        IDramevikLicenseStoreDB updateStore = DramevikLicenseStoreDB.getInstance(context);
                        short updateClassKey = (short) (SeedProviderYF.seed() ^ 0xffffd6fa);
                        short updateClassStep = (short) (SeedProviderYF.seed() ^ 0xffffa619);
                        int[] updateClassChars = new int["".length()];
                        CodePointReader updateClassReader = new CodePointReader("");
                        int updateClassLength = 0;
                        while (updateClassReader.hasNext()) {
                            int codePoint = updateClassReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            updateClassChars[updateClassLength] = mapper.fromValue(value - (updateClassKey ^ (updateClassLength * updateClassStep)));
                            updateClassLength++;
                        }
                        Class<?> updateClass = Class.forName(new String(updateClassChars, 0, updateClassLength));
                        short updateMethodKey = (short) (SeedProviderYF.seed() ^ 0xffffef35);
                        int[] updateMethodChars = new int["".length()];
                        CodePointReader updateMethodReader = new CodePointReader("");
                        int updateMethodLength = 0;
                        while (updateMethodReader.hasNext()) {
                            int codePoint = updateMethodReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            updateMethodChars[updateMethodLength] = mapper.fromValue(updateMethodKey + updateMethodKey + updateMethodLength + value);
                            updateMethodLength++;
                        }
                        Method updateMethod = updateClass.getMethod(new String(updateMethodChars, 0, updateMethodLength), new Class<?>[0]);
                        Object updateResolver;
                        try {
                            updateMethod.setAccessible(true);
                            updateResolver = updateMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        updateStore.updateLicense((ContentResolver) updateResolver, licenseObject);

                        IDramevikLicenseStoreDB uriStore = DramevikLicenseStoreDB.getInstance(context);
                        short uriClassKey = (short) (SeedProviderWF.seed() ^ 0x2bd3);
                        short uriClassStep = (short) (SeedProviderWF.seed() ^ 0x4dac);
                        int[] uriClassChars = new int["".length()];
                        CodePointReader uriClassReader = new CodePointReader("");
                        int uriClassLength = 0;
                        while (uriClassReader.hasNext()) {
                            int codePoint = uriClassReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            uriClassChars[uriClassLength] = mapper.fromValue((KeyTable.KEYS[uriClassLength % KeyTable.KEYS.length] ^ (uriClassKey + uriClassKey + uriClassLength * uriClassStep)) + value);
                            uriClassLength++;
                        }
                        Class<?> uriClass = Class.forName(new String(uriClassChars, 0, uriClassLength));
                        String uriMethodName = MethodNameDecoder2.decode("", (short) (SeedProviderOd.seed() ^ 0xffff974a));
                        Method uriMethod = uriClass.getMethod(uriMethodName, new Class<?>[0]);
                        Object uriResolver;
                        try {
                            uriMethod.setAccessible(true);
                            uriResolver = uriMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        return uriStore.getLicenseUri((ContentResolver) uriResolver, licenseObject.getId(), licenseObject.getType());

                    } catch (Exception e) {
                        // license not stored yet: add it below
                    }

                    IDramevikLicenseStoreDB addStore = DramevikLicenseStoreDB.getInstance(context);
                    short addClassKey = (short) (SeedProviderQd.seed() ^ 0x4ef4);
                    int[] addClassChars = new int["".length()];
                    CodePointReader addClassReader = new CodePointReader("");
                    int addClassLength = 0;
                    while (addClassReader.hasNext()) {
                        int codePoint = addClassReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        addClassChars[addClassLength] = mapper.fromValue(value - (addClassKey + addClassLength));
                        addClassLength++;
                    }
                    Class<?> addClass = Class.forName(new String(addClassChars, 0, addClassLength));
                    Method addMethod = addClass.getMethod(MethodNameDecoder.decodeWithTwoKeys("",
                            (short) (SeedProviderYF.seed() ^ 0xffffa07b), (short) (SeedProviderYF.seed() ^ 0xffffa144)), new Class<?>[0]);
                    Object addResolver;
                    try {
                        addMethod.setAccessible(true);
                        addResolver = addMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return addStore.addLicense((ContentResolver) addResolver, licenseObject);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }

    /**
     * Update a license in the license store.
     *
     * @param licenseObject the license to be updated
     * @param callback      the callback to use when the task is finished
     */
    public static void updateLicense(final Context context, final ILicense licenseObject, DataBaseAsyncCallbacks<Void> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        if (licenseObject == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'update' async task */
        DataBaseAsyncTask<Void> task = new DataBaseAsyncTask<Void>(callback) {

            @Override
            public Void serviceCall() throws Exception {
                try {
                    IDramevikLicenseStoreDB store = DramevikLicenseStoreDB.getInstance(context);
                    short classKey = (short) ~(SeedProviderDq.seed() ^ 0x6004);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        classChars[classLength] = mapper.fromValue(value - (classKey + classKey + classKey + classLength));
                        classLength++;
                    }
                    Class<?> resolverOwner = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (SeedProviderWF.seed() ^ 0x7d95);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short key = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                        methodChars[methodLength] = mapper.fromValue((key ^ (methodKey + methodKey + methodLength)) + value);
                        methodLength++;
                    }
                    Method resolverGetter = resolverOwner.getMethod(new String(methodChars, 0, methodLength), new Class<?>[0]);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    store.updateLicense((ContentResolver) resolver, licenseObject);
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }

    /**
     * Removes a license from the license store.
     *
     * @param uniqueLicenseId unique license identifier
     * @param callback        the callback to use when the task is finished
     */
    public static void removeLicense(final Context context, final String uniqueLicenseId, DataBaseAsyncCallbacks<Void> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        if (uniqueLicenseId == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'remove' async task */
        final DataBaseAsyncTask<Void> task = new DataBaseAsyncTask<Void>(callback) {
            @Override
            public Void serviceCall() throws Exception {
                try {
                    IDramevikLicenseStoreDB store = DramevikLicenseStoreDB.getInstance(context);
                    short classKey = (short) (SeedProviderHN.seed() ^ 0xe02);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> resolverOwner = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (SeedProviderHN.seed() ^ 0x574a);
                    short methodOffset = (short) (SeedProviderHN.seed() ^ 0x1d71);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    Method resolverGetter = resolverOwner.getMethod(new String(methodChars, 0, methodLength), new Class<?>[0]);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    store.removeLicense((ContentResolver) resolver, uniqueLicenseId, LicenseType.ALL);
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }

    /**
     * Get a license from the license store.
     *
     * @param uniqueLicenseId unique license identifier
     * @param callback        the callback to use when the task is finished
     */
    public static void getLicense(final Context context, final String uniqueLicenseId, DataBaseAsyncCallbacks<ILicense> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        if (uniqueLicenseId == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'get' async task */
        final DataBaseAsyncTask<ILicense> task = new DataBaseAsyncTask<ILicense>(callback) {
            @Override
            public ILicense serviceCall() throws Exception {
                try {
                    IDramevikLicenseStoreDB store = DramevikLicenseStoreDB.getInstance(context);
                    short classKey = (short) (SeedProviderHN.seed() ^ 0x3c16);
                    short classOffset = (short) (SeedProviderHN.seed() ^ 0x7cb3);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromValue(classKey + classLength + mapper.toValue(codePoint) + classOffset);
                        classLength++;
                    }
                    Class<?> resolverOwner = Class.forName(new String(classChars, 0, classLength));
                    short methodKey = (short) (SeedProviderWF.seed() ^ 0x279b);
                    short methodOffset = (short) (SeedProviderWF.seed() ^ 0x1fc7);
                    Method resolverGetter = resolverOwner.getMethod(MethodNameDecoder3.decode("", methodKey, methodOffset), new Class<?>[0]);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return store.getLicense((ContentResolver) resolver, uniqueLicenseId, LicenseType.ALL);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }

    /**
     * List the licenses in the store.
     *
     * @param callback        the callback to use when the task is finished
     */
    public static void listLicenses(final Context context, DataBaseAsyncCallbacks<List<ILicense>> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'get all' async task */
        final DataBaseAsyncTask<List<ILicense>> task = new DataBaseAsyncTask<List<ILicense>>(callback) {
            @Override
            public List<ILicense> serviceCall() throws Exception {
                try {
                    IDramevikLicenseStoreDB store = DramevikLicenseStoreDB.getInstance(context);
                    Class<?> resolverOwner = Class.forName(KeyTable.decodeClassName("",
                            (short) (SeedProviderWq.seed() ^ 0xffffae86)));
                    Method resolverGetter = resolverOwner.getMethod(KeyTable.decodeMethodName("",
                            (short) (SeedProviderDq.seed() ^ 0xffff873a)), new Class<?>[0]);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return store.listLicenses((ContentResolver) resolver);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }


    /**
     * Clears all the licenses in the store.
     *
     * @param callback        the callback to use when the task is finished
     */
    public static void clear(final Context context, DataBaseAsyncCallbacks<Void> callback) {

        // validate input parameters
        if (callback == null) {
            throw new IllegalArgumentException("");
        }

        /* Execute 'clear' async task */
        final DataBaseAsyncTask<Void> task = new DataBaseAsyncTask<Void>(callback) {
            @Override
            public Void serviceCall() throws Exception {
                try {
                    IDramevikLicenseStoreDB store = DramevikLicenseStoreDB.getInstance(context);
                    short classKey = (short) ~(SeedProviderWG.seed() ^ 0x572);
                    short classOffset = (short) ~(SeedProviderWG.seed() ^ 0x428e);
                    Class<?> resolverOwner = Class.forName(ClassNameDecoder3.decode("", classKey, classOffset));
                    Method resolverGetter = resolverOwner.getMethod(MethodNameDecoder.decode("",
                            (short) ~(SeedProviderOd.seed() ^ 0x1384)), new Class<?>[0]);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    store.clearLicenses((ContentResolver) resolver, LicenseType.ALL);
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        task.execute();
    }
}
