/*
 * Extensions that wire two, three or an array of LiveData sources into a MediatorLiveData,
 * recomputing its value through one block whenever any source emits. They return the mediator so
 * calls can chain, and a last helper seeds a MutableLiveData with a starting value.
 */
package com.dramevik.mobileid.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <R : Any, F : Any, S : Any> MediatorLiveData<R>.addSources(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    block: (firstValue: F?, secondValue: S?) -> R?
): MediatorLiveData<R> {
    // The emitting source passes its new value, and the other source is read from its current
    // value, which stays null until first set.
    this.addSource(firstLiveData) { first -> value = block(first, secondLiveData.value) }
    this.addSource(secondLiveData) { second -> value = block(firstLiveData.value, second) }
    return this
}

fun <R : Any, F : Any, S : Any, T : Any> MediatorLiveData<R>.addSources(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    thridLiveData: LiveData<T>,
    block: (firstValue: F?, secondValue: S?, thridValue: T?) -> R?
): MediatorLiveData<R> {
    this.addSource(firstLiveData) { first -> value = block(first, secondLiveData.value, thridLiveData.value) }
    this.addSource(secondLiveData) { second -> value = block(firstLiveData.value, second, thridLiveData.value) }
    this.addSource(thridLiveData) { third -> value = block(firstLiveData.value,secondLiveData.value, third) }
    return this
}

fun <R : Any, F : Any> MediatorLiveData<R>.addSources(
    data: Array<LiveData<F>>,
    block: (elements: Array<LiveData<F>>) -> R?
): MediatorLiveData<R> {
    data.forEach {
        // The block gets the whole array, not the emitted value, so it must read each source's
        // value itself.
        this.addSource(it) { value = block(data) }
    }
    return this
}

fun <T> MutableLiveData<T>.startWith(data: T): MutableLiveData<T> {
    value = data
    return this
}
