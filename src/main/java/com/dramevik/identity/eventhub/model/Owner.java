/*
 * Owner record whose id and source start as fixed default strings.
 */
package com.dramevik.identity.eventhub.model;

import lombok.Data;

@Data
public class Owner {

    public String id = "mID";
    public String source = "Plaintext";
}
