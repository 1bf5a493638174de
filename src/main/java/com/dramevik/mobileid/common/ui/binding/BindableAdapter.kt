package com.dramevik.mobileid.common.ui.binding

/**
 * Custom adapter interface
 */
interface BindableAdapter<T> {
	/**
	 * Receives the value bound through the "data" attribute on a RecyclerView.
	 */
	fun setData(data: T)
}
