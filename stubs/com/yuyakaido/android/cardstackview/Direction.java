/*
 * Stand-in for the card stack view library (com.yuyakaido.android:card-stack-view, which no registry this build uses
 * serves): the directions in which a card is swiped. Written from the app's callers (RequestActiveFragment).
 */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left, Right;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
