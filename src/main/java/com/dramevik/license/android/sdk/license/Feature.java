/*
 * Holds a licensed feature's name, expiry date and optional parameter, and exposes them through
 * IFeature.
 */
package com.dramevik.license.android.sdk.license;

import java.util.Date;

public class Feature implements IFeature {

    public String name;
    public String parameter = null;
    public Date expirationDate;

    public String getName() {
        return name;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getParameter() {
        return parameter;
    }

    /**
     * Leaves parameter null; LkmsLicense builds its features this way.
     */
    public Feature(final String name, final Date expirationDate) {
        this.name = name;
        this.expirationDate = expirationDate;
    }

    /**
     * This constructor and the next differ only in argument order; MPSoftLicense uses this one
     * with an empty parameter.
     */
    public Feature(final String name, final Date expirationDate, final String parameter) {
        this.name = name;
        this.expirationDate = expirationDate;
        this.parameter = parameter;
    }

    public Feature(final String name, final String parameter, final Date expirationDate) {
        this.name = name;
        this.parameter = parameter;
        this.expirationDate = expirationDate;
    }
}
