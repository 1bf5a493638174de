package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

public class ActivationSession {
        public static final int WRAPPED_KEY_OFFSET=1;
	public static final int CH1_OFFSET=49;
	public static final int CH2_OFFSET=81;
	public static final int SESSION_INFO_SIZE=113;
	
	public byte[] profileId;
	public byte[] activationId;
	public byte[] sessionInfo;	
	
	public ActivationSession() {
	}
	
	public ActivationSession(byte[] profileId, byte[] activationId) {
		this(profileId, activationId, new byte[SESSION_INFO_SIZE]);
	}
	

	public ActivationSession(byte[] profileId, byte[] activationId, byte[] sessionInfo) {
		super();
		this.profileId = profileId;
		this.activationId = activationId;
		this.sessionInfo = sessionInfo;
	}

	/**
	 * 
	 * @param key: can be null, if already defined
	 * @param ch1: can be null if already defined
	 * @param ch2 : can be null if already defined
	 * @param crypto
	 * @throws GeneralSecurityException
	 */
	public void addUpdateInfo(Key key, byte[] ch1, byte[] ch2, Crypto crypto) throws GeneralSecurityException {
		// wrap key
		if (key!=null&&crypto!=null) {
			crypto.wrapKey(key, sessionInfo, WRAPPED_KEY_OFFSET);
			sessionInfo[0] = 0x01;
		}
		
		// copy client challenge
		if (ch1 != null) {
			System.arraycopy(ch1, 0, sessionInfo, CH1_OFFSET, Constants.CHALLENGE_SIZE);
			sessionInfo[0] |= 0x02;
		}

		// copy server challenge
		if (ch2 != null) {
			System.arraycopy(ch2, 0, sessionInfo, CH2_OFFSET, Constants.CHALLENGE_SIZE);
			sessionInfo[0] |= 0x04;
		}
	}

	/**
	 * 
	 * @param crypto
	 * @return the unwrapped session key
	 * @throws GeneralSecurityException
	 * @throws LkmsException 
	 */
	public Key getKey(Crypto crypto) throws GeneralSecurityException, LkmsException {
		if ((sessionInfo[0] & 0x01) == 0)
			throw new LkmsException(ErrorCode.INVALID_SESSION_STATE);
		return crypto.unwrap(sessionInfo, WRAPPED_KEY_OFFSET);
	}

	/**
	 * get combined client/server challenge	
	 * @param buffer
	 * @param offset
	 * @return number of bytes copied
	 */
	public int getCh1Ch2(byte[] buffer, int offset){
		System.arraycopy(sessionInfo, CH1_OFFSET, buffer, offset, 64);
		return 64;
	}

	/**
	 * add more update(s) for wrapping hash
	 * @param digest
	 * @throws LkmsException 
	 */
	public void updateForWrapping(MessageDigest digest) throws LkmsException {
		if (sessionInfo[0] != 0x07)
			throw new LkmsException(ErrorCode.INVALID_SESSION_STATE);
		digest.update(sessionInfo, CH1_OFFSET, 64);
		digest.update(profileId);
	}
	
	
	public byte[] getSessionInfo() {
		return sessionInfo;
	}

	public byte[] getProfileId() {
		return profileId;
	}
}
