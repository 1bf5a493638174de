package com.dramevik.mobileid.realid.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real ID forms: passport countries move between ISO 3166 alpha-2 and alpha-3, states between name and USPS code. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeMapperTest {

    private final AndroidResourcesProvider resources = new AndroidResourcesProvider(RuntimeEnvironment.getApplication());

    @Test
    public void passportCountryCodesConvertBothWaysIgnoringCase() {
        CountryCodeMapper countries = new CountryCodeMapper(resources);
        assertEquals("USA", countries.getThreeLetterCode("us"));
        assertEquals("DEU", countries.getThreeLetterCode("DE"));
        assertEquals("IT", countries.getTwoLetterCode("ita"));
        assertEquals("", countries.getThreeLetterCode("UTO"));
        assertEquals("", countries.getTwoLetterCode("UTO"));
    }

    @Test
    public void statesConvertBetweenNameAndPostalCode() {
        StateMapper states = new StateMapper(resources);
        assertEquals("AZ", states.getShortcut("Arizona"));
        assertEquals("Ohio", states.getState("OH"));
        assertEquals("", states.getShortcut("Narnia"));
        assertEquals("", states.getState("ZZ"));
        assertTrue(states.getStates().contains("Texas"));
    }
}
