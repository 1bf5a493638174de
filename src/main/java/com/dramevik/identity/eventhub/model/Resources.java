/*
 * Container for event hub topics keyed by name, empty until filled.
 */
package com.dramevik.identity.eventhub.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class Resources {

    /**
     * Jackson reads and writes this map under the hyphenated property name.
     */
    @JsonProperty("eventhub-topic")
    public Map<String, Topic> eventHubTopics = new HashMap<>();
}
