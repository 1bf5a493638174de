package com.dramevik.mobileid.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var mIsSwipeEnabled = false

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mIsSwipeEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mIsSwipeEnabled && super.onInterceptTouchEvent(ev)
    }
}
