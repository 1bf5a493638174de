package com.dramevik.mobileid.ui.inbox.item

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteCallback(private val decorateSwipe: SwipeUIDecorator, private val onSwipedAction: (Int) -> Unit) :
    ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {

    override fun onMove(
        recyclerView: RecyclerView,
        dragged: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwipedAction(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        horizontalShift: Float,
        verticalShift: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, horizontalShift, verticalShift, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            when {
                horizontalShift > 0 -> {
                    decorateSwipe.right.clipCanvas(canvas, viewHolder, horizontalShift)
                    decorateSwipe.right.background(viewHolder, horizontalShift).draw(canvas)
                    decorateSwipe.right.icon(viewHolder)?.draw(canvas)
                }
                horizontalShift < 0 -> {
                    decorateSwipe.left.clipCanvas(canvas, viewHolder, horizontalShift)
                    decorateSwipe.left.background(viewHolder, horizontalShift).draw(canvas)
                    decorateSwipe.left.icon(viewHolder)?.draw(canvas)
                }
            }
        }
    }
}
