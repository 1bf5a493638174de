package com.dramevik.mrz.types;

import com.dramevik.mrz.MrzParseException;
import java.io.Serializable;

/** An MRZ date YYMMDD: two-digit year, month 1-12, day 1-31; an unknown part ('<<') reads 0. */
public class MrzDate implements Serializable {
    public final int year;
    public final int month;
    public final int day;

    public MrzDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static MrzDate parse(String yymmdd) {
        return new MrzDate(part(yymmdd, 0), part(yymmdd, 2), part(yymmdd, 4));
    }

    private static int part(String text, int start) {
        String s = text.substring(start, start + 2);
        if (s.equals("<<")) return 0;
        if (!Character.isDigit(s.charAt(0)) || !Character.isDigit(s.charAt(1))) {
            throw new MrzParseException("Invalid MRZ date: " + text);
        }
        return Integer.parseInt(s);
    }

    public String toMrz() {
        return String.format("%02d%02d%02d", year, month, day);
    }

    @Override
    public String toString() {
        return toMrz();
    }
}
