/*
 * Calls encoder until it returns a TextResult, allowing at most maxRetries extra calls, then
 * passes the result's text to action. With maxRetries 2, encoder runs at most three times, and a
 * negative value calls nothing.
 */
package com.dramevik.mscprovider

suspend fun RetryingAction(
    maxRetries: Int,
    encoder: suspend () -> AbstractComponent,
    action: (String?) -> Unit
) {
    if (maxRetries < 0) return

    var count = 0
    var result = encoder()
    while (result !is TextResult && count++ < maxRetries) {
        result = encoder()
    }

    if (result is TextResult) {
        action(result.text)
    }
}
