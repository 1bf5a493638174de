package com.dramevik.license.android.sdk.license;

import java.util.Date;

/**
 * A feature that a licence grants, with the date it expires.
 */
public interface IFeature {

    String getName();

    Date getExpirationDate();
}
