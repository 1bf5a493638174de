package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ObservationLimitKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ObservationLimitCache {

    /**
     * Shared mutable static state with no synchronisation; initCache writes to it from a worker
     * thread.
     */
    public static Map<String, String> cache = new HashMap<>();

    public static String getConfigValue(ObservationLimitKey key) {

        // An empty map means initCache has not run; once it has run, every key holds a default.
        if (cache.isEmpty()) {
            //if cache is empty return default value
            return key.getDefaultValue();
        }
        //if cache already has values return from cache
        var cachedValue = cache.get(key.name());
        // A key missing from the cache makes cachedValue null and throws here. An empty stored
        // description falls back to the default.
        return cachedValue.isEmpty()? key.getDefaultValue(): cachedValue;
    }

    public static void initCache(){

        // Defaults go in first, so keys with no database row still resolve.
        ArrayList<String> configs = new ArrayList<>();
        for(ObservationLimitKey key: ObservationLimitKey.values()) {
            //put default values in cache
            cache.put(key.name(), key.getDefaultValue());
            configs.add(key.name());
        }
        //fetch configuration values from db
        var worker = new Thread(() -> fetchConfigurations(configs));
        try {
            worker.start();
            // join makes initCache synchronous: it returns only after the database values have
            // overwritten the defaults.
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }


    public static void fetchConfigurations(ArrayList<String> configs){
        var currentLocalCache = cache;

        if (!configs.isEmpty()) {
            PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().getConfigurationsByNames(
                    configs,
                            13
                    ).forEach(config -> {
                            if (config != null && config.getDescription() != null) {
                                //when config and its description are not null put configuration in cache
                                currentLocalCache.put(config.getName(), config.getDescription());
                            }
            });
        }
        // currentLocalCache is the same map object, so this assignment changes nothing.
        cache = currentLocalCache;
    }

}
