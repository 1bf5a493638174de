package com.dramevik.mrz.types;

import com.dramevik.mrz.MrzParseException;

/** Document code: the first two characters of the MRZ. */
public enum MrzDocumentCode {
    Passport, TypeI, TypeA, TypeC, TypeV, CrewMember, Migrant;

    public static MrzDocumentCode parse(char code1, char code2) {
        switch (code1) {
            case 'P':
                return Passport;
            case 'V':
                return TypeV;
            case 'I':
                return TypeI;
            case 'C':
                return TypeC;
            case 'A':
                return code2 == 'C' ? CrewMember : TypeA;
            default:
                throw new MrzParseException("Unknown document code: " + code1 + code2);
        }
    }
}
