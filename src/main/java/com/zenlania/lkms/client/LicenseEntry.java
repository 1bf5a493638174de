package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.Expiry;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

/**
 * This class represents a license or certificate entry within a license file.
 * 
 */
public class LicenseEntry {

	public enum EntryKind {
		Feature, SigningCertificate;
	}
	
    public static final String X509_ENTRY_HEADER = "";
    
    public final EntryKind kind;
    public final String feature;
    public final Expiry expiry;
    public final byte[] signature;
    public final X509Certificate certificate;
        
    public LicenseEntry(String feature, Expiry expiry, byte[] signature) {
        this.feature = feature;
        this.expiry = expiry;
        this.signature = signature;
        this.kind = EntryKind.Feature;
        this.certificate = null;
    }
    
	public LicenseEntry(X509Certificate certificate) {
		this.certificate = certificate;
		this.kind = EntryKind.SigningCertificate;
		this.feature = X509_ENTRY_HEADER;
		this.expiry = null;
		this.signature = null;
	}

    /**
     * Parse the byte array and generate the corresponding LicenseEntry object.
     *
     * @param data to be parsed
     * @param off offset
     * @param len length
     * @return object
     * @throws LkmsException License format invalid
     */
    public static LicenseEntry deserialize(byte[] data, int off, int len) throws LkmsException {
        int end = off + len;

        int p = off + 1;

        // length (8 bits) of feature
        int flen = (data[off] & 0xff);
        if ((p + flen > end) || (flen == 0)) {
            throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid");
        }

        // read the actual feature name (or the certificate entry header)
        String feature;
		try {
			feature = new String(data, p, flen, "UTF-8");
		} catch (UnsupportedEncodingException e) {
            throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid");
		}
		p += flen;

		/*
		 *  Certificate record:
		 *  [flen][header][certEncodedLen (16 bits)][x509Cert]
		 */        
		if (X509_ENTRY_HEADER.equals(feature)) {
	        // length (16 bits) of certificate
			int certEncodedLen = ((data[p++] & 0xff) << 8) + (data[p++] & 0xff);
			if ((p + certEncodedLen != end) || (certEncodedLen == 0)) {
				throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid: invalid certificate encoded length!");
			}
			byte[] certBytes = Arrays.copyOfRange(data, p, p + certEncodedLen);
			X509Certificate certificate;
			try {
				ByteArrayInputStream certInput = new ByteArrayInputStream(certBytes);
				CertificateFactory certFactory = CertificateFactory.getInstance("");				
				certificate = (X509Certificate)certFactory.generateCertificate(certInput);
			} catch (CertificateException error) {
				throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "Unable to deserialize X509 certificate entry!");
			}
			return new LicenseEntry(certificate);			
		} else {
	        
	        p++;
	
	        // expiry length (8 bits) + value
	        int elen = (data[p - 1] & 0xff);
	        if (p + elen > end) {
	            throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid");
	        }
	        Expiry exp = Expiry.parse(data, p, elen);
	        p += elen;
	
	        // signature length (16 bits)
	        int slen = (data[p++] & 0xff) << 8;
	        slen += (data[p++] & 0xff);
	        if ((p + slen != end) || (slen == 0)) {
	            throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License format invalid");
	        }
	
	        byte[] sig = Arrays.copyOfRange(data, p, p + slen);
	        return new LicenseEntry(feature, exp, sig);
		}
    }   

    @Override
    public String toString() {
    	if (this.kind == EntryKind.Feature) {
	        return super.toString() + " -> " + feature + ": " + getExpiryDate();
    	} else {
    		return X509_ENTRY_HEADER + certificate.getSubjectDN();
    	}
    }

    private Date getExpiryDate() {
        return expiry != null ? expiry.getExpTime() : null;
    }
  
	public EntryKind getKind() {
		return kind;
	}

	public String getFeature() {
		return feature;
	}

	public Expiry getExpiry() {
		return expiry;
	}

	public byte[] getSignature() {
		return signature;
	}
	
	public X509Certificate getCertificate() {
		return certificate;
	}
}
