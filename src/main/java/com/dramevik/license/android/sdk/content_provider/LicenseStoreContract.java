package com.dramevik.license.android.sdk.content_provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.BaseColumns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoding.ClassNameDecoder2;
import decoding.CheckMessageTable;
import decoding.CodePointMapper;
import decoding.CodePointReader;
import decoding.KeyTable;
import decoding.MethodNameDecoder2;
import decoding.SeedProviderDq;
import decoding.SeedProviderHN;
import decoding.SeedProviderQd;
import decoding.SeedProviderWF;
import decoding.SeedProviderYF;

public class LicenseStoreContract {
  public static String authority;
  public static Uri contentUri;

  public static Uri getContentUri(Context context) {
    Uri localUri = contentUri;
    if (localUri == null) {
      localUri = Uri.parse("content://" + LicenseStoreContract.getAuthority(context));
    }

    contentUri = localUri;
    return contentUri;
  }

  public static String getAuthority(Context context) {
    try {
      if (authority == null) {
        // Looks up, through reflection, the authority declared for LicenseStoreProvider
        // among the providers of this application's package.
        int offsetSeed = SeedProviderWF.seed();
        short offset = (short) (offsetSeed ^ 0x1882);
        int stepSeed = SeedProviderWF.seed();
        short step = (short) (stepSeed ^ 0x3edc);
        int[] contextClassChars = new int["".length()];
        CodePointReader contextClassReader = new CodePointReader("");
        int contextClassLength = 0;
        while (contextClassReader.hasNext()) {
          int codePoint = contextClassReader.next();
          CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short key = KeyTable.keyTable[contextClassLength % KeyTable.keyTable.length];
          contextClassChars[contextClassLength] =
              mapper.fromValue(value - (key ^ (contextClassLength * step + offset)));
          contextClassLength++;
        }
        String contextClassName = new String(contextClassChars, 0, contextClassLength);
        try {
          Object obj;
          Class contextClass = Class.forName(contextClassName);
          Class[] contextParameterTypes = new Class[]{};
          Object[] contextArguments = new Object[]{};
          String contextMethodName = CheckMessageTable.decode(
              "",
              (short) (SeedProviderWF.seed() ^ 0x5bc3));
          try {
            Method contextMethod = contextClass.getMethod(contextMethodName, contextParameterTypes);
            try {
              contextMethod.setAccessible(true);
              obj = contextMethod.invoke(context, contextArguments);
            }
            catch (InvocationTargetException invocationTargetException) {
              throw invocationTargetException.getCause();
            }
            Context resolvedContext = (Context) obj;
            short managerOwnerKey = (short) (SeedProviderHN.seed() ^ 0x5237);
            int managerOwnerSeed = SeedProviderHN.seed();
            short managerOwnerStep = (short) (managerOwnerSeed ^ 0x9db);
            int[] managerOwnerChars = new int["".length()];
            CodePointReader managerOwnerReader = new CodePointReader("");
            int managerOwnerLength = 0;
            while (managerOwnerReader.hasNext()) {
              int codePoint = managerOwnerReader.next();
              CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
              managerOwnerChars[managerOwnerLength] = mapper.fromValue(
                  (managerOwnerLength * managerOwnerStep ^ managerOwnerKey) + mapper.toValue(codePoint));
              managerOwnerLength++;
            }
            String managerOwnerClassName = new String(managerOwnerChars, 0, managerOwnerLength);
            try {
              Class managerOwnerClass = Class.forName(managerOwnerClassName);
              Class[] managerParameterTypes = new Class[]{};
              Object[] managerArguments = new Object[]{};
              String managerMethodName = MethodNameDecoder2.decode(
                  "",
                  (short) (SeedProviderQd.seed() ^ 0x2a63));
              try {
                Method managerMethod = managerOwnerClass.getMethod(managerMethodName, managerParameterTypes);
                try {
                  managerMethod.setAccessible(true);
                  obj = managerMethod.invoke(resolvedContext, managerArguments);
                }
                catch (InvocationTargetException invocationTargetException) {
                  throw invocationTargetException.getCause();
                }
                PackageManager packageManager = (PackageManager) obj;
                short packageNameOwnerKey = (short) (SeedProviderWF.seed() ^ 0x47a9);
                int packageNameOwnerSeed = SeedProviderWF.seed();
                String packageNameOwnerClassName = ClassNameDecoder2.decode(
                    "",
                    packageNameOwnerKey,
                    (short) (packageNameOwnerSeed ^ 0x23dd));
                try {
                  Class packageNameOwnerClass = Class.forName(packageNameOwnerClassName);
                  Class[] packageNameParameterTypes = new Class[]{};
                  Object[] packageNameArguments = new Object[]{};
                  int packageNameSeed = SeedProviderYF.seed();
                  short packageNameOffset = (short) (packageNameSeed ^ 0xffffea85);
                  int[] packageNameMethodChars = new int["".length()];
                  CodePointReader packageNameMethodReader = new CodePointReader("");
                  int packageNameMethodLength = 0;
                  while (packageNameMethodReader.hasNext()) {
                    int codePoint = packageNameMethodReader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int shift = packageNameOffset + packageNameOffset + packageNameMethodLength;
                    packageNameMethodChars[packageNameMethodLength] = mapper.fromValue(shift + value);
                    packageNameMethodLength++;
                  }
                  String packageNameMethodName = new String(packageNameMethodChars, 0, packageNameMethodLength);
                  try {
                    Method packageNameMethod = packageNameOwnerClass.getMethod(
                        packageNameMethodName,
                        packageNameParameterTypes);
                    try {
                      packageNameMethod.setAccessible(true);
                      obj = packageNameMethod.invoke(resolvedContext, packageNameArguments);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                      throw invocationTargetException.getCause();
                    }
                    String packageName = (String) obj;
                    int managerClassSeed = SeedProviderWF.seed();
                    short managerClassOffset = (short) (managerClassSeed ^ 0x7a3b);
                    short managerClassStep = (short) (SeedProviderWF.seed() ^ 0x21cf);
                    int[] managerClassChars = new int["".length()];
                    CodePointReader managerClassReader = new CodePointReader("");
                    int managerClassLength = 0;
                    while (managerClassReader.hasNext()) {
                      int codePoint = managerClassReader.next();
                      CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                      int value = mapper.toValue(codePoint);
                      short key = KeyTable.keyTable[managerClassLength % KeyTable.keyTable.length];
                      int shift = managerClassOffset + managerClassOffset + managerClassLength * managerClassStep;
                      managerClassChars[managerClassLength] = mapper.fromValue((shift ^ key) + value);
                      managerClassLength++;
                    }
                    String managerClassName = new String(managerClassChars, 0, managerClassLength);
                    try {
                      Class managerClass = Class.forName(managerClassName);
                      Class[] packageInfoParameterTypes = new Class[2];
                      short parameterOffset = (short) (SeedProviderDq.seed() ^ 0xffffe6ca);
                      int[] parameterClassChars = new int["".length()];
                      CodePointReader parameterClassReader = new CodePointReader("");
                      int parameterClassLength = 0;
                      while (parameterClassReader.hasNext()) {
                        int codePoint = parameterClassReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int shift = parameterOffset + parameterOffset + parameterOffset + parameterClassLength;
                        parameterClassChars[parameterClassLength] = mapper.fromValue(shift + value);
                        parameterClassLength++;
                      }
                      String parameterClassName = new String(parameterClassChars, 0, parameterClassLength);
                      try {
                        packageInfoParameterTypes[0] = Class.forName(parameterClassName);
                        packageInfoParameterTypes[1] = Integer.TYPE;
                        // 8 is the value of PackageManager.GET_PROVIDERS
                        Object[] packageInfoArguments = new Object[]{packageName, 8};
                        short packageInfoOffset = (short) (SeedProviderQd.seed() ^ 0x3263);
                        int[] packageInfoMethodChars = new int["".length()];
                        CodePointReader packageInfoMethodReader = new CodePointReader("");
                        int packageInfoMethodLength = 0;
                        while (packageInfoMethodReader.hasNext()) {
                          int codePoint = packageInfoMethodReader.next();
                          CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                          int value = mapper.toValue(codePoint);
                          packageInfoMethodChars[packageInfoMethodLength] =
                              mapper.fromValue(value - (packageInfoOffset + packageInfoMethodLength));
                          packageInfoMethodLength++;
                        }
                        String packageInfoMethodName = new String(packageInfoMethodChars, 0, packageInfoMethodLength);
                        try {
                          Method packageInfoMethod = managerClass.getMethod(packageInfoMethodName, packageInfoParameterTypes);
                          try {
                            packageInfoMethod.setAccessible(true);
                            obj = packageInfoMethod.invoke(packageManager, packageInfoArguments);
                          }
                          catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                          }
                          ProviderInfo[] providers = ((PackageInfo) obj).providers;
                          if (providers != null) {
                            int i = 0;
                            int j = providers.length;
                            while (i < j) {
                              ProviderInfo providerInfo = providers[i];
                              if (providerInfo.name.equals(LicenseStoreProvider.class.getName())) {
                                authority = providerInfo.authority;
                                break;
                              }
                              i++;
                            }
                          }
                        }
                        catch (PackageManager.NameNotFoundException ignored) {}
                      }
                      catch (PackageManager.NameNotFoundException ignored) {}
                    }
                    catch (PackageManager.NameNotFoundException ignored) {}
                  }
                  catch (PackageManager.NameNotFoundException ignored) {}
                }
                catch (PackageManager.NameNotFoundException ignored) {}
              }
              catch (PackageManager.NameNotFoundException ignored) {}
            }
            catch (PackageManager.NameNotFoundException ignored) {}
          }
          catch (PackageManager.NameNotFoundException ignored) {}
        }
        catch (PackageManager.NameNotFoundException ignored) {}
        if (authority != null) {
          return authority;
        }
        int messageSeed = SeedProviderDq.seed();
        short messageOffset = (short) (messageSeed ^ 0xfffffb77);
        int messageShiftSeed = SeedProviderDq.seed();
        short messageShift = (short) (messageShiftSeed ^ 0xffffce88);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int shifted = value - (messageOffset + messageLength);
          messageChars[messageLength] = mapper.fromValue(shifted + messageShift);
          messageLength++;
        }
        String message = new String(messageChars, 0, messageLength);
        throw new RuntimeException(message);
      }
      return authority;
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class LicenseContract
      implements BaseColumns {
    public static final String LICENSE = "license";
    public static final String PROFILE_ID = "profile_id";
    public static final String SORT_ORDER_DEFAULT = "";
    public static final String STATUS = "status";
    public static final String TABLE = "";
    public static final String TYPE = "type";
    public static final String UUID = "uuid";
    public static String contentItemType;
    public static String contentType;
    public static Uri contentUri;
    public static final String[] PROJECTION_ALL = {"", "uuid", "license", "status", "profile_id", "type"};

    public static Uri getContentUri(Context context) {
      Uri localUri = contentUri;
      if (localUri == null) {
        localUri = Uri.withAppendedPath(LicenseStoreContract.getContentUri(context), "");
      }
      contentUri = localUri;
      return contentUri;
    }

    public static String getContentType(Context context) {
      String localType = contentType;
      if (localType == null) {
        localType = "vnd.android.cursor.dir/vnd." + LicenseStoreContract.getAuthority(context) + "";
      }
      contentType = localType;
      return contentType;
    }

    public static String getContentItemType(Context context) {
      String localItemType = contentItemType;
      if (localItemType == null) {
        localItemType = "vnd.android.cursor.item/vnd." + LicenseStoreContract.getAuthority(context) + "";
      }
      contentItemType = localItemType;
      return contentItemType;
    }
  }

}
