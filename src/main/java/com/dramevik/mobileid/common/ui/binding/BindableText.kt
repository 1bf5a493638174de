package com.dramevik.mobileid.common.ui.binding

/**
 * Custom adapter interface for text
 */
interface BindableText {
	/**
	 * String resource id, resolved with getString when bound to android:text.
	 */
	val id: Int
}
