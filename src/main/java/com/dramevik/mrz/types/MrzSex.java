package com.dramevik.mrz.types;

public enum MrzSex {
    Male, Female, Unspecified;

    public static MrzSex fromMrz(char c) {
        return c == 'M' ? Male : c == 'F' ? Female : Unspecified;
    }
}
