package com.zenlania.lkms.client;

import com.zenlania.lkms.shared.ActivationSession;
import com.zenlania.lkms.shared.Crypto;
import com.zenlania.lkms.shared.MessageWrapper;
import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * This is the client soft token driver.
 */
public class Client extends MessageWrapper {

	/**
	 * Create a live client.
	 * @param crypto crypto provider
	 * 
	 * @throws GeneralSecurityException
	 */
	public Client(Crypto crypto) throws GeneralSecurityException {
		super(crypto);		
	}

	/**
	 * Parse the input data from SP and create the activation session.
	 * 
	 * @param data the data received from SP
	 * @return an activation session
	 * 
	 * @throws LkmsException if input has not correct format
	 * @throws GeneralSecurityException 
	 */
	public ActivationSession startActivation(byte[] data) throws LkmsException, GeneralSecurityException {
		if (data.length < 65)
			throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH,
					"SP data has invalid length: " + data.length);
		byte[] activationId = Arrays.copyOfRange(data, 32, 64);
		byte[] profileId = Arrays.copyOfRange(data, 64, data.length);
		SecretKeySpec key = new SecretKeySpec(data, 0, 32, "AES");
		
		ActivationSession session = new ActivationSession(profileId, activationId);
		session.addUpdateInfo(key, null, null, crypto);
		return session;
	}

	/**
	 * Create a LKMS activation request.
	 * @param session an activation session
	 * @return request for the server
	 * @throws GeneralSecurityException
	 * @throws LkmsException
	 */
	public byte[] getActivationRequest(ActivationSession session) throws GeneralSecurityException, LkmsException {
		byte[] profileId = session.profileId;
		
		byte[] request = new byte[32 + profileId.length + 64];
		
		// add plain activation id
		System.arraycopy(session.activationId, 0, request, 0, 32);
		
		// add plain profile id
		System.arraycopy(profileId, 0, request, 32, profileId.length);
		
		// select a random nonce
		byte[] ch1;
		ch1 = new byte[32];
		new SecureRandom().nextBytes(ch1);
		session.addUpdateInfo(null, ch1, null, null);
		
		// get ch1 ch2
		int offset = 32 + profileId.length;
		session.getCh1Ch2(request, offset);
		
		// hash at the end of request
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(request, offset, 32);
		md.update(profileId);
		md.digest(request, offset+32, 32);
		
		// encrypt the challenge and hash portion
		crypto.encryptNoPadding(session.getKey(crypto), request, offset, 32+32);

		return request;
	}

	/**
	 * Process the server response to an activation request.
	 * @param session an activation session
	 * @param response activation server response
	 * @throws GeneralSecurityException
	 */
	public void processActivationResponse(ActivationSession session, byte[] response) throws GeneralSecurityException {
		session.addUpdateInfo(null, null, Arrays.copyOfRange(response, 0, 32), null);
	}
	
	/**
	 * Wrap activation/license request with given addition parameters
	 * @param session an activation session
	 * @param parameters additional parameters
	 * @return the wrapped activation/license request
	 * @throws GeneralSecurityException 
	 * @throws LkmsException 
	 */
	public byte[] formSessionRequest(ActivationSession session, byte[]... parameters) throws GeneralSecurityException, LkmsException {
		// additional encoded parameters
		int l = 0;
		for (byte[] parameter : parameters) {
			// one extra byte for length, and data itself
			l += 1 + (parameter == null ? 0 : parameter.length);
		}
		byte[] additional = new byte[l];
		int index = 0;
		for (byte[] parameter : parameters) {
			if (parameter == null) {
				additional[index ++] = (byte)0;
			} else {
				/* Add parameter length first */
				additional[index++] = (byte)(parameter.length);
				/* Then append the parameter */
				System.arraycopy(parameter, 0, additional, index, parameter.length);
				index += parameter.length;
			}
		}
		
		return wrapMessage(session, 1, additional);
	}
	
	/**
	 * Create a license request for a feature
	 * @param session 
	 * @param feature feature name
	 * @param nonce license nonce
	 * @return a LKMS request
	 * @throws GeneralSecurityException
	 * @throws LkmsException
	 */
	public byte[] getLicenseRequest(ActivationSession session, byte[] feature, byte[] nonce) throws GeneralSecurityException, LkmsException {
		return formSessionRequest(session, feature, nonce, "activate".getBytes()); 
	}

	/**
	 * Decrypt and verify a license response message
	 * @param session an activation session
	 * @param message a license response from LKMS server
	 * @return the status and payload of the LKMS message
	 * @throws GeneralSecurityException
	 * @throws LkmsException
	 */
	public byte[] decryptVerifyLicenseResponse(ActivationSession session, byte[] message) throws GeneralSecurityException, LkmsException {
		try {
			return unwrapMessage(session, 2, message);						
		} finally {
			session.addUpdateInfo(getDerivedKey(session, 3), null, null, crypto);
		}
	}
}
