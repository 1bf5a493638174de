package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;

public abstract class MessageWrapper {
    public Crypto crypto;

    public MessageWrapper() {
    }

    public MessageWrapper(Crypto crypto) {
        this.crypto = crypto;
    }

    /**
     * 
     * @param session
     * @param purpose
     * @throws GeneralSecurityException
     * @throws LkmsException 
     */
    public Key getDerivedKey(ActivationSession session, int purpose) throws GeneralSecurityException, LkmsException {
        byte[] derBuf = new byte[3 + 2 * Constants.CHALLENGE_SIZE + 2];
        derBuf[1] = (byte)purpose;
        session.getCh1Ch2(derBuf, 3);
        // trailing tag after the challenges
        derBuf[67] = 3;

        return crypto.derive(session.getKey(crypto), derBuf);
    }

    /**
     * 
     * @param session
     * @param purpose
     * @param message
     * @return the decrypted message without its hash
     * @throws GeneralSecurityException
     * @throws LkmsException 
     */
    public byte[] unwrapMessage(ActivationSession session, int purpose, byte[] message) throws GeneralSecurityException, LkmsException {
        // decrypt message
        byte[] decryptedData = crypto.decrypt(getDerivedKey(session, purpose), message);

        // verify hash
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        session.updateForWrapping(sha);
        sha.update(decryptedData, 0, decryptedData.length - Constants.HASH_SIZE);
        byte[] calculatedHash = sha.digest();

        byte[] encryptedHash = Arrays.copyOfRange(decryptedData, decryptedData.length - Constants.HASH_SIZE, decryptedData.length);

        if (!Arrays.equals(calculatedHash, encryptedHash))
            throw new LkmsException(ErrorCode.INVALID_HASH);
        // skip hash
        return Arrays.copyOfRange(decryptedData, 0, decryptedData.length-Constants.HASH_SIZE);
    }

    /**
     * 
     * @param session
     * @param purpose
     * @param message
     * @return the encrypted message with its hash
     * @throws GeneralSecurityException
     * @throws LkmsException 
     */
public byte[] wrapMessage(final ActivationSession session, final int purpose, final byte[] message) throws GeneralSecurityException, LkmsException {
        // Put sha
        byte[] rawDataToEncrypt = new byte[message.length + Constants.HASH_SIZE];
        System.arraycopy(message, 0, rawDataToEncrypt, 0, message.length);

        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        session.updateForWrapping(sha);
        sha.update(message); // client data
        sha.digest(rawDataToEncrypt, message.length, Constants.HASH_SIZE);

        //  AES CBC 
        return crypto.encrypt(getDerivedKey(session, purpose), rawDataToEncrypt);
    }
}
