/*
 * Retention period defaulting to one day, with the infinite flag off.
 */
package com.dramevik.identity.eventhub.model;

import lombok.Data;

@Data
public class RetentionTime {
    public int duration = 1;
    public String retentionUnit = "DAYS";
    public boolean infinite = false;
}
