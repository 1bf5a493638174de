package com.dramevik.aamva.model;

/**
 * The fields the decoder reads from a licence barcode.
 */
public class Document {
    private String lastName;
    private String firstName;
    private String middleName;
    private String suffix;
    private BirthDate dateOfBirth;
    private FullAddress fullAddress;
    private String sex;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String postalCode;
    private String dlNumber;
    private IssueDate issueDate;
    private ExpirationDate expirationDate;
    private String complianceType;
    private String docDiscriminator;
    private String endorsements;
    private String restrictionCode;
    private String classType;
    private Weight weight;
    private Height height;
    private boolean organDonor;
    private boolean veteran;
    private String race;
    private EyeColor eyeColor;
    private HairColor hairColor;
    private String country;
    private boolean documentPermanent;
    private String issuer;
    private String encodedCountry;
    private String version;
    private String cardType;

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setDateOfBirth(BirthDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFullAddress(FullAddress fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDLNumber(String dlNumber) {
        this.dlNumber = dlNumber;
    }

    public void setIssueDate(IssueDate issueDate) {
        this.issueDate = issueDate;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public void setDocDiscriminator(String docDiscriminator) {
        this.docDiscriminator = docDiscriminator;
    }

    public void setEndorsements(String endorsements) {
        this.endorsements = endorsements;
    }

    public void setRestrictionCode(String restrictionCode) {
        this.restrictionCode = restrictionCode;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public void setOrganDonor(boolean organDonor) {
        this.organDonor = organDonor;
    }

    public void setVeteran(boolean veteran) {
        this.veteran = veteran;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setEyeColor(EyeColor eyeColor) {
        this.eyeColor = eyeColor;
    }

    public void setHairColor(HairColor hairColor) {
        this.hairColor = hairColor;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDocumentPermanent(boolean documentPermanent) {
        this.documentPermanent = documentPermanent;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setEncodedCountry(String encodedCountry) {
        this.encodedCountry = encodedCountry;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
