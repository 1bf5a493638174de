package com.microblink.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import codec.ArgumentDecoder;
import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import codec.KeySource;
import codec.MethodNameDecoder;
import app.codec.RandomSource;
import codec.SeedSource;
import codec.TypeNameDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class OrientationUtils {
	/**
	 * Makes sure each side of RectF is within range [0,1]
	 * 
	 * @param rdf
	 */
	public static final void clamp( final RectF rdf ) {
		if ( rdf.left < 0 )
			rdf.left = 0;
		if ( rdf.left > 1 )
			rdf.left = 1;
		if ( rdf.top < 0 )
			rdf.top = 0;
		if ( rdf.top > 1 )
			rdf.top = 1;
		if ( rdf.right < 0 )
			rdf.right = 0;
		if ( rdf.right > 1 )
			rdf.right = 1;
		if ( rdf.bottom < 0 )
			rdf.bottom = 0;
		if ( rdf.bottom > 1 )
			rdf.bottom = 1;
	}

	/**
	 * Orients the given normalized coordinates according to the display orientation.
	 * 
	 * @param pointCoordinates
	 * @param displayOrientation
	 */
	public static final void orientCoords( final float[] pointCoordinates, final int displayOrientation ) {
		// perform orientation fix
		switch ( displayOrientation ) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				// portrait: swap X and Y
				{
					final float temp = pointCoordinates[ 0 ];
					pointCoordinates[ 0 ] = pointCoordinates[ 1 ];
					pointCoordinates[ 1 ] = 1 - temp;
				}

				break;

			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				break;

			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
				{
					final float temp = pointCoordinates[ 0 ];
					pointCoordinates[ 0 ] = 1 - pointCoordinates[ 1 ];
					pointCoordinates[ 1 ] = temp;
				}

				break;

			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
				pointCoordinates[ 0 ] = 1 - pointCoordinates[ 0 ];
				pointCoordinates[ 1 ] = 1 - pointCoordinates[ 1 ];

				break;

			default:
				break;
		}
	}

	/**
	 * De-orients the given normalized coordinates according to the display orientation.
	 * 
	 * @param pointCoordinates
	 * @param displayOrientation
	 */
	public static final void unorientCoords( final float[] pointCoordinates, final int displayOrientation ) {
		// perform orientation fix
		switch ( displayOrientation ) {
			case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
				// portrait: swap X and Y back
				{
					final float temp = pointCoordinates[ 0 ];
					pointCoordinates[ 0 ] = 1 - pointCoordinates[ 1 ];
					pointCoordinates[ 1 ] = temp;
				}

				break;

			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
				break;

			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
				{
					final float temp = pointCoordinates[ 0 ];
					pointCoordinates[ 0 ] = pointCoordinates[ 1 ];
					pointCoordinates[ 1 ] = 1 - temp;
				}

				break;

			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
				pointCoordinates[ 0 ] = 1 - pointCoordinates[ 0 ];
				pointCoordinates[ 1 ] = 1 - pointCoordinates[ 1 ];

				break;

			default:
				break;
		}
	}

	/**
	 * Scale down coordinate array by scalar sx (width) and sy (height).
	 * 
	 * @param surfaceCoords
	 * @param sx
	 * @param sy
	 */
	public static final void scaleDown( final float[] surfaceCoords, final float sx, final float sy ) {
		surfaceCoords[ 0 ] /= sx;
		surfaceCoords[ 1 ] /= sy;
	}

	/**
	 * Scale up coordinate array by scalar sx (width) and sy (height).
	 * 
	 * @param surfaceCoords
	 * @param sx
	 * @param sy
	 */
	public static final void scaleUp( final float[] surfaceCoords, final float sx, final float sy ) {
		surfaceCoords[ 0 ] *= sx;
		surfaceCoords[ 1 ] *= sy;
	}

	/**
	 * Resolves the WindowManager through reflection and reports whether the display is taller than wide.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isPortrait( Context context ) {
		try {
			int seed = RandomSource.seed();
			Class<?> contextClass = Class.forName( TypeNameDecoder.decode( "",
					(short) ( ( seed | 0x389f ) & ( ~seed | ~14495 ) ) ) );
			Class<?>[] noParameterTypes = new Class<?>[ 0 ];
			Object[] noArguments = new Object[ 0 ];
			short baseKey = (short) ( SeedSource.seed() ^ 0x1ca8 );
			short stepKey = (short) ( SeedSource.seed() ^ 0x402f );
			int[] methodNameChars = new int[ "".length() ];
			CharCursor methodNameCursor = new CharCursor( "" );
			int length = 0;
			while ( methodNameCursor.hasNext() ) {
				int encoded = methodNameCursor.next();
				CharTransform transform = CharTransform.forChar( encoded );
				methodNameChars[ length ] = transform.fromValue( transform.toValue( encoded ) - ( length * stepKey ^ baseKey ) );
				int carry = 1;
				while ( carry != 0 ) {
					int sum = length ^ carry;
					carry = ( length & carry ) << 1;
					length = sum;
				}
			}
			Method contextMethod = contextClass.getMethod( new String( methodNameChars, 0, length ), noParameterTypes );
			Object contextResult;
			try {
				contextMethod.setAccessible( true );
				contextResult = contextMethod.invoke( context, noArguments );
			} catch ( InvocationTargetException e ) {
				throw e.getCause();
			}
			Context resolvedContext = (Context) contextResult;
			int argumentSeed = SeedSource.seed();
			int argumentSeed2 = SeedSource.seed();
			String argument = ArgumentDecoder.decode( "", (short) ( ( argumentSeed | 0x3084 ) & ( ~argumentSeed | ~12420 ) ),
					(short) ( ( argumentSeed2 | 0x35d ) & ( ~argumentSeed2 | ~861 ) ) );
			int classSeed = KeySource.seed();
			int classSeed2 = KeySource.seed();
			Class<?> ownerClass = Class.forName( DualKeyDecoder.decode( "",
					(short) ( ~-31111 & classSeed | ~classSeed & ~0x7986 ), (short) ( ( classSeed2 | 0xffffe614 ) & ( ~classSeed2 | ~-6636 ) ) ) );
			Class<?>[] parameterTypes = new Class<?>[ 1 ];
			short offsetKey = (short) ( KeySource.seed() ^ 0xfffffd7c );
			int shiftSeed = KeySource.seed();
			short shiftKey = (short) ( ( shiftSeed | 0xffffce70 ) & ( ~shiftSeed | ~-12688 ) );
			int[] parameterTypeChars = new int[ "".length() ];
			CharCursor parameterTypeCursor = new CharCursor( "" );
			int typeLength = 0;
			while ( parameterTypeCursor.hasNext() ) {
				int encoded = parameterTypeCursor.next();
				CharTransform transform = CharTransform.forChar( encoded );
				int value = transform.toValue( encoded );
				int offset = offsetKey;
				int addend = typeLength;
				while ( addend != 0 ) {
					int sum = offset ^ addend;
					addend = ( offset & addend ) << 1;
					offset = sum;
				}
				int shifted = ( offset & value ) + ( offset | value );
				parameterTypeChars[ typeLength ] = transform.fromValue( ( shifted & shiftKey ) + ( shifted | shiftKey ) );
				int carry = 1;
				while ( carry != 0 ) {
					int sum = typeLength ^ carry;
					carry = ( typeLength & carry ) << 1;
					typeLength = sum;
				}
			}
			parameterTypes[ 0 ] = Class.forName( new String( parameterTypeChars, 0, typeLength ) );
			Object[] arguments = { argument };
			int methodSeed = RandomSource.seed();
			Method serviceMethod = ownerClass.getMethod( MethodNameDecoder.decode( "",
					(short) ( ( methodSeed | 0x570c ) & ( ~methodSeed | ~22284 ) ) ), parameterTypes );
			Object serviceResult;
			try {
				serviceMethod.setAccessible( true );
				serviceResult = serviceMethod.invoke( resolvedContext, arguments );
			} catch ( InvocationTargetException e ) {
				throw e.getCause();
			}
			WindowManager wm = (WindowManager) serviceResult;

			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics( dm );

			return dm.widthPixels < dm.heightPixels;
		} catch ( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static < T extends Throwable > RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
