package com.dramevik.mobileid.common.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.http.certificatepinning.CertificatePin;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EnvironmentCustomSettingsTest {

    @Test
    public void pinsAreStoredAsTextAndReadBack() {
        InMemoryCache cache = new InMemoryCache();
        EnvironmentCustomSettings settings = new EnvironmentCustomSettings(cache);
        assertNull(settings.getSslCertificates());

        Set<CertificatePin> pins = new LinkedHashSet<>();
        pins.add(new CertificatePin("a.example", "sha256/AAA="));
        pins.add(new CertificatePin("b.example", "sha256/BBB="));
        settings.setSslCertificates(pins);
        assertEquals("a.example sha256/AAA=\nb.example sha256/BBB=",
                cache.get(EnvironmentCustomSettings.SSL_CERTIFICATES));
        assertEquals(pins, settings.getSslCertificates());

        // text edited by hand: blank lines, one-part and three-part lines are skipped
        cache.set(EnvironmentCustomSettings.SSL_CERTIFICATES,
                "  a.example \t sha256/AAA=  \n\nlonely\nb.example k extra\n");
        assertEquals(Collections.singleton(new CertificatePin("a.example", "sha256/AAA=")),
                settings.getSslCertificates());
    }

    @Test
    public void clearDropsOverridesButKeepsPins() {
        InMemoryCache cache = new InMemoryCache();
        EnvironmentCustomSettings settings = new EnvironmentCustomSettings(cache);
        settings.setBaseUrl("http://localhost:8080/");
        settings.setSslCertificates(Collections.singleton(new CertificatePin("h", "k")));
        settings.clear();
        assertNull(settings.getBaseUrl());
        assertEquals(1, settings.getSslCertificates().size());

        settings.setSslCertificates(null);
        assertFalse(cache.contains(EnvironmentCustomSettings.SSL_CERTIFICATES));
    }
}
