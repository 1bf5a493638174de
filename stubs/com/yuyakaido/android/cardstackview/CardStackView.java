/*
 * Stand-in for the card stack view library (not served): a RecyclerView whose cards the user swipes left or right
 * (ItemTouchHelper) when its CardStackLayoutManager allows it. A swiped card is reported to the layout manager's
 * listener (dragging ratio, swipe) and put back in its place; the app decides what a swipe does.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(@NonNull Context context) {
        this(context, null);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new Swipe()).attachToRecyclerView(this);
    }

    @Nullable
    private CardStackLayoutManager cards() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    private final class Swipe extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            CardStackLayoutManager cards = cards();
            if (cards == null || !cards.canScrollHorizontal || cards.swipeableMethod != SwipeableMethod.Manual) {
                return 0;
            }
            int flags = 0;
            if (cards.directions.contains(Direction.Left)) flags |= ItemTouchHelper.LEFT;
            if (cards.directions.contains(Direction.Right)) flags |= ItemTouchHelper.RIGHT;
            return makeMovementFlags(0, flags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            return false;
        }

        @Override
        public float getSwipeThreshold(@NonNull ViewHolder viewHolder) {
            CardStackLayoutManager cards = cards();
            return cards == null ? 0.5f : cards.swipeThreshold;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            CardStackLayoutManager cards = cards();
            int position = viewHolder.getBindingAdapterPosition();
            if (cards != null) {
                cards.listener.onCardSwiped(direction == ItemTouchHelper.LEFT ? Direction.Left : Direction.Right);
            }
            Adapter<?> adapter = getAdapter();
            if (adapter != null && position != NO_POSITION && position < adapter.getItemCount()) {
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            CardStackLayoutManager cards = cards();
            if (cards != null && dX != 0f && isCurrentlyActive && recyclerView.getWidth() > 0) {
                cards.listener.onCardDragging(dX < 0 ? Direction.Left : Direction.Right,
                        Math.min(1f, Math.abs(dX) / recyclerView.getWidth()));
            }
        }
    }
}
