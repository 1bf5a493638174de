/*
 * Post fresh single-use LiveDataEvents; postValue allows calls from background threads.
 */
package com.dramevik.mobileid.common.events

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<LiveDataEvent<Unit>>.emit() {
    this.postValue(LiveDataEvent(Unit))
}

infix fun <T> MutableLiveData<LiveDataEvent<T>>.emit(data: T) {
    this.postValue(LiveDataEvent(data))
}
