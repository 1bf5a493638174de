/*
 * Wraps one DocSide that Gson reads from the JSON key "name", with equality based on that value.
 */
package com.dramevik.mscprovider;

import com.google.gson.annotations.SerializedName;

public final class Side {

    /**
     * The JSON key must be exactly "name" for Gson to fill this field.
     */
    @SerializedName("name")
    public DocSide name;

    @Override
    public final String toString() {
        return "Side(name=" + name + ')';
    }

    public final DocSide getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Side)) {
            return false;
        }
        Side other1 = (Side)other;
        return this.name == other1.name;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name directly, so a Side whose name is null, for example because the
        // JSON left it out, throws here, while equals still works.
        return this.name.hashCode();
    }
}
