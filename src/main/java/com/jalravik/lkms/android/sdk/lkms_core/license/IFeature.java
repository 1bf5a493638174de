package com.jalravik.lkms.android.sdk.lkms_core.license;

import java.util.Date;

/**
 * A feature that a licence grants, with the date it expires.
 */
public interface IFeature {

	String getName();

	Date getExpirationDate();
}
