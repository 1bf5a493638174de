/*
 * Offline storage settings, disabled by default, each holding its own default retention time.
 */
package com.dramevik.identity.eventhub.model;

import lombok.Data;

@Data
public class OfflineStorage {

    public boolean enabled = false;
    public RetentionTime retentionTime = new RetentionTime();
}
