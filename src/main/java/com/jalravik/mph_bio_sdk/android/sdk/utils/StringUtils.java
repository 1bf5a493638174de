package com.jalravik.mph_bio_sdk.android.sdk.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Base64;

import com.jalravik.mph_bio_sdk.android.sdk.R;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Generic utils functions
 */
public class StringUtils
{

	public static final char[] hexArray = "0123456789ABCDEF".toCharArray();
	public static final String TAG = "StringUtils";

	/**
	 * Convert a byte array to a HEX String
	 *
	 * @param bytes the byte array to transcode
	 * @return an hexadecimal transcoding String
	 */
	public static String byteArrayToHexString(byte[] bytes)
	{
		// Each byte becomes two characters, so the output is exactly twice the input length; an
		// empty array gives "".
		char[] hexChars = new char[bytes.length * 2];
		int v;
		for (int j = 0; j < bytes.length; j++)
		{
			// The mask drops sign extension, so -1 becomes 255 and maps to "FF" instead of
			// indexing below zero.
			v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			// The index j * 2 is always even, so OR-ing with 1 is the same as adding 1.
			hexChars[(j * 2) | 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Decode the passed base64 encoded string into String
	 *
	 * @param base64EncodedString the base64 encoded string
	 * @return the String decoded data
	 */
	public static String decodeFromBase64(String base64EncodedString)
	{
		byte[] decode = StringUtils.decodeFromBase64ToByteArray(base64EncodedString);
		// Decodes with the platform default charset, whereas the encoding path always uses UTF-8.
		return new String(decode);
	}

	/**
	 * Decode the passed base64 string into byte array
	 *
	 * @param base64EncodedString the base64 string
	 * @return the byte array decoded data
	 */
	public static byte[] decodeFromBase64ToByteArray(String base64EncodedString)
	{
		byte[] asBytes = base64EncodedString.getBytes(Charset.forName("UTF-8"));
		return Base64.decode(asBytes, Base64.NO_WRAP);
	}

	/**
	 * Encode a string to base64 String
	 *
	 * @param str the string to encode
	 * @return the base64 encoded string
	 */
	public static String encodeToBase64(String str)
	{
		return StringUtils.encodeToBase64(str.getBytes(Charset.forName("UTF-8")));
	}

	/**
	 * Encode the passed byte array to base64 string
	 *
	 * @param data the byte array to encode
	 * @return the base64 encoded string
	 */
	public static String encodeToBase64(byte[] data)
	{
		byte[] retVal = StringUtils.encodeToBase64ReturnByteArray(data);
		return new String(retVal, Charset.forName("UTF-8"));
	}

	/**
	 * Encode the passed byte array to base64 byte array
	 *
	 * @param message the byte array to encode
	 * @return the base64 encoded byte array
	 */
	public static byte[] encodeToBase64ReturnByteArray(byte[] message)
	{
		return Base64.encode(message, Base64.NO_WRAP);
	}

	/**
	 * Convert the <code>s</code> String representing a HEX value to a byte array.
	 *
	 * @param s HEX encoded string
	 * @return byte[] the byte array to return
	 */
	public static byte[] hexStringToByteArray(String s)
	{
		// Expects an even length: an odd length makes charAt(i + 1) throw. A character that is not
		// hex gives digit -1 and a wrong byte without any error.
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2)
		{
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
					+ Character.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

	/**
	 * Get the human readable byte count function.
	 *
	 * @param bytes the long bytes value
	 * @param si    if true get the SI byte, otherwise get the binary one.
	 * @return the string representing the human readable byte count value
	 */
	public static String humanReadableByteCount(long bytes, boolean si)
	{
		int unit = si ? 1000 : 1024;
		if (bytes < unit) return bytes + " B";
		// exp is the largest power of the unit not above bytes; 1536 binary gives exp 1 and prints
		// "1.5 KiB". Negative input is always below unit and is returned unscaled.
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		// SI uses a lowercase "k" and no "i"; binary uses "K" followed by "i".
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}

	/**
	 * Get the ttl value in a human readable format given a time in seconds.
	 *
	 * @param context       the context needed to extract internationalized string values
	 * @param seconds       the seconds value to convert
	 * @return the String representing the converted given time
	 */
	public static String ttlFromSeconds(Context context, long seconds)
	{
		// Only the largest nonzero unit is shown, truncated down: 90061 s gives "1 day", and 3599
		// s gives "59 minutes".
		long days = seconds / 3600 / 24;
		long hours = (seconds / 3600) % 24;
		long minutes = (seconds / 60) % 60;
		long sec = seconds % 60;

		StringBuilder result = new StringBuilder();
		if (days > 0)
		{
			result.append(days).append(' ').append(context.getString(days > 1 ? R.string.days : R.string.day));
		} else if (hours > 0)
		{
			result.append(hours).append(' ').append(context.getString(hours > 1 ? R.string.hours : R.string.hour));
		} else if (minutes > 0)
		{
			result.append(minutes).append(' ').append(context.getString(minutes > 1 ? R.string.minutes : R.string.minute));
		} else
		{
			// Zero and one both take the singular form, so the result is "0 second".
			result.append(sec).append(' ').append(context.getString(sec > 1 ? R.string.seconds : R.string.second));
		}
		return result.toString();
	}

	/**
	 * Format the given time in seconds as a String with a chronometer like format.
	 *
	 * @param context       the context needed to extract internationalized string values
	 * @param seconds       the seconds value to format
	 * @return the String representing the converted given time
	 */
	public static String ttlFromSecondsDetailed(Context context, long seconds)
	{
		long days = seconds / 3600 / 24;
		long hours = (seconds / 3600) % 24;
		long minutes = (seconds / 60) % 60;
		long sec = seconds % 60;

		StringBuilder result = new StringBuilder();
		// formatElapsedTime gets the full total, so the day suffix comes after an H:MM:SS value
		// whose hours run past 24, not after a count of days.
		if (days > 0)		result.append(DateUtils.formatElapsedTime(seconds)).append(' ').append(context.getString(R.string.days));
		else if (hours > 0) 	result.append(DateUtils.formatElapsedTime(seconds)).append(' ').append(context.getString(R.string.hours));
		else if (minutes > 0)	result.append(DateUtils.formatElapsedTime(seconds)).append(' ').append(context.getString(R.string.minutes));
		else                	result.append(String.format(
				Locale.ENGLISH, "%d", seconds)).append(' ').append(
				context.getString((sec > 1 ? R.string.seconds : R.string.second)));

		return result.toString();
	}
}
