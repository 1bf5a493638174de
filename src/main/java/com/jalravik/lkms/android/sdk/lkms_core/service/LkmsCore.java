package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.deviceenvironment.DeviceEnvironment;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.IMorphoLkmsStoreDB;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.MorphoLkmsStoreDB;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.ExceptionFactory;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.network.RestEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequest;
import com.dramevik.license.android.sdk.utils.StringUtils;

import app.codec.CharTransform;
import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.ClassNameDecoder2;
import app.codec.SeedProviderQ;
import app.codec.StringDecoder;
import app.codec.SeedGenerator;
import app.codec.BufferUtils;
import app.codec.RandomSource2;
import app.codec.ClassNameDecoder3;
import app.codec.SeedRandom;
import app.codec.TextUtil;
import app.codec.ClassLookup;
import app.codec.ClassNameDecoder4;
import app.codec.SeedProviderYK;
import app.codec.SeedProviderYY;
import app.codec.KeyTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.NoSuchElementException;

public class LkmsCore {

  public static ILkmsLicense createLicenseV3(Context context, INetworkSettings networkSettings, String lkmsServerUrl, String apiKey, String profileId) throws LkmsException, IllegalArgumentException {

    if (context == null) {
      throw new IllegalArgumentException("context must not be null");
    }

    if (lkmsServerUrl == null) {
      throw new IllegalArgumentException("lkmsServerUrl may not be null");
    }

    if (apiKey == null || apiKey.trim().length() <= 0) {
      throw new IllegalArgumentException("apiKey must not be null or empty");
    }
    
    if (profileId == null || profileId.trim().length() <= 0) {
      throw new IllegalArgumentException("profileId must not be null or empty");
    }

    Bundle parameterBundle = new Bundle();
    parameterBundle.putString("PARAM_URL", lkmsServerUrl);
    parameterBundle.putString("PARAM_APIKEY", apiKey);
    parameterBundle.putString("PARAM_PROFILE_ID", profileId);

    return executeLicenseModule(context, networkSettings, parameterBundle, LogicRequest.CREATE_LICENSE_V3);
  }

  public static ILkmsLicense renewLicenseV3(Context context, INetworkSettings networkSettings, String lkmsServerUrl, String apiKey, ILkmsLicense license) throws LkmsException, IllegalArgumentException {

    Bundle parameterBundle = new Bundle();
    parameterBundle.putString("PARAM_URL", lkmsServerUrl);
    parameterBundle.putString("PARAM_PROFILE_ID", license.getProfileId());
    parameterBundle.putString("PARAM_LICENSE_ID", license.getId());
    parameterBundle.putString("PARAM_LICENSE_DATA", StringUtils.encodeToBase64(license.getData()));
    parameterBundle.putString("PARAM_APIKEY", apiKey);

    return executeLicenseModule(context, networkSettings, parameterBundle, LogicRequest.RENEW_LICENSE_V3);
  }

  public static ILkmsLicense createLicense(Context context, INetworkSettings networkSettings, String lkmsServerUrl, String profileid, String apiKey) throws LkmsException, IllegalArgumentException {

    if (context == null) {
      throw new IllegalArgumentException("context may not be null");
    }

    if (lkmsServerUrl == null) {
      throw new IllegalArgumentException("lkmsServerUrl may not be null");
    }

    if (profileid == null || profileid.trim().length() <= 0) {
      throw new IllegalArgumentException("profileid may not be null and must be not be empty");
    }

    if (apiKey == null || apiKey.trim().length() <= 0) {
      throw new IllegalArgumentException("apiKey may not be null and must be not be empty");
    }

    Bundle parameterBundle = new Bundle();
    parameterBundle.putString("PARAM_URL", lkmsServerUrl);
    parameterBundle.putString("PARAM_PROFILE_ID", profileid);
    parameterBundle.putString("PARAM_APIKEY", apiKey);

    return executeLicenseModule(context, networkSettings, parameterBundle, LogicRequest.CREATE_LICENSE_WITH_APIKEY);
  }



