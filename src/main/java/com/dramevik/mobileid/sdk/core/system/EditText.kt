package com.dramevik.mobileid.sdk.core.system

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    addTextChangedListener(watcher)
    return watcher
}

fun checkMainThread() {
    check(Looper.getMainLooper().isCurrentThread) {
        "Expected to be called on the main thread but was ${Thread.currentThread().name}"
    }
}

fun EditText.clear() {
    setText("")
}

fun EditText.textChanges(): Flow<String> {
    return callbackFlow<String?> {
        checkMainThread()
        val watcher = afterTextChanged { s: String -> trySend(s) }

        awaitClose { removeWatcher(this@textChanges, watcher) }
    }.filterNotNull()
}

private fun removeWatcher(text: EditText, watcher: TextWatcher) {
    text.removeTextChangedListener(watcher)
}
