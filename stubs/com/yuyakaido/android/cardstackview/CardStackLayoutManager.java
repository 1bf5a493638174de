/*
 * Stand-in for the card stack view library (not served): lays the cards out one under the other (a vertical list,
 * no stacking, scaling or rotation) and keeps the settings the app makes. CardStackView swipes the cards in the
 * allowed directions and reports through the listener. Setter names as the app's code calls them
 * (RequestActiveFragment2): u visible count, t translation interval, n scale interval, q swipe threshold,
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
    StackFrom stackFrom = StackFrom.Bottom;
    int visibleCount = 3;
    float translationInterval = 8f;
    float scaleInterval = 0.95f;
    float swipeThreshold = 0.3f;
    float maxDegree = 20f;
    final List<Direction> directions = new ArrayList<>(Direction.HORIZONTAL);
    boolean canScrollHorizontal = true;
    boolean canScrollVertical = true;
    SwipeableMethod swipeableMethod = SwipeableMethod.Manual;
    Interpolator overlayInterpolator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context);
        this.listener = listener == null ? CardStackListener.DEFAULT : listener;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; }

    public void u(int visibleCount) { this.visibleCount = visibleCount; }

    public void t(float translationInterval) { this.translationInterval = translationInterval; }

    public void n(float scaleInterval) { this.scaleInterval = scaleInterval; }

    public void q(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    public void l(float maxDegree) { this.maxDegree = maxDegree; }

    public void setDirections(List<Direction> directions) {
        this.directions.clear();
        this.directions.addAll(directions);
    }

    public void i(boolean canScrollHorizontal) { this.canScrollHorizontal = canScrollHorizontal; }

    public void j(boolean canScrollVertical) { this.canScrollVertical = canScrollVertical; }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) { this.overlayInterpolator = overlayInterpolator; }
}
