/*
 * Represents a license received as raw bytes. The main constructor stores the id, profile, status
 * and bytes, then walks the bytes entry by entry, turning each entry that is not a signing
 * certificate into a Feature with that entry's name and expiry time. Any parsing failure becomes a
 * request-validation exception. The license also travels through Parcels: writeToParcel writes
 * each field after an int presence flag, and the Parcel constructor must read them back in the
 * same order: data, id, status, features, profileId.
 */
package com.jalravik.lkms.android.sdk.lkms_core.license;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.zenlania.lkms.client.LicenseEntry;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * A representation of a Lkms license
 */
public class LkmsLicense implements ILkmsLicense {
    
    public byte[] data;
    public List<IFeature> features = null;
    public String id;
    /**
     * The raw-data constructor overwrites this with the given status, even null; the Parcel
     * constructor keeps INVALID when the status flag is 0, so a null status comes back as INVALID.
     */
    public LicenseStatus status = LicenseStatus.INVALID;
    public String profileId;
    
    /**
     * Instantiates a new license and parses its features from the raw data.
     *
     * @param licenseId the license identifier
     * @param profileName the profile identifier
     * @param licensestatus the license status
     * @param rawLicenseData the raw license data
     * @throws LkmsRequestValidationFailureException if the raw license data cannot be parsed
     */
    public LkmsLicense(String licenseId, String profileName, LicenseStatus licensestatus, byte[] rawLicenseData) throws LkmsRequestValidationFailureException {
        status = licensestatus;
        id = licenseId;
        data = rawLicenseData;
        profileId = profileName;
        // The list has to exist before parsing, because parseLicenseInfo adds to it.
        features = new ArrayList<IFeature>();
        try {
        	this.parseLicenseInfo(data);
        }
        catch (Exception e){
        	// Catches every failure, including entry deserialization errors and the length check,
        	// and passes on only the message.
        	throw new LkmsRequestValidationFailureException(e.getMessage());
        }
    }
    
    // Entries are stored as a two-byte big-endian length followed by the entry bytes.
    private void parseLicenseInfo(byte[] rawDataLicense) throws LkmsException, GeneralSecurityException {
    	
        int offset = 0;
        
        while (offset < rawDataLicense.length) {
            final int sizeInc = 2;
            // Example: the bytes 0x01 0x02 give length 258. If only one byte remains, reading
            // offset + 1 goes past the end of the array and throws, and the constructor converts
            // that failure too.
            int length = ((rawDataLicense[offset] & 0xFF) << 8) | (rawDataLicense[offset + 1] & 0xFF);
            int entryOffset = offset + sizeInc;
            
            offset = entryOffset + length;
            // Rejects a declared length that runs past the array before deserializing. Example: in
            // a 10-byte array, length 9 at offset 0 ends the entry at 11, which is greater than
            // 10, so this throws.
            if (offset > rawDataLicense.length) {
                throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid");
            }
            
            LicenseEntry licenseEntry = LicenseEntry.deserialize(rawDataLicense, entryOffset, length);
            
            if (licenseEntry.getKind() == LicenseEntry.EntryKind.SigningCertificate) {
                // The offset has already moved past this entry, so continue resumes at the next
                // length prefix without creating a feature.
                continue;
            }
            
            Feature feature = new Feature(licenseEntry.getFeature(), licenseEntry.getExpiry().getExpTime());
            features.add(feature);
        }
    }
    
    @Override
    public byte[] getData() {
        return data;
    }
    
    @Override
    public LicenseStatus getStatus() {
        return this.status;
    }
    
    @Override
    public String getId() {
        return this.id;
    }
    
    @Override
    public String getProfileId() {
        return this.profileId;
    }
    
    @Override
    public List<IFeature> getFeatures() {
        return this.features;
    }
    
    /* PARCELABLE */
    
    public LkmsLicense(Parcel in) {
        features = new ArrayList<IFeature>();
        // Each 0 flag means the field was null when written and is skipped here; these reads must
        // follow the write order exactly.
        if (in.readInt() != 0) {
            // The explicit length allocates an array of the right size, because readByteArray
            // fills an existing array of matching length.
            data = new byte[in.readInt()];
            in.readByteArray(data);
        }
        if (in.readInt() != 0) {
            id = in.readString();
        }
        if (in.readInt() != 0) {
            // The status is sent by name, so valueOf turns it back into the same enum constant.
            status = LicenseStatus.valueOf(in.readString());
        }
        if (in.readInt() != 0) {
            // With a 0 flag, features stays an empty list rather than null.
            in.readList(features, IFeature.class.getClassLoader());
        }
        if (in.readInt() != 0) {
            profileId = in.readString();
        }
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 1 or 0 flag is written before each field so that null fields are skipped.
        Boolean hasData = data != null;
        dest.writeInt(hasData ? 1 : 0);
        if (hasData) {
            dest.writeInt(data.length);
            dest.writeByteArray(data);
        }
        Boolean hasLicId = id != null;
        dest.writeInt(hasLicId ? 1 : 0);
        if (hasLicId) {
            dest.writeString(id);
        }
        Boolean hasStatus = status != null;
        dest.writeInt(hasStatus ? 1 : 0);
        if (hasStatus) {
            dest.writeString(status.name());
        }
        Boolean hasFeatures = features != null;
        dest.writeInt(hasFeatures ? 1 : 0);
        if (hasFeatures) {
            dest.writeList(features);
        }
        Boolean hasProfileId = profileId != null;
        dest.writeInt(hasProfileId ? 1 : 0);
        if(hasProfileId){
            dest.writeString(this.profileId);
        }
    }
    
    /**
     * Rebuilds a license through the Parcel constructor without reparsing the raw bytes.
     */
    public static final Parcelable.Creator<ILkmsLicense> CREATOR = new Parcelable.Creator<ILkmsLicense>() {
        @Override
        public ILkmsLicense createFromParcel(Parcel in) {
            return new LkmsLicense(in);
        }
        
        @Override
        public ILkmsLicense[] newArray(int size) {
            return new ILkmsLicense[size];
        }
    };
}
