package com.dramevik.mobileid.ui.inbox.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.R

class SwipeUIDecorator(context: Context) {

    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_bin)
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.profile_red))

    val right = SwipeRight(icon, background)
    val left = SwipeLeft(icon, background)

    class SwipeRight(private val icon: Drawable?, private val background: ColorDrawable) : Swipe {
        override fun clipCanvas(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, horizontalShift: Float) {
            canvas.clipRect(
                viewHolder.itemView.left,
                viewHolder.itemView.top,
                viewHolder.itemView.left + horizontalShift.toInt(),
                viewHolder.itemView.bottom
            )
        }

        override fun background(viewHolder: RecyclerView.ViewHolder, horizontalShift: Float): ColorDrawable =
            background.apply {
                setBounds(
                    viewHolder.itemView.left,
                    viewHolder.itemView.top,
                    viewHolder.itemView.left + horizontalShift.toInt(),
                    viewHolder.itemView.bottom
                )
            }

        override fun icon(viewHolder: RecyclerView.ViewHolder): Drawable? = icon?.let {
            val iconHeight = it.intrinsicHeight
            val iconTop =
                viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / SwipeUIDecorator.HALF - iconHeight / SwipeUIDecorator.HALF
            val iconLeft = viewHolder.itemView.left + SwipeUIDecorator.MARGIN
            val iconRight = viewHolder.itemView.left + SwipeUIDecorator.MARGIN + it.intrinsicWidth
            val iconBottom = iconTop + iconHeight

            it.setBounds(iconLeft, iconTop, iconRight, iconBottom)

            icon
        }
    }

    class SwipeLeft(private val icon: Drawable?, private val background: ColorDrawable) : Swipe {
        override fun clipCanvas(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, horizontalShift: Float) {
            canvas.clipRect(
                viewHolder.itemView.right + horizontalShift.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom
            )
        }

        override fun background(viewHolder: RecyclerView.ViewHolder, horizontalShift: Float): ColorDrawable =
            background.apply {
                setBounds(
                    viewHolder.itemView.right + horizontalShift.toInt(),
                    viewHolder.itemView.top,
                    viewHolder.itemView.right,
                    viewHolder.itemView.bottom
                )
            }

        override fun icon(viewHolder: RecyclerView.ViewHolder): Drawable? = icon?.let {
            val iconHeight = it.intrinsicHeight
            val iconTop =
                viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / SwipeUIDecorator.HALF - iconHeight / SwipeUIDecorator.HALF
            val iconLeft =
                viewHolder.itemView.right - SwipeUIDecorator.MARGIN - 2 * (iconHeight / SwipeUIDecorator.HALF)
            val iconRight = viewHolder.itemView.right - SwipeUIDecorator.MARGIN
            val iconBottom = iconTop + iconHeight

            it.setBounds(iconLeft, iconTop, iconRight, iconBottom)

            icon
        }
    }

    companion object {
        const val MARGIN = 64
        const val HALF = 2
    }
}
