/*
 * Stand-in for the card stack view library (not served): the callbacks of a card stack. The short names are the
 * ones the app's code calls (RequestActiveFragment): f() a card came back, z() a swipe was cancelled, u()/d() a
 * card appeared / disappeared at a position.
 */
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void f();

    void z();

    void u(View view, int position);

    void d(View view, int position);

    /** Does nothing on every callback. */
    CardStackListener DEFAULT = new CardStackListener() {
        @Override public void onCardDragging(Direction direction, float ratio) { }
        @Override public void onCardSwiped(Direction direction) { }
        @Override public void f() { }
        @Override public void z() { }
        @Override public void u(View view, int position) { }
        @Override public void d(View view, int position) { }
    };
}
