package dramevik.bioserver.metadata.android.common;

import java.util.List;

/**
 * interface to encrypt and authenticate metadata exchanged with the biometric server
 *
 */
public interface MetaDataCrypto {

  /**
   * generate master secret and encrypt based on server certificate
   *
   * @return encrypted master secret
   * @throws MetaDataCryptoException
   */
  byte[] getEncryptedMasterSecret() throws MetaDataCryptoException;

  /**
   * encrypt metadata based on master secret previously generated
   *
   * @return encrypted metadata
   * @throws InvalidInputException
   * @throws MetaDataCryptoException
   */
  byte[] getEncryptedMetaData(byte[] metaData) throws InvalidInputException, MetaDataCryptoException;

  /**
   * encrypt metadata based on master secret previously generated and concat auxData for MAC
   * calculation
   *
   * @param auxData - additional authenticated data
   * @return encrypted metadata
   * @throws InvalidInputException
   * @throws MetaDataCryptoException
   */
  byte[] getEncryptedMetaData(byte[] metaData, String auxData)
      throws InvalidInputException, MetaDataCryptoException;

  /**
   * verify metadata based on previously generated master secret
   *
   * @param signedElements - the individual parameters, in order, that are included in the HMAC
   *     verification
   * @param signedMetaData - the expected MAC
   * @param auxData - additional authenticated data
   * @throws InvalidInputException
   * @throws MetaDataCryptoException
   */
  void verifyMetaData(List<byte[]> signedElements, byte[] signedMetaData, String auxData)
      throws InvalidInputException, MetaDataCryptoException;
}
