/*
 * Represents a license whose binary data is a sequence of length-prefixed entries, and carries it
 * across Android Parcels. The public constructor parses the data immediately, turns the feature
 * entries into Feature objects, and converts any failure into
 * LkmsRequestValidationFailureException. The Parcel constructor restores the fields without
 * parsing again. writeToParcel and the Parcel constructor must keep the same order of presence
 * flags and values: data, id, status, features, profileId, type.
 */
package com.dramevik.license.android.sdk.license;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.LkmsRequestValidationFailureException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class LkmsLicense implements ILicense {

    public byte[] data;
    public String id;
    /**
     * These defaults remain when the Parcel marks status or type as absent.
     */
    public LicenseStatus status = LicenseStatus.INVALID;
    public String profileId;
    public LicenseType type = LicenseType.LKMS;
    public List<IFeature> features = null;

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public LicenseStatus getStatus() {
        return this.status;
    }

    @Override
    public String getProfileId() {
        return this.profileId;
    }

    public List<IFeature> getFeatures() {
        return features;
    }

    @Override
    public LicenseType getType() {
        // Returns LKMS regardless of the type field, which is only carried through Parcels.
        return LicenseType.LKMS;
    }

    public LkmsLicense(Parcel in) {
        features = new ArrayList<>();

        // Each field is preceded by an int flag written by writeToParcel, where 0 means the field
        // is absent.
        if (in.readInt() != 0) {
            int length = in.readInt();
            // Rejects a negative length, or one larger than the remaining parcel bytes, before
            // allocating, so a corrupt length cannot force a huge allocation.
            if (length < 0 || length > in.dataAvail()) {
                throw new BadParcelableException("Invalid license data length: " + length);
            }
            data = new byte[length];
            // writeByteArray also records its own length, and readByteArray requires it to match
            // this array's size.
            in.readByteArray(data);
        }

        if (in.readInt() != 0) { id = in.readString(); }

        // valueOf throws IllegalArgumentException if the name matches no constant.
        if (in.readInt() != 0) { status = LicenseStatus.valueOf(in.readString()); }

        if (in.readInt() != 0) { in.readList(features, IFeature.class.getClassLoader()); }

        if (in.readInt() != 0) { profileId = in.readString(); }

        if (in.readInt() != 0) { type = LicenseType.valueOf(in.readString()); }
    }

    public LkmsLicense(final String id, final String profileId, final LicenseStatus status, final byte[] data) throws LkmsRequestValidationFailureException {
        this.status = status;
        this.id = id;
        this.data = data;
        this.profileId = profileId;

        features = new ArrayList<>();
        // features is filled before the constructor returns; any exception thrown while parsing
        // becomes LkmsRequestValidationFailureException carrying the same message.
        try {
            parseLicenseInfo(data);
        } catch (Exception e) {
            throw new LkmsRequestValidationFailureException(e.getMessage());
        }
    }

    private void parseLicenseInfo(byte[] licenseContent) throws LicenseException, GeneralSecurityException {
        // Each entry is a 2-byte big-endian length J followed by J bytes. offset moves past the
        // entry before it is decoded, so the loop always advances; for example, 00 0D followed by
        // 13 entry bytes moves offset from 0 to 15.
        for (int offset = 0; offset < licenseContent.length; ) {
            // 1. Read next entry len (2 bytes). Note that we must
            // retrieve an unsigned short. Therefore ANDing with hexa FF.
            int J = ((licenseContent[offset + 0] & 0xFF) << 8) | (licenseContent[offset + 1] & 0xFF);

            // 2. Check entry length and create a sub-array if consistent.
            int entryStart = offset + 2;

            // insure we can read the next entry (security check)
            offset = entryStart + J;
            // Rejects an entry length that reaches past the array before deserialize reads it.
            if (offset > licenseContent.length) {
                throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT.getMessage());
            }

            // 3. Create a new feature entry
            LicenseEntry entry = LicenseEntry.deserialize(licenseContent, entryStart, J);

            // 4. Skip certificate entries, add each feature entry
            if (entry.getKind() == LicenseEntry.EntryKind.SigningCertificate) {
                // Certificate entries are still fully decoded, so a malformed certificate fails
                // the parse, but they add no feature.
                continue;
            } else {
                // The feature takes the entry's expiry as a Date and has no parameter.
                Feature fe = new Feature(entry.getFeature(), entry.getExpiry().getExpTime());
                features.add(fe);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag order here must match the reads in the Parcel constructor.
        boolean hasByteArray = data != null;
        out.writeInt(hasByteArray ? 1 : 0);
        if (hasByteArray) {
            out.writeInt(data.length);
            out.writeByteArray(data);
        }
        hasByteArray = id != null;
        out.writeInt(hasByteArray ? 1 : 0);
        if (hasByteArray) { out.writeString(id); }
        hasByteArray = status != null;
        out.writeInt(hasByteArray ? 1 : 0);
        if (hasByteArray) { out.writeString(status.name()); }
        hasByteArray = features != null;
        out.writeInt(hasByteArray ? 1 : 0);
        if (hasByteArray) { out.writeList(features); }
        hasByteArray = profileId != null;
        out.writeInt(hasByteArray? 1:0);
        if(hasByteArray) { out.writeString(profileId); }
        hasByteArray = type != null;
        out.writeInt(hasByteArray? 1:0);
        if(hasByteArray) { out.writeString(type.name()); }
    }

    public static final Parcelable.Creator<ILicense> CREATOR = new Parcelable.Creator<ILicense>() {
        @Override
        public ILicense createFromParcel(Parcel in) {
            return new LkmsLicense(in);
        }

        @Override
        public ILicense[] newArray(int size) {
            return new ILicense[size];
        }
    };
}
