package com.jalravik.lkms.android.sdk.lkms_core.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Connection settings that the network engine reads when it builds its HTTP client.
 */
public interface INetworkSettings {

    void setSSLSocketFactory(SSLSocketFactory sslCertificateSocketFactory);

    SSLSocketFactory getSSLSocketFactory();

    void setX509TrustManager(X509TrustManager x509TrustManager);

    X509TrustManager getX509TrustManager();

    void setTimeoutInSeconds(long timeoutInSeconds);

    long getTimeoutInSeconds();

    void setHostNameVerifier(HostnameVerifier hostnameVerifier);

    HostnameVerifier getHostNameVerifier();
}
