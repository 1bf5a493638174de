package com.dramevik.license.android.sdk.service;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.dramevik.license.android.sdk.content_provider.IDramevikLicenseStoreDB;
import com.dramevik.license.android.sdk.content_provider.DramevikLicenseStoreDB;
import com.dramevik.license.android.sdk.deviceenvironment.DeviceEnvironment;
import com.dramevik.license.android.sdk.exceptions.ExceptionFactory;
import com.dramevik.license.android.sdk.exceptions.InvalidLicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.NoLicenseAvailableException;
import com.dramevik.license.android.sdk.exceptions.UnsatisfiedLinkException;
import com.dramevik.license.android.sdk.license.ILicense;
import com.dramevik.license.android.sdk.license.LicenseStatus;
import com.dramevik.license.android.sdk.license.LicenseType;
import com.dramevik.license.android.sdk.license.MPSoftLicense;
import com.dramevik.license.android.sdk.network.ErrorCode;
import com.dramevik.license.android.sdk.network.INetworkSettings;
import com.dramevik.license.android.sdk.network.RestEngine;
import com.dramevik.license.android.sdk.network.logic_operations.LogicRequest;
import com.dramevik.license.android.sdk.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.NoSuchElementException;

import codec.BaseSeed;
import codec.BlendDecoder;
import codec.CharMapper;
import codec.CodePointReader;
import codec.KeyTableDecoder;
import codec.MaskSeed;
import codec.MixDecoder;
import codec.OffsetDecoder;
import codec.OffsetSeed;
import codec.PairDecoder;
import codec.RotateDecoder;
import codec.RotateSeed;
import codec.SaltSeed;
import codec.ShiftDecoder;
import codec.ShiftSeed;
import codec.SpreadDecoder;
import codec.StepSeed;
import codec.WideDecoder;
import codec.XorSeed;

public class LicenseCore {

    /** MARK: LICENSE FOR LKMS -------------------------------------------------------------------------------------------------------------------------- */

