/*
 * Stand-in for the card stack view library (not served): lays the cards out one under the other (a vertical list,
 * no stacking, scaling or rotation) and keeps the swiping settings the app makes (the stacking, scaling, rotation and
 * overlay settings are taken and not kept). CardStackView swipes the cards in the allowed directions and reports
 * through the listener. Setter names as the app's code calls them
 * (RequestActiveFragment): u visible count, t translation interval, n scale interval, q swipe threshold,
 * l max degree, i/j horizontal/vertical swiping allowed.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayoutManager extends LinearLayoutManager {
    final CardStackListener listener;
    float swipeThreshold = 0.3f;
    final List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    boolean canScrollHorizontal = true;
    SwipeableMethod swipeableMethod = SwipeableMethod.Manual;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context);
        this.listener = listener == null ? CardStackListener.DEFAULT : listener;
    }

    public void setStackFrom(StackFrom stackFrom) { }

    public void u(int visibleCount) { }

    public void t(float translationInterval) { }

    public void n(float scaleInterval) { }

    public void q(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    public void l(float maxDegree) { }

    public void setDirections(List<Direction> directions) {
        this.directions.clear();
        this.directions.addAll(directions);
    }

    public void i(boolean canScrollHorizontal) { this.canScrollHorizontal = canScrollHorizontal; }

    public void j(boolean canScrollVertical) { }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) { }
}
