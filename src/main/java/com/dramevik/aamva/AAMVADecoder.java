package com.dramevik.aamva;

import android.content.Context;
import android.text.TextUtils;

import com.dramevik.aamva.model.BirthDate;
import com.dramevik.aamva.model.ColorFormat;
import com.dramevik.aamva.model.Date;
import com.dramevik.aamva.model.Document;
import com.dramevik.aamva.model.ExpirationDate;
import com.dramevik.aamva.model.EyeColor;
import com.dramevik.aamva.model.FullAddress;
import com.dramevik.aamva.model.HairColor;
import com.dramevik.aamva.model.Height;
import com.dramevik.aamva.model.ImperialHeight;
import com.dramevik.aamva.model.IssueDate;
import com.dramevik.aamva.model.PostalCodeFormat;
import com.dramevik.aamva.model.UnitFormat;
import com.dramevik.aamva.model.Weight;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import decoder.ClassNameDecoder;
import decoder.CodePointMapper;
import decoder.CodePointReader;
import decoder.KeyTable;
import decoder.OffsetSeed;
import decoder.PadSeed;
import decoder.ShiftSeed;
import decoder.XorSeed;

public class AAMVADecoder {

    static {
        try {
            // Decodes a static method, its owner class and its argument, then invokes it
            String argument = KeyTable.decodeText("", (short) ~(ShiftSeed.shift() ^ 0x4db5));
            Class<?> targetClass = Class.forName(ClassNameDecoder.decodeClassNameWithKeys("",
                    (short) (OffsetSeed.offset() ^ 0xffffc837), (short) ~(OffsetSeed.offset() ^ 0x34aa)));
            Class<?>[] parameterTypes = new Class<?>[1];
            short parameterKey = (short) (XorSeed.xor() ^ 0xffffb246);
            int[] parameterCodes = new int["".length()];
            CodePointReader parameterReader = new CodePointReader("");
            int parameterLength = 0;
            while (parameterReader.hasNext()) {
                int codePoint = parameterReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                parameterCodes[parameterLength] = mapper.encode(value - (parameterKey + parameterKey + parameterKey + parameterLength));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] arguments = {argument};
            short methodKey = (short) (PadSeed.pad() ^ 0x1ef8);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                methodCodes[methodLength] = mapper.encode((tableKey ^ (methodKey + methodKey + methodLength)) + value);
                methodLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static final String CONFIG_FILE_NAME = "Barcode.bcz";
    private native void DecoderInitWithPDF417(String rawPdf417data);
    private native void DecoderSetConfigPath(String path);
    private native void DecoderSet2DBarcodeInfo();
    private native void DecoderSetHeaderInfo(HeaderInfo headerInfo);
    private native void DecoderSetSubfileHeaderInfo(SubfileHeaderInfo headers, int index);
    private native void DecoderSetDataElements(DataElement dataElement, int index);
    private native int DecoderGetVectorLength(String vectorName);
    private native String DecoderGetErrors(int index);
    private native String DecoderGetLastName();
    private native String DecoderGetFirstName();
    private native String DecoderGetMiddleName();
    private native String DecoderGetSuffix();
    private native Date DecoderGetDateOfBirth();
    private native String DecoderGetDateOfBirthString();
    private native String DecoderGetFullAddress(int PostalCodeFormat);
    private native String DecoderGetSex();
    private native String DecoderGetAddressLine1();
    private native String DecoderGetAddressLine2();
    private native String DecoderGetCity();
    private native String DecoderGetState();
    private native String DecoderGetPostalCode();
    private native String DecoderGetDLNumber();
    private native Date DecoderGetIssueDate();
    private native Date DecoderGetExpirationDate();
    private native String DecoderGetIssueDateString();
    private native String DecoderGetExpirationDateString();
    private native String DecoderGetComplianceType();
    private native String DecoderGetDocDiscriminator();
    private native String DecoderGetEndorsements();
    private native String DecoderGetRestrictionCode();
    private native String DecoderGetClassType();
    private native int DecoderGetWeight(int UnitFormat);
    private native int DecoderGetHeight(int UnitFormat);
    private native ImperialHeight DecoderGetHeightImperialRepresentation();
    private native boolean DecoderGetIsOrganDonor();
    private native boolean DecoderGetIsVeteran();
    private native String DecoderGetRace();
    private native String DecoderGetEyeColor(int ColorFormat);
    private native String DecoderGetHairColor(int ColorFormat);
    private native String DecoderGetCountry();
    private native boolean DecoderIsDocumentPermanent();

    public String rawPdf417data;
    public HeaderInfo headerInfo;
    public ArrayList<SubfileHeaderInfo> subfileHeaders;
    public ArrayList<DataElement> dataElements;
    public ArrayList<String> errors;
    public Document document;
    public Context context;

    public AAMVADecoder(Context context) {
        rawPdf417data = "";
        headerInfo = new HeaderInfo();
        subfileHeaders = new ArrayList<>();
        dataElements = new ArrayList<>();
        errors = new ArrayList<>();
        this.subfileHeaders.clear();
        this.errors.clear();
        this.dataElements.clear();
        document = new Document();
        this.context = context;
        this.prepareConfiguration();
    }

    public void initWithPDF417(String rawPdf417data) {
        DecoderInitWithPDF417(rawPdf417data);
        DecoderSet2DBarcodeInfo();
        DecoderSetHeaderInfo(this.headerInfo);

        for (int subfileIndex = 0; subfileIndex < DecoderGetVectorLength("subfileHeaders"); subfileIndex++) {
            SubfileHeaderInfo headers = new SubfileHeaderInfo();
            DecoderSetSubfileHeaderInfo(headers, subfileIndex);
            this.subfileHeaders.add(headers);
        }

        for (int dataElementIndex = 0; dataElementIndex < DecoderGetVectorLength("dataElements"); dataElementIndex++) {
            DataElement dataElement = new DataElement();
            DecoderSetDataElements(dataElement, dataElementIndex);
            this.dataElements.add(dataElement);
        }

        for (int errorIndex = 0; errorIndex < DecoderGetVectorLength("errors"); errorIndex++) {
            String errors = DecoderGetErrors(errorIndex);
            this.errors.add(errors);
        }

        if (checkIfLastNameIsNullOrEmpty()) {
            throw new IllegalArgumentException("AAMVA is malformed or cannot be parsed");
        } else {
            document.setLastName(DecoderGetLastName());
            document.setFirstName(DecoderGetFirstName());
            document.setMiddleName(DecoderGetMiddleName());
            document.setSuffix(DecoderGetSuffix());
            BirthDate dob = createBirthDate();
            document.setDateOfBirth(dob);
            FullAddress fullAddress = createFullAddressInformation();
            document.setFullAddress(fullAddress);
            document.setSex(DecoderGetSex());
            document.setAddressLine1(DecoderGetAddressLine1());
            document.setAddressLine2(DecoderGetAddressLine2());
            document.setCity(DecoderGetCity());
            document.setState(DecoderGetState());
            document.setPostalCode(DecoderGetPostalCode());
            document.setDLNumber(DecoderGetDLNumber());
            IssueDate issueDate = createIssueDate();
            document.setIssueDate(issueDate);
            ExpirationDate expiryDate = createExpirationDate();
            document.setExpirationDate(expiryDate);
            document.setComplianceType(DecoderGetComplianceType());
            document.setDocDiscriminator(DecoderGetDocDiscriminator());
            document.setEndorsements(DecoderGetEndorsements());
            document.setRestrictionCode(DecoderGetRestrictionCode());
            document.setClassType(DecoderGetClassType());
            Weight weight = createWeight();
            document.setWeight(weight);
            Height height = createHeight();
            document.setHeight(height);
            document.setOrganDonor(DecoderGetIsOrganDonor());
            document.setVeteran(DecoderGetIsVeteran());
            document.setRace(DecoderGetRace());
            EyeColor eyes = createEyeColor();
            document.setEyeColor(eyes);
            HairColor hair = createHairColor();
            document.setHairColor(hair);
            document.setCountry(DecoderGetCountry());
            document.setDocumentPermanent(DecoderIsDocumentPermanent());
        }
    }

    public void setInfo(final String rawPdf417data, final String issuer, final String encodedCountry, final String version, final String cardType) {
        this.rawPdf417data = rawPdf417data;
        document.setIssuer(issuer);
        document.setEncodedCountry(encodedCountry);
        document.setVersion(version);
        document.setCardType(cardType);
    }

    private boolean checkIfLastNameIsNullOrEmpty() {
        String lastName = DecoderGetLastName();
        return (lastName == null) || (lastName.isEmpty());
    }
    public String getRawPdf417data() {
        return this.rawPdf417data;
    }

    public HeaderInfo getHeaderInfo() {
        return this.headerInfo;
    }

    public ArrayList<SubfileHeaderInfo> getSubfileHeaders() {
        return this.subfileHeaders;
    }

    public ArrayList<DataElement> getDataElements() {
        return this.dataElements;
    }

    public ArrayList<String> getErrors() {
        return this.errors;
    }

    public Document getDocument() {
        return this.document;
    }

    private FullAddress createFullAddressInformation() {
        return new FullAddress(
                DecoderGetFullAddress(PostalCodeFormat.NoPostalCode.getValue()),
                DecoderGetFullAddress(PostalCodeFormat.PostalCodeShort.getValue()),
                DecoderGetFullAddress(PostalCodeFormat.PostalCodeFull.getValue())
        );
    }
    private BirthDate createBirthDate() {
        return new BirthDate(
                DecoderGetDateOfBirth(),
                DecoderGetDateOfBirthString()
        );
    }
    private IssueDate createIssueDate() {
        return new IssueDate(
                DecoderGetIssueDate(),
                DecoderGetIssueDateString()
        );
    }

    private ExpirationDate createExpirationDate() {
        return new ExpirationDate(
                DecoderGetExpirationDate(),
                DecoderGetExpirationDateString()
        );
    }
    private Weight createWeight () {
        return new Weight(
                DecoderGetWeight(UnitFormat.Metric.getValue()),
                DecoderGetWeight(UnitFormat.Imperial.getValue())
        );
    }

    private Height createHeight () {
        return new Height(
                DecoderGetHeight(UnitFormat.MetricCM.getValue()),
                DecoderGetHeight(UnitFormat.Metric.getValue()),
                DecoderGetHeight(UnitFormat.Imperial.getValue()),
                DecoderGetHeightImperialRepresentation()
        );
    }

    private EyeColor createEyeColor() {
        return new EyeColor(
                DecoderGetEyeColor(ColorFormat.NoConversion.getValue()),
                DecoderGetEyeColor(ColorFormat.AAMVAColor.getValue()),
                DecoderGetEyeColor(ColorFormat.ColorText.getValue()),
                DecoderGetEyeColor(ColorFormat.MaxColors.getValue())
        );
    }

    private HairColor createHairColor() {
        return new HairColor(
                DecoderGetHairColor(ColorFormat.NoConversion.getValue()),
                DecoderGetHairColor(ColorFormat.AAMVAColor.getValue()),
                DecoderGetHairColor(ColorFormat.ColorText.getValue()),
                DecoderGetHairColor(ColorFormat.MaxColors.getValue())
        );
    }

    private void prepareConfiguration() {
        FileManager fileManager = new FileManager();
        String configPath = fileManager.prepareConfiguration(this.context, CONFIG_FILE_NAME);
        if(!TextUtils.isEmpty(configPath)) {
            DecoderSetConfigPath(configPath);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
