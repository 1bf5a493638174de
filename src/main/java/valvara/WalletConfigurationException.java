package valvara;

public final class WalletConfigurationException extends RuntimeException {
    public WalletConfigurationException() {
        super("Unable to fetch wallet configuration");
    }
}