  public static ILkmsLicense createLicense(Context context, INetworkSettings networkSettings, String lkmsServerUrl, byte[] activationData) throws LkmsException, IllegalArgumentException {

    if (context == null) {
      throw new IllegalArgumentException("context may not be null");
    }

    if (lkmsServerUrl == null) {
      throw new IllegalArgumentException("lkmsServerUrl may not be null");
    }

    if (activationData == null) {
      throw new IllegalArgumentException("activationData may not be null");
    }

    Bundle parameterBundle = new Bundle();
    parameterBundle.putString("PARAM_URL", lkmsServerUrl);
    parameterBundle.putByteArray("PARAM_ACTIVATION_DATA", activationData);

    return executeLicenseModule(context, networkSettings, parameterBundle, LogicRequest.CREATE_LICENSE);
  }


  public static ILkmsLicense executeLicenseModule(Context context, INetworkSettings networkSettings, Bundle parameterBundle, LogicRequest logicRequest) throws LkmsException {
    try {
      RestEngine restEngine = RestEngine.getInstance(context);
      restEngine.setNetworkSettings(networkSettings);
      ILkmsLicense license = (ILkmsLicense) restEngine.getModule(logicRequest).execute(context, parameterBundle);

      IMorphoLkmsStoreDB morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);

      // The content resolver is fetched reflectively through encoded class and method names
      short clearKey = (short) (SeedProviderQ.seed() ^ 0x57e0);
      short clearStep = (short) (SeedProviderQ.seed() ^ 0x749c);
      int[] clearClassChars = new int["".length()];
      CharCursor clearClassCursor = new CharCursor("");
      int clearClassLength = 0;
      while (clearClassCursor.hasNext()) {
        int encoded = clearClassCursor.next();
        CharTransform transform = CharTransform.of(encoded);
        int value = transform.toValue(encoded);
        short tableKey = StringDecoder.KEYS[clearClassLength % StringDecoder.KEYS.length];
        int doubledKey = (clearKey & clearKey) + (clearKey | clearKey);
        int step = clearClassLength * clearStep;
        int offset = (doubledKey & step) + (doubledKey | step);
        int mask = ~offset & tableKey | ~tableKey & offset;
        clearClassChars[clearClassLength] = transform.fromValue((mask & value) + (mask | value));
        int carry = 1;
        while (carry != 0) {
          int sum = clearClassLength ^ carry;
          carry = (clearClassLength & carry) << 1;
          clearClassLength = sum;
        }
      }
      Class<?> clearResolverOwner = Class.forName(new String(clearClassChars, 0, clearClassLength));
      Class<?>[] clearParameterTypes = new Class<?>[0];
      Object[] clearArguments = new Object[0];
      int clearMethodSeed = SeedProviderYY.seed();
      Method clearResolverGetter = clearResolverOwner.getMethod(StringDecoder.decodeName("", (short) ((clearMethodSeed | 0xffffcc8b) & (~clearMethodSeed | ~-13173))), clearParameterTypes);
      Object clearResolver;
      try {
        clearResolverGetter.setAccessible(true);
        clearResolver = clearResolverGetter.invoke(context, clearArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      morphoLkmsStoreDB.clearLicenses((ContentResolver) clearResolver);

      morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);
      int addClassSeed = RandomSource2.seed();
      short addClassKey = (short) ((addClassSeed | 0x6293) & (~addClassSeed | ~25235));
      int[] addClassChars = new int["".length()];
      CharCursor addClassCursor = new CharCursor("");
      int addClassLength = 0;
      while (addClassCursor.hasNext()) {
        int encoded = addClassCursor.next();
        CharTransform transform = CharTransform.of(encoded);
        int value = transform.toValue(encoded);
        int offset = addClassKey + addClassKey + addClassKey + addClassLength;
        addClassChars[addClassLength] = transform.fromValue((offset & value) + (offset | value));
        int carry = 1;
        while (carry != 0) {
          int sum = addClassLength ^ carry;
          carry = (addClassLength & carry) << 1;
          addClassLength = sum;
        }
      }
      Class<?> addResolverOwner = Class.forName(new String(addClassChars, 0, addClassLength));
      Class<?>[] addParameterTypes = new Class<?>[0];
      Object[] addArguments = new Object[0];
      int addMethodSeed = SeedRandom.seed();
      short addMethodKey = (short) ((addMethodSeed | 0xcd4) & (~addMethodSeed | ~3284));
      int[] addMethodChars = new int["".length()];
      CharCursor addMethodCursor = new CharCursor("");
      int addMethodLength = 0;
      while (addMethodCursor.hasNext()) {
        int encoded = addMethodCursor.next();
        CharTransform transform = CharTransform.of(encoded);
        int value = transform.toValue(encoded);
        int offset = (addMethodKey & addMethodKey) + (addMethodKey | addMethodKey);
        int addend = addMethodLength;
        while (addend != 0) {
          int sum = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = sum;
        }
        addMethodChars[addMethodLength] = transform.fromValue((offset & value) + (offset | value));
        addMethodLength = (addMethodLength & 1) + (addMethodLength | 1);
      }
      Method addResolverGetter = addResolverOwner.getMethod(new String(addMethodChars, 0, addMethodLength), addParameterTypes);
      Object addResolver;
      try {
        addResolverGetter.setAccessible(true);
        addResolver = addResolverGetter.invoke(context, addArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      morphoLkmsStoreDB.addLicense((ContentResolver) addResolver, license);

      return license;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the license for this device. If no license is available, a {@link LkmsNoLicenseAvailableException} is thrown. Use any of the <code>createLicense</code>
   * methods to create a new license.
   * 
   * 
   * @return The license belonging to this device
   * @throws LkmsNoLicenseAvailableException Will be thrown, if no license is available on this device. Use any of the <code>createLicense</code> methods to create a
   *           new license.
   * @throws IllegalArgumentException If the context is null
   */
  public static ILkmsLicense getLicense(Context context) throws LkmsNoLicenseAvailableException, IllegalArgumentException {
    try {
      if (context == null) {
        short messageKey = (short) (SeedRandom.seed() ^ 0x6c07);
        short messageStep = (short) (SeedRandom.seed() ^ 0x5ba8);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
          int encoded = messageCursor.next();
          CharTransform transform = CharTransform.of(encoded);
          int value = transform.toValue(encoded);
          short tableKey = StringDecoder.KEYS[messageLength % StringDecoder.KEYS.length];
          int step = messageLength * messageStep;
          messageChars[messageLength] = transform.fromValue(value - (tableKey ^ (step & messageKey) + (step | messageKey)));
          messageLength++;
        }
        String message = new String(messageChars, 0, messageLength);
        throw new IllegalArgumentException(message);
      }
      IMorphoLkmsStoreDB morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);

      // The content resolver is fetched reflectively through encoded class and method names
      short classKey = (short) (SeedGenerator.seed() ^ 0x5b56);
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int encoded = classCursor.next();
        CharTransform transform = CharTransform.of(encoded);
        int value = transform.toValue(encoded);
        int offset = classKey;
        int addend = classLength;
        while (addend != 0) {
          int sum = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = sum;
        }
        while (value != 0) {
          int sum = offset ^ value;
          value = (offset & value) << 1;
          offset = sum;
        }
        classChars[classLength] = transform.fromValue(offset);
        classLength = (classLength & 1) + (classLength | 1);
      }
      Class<?> resolverOwner = Class.forName(new String(classChars, 0, classLength));
      Class<?>[] parameterTypes = new Class<?>[0];
      Object[] arguments = new Object[0];
      Method resolverGetter = resolverOwner.getMethod(ClassNameDecoder2.decode("", (short) (KeyTable.seed() ^ 0xffff9c7b)), parameterTypes);
      Object contentResolver;
      try {
        resolverGetter.setAccessible(true);
        contentResolver = resolverGetter.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List<ILkmsLicense> licenseList = morphoLkmsStoreDB.listLicenses((ContentResolver) contentResolver);
      if (licenseList.isEmpty() == false) {
        return licenseList.get(0);
      } else {
        short messageKey = (short) (SeedRandom.seed() ^ 0x5b37);
        int messageSeed = SeedRandom.seed();
        String message = AppUtils.decode("", messageKey, (short) (~16597 & messageSeed | ~messageSeed & 0x40d5));
        throw new LkmsNoLicenseAvailableException(message);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Cleans the license from this device
   */
  public static void cleanLicense(Context context) throws IllegalArgumentException, LkmsUnsatisfiedLinkException {
    try {
      if (context == null) {
        throw new IllegalArgumentException(ClassLookup.decode("", (short) (SeedProviderYK.seed() ^ 0xffffdc2b)));
      }

      try {
        DeviceEnvironment deviceEnv = new DeviceEnvironment(context);
        deviceEnv.init(new byte[1]);

        IMorphoLkmsStoreDB morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);

        // The content resolver is fetched reflectively through encoded class and method names
        int classSeed = SeedProviderYY.seed();
        short classKey = (short) (~-27326 & classSeed | ~classSeed & ~0x6abd);
        short classOffset = (short) (SeedProviderYY.seed() ^ 0xfffff402);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
          int encoded = classCursor.next();
          CharTransform transform = CharTransform.of(encoded);
          int value = transform.toValue(encoded);
          int offset = classKey + classLength;
          while (value != 0) {
            int sum = offset ^ value;
            value = (offset & value) << 1;
            offset = sum;
          }
          classChars[classLength] = transform.fromValue(offset - classOffset);
          classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classChars, 0, classLength);
        Class<?> resolverOwner = Class.forName(className);
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] arguments = new Object[0];
        int methodSeed = SeedGenerator.seed();
        short methodKey = (short) ((methodSeed | 0x221a) & (~methodSeed | ~8730));
        int[] methodChars = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
          int encoded = methodCursor.next();
          CharTransform transform = CharTransform.of(encoded);
          methodChars[methodLength] = transform.fromValue(transform.toValue(encoded) - ((methodKey & methodKey) + (methodKey | methodKey) + methodLength));
          methodLength = (methodLength & 1) + (methodLength | 1);
        }
        String methodName = new String(methodChars, 0, methodLength);
        Method resolverGetter = resolverOwner.getMethod(methodName, parameterTypes);
        Object contentResolver;
        try {
          resolverGetter.setAccessible(true);
          contentResolver = resolverGetter.invoke(context, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        morphoLkmsStoreDB.clearLicenses((ContentResolver) contentResolver);

      } catch (UnsatisfiedLinkError err) {
        throw new LkmsUnsatisfiedLinkException(err.getMessage());
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void init(Context context) throws LkmsInvalidLicenseException, LkmsNoLicenseAvailableException, IllegalArgumentException, LkmsUnsatisfiedLinkException {
    try {
      if (context == null) {
        int messageSeed = KeyTable.seed();
        String message = StringDecoder.decodeMessage("", (short) ((messageSeed | 0xffff8933) & (~messageSeed | ~-30413)));
        throw new IllegalArgumentException(message);
      }


      IMorphoLkmsStoreDB morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);

      // The content resolver is fetched reflectively through encoded class and method names
      int classKeySeed = RandomSource2.seed();
      short classKey = (short) (~14165 & classKeySeed | ~classKeySeed & 0x3755);
      int classOffsetSeed = RandomSource2.seed();
      short classOffset = (short) ((classOffsetSeed | 0x308f) & (~classOffsetSeed | ~12431));
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int encoded = classCursor.next();
        CharTransform transform = CharTransform.of(encoded);
        classChars[classLength] = transform.fromValue(transform.toValue(encoded) - ((classKey & classLength) + (classKey | classLength)) + classOffset);
        classLength++;
      }
      Class<?> resolverOwner = Class.forName(new String(classChars, 0, classLength));
      Class<?>[] parameterTypes = new Class<?>[0];
      Object[] arguments = new Object[0];
      Method resolverGetter = resolverOwner.getMethod(TextUtil.decode("", (short) (SeedProviderYK.seed() ^ 0xffffb51d),
          (short) (SeedProviderYK.seed() ^ 0xffffbaa1)), parameterTypes);
      Object contentResolver;
      try {
        resolverGetter.setAccessible(true);
        contentResolver = resolverGetter.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List<ILkmsLicense> licenseList = morphoLkmsStoreDB.listLicenses((ContentResolver) contentResolver);

      if (licenseList.isEmpty() == false) {
        try {
          ILkmsLicense lkmsLicense = licenseList.get(0);

          DeviceEnvironment.reset(context);
          DeviceEnvironment deviceEnv = new DeviceEnvironment(context);

          boolean licenseValid = deviceEnv.init(lkmsLicense.getData());

          if (licenseValid) {
            /** License data ok // initialisation succeeded, license valid **/
            return;
          } else {
            short messageKey = (short) (SeedProviderYY.seed() ^ 0xffffecd1);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
              int encoded = messageCursor.next();
              CharTransform transform = CharTransform.of(encoded);
              int value = transform.toValue(encoded);
              short tableKey = StringDecoder.KEYS[messageLength % StringDecoder.KEYS.length];
              int offset = messageKey + messageLength;
              messageChars[messageLength] = transform.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
              messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);
            throw new LkmsInvalidLicenseException(message);
          }
        } catch (UnsatisfiedLinkError err) {
          throw new LkmsUnsatisfiedLinkException(err.getMessage());
        }

      } else {
        short messageKey = (short) (SeedProviderYY.seed() ^ 0xffff8d2f);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
          int encoded = messageCursor.next();
          CharTransform transform = CharTransform.of(encoded);
          messageChars[messageLength] = transform.fromValue((~messageLength & messageKey | ~messageKey & messageLength) + transform.toValue(encoded));
          messageLength++;
        }
        String message = new String(messageChars, 0, messageLength);
        throw new LkmsNoLicenseAvailableException(message);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  /**
   * Tries to validate the stored license with the given identifier for this device.
   * For a successful operation, this function has to return <code>true</code>. Else an appropriate {@link LkmsException} is thrown.
   * 
   * @param licenseId Id of the license to validate.
   * @param uniqueDeviceId Unique device id passed on to the license validation.
   * @return <code>true</code> if the license is valid. Errors are reported via {@link LkmsException}.
   */
  public static Boolean validateLicense(Context context, String licenseId, String uniqueDeviceId) throws LkmsException {
    try {
      int logTagSeed = SeedProviderQ.seed();
      final String LogTag = BufferUtils.decode("", (short) ((logTagSeed | 0x5c57) & (~logTagSeed | ~23639)), (short) (SeedProviderQ.seed() ^ 0x5e11));

      Boolean result = false;

      ILkmsLicense license = null;
      try {
        IMorphoLkmsStoreDB morphoLkmsStoreDB = MorphoLkmsStoreDB.getInstance(context);

        // The content resolver is fetched reflectively through encoded class and method names
        int classKeySeed = SeedProviderQ.seed();
        int classOffsetSeed = SeedProviderQ.seed();
        String className = ClassNameDecoder3.decode("",
            (short) ((classKeySeed | 0x655e) & (~classKeySeed | ~25950)), (short) (~1254 & classOffsetSeed | ~classOffsetSeed & 0x4e6));
        Class<?> resolverOwner = Class.forName(className);
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] arguments = new Object[0];
        String methodName = ClassNameDecoder4.decode("", (short) (SeedRandom.seed() ^ 0x1e67), (short) (SeedRandom.seed() ^ 0x17c1));
        Method resolverGetter = resolverOwner.getMethod(methodName, parameterTypes);
        Object contentResolver;
        try {
          resolverGetter.setAccessible(true);
          contentResolver = resolverGetter.invoke(context, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        license = morphoLkmsStoreDB.getLicense((ContentResolver) contentResolver, licenseId);
      } catch (NoSuchElementException err) {
        int prefixSeed = KeyTable.seed();
        short prefixKey = (short) (~-20441 & prefixSeed | ~prefixSeed & ~0x4fd8);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
          int encoded = prefixCursor.next();
          CharTransform transform = CharTransform.of(encoded);
          int value = transform.toValue(encoded);
          int offset = prefixKey;
          int addend = prefixKey;
          while (addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
          }
          int position = prefixLength;
          while (position != 0) {
            int sum = offset ^ position;
            position = (offset & position) << 1;
            offset = sum;
          }
          prefixChars[prefixLength] = transform.fromValue(value - offset);
          int carry = 1;
          while (carry != 0) {
            int sum = prefixLength ^ carry;
            carry = (prefixLength & carry) << 1;
            prefixLength = sum;
          }
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        throw new LkmsNoLicenseAvailableException(prefix + licenseId + ClassLookup.decode("", (short) (SeedGenerator.seed() ^ 0x6996)));
      }

      try {
        DeviceEnvironment.reset(context);
        DeviceEnvironment deviceEnv = new DeviceEnvironment(context);

        Integer errorCode = deviceEnv.validateLicense(license.getData(), uniqueDeviceId);

        if (errorCode != 0) {

          if (ErrorCode.forStatus(errorCode).equals(ErrorCode.UNKNOWN_ERROR)) {
            throw ExceptionFactory.createExceptionFromErrorCode
            (ErrorCode.UNKNOWN_ERROR, new StringBuilder(LogTag).append(errorCode).toString());
          }

          // getting Exception type from ErrorCode
          throw ExceptionFactory.createExceptionFromErrorCode(ErrorCode.forStatus(errorCode.intValue()));
        } else
          result = true;
      } catch (UnsatisfiedLinkError err) {
        throw new LkmsUnsatisfiedLinkException(err.getMessage());
      }

      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
