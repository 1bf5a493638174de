/*
 * Caches MessageKey texts read from the configuration table, falling back to each key's default
 * message. loadDescriptions must run before getDescription returns stored texts; until then only
 * defaults are returned.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ConfigurationDescriptions {

    public static Map<String, String> descriptions = new HashMap<>();

    public static String getDescription(MessageKey key) {
        if (descriptions.isEmpty()) {
            return key.getDefaultMessage();
        }

        // An empty stored text also falls back to the enum default.
        String value = descriptions.get(key.name());
        return value.isEmpty() ? key.getDefaultMessage() : value;
    }

    public static void loadDescriptions() {
        ArrayList<String> descriptions = new ArrayList<>();
        for (MessageKey descriptionKey : MessageKey.values()) {
            descriptions.add(descriptionKey.name());
        }
        // The queries run on a new thread, yet join blocks the caller until it ends; an interrupt
        // stops only the wait, so the worker may still replace the map later.
        Thread thread = new Thread(() -> {
            cacheDescriptions(descriptions);
        });
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

    }

    public static void cacheDescriptions(ArrayList<String> keys) {

        Map<String, String> cache = new HashMap<>();

        for (String key : keys) {
            // Each key is bound together with 10 into the SQL text held under ParameterKey.N.
            Configuration config = PrincipalActivityCedulaSDK.getInstance().getConfigurationDao().getConfiguration(new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.N), new Object[]{key, 10}));

            if (config != null) {
                cache.put(config.getName(), config.getDescription());
            } else {
                try {
                    MessageKey keyEnum = null;
                    for (MessageKey value : MessageKey.values()) {
                        if (value.name().equals(key)) {
                            keyEnum = value;
                            break;
                        }
                    }
                    // A name matching no MessageKey makes requireNonNull throw, and the catch
                    // stores the SPACE parameter instead.
                    cache.put(key, Objects.requireNonNull(keyEnum).getDefaultMessage());
                } catch (Exception e) {
                    cache.put(key,  (String) Parameters.getValue(ParameterKey.SPACE));
                }
            }
        }

        // The finished map replaces the old one in a single assignment instead of being filled in
        // place.
        descriptions = cache;
    }
}
