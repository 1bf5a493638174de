/*
 * JAXB-annotated data holder for a profile, serialized under the root element name "Profile". It
 * holds identifiers, app and feature strings, timing values and activation counters. Each setter
 * returns this, so calls can be chained in one expression.
 */
package com.zenlania.lkms.shared.dto.v1;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Marshalled XML uses <Profile> as the root tag, regardless of the class name.
 */
@XmlRootElement(name = "Profile")
@Deprecated
public class ProfileDTO {

    public String id;

    public String serviceProviderId;

    public String serviceProviderKeyId;

    public String appIds;

    public String features;

    /**
     * This is a plain long with no unit enforced here. Whoever sets it decides how it is
     * interpreted.
     */
    public long timeToLive;

    /**
     * The setter stores the caller's Date reference as is, so later changes to that Date object
     * show through this field.
     */
    public Date licenseExpirationTime;

    public String projectInfo;

    /**
     * Nothing here checks activationCount against maxActivationNumber; any int is accepted.
     */
    public int activationCount;

    /**
     * The explicit 0 equals Java's default for int, so an unset profile reports a maximum of 0.
     */
    public int maxActivationNumber = 0;

    public String getId() {
        return id;
    }

    /**
     * Returning this enables chains such as new ProfileDTO().setId(a).setFeatures(f).
     */
    public ProfileDTO setId(String id) {
        this.id = id;
        return this;
    }

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public ProfileDTO setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
        return this;
    }

    public String getServiceProviderKeyId() {
        return serviceProviderKeyId;
    }

    public ProfileDTO setServiceProviderKeyId(String serviceProviderKeyId) {
        this.serviceProviderKeyId = serviceProviderKeyId;
        return this;
    }

    public String getAppIds() {
        return appIds;
    }

    public ProfileDTO setAppIds(String appIds) {
        this.appIds = appIds;
        return this;
    }

    public String getFeatures() {
        return features;
    }

    public ProfileDTO setFeatures(String features) {
        this.features = features;
        return this;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public ProfileDTO setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
        return this;
    }

    public Date getLicenseExpirationTime() {
        return licenseExpirationTime;
    }

    public ProfileDTO setLicenseExpirationTime(Date licenseExpirationTime) {
        this.licenseExpirationTime = licenseExpirationTime;
        return this;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public ProfileDTO setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
        return this;
    }

    public int getActivationCount() {
        return activationCount;
    }

    public ProfileDTO setActivationCount(int activationCount) {
        this.activationCount = activationCount;
        return this;
    }

    public int getMaxActivationNumber() {
        return maxActivationNumber;
    }

    public ProfileDTO setMaxActivationNumber(int maxActivationNumber) {
        this.maxActivationNumber = maxActivationNumber;
        return this;
    }

}
