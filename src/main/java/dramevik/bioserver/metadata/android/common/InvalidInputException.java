package dramevik.bioserver.metadata.android.common;

/**
 * You should get this exception when providing invalid parameters to MetaDataCrypto.
 *
 */
public class InvalidInputException extends Exception {

  /**
   * Fixed so serialized instances stay compatible across builds.
   */
  public static final long serialVersionUID = -5539766287714486347L;

  /**
   * Thrown when caller-supplied arguments fail the null or length checks.
   */
  public InvalidInputException() {

    super();

  }

  public InvalidInputException(String message) {

    super(message);

  }

  public InvalidInputException(String message, Throwable e) {

    super(message, e);

  }

  public InvalidInputException(Throwable e) {

    super(e);

  }

}
