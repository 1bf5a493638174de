package com.dramevik.mscprovider;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one side name, read from JSON field "name" by Gson.
 */
public final class Side2 {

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
        if (!(other instanceof Side2)) {
            return false;
        }
        Side2 other1 = (Side2)other;
        // Enum constants are singletons, so reference comparison is enough.
        return this.name == other1.name;
    }

    /**
     * Throws NullPointerException when name was never set, although equals and toString accept
     * null.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
