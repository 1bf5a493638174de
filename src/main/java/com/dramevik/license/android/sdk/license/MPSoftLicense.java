/*
 * Represents a license whose data is UTF-8 text with one feature per line, and carries it across
 * Android Parcels. The constructor splits each line on single spaces; the second token is the
 * feature name and the sixth, when present, is the expiry date. Any parsing failure is logged and
 * surfaces from the public constructor as InvalidLicenseException. The Parcel layout matches
 * LkmsLicense field for field, with the profile id always marked absent.
 */
package com.dramevik.license.android.sdk.license;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dramevik.license.android.sdk.exceptions.InvalidLicenseException;
import com.dramevik.license.android.sdk.exceptions.LicenseException;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MPSoftLicense implements ILicense {

    public byte[] data;
    public String id;
    public String profileId;
    public LicenseStatus status = LicenseStatus.INVALID;
    public LicenseType type = LicenseType.MPSOFT;
    public List<IFeature> features = null;

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public LicenseStatus getStatus() {
        return status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getProfileId() {
        // Always returns an empty string, whatever profileId holds.
        return "";
    }

    public List<IFeature> getFeatures() {
        return features;
    }

    @Override
    public LicenseType getType() {
        // Returns MPSOFT regardless of the type field.
        return LicenseType.MPSOFT;
    }

    /**
     * Reads the same flag-prefixed layout that writeToParcel writes; because the profile-id flag
     * is written as 0, profileId stays null after a round trip.
     */
    public MPSoftLicense(Parcel in) {
        features = new ArrayList<>();

        if (in.readInt() != 0) {
            int length = in.readInt();
            // Negative or oversized lengths are rejected before allocation, in the same way as in
            // LkmsLicense.
            if (length < 0 || length > in.dataAvail()) {
                throw new BadParcelableException("Invalid license data length: " + length);
            }
            data = new byte[length];
            in.readByteArray(data);
        }

        if (in.readInt() != 0) { id = in.readString(); }

        if (in.readInt() != 0) { status = LicenseStatus.valueOf(in.readString()); }

        if (in.readInt() != 0) { in.readList(features, IFeature.class.getClassLoader()); }

        if (in.readInt() != 0) { profileId = in.readString(); }

        if (in.readInt() != 0) { type = LicenseType.valueOf(in.readString()); }
    }

    public MPSoftLicense(final String id, final LicenseStatus status, final byte[] data) throws InvalidLicenseException {
        this.status = status;
        this.id = id;
        this.data = data;

        features = new ArrayList<>();
        try {
            // Any failure, including null data, ends here as InvalidLicenseException with the
            // inner message.
            parseLicenseInfo(data);
        } catch (Exception e) {
            throw new InvalidLicenseException(e.getMessage());
        }
    }

    private void parseLicenseInfo(byte[] licenseContent) throws LicenseException, GeneralSecurityException {
        try {
            // An empty array decodes to an empty string and is rejected below.
            String licenseContentStr = new String(licenseContent, "UTF-8");
            if (licenseContentStr.isEmpty()) {
                Log.i("MPSoftLicense", "licenseContent is empty");
                throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");
            }
            // split drops trailing empty strings, so a trailing newline adds no segment, but a
            // blank line in the middle yields one empty token and fails the 3-token check.
            String[] liceseSegments = licenseContentStr.split("\n");
            for (int i = 0; i < liceseSegments.length; i++) {
                // Splitting on one space means repeated spaces produce empty tokens that still
                // count and shift token positions.
                String[] tokens = liceseSegments[i].split(" ");
                if (tokens.length < 3) {
                    Log.i("MPSoftLicense", "incorrect token number: "+tokens.length+" in "+liceseSegments[i]);
                    throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");
                }

                // Example: "a b c d e 2030-01-01" gives name "b" with expiry 2030-01-01, while "a
                // b c" gives name "b" with the default date.
                String fname = tokens[1];

                // lines without an expiry date get a far-future default
                String expDateStr = "2099-12-31";
                if (tokens.length>5)
                    expDateStr = tokens[5];
                // Parses in the device's default time zone; an unparsable date throws and is
                // caught below.
                Date expDate = new SimpleDateFormat("yyyy-MM-dd").parse(expDateStr);

                // The parameter is an empty string, unlike LKMS features, whose parameter is null.
                Feature fe = new Feature(fname, expDate, "");
                features.add(fe);
            }
        } catch (Exception e) {
            // Every exception, including the LicenseExceptions thrown above, is replaced by the
            // same generic format error, so only the log keeps the detail.
            Log.i("MPSoftLicense", "Exception: "+e.getMessage());
            throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Flags follow the same order as in LkmsLicense, so both Parcel constructors read the same
        // layout.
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
        // the profile id is never written
        hasByteArray = false;
        out.writeInt(hasByteArray? 1:0);
        hasByteArray = type != null;
        out.writeInt(hasByteArray? 1:0);
        if(hasByteArray) { out.writeString(type.name()); }
    }

    public static final Parcelable.Creator<ILicense> CREATOR = new Parcelable.Creator<ILicense>() {
        @Override
        public ILicense createFromParcel(Parcel in) {
            return new MPSoftLicense(in);
        }

        @Override
        public ILicense[] newArray(int size) {
            return new ILicense[size];
        }
    };
}
