package com.dramevik.mobileid.ui.inbox.item

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

interface Swipe {
    fun clipCanvas(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, horizontalShift: Float)
    fun background(viewHolder: RecyclerView.ViewHolder, horizontalShift: Float): ColorDrawable
    fun icon(viewHolder: RecyclerView.ViewHolder): Drawable?
}
