/*
 * Declares an empty interface that only extends Android's Parcelable.
 */
package com.dramevik.capturesdk;

import android.os.Parcelable;

public interface ParcelableData extends Parcelable {
}
