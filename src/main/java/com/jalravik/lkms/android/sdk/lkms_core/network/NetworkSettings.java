/*
 * Mutable holder for the transport options handed to network modules: a custom SSL socket factory,
 * a trust manager, a hostname verifier and a timeout in seconds.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import java.io.Serializable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkSettings implements INetworkSettings, Serializable {

    /**
     * Copied into timeoutInSeconds when an instance is created, so changing it later only affects
     * instances built afterwards.
     */
    public static long TIMEOUT = 60;
    /**
     * The TLS fields stay null until their setters are called, while the timeout starts at
     * TIMEOUT, which is 60.
     */
    public SSLSocketFactory sslCertificateSocketFactory = null;
    public X509TrustManager x509TrustManager = null;
    public long timeoutInSeconds = TIMEOUT;
    public HostnameVerifier hostnameVerifier = null;

    @Override
    public void setSSLSocketFactory(final SSLSocketFactory sslCertificateSocketFactory) {
        this.sslCertificateSocketFactory = sslCertificateSocketFactory;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return sslCertificateSocketFactory;
    }

    @Override
    public void setX509TrustManager(final X509TrustManager x509TrustManager) {
        this.x509TrustManager = x509TrustManager;
    }

    @Override
    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    @Override
    public void setTimeoutInSeconds(long timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    @Override
    public long getTimeoutInSeconds() {
        return timeoutInSeconds;
    }

    @Override
    public void setHostNameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    @Override
    public HostnameVerifier getHostNameVerifier() {
        return hostnameVerifier;
    }

}
