/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.dramevik.mobileid.common.contact

class FeedbackProvider
