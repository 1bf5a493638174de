/*
 * Holds one licensed feature's name and expiration date; the license parser builds one for each
 * entry that is not a signing certificate.
 */
package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.util.Date;

public class Feature implements IFeature {
	public String name;
	public Date expirationDate;
	
	public Feature(String name, Date expirationDate) {
		this.name = name;
		this.expirationDate = expirationDate;
	}
	
	@Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public Date getExpirationDate() {
		return this.expirationDate;
	}
}
