package com.dramevik.mrz;

import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzDocumentCode;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;
import java.io.Serializable;

/** Fields shared by every MRZ layout; each layout in records reads them from its own positions. */
public abstract class MrzRecord implements Serializable {
    public MrzDocumentCode code;
    public char code1;
    public char code2;
    public String issuingCountry;
    public String documentNumber;
    public String surname;
    public String givenNames;
    public MrzDate dateOfBirth;
    public MrzSex sex;
    public MrzDate expirationDate;
    public String nationality;
    public final MrzFormat format;

    protected MrzRecord(MrzFormat format) {
        this.format = format;
    }

    /** Reads the fields from the lines, which already match this record's format. */
    public void fromMrz(String[] lines) {
        code1 = lines[0].charAt(0);
        code2 = lines[0].charAt(1);
        code = MrzDocumentCode.parse(code1, code2);
        issuingCountry = field(lines[0], 2, 5);
    }

    /** A residence permit: an 'R' as the second character of a TD1/TD2 document code. */
    public boolean isResidenceCard() {
        return code2 == 'R' && (code1 == 'I' || code1 == 'A' || code1 == 'C');
    }

    /** The text between from and to, with the filler '<' as spaces, trimmed. */
    protected static String field(String line, int from, int to) {
        return line.substring(from, to).replace('<', ' ').trim();
    }

    /** Sets surname and given names from a name field "SURNAME<<GIVEN<NAMES". */
    protected void setNames(String line, int from, int to) {
        String name = line.substring(from, to);
        int separator = name.indexOf("<<");
        if (separator < 0) {
            surname = name.replace('<', ' ').trim();
            givenNames = "";
        } else {
            surname = name.substring(0, separator).replace('<', ' ').trim();
            givenNames = name.substring(separator + 2).replace('<', ' ').trim();
        }
    }

    /** ICAO 9303 check digit: weights 7, 3, 1; digits as such, A-Z as 10-35, '<' as 0. */
    public static int checkDigit(String text) {
        int[] weights = {7, 3, 1};
        int sum = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int value;
            if (c >= '0' && c <= '9') value = c - '0';
            else if (c >= 'A' && c <= 'Z') value = c - 'A' + 10;
            else if (c == '<') value = 0;
            else throw new MrzParseException("Invalid MRZ character '" + c + "' in " + text);
            sum += value * weights[i % 3];
        }
        return sum % 10;
    }

    /** Reads a document number whose check digit stands at checkAt. A number longer than nine characters has '<' there
     *  and goes on in the optional field up to its first '<'; the last character before that is its check digit. */
    protected static String readDocumentNumber(String line, int from, int checkAt, int optionalStart, int optionalEnd) {
        String rest = line.substring(optionalStart, optionalEnd);
        int stop = rest.indexOf('<');
        String overflow = stop < 0 ? rest : rest.substring(0, stop);
        if (line.charAt(checkAt) != '<' || overflow.isEmpty()) {
            check(line.substring(from, checkAt), line.charAt(checkAt), "document number");
            return field(line, from, checkAt);
        }
        String number = line.substring(from, checkAt) + overflow.substring(0, overflow.length() - 1);
        check(number, overflow.charAt(overflow.length() - 1), "document number");
        return number;
    }

    /** Throws when the digit given in the MRZ ('<' counting as 0) is not the check digit of text. */
    protected static void check(String text, char digit, String fieldName) {
        int given = digit == '<' ? 0 : digit - '0';
        if (given != checkDigit(text)) {
            throw new MrzParseException("Wrong mrz checksum for " + fieldName + ": " + text + " " + digit);
        }
    }
}
