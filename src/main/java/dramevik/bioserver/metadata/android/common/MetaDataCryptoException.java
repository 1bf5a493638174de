package dramevik.bioserver.metadata.android.common;

/**
 * You should get this generic exception for each kind of problem during algorithms resolution or
 * during execution.
 *
 */
public class MetaDataCryptoException extends Exception {

  /**
   * Fixed so serialized instances stay compatible across builds.
   */
  public static final long serialVersionUID = -3814351535610472513L;

  /**
   * Wraps cryptographic provider failures and MAC mismatches alike.
   */
  public MetaDataCryptoException() {

    super();

  }

  public MetaDataCryptoException(String message) {

    super(message);

  }

  public MetaDataCryptoException(String message, Throwable e) {

    super(message, e);

  }

  public MetaDataCryptoException(Throwable e) {

    super(e);

  }

}
