/*
 * Holds the connection options a caller can hand to the network engines: SSL socket factory, trust
 * manager, hostname verifier, timeout, and proxy host and port. Each setter stores its argument
 * without checks and each getter returns the stored value, so null or a non-positive timeout
 * passes through unchanged.
 */
package com.dramevik.license.android.sdk.network;

import java.io.Serializable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The Class NetworkSettings. This class implements settings required to pragmatically customize the NetworkEngine.
 */
public class NetworkSettings implements INetworkSettings, Serializable {

	/**
	 * Default timeout for the license network requests (in seconds).
	 */
	public static long TIMEOUT = 60 * 1;

	/**
	 * The SSL and verifier fields start null until a setter supplies one; the proxy port defaults
	 * to 80 while the proxy host stays null.
	 */
	public SSLSocketFactory sslCertificateSocketFactory = null;
	public X509TrustManager x509TrustManager = null;
	public HostnameVerifier hostnameVerifier = null;
	/**
	 * Copied from the static TIMEOUT when the object is built, so changing TIMEOUT later only
	 * affects instances created afterwards; it is 60 seconds unless TIMEOUT was changed.
	 */
	public long timeoutInSeconds = TIMEOUT;
	public String proxyHost = null;
	public int proxyPort = 80;

	@Override
	public void setSSLSocketFactory(SSLSocketFactory sslCertificate) {
		this.sslCertificateSocketFactory = sslCertificate;
	}

	@Override
	public SSLSocketFactory getSSLSocketFactory() {
		return this.sslCertificateSocketFactory;
	}

	@Override
	public void setX509TrustManager(X509TrustManager x509TrustManager) {
		this.x509TrustManager = x509TrustManager;
	}

	@Override
	public X509TrustManager getX509TrustManager() {
		return this.x509TrustManager;
	}

	@Override
	public void setTimeoutInSeconds(long timeoutInSeconds) {
		this.timeoutInSeconds = timeoutInSeconds;
	}

	@Override
	public long getTimeoutInSeconds() {
		return this.timeoutInSeconds;
	}

	@Override
	public void setHostNameVerifier(HostnameVerifier hostnameVerifier) {
		this.hostnameVerifier = hostnameVerifier;
	}

	@Override
	public HostnameVerifier getHostNameVerifier() {
		return this.hostnameVerifier;
	}

	@Override
	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	@Override
	public String getProxyHost() {
		return this.proxyHost;
	}

	@Override
	public void setProxyPort(int port) {
		this.proxyPort = port;
	}

	@Override
	public int getProxyPort() {
		return this.proxyPort;
	}
}