    public static ILicense createLicenseLkms(
            Context context,
            INetworkSettings networkSettings,
            String camNetworkOperator,
            String profile_id,
            String auth_code)
            throws LicenseException, IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException( "" );
        }

        if (camNetworkOperator == null) {
            throw new IllegalArgumentException( "" );
        }

        if (profile_id == null || profile_id.trim().length() <= 0) {
            throw new IllegalArgumentException( "" );
        }

        if (auth_code == null || auth_code.trim().length() <= 0) {
            throw new IllegalArgumentException( "" );
        }

        Bundle inputData = new Bundle();
        inputData.putString( "", camNetworkOperator );
        inputData.putString( "", profile_id );
        inputData.putString( "", auth_code );

        return executeLicenseModule( context, networkSettings, inputData, LogicRequest.CREATE_LICENSE_V3 );
    }

    public static ILicense renewLicenseLkms(
            Context context,
            INetworkSettings networkSettings,
            String camNetworkOperator,
            String profile_id,
            ILicense oldLicense)
            throws LicenseException, IllegalArgumentException {

        Bundle inputData = new Bundle();
        inputData.putString( "", camNetworkOperator );
        inputData.putString( "", oldLicense.getProfileId() );
        inputData.putString( "", oldLicense.getId() );
        inputData.putString( "", StringUtils.encodeToBase64( oldLicense.getData() ) );
        inputData.putString( "", profile_id );

        return executeLicenseModule( context, networkSettings, inputData, LogicRequest.RENEW_LICENSE_V3 );
    }

    /** MARK: LICENSE FOR MPAAS ------------------------------------------------------------------------------------------------------------------------- */

    public static ILicense createLicenseMpaas(Context context, INetworkSettings networkSettings, String camNetworkOperator, String profile_id, String auth_code)
            throws LicenseException, IllegalArgumentException {
        return LicenseCore.createLicenseMpaas( context, networkSettings, camNetworkOperator, profile_id, auth_code, 90);
    }

    public static ILicense createLicenseMpaas(
            Context context,
            INetworkSettings networkSettings,
            String camNetworkOperator,
            String profile_id,
            String auth_code,
            int duration_days)
            throws LicenseException, IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException( "" );
        }

        if (camNetworkOperator == null) {
            throw new IllegalArgumentException( "" );
        }

        if (profile_id == null || profile_id.trim().length() <= 0) {
            throw new IllegalArgumentException( "" );
        }

        if (auth_code == null || auth_code.trim().length() <= 0) {
            throw new IllegalArgumentException( "" );
        }

        int numberOfDays = 90;
        if (duration_days >= 1 && duration_days <= 99) {
            numberOfDays = duration_days;
        }

        Bundle inputData = new Bundle();
        inputData.putString( "", camNetworkOperator );
        inputData.putString( "", profile_id );
        inputData.putString( "", auth_code );
        inputData.putInt( "", numberOfDays );

        return executeLicenseModule( context, networkSettings, inputData, LogicRequest.CREATE_LICENSE_MPAAS );
    }

    public static ILicense renewLicenseMpaas(Context context, INetworkSettings networkSettings, String camNetworkOperator, String profile_id, String auth_code)
            throws LicenseException, IllegalArgumentException {
        return LicenseCore.createLicenseMpaas( context, networkSettings, camNetworkOperator, profile_id, auth_code );
    }

    /** MARK: LICENSE FOR MPSOFT ------------------------------------------------------------------------------------------------------------------------ */

    public static ILicense createLicenseSoft(Context context, String signature)
            throws LicenseException, IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException( ShiftDecoder.decodeShifted( "", (short) (BaseSeed.value() ^ 0xffffa031) ) );
        }

        if (signature == null) {
            short messageKey = (short) (ShiftSeed.value() ^ 0xffffff19);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader( "" );
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                messageCodes[messageLength] = mapper.encode( mapper.decode( codePoint ) - (messageKey + messageKey + messageKey + messageLength) );
                messageLength++;
            }
            throw new IllegalArgumentException( new String( messageCodes, 0, messageLength ) );
        }

        /* Decode the name given to the software license */
        short nameKey = (short) (MaskSeed.value() ^ 0x48a7);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader( "" );
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.forCodePoint( codePoint );
            nameCodes[nameLength] = mapper.encode( nameKey + nameKey + nameLength + mapper.decode( codePoint ) );
            nameLength++;
        }
        String licenseName = new String( nameCodes, 0, nameLength );

        MPSoftLicense new_license = new MPSoftLicense( licenseName, LicenseStatus.ACTIVE, signature.getBytes() );
        new DeviceEnvironment( context ).validateLicense( signature.getBytes(), "", new_license.getType().name() );

        IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

        /** MARK: Clear old licenses */
        try {
            short classKey = (short) (OffsetSeed.value() ^ 0xffffa0e7);
            short classStep = (short) (OffsetSeed.value() ^ 0xffffedeb);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader( "" );
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                short tableKey = KeyTableDecoder.keyTable[classLength % KeyTableDecoder.keyTable.length];
                classCodes[classLength] = mapper.encode( (tableKey ^ (classKey + classKey + classLength * classStep)) + mapper.decode( codePoint ) );
                classLength++;
            }
            Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };
            Method getContentResolver = contextcompatclass.getMethod( RotateDecoder.decodeRotated( "", (short) (RotateSeed.value() ^ 0x77f) ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                instance.clearLicenses( o, new_license.getType() );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }

        instance = DramevikLicenseStoreDB.getInstance( context );

        /** MARK: Add a new license */
        try {
            short classKey = (short) (BaseSeed.value() ^ 0xffffc62a);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader( "" );
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                classCodes[classLength] = mapper.encode( mapper.decode( codePoint ) - (classKey + classLength) );
                classLength++;
            }
            Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };
            Method getContentResolver = contextcompatclass.getMethod( BlendDecoder.decodePaired( "", (short) (ShiftSeed.value() ^ 0xffffdb74), (short) (ShiftSeed.value() ^ 0xffff83dc) ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                instance.addLicense( o, new_license );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }

        return new_license;
    }

    public static ILicense executeLicenseModule(Context context, INetworkSettings settings, Bundle inputData, LogicRequest type)
            throws LicenseException {

        RestEngine restEngine = RestEngine.getInstance( context );
        restEngine.setNetworkSettings( settings );

        ILicense newLicense = (ILicense) restEngine.getModule( type ).execute( context, inputData );
        IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );
        try {
            Class<?> contextcompatclass = Class.forName( OffsetDecoder.decodeOffset( "", (short) (XorSeed.value() ^ 0x2ea2) ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };
            Method getContentResolver = contextcompatclass.getMethod( PairDecoder.decodePaired( "", (short) (OffsetSeed.value() ^ 0xffff9bc4), (short) (OffsetSeed.value() ^ 0xffffa382) ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                instance.clearLicenses( o, newLicense.getType() );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }
        instance = DramevikLicenseStoreDB.getInstance( context );
        try {
            short classKey = (short) (MaskSeed.value() ^ 0x6dce);
            short classStep = (short) (MaskSeed.value() ^ 0x2f7);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader( "" );
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                classCodes[classLength] = mapper.encode( classKey + classLength + mapper.decode( codePoint ) + classStep );
                classLength++;
            }
            Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };

            short methodKey = (short) (ShiftSeed.value() ^ 0xffffd057);
            short methodStep = (short) (ShiftSeed.value() ^ 0xffffc7e1);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader( "" );
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                methodCodes[methodLength] = mapper.encode( methodKey + methodLength + mapper.decode( codePoint ) - methodStep );
                methodLength++;
            }
            Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                instance.addLicense( o, newLicense );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }
        return newLicense;
    }

    /** MARK: GETTERS LICENSE --------------------------------------------------------------------------------------------------------------------------------- */

    public static ILicense getLicense(Context context, LicenseType license_type)
            throws NoLicenseAvailableException, IllegalArgumentException {

        final String errorIllegalException = KeyTableDecoder.decodeForward( "", (short) (BaseSeed.value() ^ 0xffffb1a0) );

        if (context == null) {

            throw new IllegalArgumentException( errorIllegalException );
        }

        IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

        List<ILicense> oldLicenses = null;
        try {
            Class<?> contextcompatclass = Class.forName( KeyTableDecoder.decodeBackward( "", (short) (OffsetSeed.value() ^ 0xffffae41) ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };
            Method getContentResolver = contextcompatclass.getMethod( MixDecoder.decodePaired( "", (short) (OffsetSeed.value() ^ 0xffffc853), (short) (OffsetSeed.value() ^ 0xffff8eb2) ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                oldLicenses = instance.listLicenses( o );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }
        ILicense license = null;

        if (oldLicenses.isEmpty()) {
            throw new NoLicenseAvailableException( BlendDecoder.decodeSingle( "", (short) (OffsetSeed.value() ^ 0xffffac02) ) );
        }

        boolean containsLicenseType = false;

        for (ILicense iLicense : oldLicenses) {
            if (iLicense.getType() == license_type) {
                license = iLicense;
                containsLicenseType = true;
                break;
            }
        }

        if (!containsLicenseType || license == null) {
            throw new IllegalArgumentException( errorIllegalException );
        }

        return license;
    }

    public static List<ILicense> getLicenses(Context context) throws NoLicenseAvailableException, IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException( ShiftDecoder.decodeMasked( "", (short) (ShiftSeed.value() ^ 0xffff9aa5) ) );
        }

        IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

        List<ILicense> oldLicenses = null;
        try {
            Class<?> contextcompatclass = Class.forName( ShiftDecoder.decodePaired( "", (short) (RotateSeed.value() ^ 0x21d6), (short) (RotateSeed.value() ^ 0x4c91) ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };

            short methodKey = (short) (ShiftSeed.value() ^ 0xfffff645);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader( "" );
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                short tableKey = KeyTableDecoder.keyTable[methodLength % KeyTableDecoder.keyTable.length];
                methodCodes[methodLength] = mapper.encode( mapper.decode( codePoint ) - ((methodKey + methodLength) ^ tableKey) );
                methodLength++;
            }
            Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                oldLicenses = instance.listLicenses( o );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }

        if (oldLicenses.isEmpty()) {
            throw new NoLicenseAvailableException( WideDecoder.decodePaired( "", (short) (XorSeed.value() ^ 0x35d0), (short) (XorSeed.value() ^ 0x509d) ) );
        }

        return oldLicenses;
    }

    /** MARK: CLEAN LICENSE ----------------------------------------------------------------------------------------------------------------------------------- */

    public static void cleanLicense(Context context, LicenseType license_type) throws IllegalArgumentException, UnsatisfiedLinkException {
        String mex = null;

        if (context == null) {
            throw new IllegalArgumentException( WideDecoder.decodePaired( "", (short) (BaseSeed.value() ^ 0xffffb0f7), (short) (BaseSeed.value() ^ 0xffff905c) ) );
        }

        try {
            new DeviceEnvironment( context ).init();

            IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

            try {
                Class<?> contextcompatclass = Class.forName( ShiftDecoder.decodePaired( "", (short) (XorSeed.value() ^ 0xf94), (short) (XorSeed.value() ^ 0xed6) ) );
                Class[] getContentResolver_parameterClasses = new Class[]{ };
                Method getContentResolver = contextcompatclass.getMethod( MixDecoder.decodeSingle( "", (short) (SaltSeed.value() ^ 0xfffff127) ), getContentResolver_parameterClasses );
                try {
                    getContentResolver.setAccessible( true );
                    ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                    instance.clearLicenses( o, license_type );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked( t );
            }

        } catch (UnsatisfiedLinkError e) {
            mex = e.getMessage();
            throw new UnsatisfiedLinkException( mex );
        }
    }

    /** MARK: INIT -------------------------------------------------------------------------------------------------------------------------------------------- */

    public static void init(Context context) throws InvalidLicenseException, NoLicenseAvailableException, IllegalArgumentException, UnsatisfiedLinkException {
        String mex = null;

        if (context == null) {
            throw new IllegalArgumentException( OffsetDecoder.decodePaired( "", (short) (MaskSeed.value() ^ 0x1003), (short) (MaskSeed.value() ^ 0x32ed) ) );
        }

        try {
            DeviceEnvironment.reset( context );

            DeviceEnvironment deviceEnvironment = new DeviceEnvironment( context );
            if (deviceEnvironment.init()) {
                IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

                List<ILicense> licenses = null;
                try {
                    Class<?> contextcompatclass = Class.forName( KeyTableDecoder.decodeStepped( "", (short) (StepSeed.value() ^ 0xffffeb25) ) );
                    Class[] getContentResolver_parameterClasses = new Class[]{ };

                    short methodKey = (short) (ShiftSeed.value() ^ 0xfffff314);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader( "" );
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.forCodePoint( codePoint );
                        short tableKey = KeyTableDecoder.keyTable[methodLength % KeyTableDecoder.keyTable.length];
                        methodCodes[methodLength] = mapper.encode( (tableKey ^ (methodKey + methodKey + methodLength)) + mapper.decode( codePoint ) );
                        methodLength++;
                    }
                    Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
                    try {
                        getContentResolver.setAccessible( true );
                        ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                        licenses = instance.listLicenses( o );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    throw rethrowUnchecked( t );
                }

                if (!licenses.isEmpty()) {
                    for (ILicense license : licenses) {
                        if (!deviceEnvironment.add( license.getData(), license.getType().name() )) {
                            throw new InvalidLicenseException( OffsetDecoder.decodeOffset( "", (short) (MaskSeed.value() ^ 0x5d50) ) );
                        }
                    }
                } else {
                    short messageKey = (short) (RotateSeed.value() ^ 0x3579);
                    short messageStep = (short) (RotateSeed.value() ^ 0x73e5);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader( "" );
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.forCodePoint( codePoint );
                        messageCodes[messageLength] = mapper.encode( mapper.decode( codePoint ) - (messageKey + messageLength) - messageStep );
                        messageLength++;
                    }
                    throw new NoLicenseAvailableException( new String( messageCodes, 0, messageLength ) );
                }
            } else {
                short messageKey = (short) (OffsetSeed.value() ^ 0xffffd94b);
                short messageStep = (short) (OffsetSeed.value() ^ 0xffffa68f);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader( "" );
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    messageCodes[messageLength] = mapper.encode( messageKey + messageLength + mapper.decode( codePoint ) + messageStep );
                    messageLength++;
                }
                throw new InvalidLicenseException( new String( messageCodes, 0, messageLength ) );
            }
        } catch (UnsatisfiedLinkError e) {
            mex = e.getMessage();
            throw new UnsatisfiedLinkException( mex );
        }
    }

    public static void init(Context context, LicenseType licenseType) throws InvalidLicenseException, NoLicenseAvailableException, IllegalArgumentException, UnsatisfiedLinkException {
        String mex = null;

        if (context == null) {
            throw new IllegalArgumentException( MixDecoder.decodeSingle( "", (short) (MaskSeed.value() ^ 0x3894) ) );
        }

        try {
            DeviceEnvironment.reset( context );
            DeviceEnvironment deviceEnvironment = new DeviceEnvironment( context );
            if (deviceEnvironment.init()) {
                IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );

                List<ILicense> licenses = null;
                try {
                    Class<?> contextcompatclass = Class.forName( KeyTableDecoder.decodeForward( "", (short) (OffsetSeed.value() ^ 0xffffe1c8) ) );
                    Class[] getContentResolver_parameterClasses = new Class[]{ };

                    short methodKey = (short) (StepSeed.value() ^ 0xfffff184);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader( "" );
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.forCodePoint( codePoint );
                        methodCodes[methodLength] = mapper.encode( mapper.decode( codePoint ) - (methodKey + methodKey + methodLength) );
                        methodLength++;
                    }
                    Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
                    try {
                        getContentResolver.setAccessible( true );
                        ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                        licenses = instance.listLicenses( o );
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    throw rethrowUnchecked( t );
                }

                final String errorNoLicense = MixDecoder.decodePaired( "", (short) (ShiftSeed.value() ^ 0xffffd02f), (short) (ShiftSeed.value() ^ 0xffffc62f) );

                if (licenses.isEmpty()) {
                    throw new NoLicenseAvailableException( errorNoLicense );
                }

                boolean isLicenseValid = false;
                for (ILicense license : licenses) {
                    if (license.getType() == licenseType) {
                        isLicenseValid = deviceEnvironment.add( license.getData(), license.getType().name() );

                        if (!isLicenseValid) {
                            throw new InvalidLicenseException( BlendDecoder.decodeSingle( "", (short) (StepSeed.value() ^ 0xffff9e72) ) );
                        }
                        isLicenseValid = true;
                    }
                }

                if (!isLicenseValid) {
                    throw new NoLicenseAvailableException( errorNoLicense );
                }

            } else {
                short messageKey = (short) (SaltSeed.value() ^ 0xffffd005);
                short messageStep = (short) (SaltSeed.value() ^ 0xffff804d);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader( "" );
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    messageCodes[messageLength] = mapper.encode( ((messageLength * messageStep) ^ messageKey) + mapper.decode( codePoint ) );
                    messageLength++;
                }
                throw new InvalidLicenseException( new String( messageCodes, 0, messageLength ) );
            }
        } catch (UnsatisfiedLinkError e) {
            mex = e.getMessage();
            throw new UnsatisfiedLinkException( mex );
        }
    }


    public static Boolean validateLicense(Context context, String athid, String profile_id)
            throws LicenseException {
        ILicense license = null;
        try {
            IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );
            try {
                Class<?> contextcompatclass = Class.forName( WideDecoder.decodePaired( "", (short) (StepSeed.value() ^ 0xffff93ee), (short) (StepSeed.value() ^ 0xfffff6be) ) );
                Class[] getContentResolver_parameterClasses = new Class[]{ };

                short methodKey = (short) (OffsetSeed.value() ^ 0xffffa213);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader( "" );
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    methodCodes[methodLength] = mapper.encode( methodKey + methodKey + methodLength + mapper.decode( codePoint ) );
                    methodLength++;
                }
                Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
                try {
                    getContentResolver.setAccessible( true );
                    ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                    license = instance.getLicense( o, athid );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked( t );
            }
        } catch (NoSuchElementException e) {
            short prefixKey = (short) (OffsetSeed.value() ^ 0xfffffe5d);
            short prefixStep = (short) (OffsetSeed.value() ^ 0xffffcf75);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader( "" );
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                short tableKey = KeyTableDecoder.keyTable[prefixLength % KeyTableDecoder.keyTable.length];
                prefixCodes[prefixLength] = mapper.encode( (tableKey ^ (prefixKey + prefixKey + prefixLength * prefixStep)) + mapper.decode( codePoint ) );
                prefixLength++;
            }
            String prefix = new String( prefixCodes, 0, prefixLength );

            short suffixKey = (short) (XorSeed.value() ^ 0x17f8);
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader( "" );
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                suffixCodes[suffixLength] = mapper.encode( suffixKey + suffixKey + suffixKey + suffixLength + mapper.decode( codePoint ) );
                suffixLength++;
            }
            throw new NoLicenseAvailableException( prefix + athid + new String( suffixCodes, 0, suffixLength ) );
        }
        if (license.getType() == LicenseType.LKMS) {
            return validateLicenseLkms( context, athid, profile_id );
        } else if (license.getType() == LicenseType.MPAAS) {
            return validateLicenseMpaas( context, athid, profile_id );
        } else {
            return validateSoftwareLicense( context, athid, profile_id );
        }
    }

    /** MARK: LICENSE VALIDATORS ------------------------------------------------------------------------------------------------------------------------------ */

    public static Boolean validateLicenseLkms(Context context, String athid, String profile_id)
            throws LicenseException {
        final String errorDevice = KeyTableDecoder.decodeKeyed( "", (short) (RotateSeed.value() ^ 0x39b8) );
        Boolean status = false;

        ILicense license = null;
        try {
            IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );
            try {
                short classKey = (short) (RotateSeed.value() ^ 0x379b);
                short classStep = (short) (RotateSeed.value() ^ 0x3cab);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader( "" );
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    classCodes[classLength] = mapper.encode( mapper.decode( codePoint ) - (classKey + classLength) + classStep );
                    classLength++;
                }
                Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
                Class[] getContentResolver_parameterClasses = new Class[]{ };

                short methodKey = (short) (SaltSeed.value() ^ 0xfffff691);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader( "" );
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    methodCodes[methodLength] = mapper.encode( mapper.decode( codePoint ) - (methodKey + methodKey + methodKey + methodLength) );
                    methodLength++;
                }
                Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
                try {
                    getContentResolver.setAccessible( true );
                    ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                    license = instance.getLicense( o, athid, LicenseType.LKMS );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked( t );
            }
        } catch (NoSuchElementException e) {
            short prefixKey = (short) (RotateSeed.value() ^ 0x3810);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader( "" );
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                short tableKey = KeyTableDecoder.keyTable[prefixLength % KeyTableDecoder.keyTable.length];
                prefixCodes[prefixLength] = mapper.encode( (tableKey ^ (prefixKey + prefixKey + prefixLength)) + mapper.decode( codePoint ) );
                prefixLength++;
            }
            String prefix = new String( prefixCodes, 0, prefixLength );
            throw new NoLicenseAvailableException( prefix + athid + OffsetDecoder.decodeOffset( "", (short) (OffsetSeed.value() ^ 0xffffcd32) ) );
        }

        try {
            DeviceEnvironment.reset( context );

            DeviceEnvironment deviceEnvironment = new DeviceEnvironment( context );

            final int valid = deviceEnvironment.validateLicense( license.getData(), profile_id, license.getType().name() );
            final ErrorCode error = ErrorCode.forStatus( valid );

            if (valid != 0) {
                if (error.equals( ErrorCode.UNKNOWN_ERROR )) {
                    throw ExceptionFactory.createExceptionFromErrorCode( error, errorDevice + valid );
                } else {
                    throw ExceptionFactory.createExceptionFromErrorCode( error );
                }
            } else {
                status = true;
            }
        } catch (UnsatisfiedLinkError e) {
            throw new UnsatisfiedLinkException( e.getMessage() );
        }

        return status;
    }

    public static Boolean validateLicenseMpaas(Context context, String athid, String profile_id)
            throws LicenseException {
        Boolean status = false;
        final String errorDevice = PairDecoder.decodePaired( "", (short) (SaltSeed.value() ^ 0xffff94fc), (short) (SaltSeed.value() ^ 0xffffef36) );

        ILicense license = null;
        try {
            final IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );
            try {
                short classKey = (short) (OffsetSeed.value() ^ 0xffffbb48);
                short classStep = (short) (OffsetSeed.value() ^ 0xffffb8bc);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader( "" );
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    classCodes[classLength] = mapper.encode( classKey + classLength + mapper.decode( codePoint ) + classStep );
                    classLength++;
                }
                Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
                Class[] getContentResolver_parameterClasses = new Class[]{ };

                short methodKey = (short) (SaltSeed.value() ^ 0xffffbbce);
                short methodStep = (short) (SaltSeed.value() ^ 0xffffcf89);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader( "" );
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint( codePoint );
                    methodCodes[methodLength] = mapper.encode( methodKey + methodLength + mapper.decode( codePoint ) - methodStep );
                    methodLength++;
                }
                Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
                try {
                    getContentResolver.setAccessible( true );
                    ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                    license = instance.getLicense( o, athid, LicenseType.MPAAS );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked( t );
            }
        } catch (NoSuchElementException e) {
            String prefix = KeyTableDecoder.decodeForward( "", (short) (MaskSeed.value() ^ 0x73fa) );
            throw new NoLicenseAvailableException( prefix + athid + KeyTableDecoder.decodeBackward( "", (short) (XorSeed.value() ^ 0x38e6) ) );
        }

        try {
            DeviceEnvironment.reset( context );

            final DeviceEnvironment deviceEnvironment = new DeviceEnvironment( context );
            final int valid = deviceEnvironment.validateLicense( license.getData(), profile_id, license.getType().name() );
            final ErrorCode error = ErrorCode.forStatus( valid );

            if (valid != 0) {
                if (error.equals( ErrorCode.UNKNOWN_ERROR )) {
                    throw ExceptionFactory.createExceptionFromErrorCode( error, errorDevice + valid );
                } else {
                    throw ExceptionFactory.createExceptionFromErrorCode( error );
                }
            } else {
                status = true;
            }
        } catch (UnsatisfiedLinkError e) {
            throw new UnsatisfiedLinkException( e.getMessage() );
        }

        return status;
    }

    public static Boolean validateSoftwareLicense(Context context, String data, String profile_id)
            throws LicenseException {
        Boolean status = false;
        String errorDevice = MixDecoder.decodePaired( "", (short) (OffsetSeed.value() ^ 0xffffd1d5), (short) (OffsetSeed.value() ^ 0xffffe663) );

        ILicense license = null;
        try {
            IDramevikLicenseStoreDB instance = DramevikLicenseStoreDB.getInstance( context );
            try {
                Class<?> contextcompatclass = Class.forName( BlendDecoder.decodeSingle( "", (short) (SaltSeed.value() ^ 0xffffa793) ) );
                Class[] getContentResolver_parameterClasses = new Class[]{ };
                Method getContentResolver = contextcompatclass.getMethod( ShiftDecoder.decodePaired( "", (short) (BaseSeed.value() ^ 0xffff910f), (short) (BaseSeed.value() ^ 0xffffa8bd) ), getContentResolver_parameterClasses );
                try {
                    getContentResolver.setAccessible( true );
                    ContentResolver o = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
                    license = instance.getLicense( o, data, LicenseType.MPSOFT );
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw rethrowUnchecked( t );
            }
        } catch (NoSuchElementException e) {
            short prefixKey = (short) (ShiftSeed.value() ^ 0xffffcfd8);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader( "" );
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                short tableKey = KeyTableDecoder.keyTable[prefixLength % KeyTableDecoder.keyTable.length];
                prefixCodes[prefixLength] = mapper.encode( mapper.decode( codePoint ) - ((prefixKey + prefixLength) ^ tableKey) );
                prefixLength++;
            }
            String prefix = new String( prefixCodes, 0, prefixLength );
            throw new NoLicenseAvailableException( prefix + data + WideDecoder.decodePaired( "", (short) (StepSeed.value() ^ 0xffffb953), (short) (StepSeed.value() ^ 0xffffbbdb) ) );
        }
        try {
            DeviceEnvironment.reset( context );

            final DeviceEnvironment deviceEnvironment = new DeviceEnvironment( context );
            final int valid = deviceEnvironment.validateLicense( license.getData(), profile_id, license.getType().name() );
            final ErrorCode error = ErrorCode.forStatus( valid );

            if (valid != 0) {
                if (error.equals( ErrorCode.UNKNOWN_ERROR )) {
                    throw ExceptionFactory.createExceptionFromErrorCode( error, errorDevice + valid );
                } else {
                    throw ExceptionFactory.createExceptionFromErrorCode( error );
                }
            } else {
                status = true;
            }
        } catch (UnsatisfiedLinkError e) {
            throw new UnsatisfiedLinkException( e.getMessage() );
        }

        return status;
    }

    /**
     * @param context
     * @return soft_id string.
     */
    public static String getSoftwareID(Context context) {

        StringBuilder asic = new StringBuilder( SpreadDecoder.decodePaired( "", (short) (BaseSeed.value() ^ 0xffff936f), (short) (BaseSeed.value() ^ 0xffffbf78) ) );

        ContentResolver resolver = null;
        try {
            short classKey = (short) (OffsetSeed.value() ^ 0xfffffe81);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader( "" );
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                classCodes[classLength] = mapper.encode( classKey + classKey + classKey + classLength + mapper.decode( codePoint ) );
                classLength++;
            }
            Class<?> contextcompatclass = Class.forName( new String( classCodes, 0, classLength ) );
            Class[] getContentResolver_parameterClasses = new Class[]{ };

            short methodKey = (short) (BaseSeed.value() ^ 0xffffedca);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader( "" );
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint( codePoint );
                methodCodes[methodLength] = mapper.encode( mapper.decode( codePoint ) - (methodKey + methodLength) );
                methodLength++;
            }
            Method getContentResolver = contextcompatclass.getMethod( new String( methodCodes, 0, methodLength ), getContentResolver_parameterClasses );
            try {
                getContentResolver.setAccessible( true );
                resolver = (ContentResolver) getContentResolver.invoke( context, new Object[]{} );
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked( t );
        }

        asic.append( Settings.Secure.getString( resolver, BlendDecoder.decodePaired( "", (short) (BaseSeed.value() ^ 0xffff83dc), (short) (BaseSeed.value() ^ 0xffffaa07) ) ) );

        return asic.toString();
    }

    /* Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
