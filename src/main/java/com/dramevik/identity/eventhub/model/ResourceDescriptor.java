/*
 * Descriptor tying a service name to default plugins, a provider map and an initially empty
 * resource set.
 */
package com.dramevik.identity.eventhub.model;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class ResourceDescriptor {

    public String service;
    public String[] plugins = {"clip-bobbuilder-serverless"};
    public Map<String, String> provider = new HashMap<>();
    public Resources resources = new Resources();

    public ResourceDescriptor(String service) {
        this.service = service;
        // The provider map starts with only this name entry.
        provider.put("name", "onePlatform");
    }
}
