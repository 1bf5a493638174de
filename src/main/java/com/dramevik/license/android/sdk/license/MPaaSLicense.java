/*
 * Builds an MPaaS license from raw license bytes and carries it across Android parcels. The byte
 * constructor stores id, status and data, hands the bytes to DeviceEnvironment.parseMPaaSLicense,
 * then reads the returned JSON. From it, it takes a top-level expiration number and one Feature
 * per LicenseList entry, and it wraps any failure in MPaaSRequestValidationFailureException.
 * writeToParcel and the Parcel constructor must stay in step: each value is an int flag followed
 * by the value when the flag is 1, in the order data, id, status, features, profile id, type.
 */
package com.dramevik.license.android.sdk.license;

import android.os.Parcel;
import android.os.Parcelable;

import com.dramevik.license.android.sdk.deviceenvironment.DeviceEnvironment;
import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.exceptions.MPaaSRequestValidationFailureException;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class MPaaSLicense.
 */
public class MPaaSLicense implements ILicense {

	/** The data. */
	public byte[] data;

	/** The id. */
	public String id;

	/** The profile id. */
	public String profileId;

	/** The status. */
	public LicenseStatus status = LicenseStatus.INVALID;

	/** The list of features contained into the license */
	public List<IFeature> features = null;

	/** The expiration. */
	public int expiration;

	/** The type. */
	public LicenseType type = LicenseType.MPAAS;

