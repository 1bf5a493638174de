package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.enums.LinkKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationCache {
    public static Map<String, String> cache = new HashMap<>();
    public ConfigurationCache(){

    }

    public static String lookup(LinkKey key){
        if(cache.isEmpty()){
            return key.defaultValue();
        }

        String configurationLookup = cache.get(key.name());
        return configurationLookup.isEmpty() ? key.defaultValue() : configurationLookup;
    }

    public static void preload() {
        ArrayList<String> keys = new ArrayList();
        for(LinkKey key: LinkKey.values()){
            cache.put(key.name(), key.defaultValue());
            keys.add(key.name());
        }

        Thread fetchConfigurationThread = new Thread(() -> fetchConfigurations(keys));
        try {
            fetchConfigurationThread.start();
            fetchConfigurationThread.join();
        }catch(InterruptedException e){
            Thread.currentThread().interrupt();
        }
    }

    public static void fetchConfigurations(ArrayList<String> keys){
        Map<String, String> cacheMap = ConfigurationCache.cache;
        if(!keys.isEmpty()){
            List<Configuration> configurations = PrincipalActivityCedulaSDK.getInstance().getConfigurationDao().getConfigurationsByNames(keys, 14);
            for(Configuration configuration: configurations){
                if(configuration != null){
                    cacheMap.put(configuration.getName(), configuration.getDescription());
                }
            }
        }
        ConfigurationCache.cache = cacheMap;
    }

}
