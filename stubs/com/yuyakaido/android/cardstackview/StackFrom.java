/*
 * Stand-in for the card stack view library (not served): the side from which the stacked cards show.
 * Written from the app's callers (RequestActiveFragment).
 */
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    Bottom
}