	/**
	 * Constructor of {@link MPaaSLicense}.
	 *
	 * @param id
	 *            the id
	 * @param status
	 *            the status
	 * @param data
	 *            the data
	 * @throws MPaaSRequestValidationFailureException
	 *             the MPaaS request validation failure exception
	 */
	public MPaaSLicense(String id, LicenseStatus status, byte[] data) throws MPaaSRequestValidationFailureException {

		// Fields are assigned before parsing, and features is created here because
		// parseLicenseInfo appends to it.
		this.status = status;
		this.id = id;
		this.data = data;
		this.features = new ArrayList<IFeature>();
		try {
			// Parsing runs before the length check, so empty data only reaches this check if the
			// parser accepts it; null data already fails inside parseLicenseInfo, where the String
			// constructor throws a NullPointerException that becomes a LicenseException.
			this.parseLicenseInfo(data);
			if (data.length == 0) {
				throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": " + "License format invalid");
			}
		} catch (Exception e) {
			// Every failure leaves the constructor as this one exception type carrying the
			// original message, whether it was a LicenseException, a GeneralSecurityException or a
			// runtime error from the JSON code.
			throw new MPaaSRequestValidationFailureException(e.getMessage());
		}

	}

	/**
	 * Parses the responseData obtained by the request and populates the license attributes.
	 *
	 * @param licenseInfo
	 *            the license info
	 * @throws LicenseException
	 *             the license exception
	 * @throws GeneralSecurityException
	 *             the general security exception
	 */
	private void parseLicenseInfo(byte[] licenseInfo) throws LicenseException, GeneralSecurityException {

		try {
			// The decoded string is discarded; this step only rejects input on which the UTF-8
			// conversion throws.
			new String(licenseInfo, "UTF-8");
		} catch (Exception e) {
			throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": " + "License format invalid");
		}
		String jString = DeviceEnvironment.parseMPaaSLicense(licenseInfo);
		// A null or empty result from the environment parser is treated as a malformed license.
		if (null == jString || jString.isEmpty()) {
			throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": " + "License format invalid");

		}

		try {

			JSONObject jsonObj = new JSONObject(jString);
			// The cast requires Expiration to be parsed as an Integer; a string, or a number
			// parsed as Long or Double, throws ClassCastException, which is caught below as an
			// invalid format.
			this.expiration = (Integer) jsonObj.get("Expiration");
			JSONArray jArray = jsonObj.getJSONArray("LicenseList");
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);

				String featureName = obj.getString("Name");
				String param = obj.getString("Parameters");
				// Each entry must have Name, Parameters and ExpirationDate, and getString throws
				// on a missing key, so one bad entry rejects the whole license.
				String expirationDate = obj.getString("ExpirationDate");
				// yyyy-MM-dd format string
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				// SimpleDateFormat parses in the default time zone and is lenient by default, so
				// an out-of-range month rolls over instead of failing; text it cannot read throws
				// ParseException.
				Date expiration = formatter.parse(expirationDate);


				Feature f = new Feature(featureName, expiration, param);
				this.features.add(f);

			}
		} catch (Exception e) {
			throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": " + "License format invalid");
		}
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getData()
	 */
	@Override
	public byte[] getData() {

		return this.data;
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getStatus()
	 */
	@Override
	public LicenseStatus getStatus() {
		return this.status;
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getId()
	 */
	@Override
	public String getId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getProfileId()
	 */
	@Override
	public String getProfileId() {

		// Always returns an empty string whatever profileId holds, including a value restored from
		// a parcel.
		return "";
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getFeatures()
	 */
	@Override
	public List<IFeature> getFeatures() {
		return this.features;
	}

	/* (non-Javadoc)
	 * @see com.dramevik.license.android.sdk.license.ILicense#getType()
	 */
	@Override
	public LicenseType getType() {
		// Returns the constant rather than the type field, so a type restored from a parcel is not
		// reflected here.
		return LicenseType.MPAAS;
	}

	/**
	 * Gets the expiration.
	 *
	 * @return the expiration
	 */
	public int getExpiration() {
		return expiration;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {

		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {

		// The reader allocates an array of the written length before readByteArray fills it, so
		// the length int must come before the bytes.
		out.writeInt(Boolean.valueOf(this.data != null).booleanValue() ? 1 : 0);
		if (this.data != null) {
			out.writeInt(this.data.length);
			out.writeByteArray(this.data);
		}
		// The flag for id is taken from data, so a license with null data writes no id and the
		// reader leaves id null.
		out.writeInt(Boolean.valueOf(this.data != null).booleanValue() ? 1 : 0);
		if (this.data != null) {
			out.writeString(this.id);
		}
		out.writeInt(Boolean.valueOf(this.status != null).booleanValue() ? 1 : 0);
		if (this.status != null) {
			out.writeString(this.status.name());
		}

		out.writeInt(Boolean.valueOf(this.features != null).booleanValue() ? 1 : 0);
		if (this.features != null) {
			// The reader restores these entries with readList, using the IFeature class loader.
			out.writeList(this.features);
		}

		// The profile id is never written
		out.writeInt(Boolean.valueOf(false).booleanValue() ? 1 : 0);

		out.writeInt(Boolean.valueOf(this.type != null).booleanValue() ? 1 : 0);
		if (this.type != null) {
			out.writeString(this.type.name());
		}
	}

	/**
	 * This static field is used to generate license objects from a parcel.
	 */
	public static final Parcelable.Creator<ILicense> CREATOR = new Parcelable.Creator<ILicense>() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
		 */
		@Override
		public ILicense createFromParcel(Parcel source) {
			return new MPaaSLicense(source);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.Parcelable.Creator#newArray(int)
		 */
		@Override
		public ILicense[] newArray(int size) {
			return new ILicense[size];
		}
	};

	/**
	 * Creates a license object from a parcel.
	 *
	 * @param in
	 *            the in
	 */
	public MPaaSLicense(Parcel in) {
		// The list exists before readList so entries can be appended to it; with a 0 features flag
		// it stays empty rather than null.
		this.features = new ArrayList<IFeature>();
		if (in.readInt() != 0) {
			this.data = new byte[in.readInt()];
			in.readByteArray(this.data);
		}
		if (in.readInt() != 0) {
			this.id = in.readString();
		}
		if (in.readInt() != 0) {
			// valueOf throws IllegalArgumentException if the written name is not a LicenseStatus
			// constant; with a 0 flag, status keeps its INVALID default.
			this.status = LicenseStatus.valueOf(in.readString());
		}

		if (in.readInt() != 0) {
			in.readList(this.features, IFeature.class.getClassLoader());
		}

		if (in.readInt() != 0) {
			this.profileId = in.readString();
		}

		if (in.readInt() != 0) {
			this.type = LicenseType.valueOf(in.readString());
		}
	}

}
