package com.dortavan.eid.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class EIDUtils {
    public static SpannableString getStringWithBoldedAppName(String text, String appName) {
        ArrayList<Integer> appNameOccurence = new ArrayList<>();
        int startIndex = 0;

        char[] arr = new char[appName.length()];
        Arrays.fill(arr, '*');
        String replaceString = new String(arr);

        String replacedText = text;
        int indexOfAppName;
        while ((indexOfAppName = replacedText.indexOf(appName)) != -1) {
            appNameOccurence.add(indexOfAppName);
            replacedText = replacedText.replaceFirst(Pattern.quote(appName), replaceString);
        }

        SpannableString boldedString = new SpannableString(text);
        for (int index: appNameOccurence) {
            startIndex = index;

            // adds the name length to the start index without the + operator
            int sum = startIndex;
            int carry = appName.length();
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int endIndex = sum;

            boldedString.setSpan(new ForegroundColorSpan(Color.BLACK), startIndex, endIndex, 0);
            boldedString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
        }

        return boldedString;
    }
}
