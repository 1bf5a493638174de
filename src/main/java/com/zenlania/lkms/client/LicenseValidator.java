package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.ActivationSession;
import com.zenlania.lkms.shared.Expiry;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the license validator, verifies activation status and license for features.
 * 
 */
public class LicenseValidator {

    public Map<String, LicenseEntry> licenseEntries;
    public Signature verificationSignature;
    public PublicKey legacyVerificationKey;
    public X509Certificate rootVerificationCertificate;
    
    /**
     * Creates a new license validator
     *
     * @throws GeneralSecurityException fail
     */
    public LicenseValidator(X509Certificate rootCertificate, PublicKey legacyKey) throws GeneralSecurityException {
    	this.rootVerificationCertificate = rootCertificate;
    	this.legacyVerificationKey = legacyKey;
        this.verificationSignature = Signature.getInstance("");
        this.licenseEntries = new HashMap<String, LicenseEntry>();
    }

    /**
     * Creates a new license validator without a legacy verification key
     *
     * @throws GeneralSecurityException fail
     */
    public LicenseValidator(X509Certificate rootCertificate) throws GeneralSecurityException {
        this(rootCertificate, null);
    }
    
	/**
	 * Check if a feature is valid.
	 * @param feature
	 * @param token user token
	 * @param payload license payload
	 * @return the license status
	 * @throws LkmsException invalid format
	 * @throws GeneralSecurityException crypto error
	 */
	public boolean isFeatureValid(String feature, byte[] token, byte[] payload) throws LkmsException, GeneralSecurityException {
		LicenseEntry entry = licenseEntries.get(feature);
		if (entry == null) {
			return false;
		}
		return isEntryValid(entry, token, payload);
	}
    
	// Individual entries, validation gives a boolean
	private boolean isEntryValid(LicenseEntry entry, byte[] token, byte[] payload) throws GeneralSecurityException, LkmsException {
		
		// Certificate entries are always treated as valid
		if (entry.getKind() == LicenseEntry.EntryKind.SigningCertificate) {
			return true;
		}
		
		Expiry expiry = entry.getExpiry();
		
		/* If the expiry is present and expired then return invalid */
		if (expiry != null && expiry.isExpired()) {
			return false;
		}
		
		byte[] encodedFeature;
		try {
			encodedFeature = entry.getFeature().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
            throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT, "License feature format is invalid");
		}
		
		// Legacy path if none of the verification certificates are found
		LicenseEntry certificateEntry = licenseEntries.get(LicenseEntry.X509_ENTRY_HEADER);
		PublicKey key;
		if (certificateEntry == null) {
			key = this.legacyVerificationKey;
		} else {
			// Normal verification path
			
			// Verify certificate
			X509Certificate certificate = certificateEntry.getCertificate();
			certificate.verify(this.rootVerificationCertificate.getPublicKey());			
			key = certificate.getPublicKey();
		}

		/* Synchronize the verification */
		synchronized (verificationSignature) {
			/* Initialize verification */
			verificationSignature.initVerify(key);
			
			verificationSignature.update((byte)encodedFeature.length);
			verificationSignature.update(encodedFeature);
			verificationSignature.update((byte)token.length);
			verificationSignature.update(token);
			verificationSignature.update((byte)payload.length);
			verificationSignature.update(payload);
			
			if (expiry != null) {
				byte[] expEncoded = expiry.getEncoded();
				verificationSignature.update((byte)expEncoded.length);
				verificationSignature.update(expEncoded);
			} else {
				verificationSignature.update((byte)0);
			}
			return verificationSignature.verify(entry.getSignature());
		}
	}
	
	/**
	 * Validate all features that were previously parsed when license was loaded.
	 * @param token user token
	 * @param payload license payload
	 * @throws LkmsException
	 * @throws GeneralSecurityException
	 */
	public void validateAllFeatures(byte[] token, byte[] payload) throws GeneralSecurityException, LkmsException {
		for (Map.Entry<String, LicenseEntry> entry : licenseEntries.entrySet()) {
			if (!isEntryValid(entry.getValue(), token, payload)) {
				throw new LkmsException(ErrorCode.INVALID_LICENSE_STATUS, "License is invalid");
			}
		}
	}

    /**
     * Parses license entries
     *
     * @param file to be parsed
     * @throws LkmsException fail
     */
    public void parseLicense(byte[] file) throws LkmsException {
        int pos = 0;
        while (pos < file.length) {
            int len = (file[pos] & 0xff) << 8;
            len = len + (file[pos + 1] & 0xff);
            pos += 2;
            if (pos + len > file.length) {
                throw new LkmsException(ErrorCode.INVALID_DATA_FORMAT);
            }

            LicenseEntry entry = LicenseEntry.deserialize(file, pos, len);
            pos += len;
            licenseEntries.put(entry.getFeature(), entry);
        }
    }

   /**
    * Verifies the given activation response status. If there is a certificate in the response, that certificate is used to validate the signature. Otherwise the legacy verification key is used.  
    * 
     * @param session for activation
     * @param response LKMS activation response
     * @throws LkmsException
     * @throws GeneralSecurityException 
     */
    public void validateActivationResponse(ActivationSession session, byte[] response) throws GeneralSecurityException, LkmsException {
    	
    	// 288 bytes: 32-byte challenge followed by a 256-byte signature
    	PublicKey key = null;
    	if (response.length == 288) {
    		key = this.legacyVerificationKey;
    	} else {
    		// Process certificate and use it for signature verification
    		byte[] x509CertificateBytes = Arrays.copyOfRange(response, 288, response.length);    		
            ByteArrayInputStream certInput = new ByteArrayInputStream(x509CertificateBytes);
            CertificateFactory certFactory = CertificateFactory.getInstance("");				
            X509Certificate certificate = (X509Certificate)certFactory.generateCertificate(certInput);
            
			// Verify certificate
            certificate.verify(this.rootVerificationCertificate.getPublicKey());
            certificate.checkValidity(new Date());
            
            /* Retrieve public key */
            key = certificate.getPublicKey();
    	}
        
		/* Synchronize the verification */
		synchronized (verificationSignature) {
        
	        /* Initialize signature verification */
	        verificationSignature.initVerify(key);
	
	        /* Get signed response status */
	        byte[] signedResponse = Arrays.copyOfRange(response, 0, 288);
	
	        /* Prepare challenge vector */
	        byte[] ch1Ch2 = new byte[64];
	        session.getCh1Ch2(ch1Ch2, 0);
	        
	        /* First challenge vector */
	        verificationSignature.update(ch1Ch2, 0, 32);
	
	        /* Received challenge vector */
	        verificationSignature.update(signedResponse, 0, 32);
	
	        /* Profile id */
	        verificationSignature.update(session.profileId);
	
	        /* Finally, verify the signature */
	        if (!verificationSignature.verify(signedResponse, 32, 256)) {
	            throw new LkmsException(ErrorCode.INVALID_LICENSE_STATUS, "Signature verification failed");
	        }
		}
    }
}
