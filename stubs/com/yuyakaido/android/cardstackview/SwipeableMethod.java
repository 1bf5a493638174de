/*
 * Stand-in for the card stack view library (not served): how cards may be swiped; Manual = by the user's drag.
 * Written from the app's callers (RequestActiveFragment).
 */
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    Manual
}
