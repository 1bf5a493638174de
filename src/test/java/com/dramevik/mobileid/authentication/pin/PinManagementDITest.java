package com.dramevik.mobileid.authentication.pin;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The SDK's PIN module gives its PIN storage under the type that the backoff tracker, the backoff period and the
 * keyboard ask for (pin.HashedPinStorage). Making the storage itself stops at its key's hidden alias
 * (MasterKeySpecBuilder.kt:20), so the module's index is read.
 */
public class PinManagementDITest {

    @Test
    public void thePinStorageIsGivenUnderTheTypeItsUsersAskFor() {
        assertTrue(PinManagementDI.INSTANCE.module().getMappings().keySet().stream()
                .anyMatch(key -> key.startsWith("pin.HashedPinStorage:")));
    }
}
