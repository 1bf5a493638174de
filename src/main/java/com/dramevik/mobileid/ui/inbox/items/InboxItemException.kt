/*
 * Exception thrown when inbox item data cannot be read.
 */
package com.dramevik.mobileid.ui.inbox.items

class InboxItemException(message: String): Exception(message)
