package com.dortavan.legacy.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import codec.MethodNameDecoder;
import app.codec.RandomSource;
import codec.SeedProvider;
import app.codec.SeedRandom;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataStorage implements IDataStorage {

	public static DataStorage mSingleInstance;
	public final SharedPreferences mSharedPreferences;
	
	public DataStorage( Context context ) {
		try {
			// The preferences name and the accessor are resolved at runtime from encoded strings
			int seed = SeedRandom.nextSeed();
			short key = (short) (seed ^ 0x1353);
			short shift = (short) (SeedRandom.nextSeed() ^ 0x6590);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharTransform transform = CharTransform.of(ch);
				int value = transform.decode(ch);
				codes[count] = transform.encode(key + count + value + shift);
				count++;
			}
			String name = new String(codes, 0, count);
			Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedProvider.nextSeed() ^ 0x3ffb)));
			Class<?>[] parameterTypes = new Class<?>[2];
			parameterTypes[0] = Class.forName(StringDecoder.decode("", (short) (SeedRandom.nextSeed() ^ 0x5ed1)));
			parameterTypes[1] = int.class;
			Object[] args = {name, 0};
			Method method = targetClass.getMethod(MethodNameDecoder.decode("", (short) (RandomSource.nextSeed() ^ 0x10f6)), parameterTypes);
			Object preferences;
			try {
				method.setAccessible(true);
				preferences = method.invoke(context, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			mSharedPreferences = (SharedPreferences) preferences;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Get a data storage instance object 
	 * @param context Context object
	 * @return The DataStorage object
	 */
	public static DataStorage getInstance(Context context) {
		if ( mSingleInstance == null ) {
			mSingleInstance = new DataStorage(context);
		}
		return mSingleInstance;
	}
	
	@Override
	public void putString(String key, String value) {
		if (value == null) {
			removeValue(key);
		} else {
			mSharedPreferences.edit().putString(key, value).apply();
		}
	}
	
	@Override
	public void putInt(String key, int value) {
		mSharedPreferences.edit().putInt(key, value).apply();
	}
	
	@Override
	public void putBoolean(String key, boolean value) {
		mSharedPreferences.edit().putBoolean(key, value).apply();
	}
	
	@Override
	public String getString(String key) {
		return mSharedPreferences.getString(key, null);
	}
	
	@Override
	public int getInt(String key) {
		return mSharedPreferences.getInt(key, 0);
	}
	
	@Override
	public boolean getBoolean(String key) {
		return mSharedPreferences.getBoolean(key, false);
	}	
	
	@Override
	public boolean containsKey(String key) {
		return mSharedPreferences.contains(key);
	}	
	
	@Override
	public void removeValue(String key) {
		mSharedPreferences.edit().remove(key).apply();
	}
	
	@Override
	public void clear() {
		mSharedPreferences.edit().clear().apply();
	}

	@Override
	public int getSize() {
		return mSharedPreferences.getAll().size();
	}

	public static String encode( byte[] input ) {
		return Base64.encodeToString(input, Base64.NO_WRAP);
	}

	public static byte[] decode( String encoded ) {
		return Base64.decode(encoded, Base64.NO_WRAP);
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
