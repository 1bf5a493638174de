package com.dortavan.eid.activity

/**
 * A home screen that shows how many requests are active; the request screens hand it the count.
 */
interface HomeActivity {
    fun handleRequestCountEvent()
    fun setRequestCount(count: Int)
}
