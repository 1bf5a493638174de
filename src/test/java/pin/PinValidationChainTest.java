package pin;

import static org.junit.Assert.assertThrows;

import com.dramevik.mobileid.authentication.pin.PinNotMatchRequirementsException;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;

import org.junit.Test;

public class PinValidationChainTest {

    private final PinValidationChain chain = new PinValidationChain(new WalletConfiguration.PinConstraints(
            4, 6, new String[]{"(\\d)\\1\\1"}, new String[]{"1234"}));

    @Test
    public void acceptsPinsWithinTheRules() {
        chain.onValueChanged("2580");
        chain.onValueChanged("258013");
    }

    @Test
    public void rejectsWrongLengthBlacklistedRegexAndPattern() {
        assertThrows(PinNotMatchRequirementsException.class, () -> chain.onValueChanged("258"));
        assertThrows(PinNotMatchRequirementsException.class, () -> chain.onValueChanged("2580136"));
        assertThrows(PinNotMatchRequirementsException.class, () -> chain.onValueChanged("25777"));
        assertThrows(PinNotMatchRequirementsException.class, () -> chain.onValueChanged("1234"));
    }
}
