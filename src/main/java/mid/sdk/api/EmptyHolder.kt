/*
 * Declares a private, memberless class that is visible only in this file.
 */
package mid.sdk.api

private class EmptyHolder
