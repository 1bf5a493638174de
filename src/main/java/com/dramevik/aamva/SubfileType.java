package com.dramevik.aamva;

public enum SubfileType {
    SUBFILETYPE_License(0),
    SUBFILETYPE_Identification(1),
    SUBFILETYPE_Jurisdiction(2);

    public int value;

    SubfileType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }
}
