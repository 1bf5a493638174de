@file:JvmName("LiveDataExtensionsKt")

package com.dramevik.mobileid.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Shorthand method for adding two [LiveData] sources to [MediatorLiveData].
 *
 * @param firstLiveData   [LiveData] from which you want to listen
 * @param secondLiveData  Second [LiveData] from which you want to listen
 * @param block           Method which will be invoked when one of this [LiveData] value change
 *
 */
inline fun <R : Any, reified F : Any, reified S : Any> MediatorLiveData<R>.addSources(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    crossinline block: (F?, S?) -> R?,
): MediatorLiveData<R> {
    this.addSource(firstLiveData) {
        value = block(it, secondLiveData.value)
    }
    this.addSource(secondLiveData) {
        value = block(firstLiveData.value, it)
    }
    return this
}

/**
 * Shorthand method for adding three [LiveData] sources to [MediatorLiveData].
 *
 * @param firstLiveData   [LiveData] from which you want to listen
 * @param secondLiveData  Second [LiveData] from which you want to listen
 * @param thridLiveData   Third [LiveData] from which you want to listen
 * @param block           Method which will be invoked when one of this [LiveData] value change
 *
 */
inline fun <R : Any, reified F : Any, reified S : Any, reified T : Any> MediatorLiveData<R>.addSources(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    thridLiveData: LiveData<T>,
    crossinline block: (F?, S?, T?) -> R?,
): MediatorLiveData<R> {
    this.addSource(firstLiveData) {
        value = block(it, secondLiveData.value, thridLiveData.value)
    }
    this.addSource(secondLiveData) {
        value = block(firstLiveData.value, it, thridLiveData.value)
    }
    this.addSource(thridLiveData) {
        value = block(firstLiveData.value, secondLiveData.value, it)
    }
    return this
}

/**
 * Shorthand method for adding multiple [LiveData] sources to [MediatorLiveData].
 *
 * @param data   [LiveData] array from which has to be listen by [MediatorLiveData]
 * @param block           Method which will be invoked when one of this [LiveData] value change
 *
 */
inline fun <R : Any, reified F : Any> MediatorLiveData<R>.addSources(
    data: Array<LiveData<F>>,
    crossinline block: (Array<LiveData<F>>) -> R?,
): MediatorLiveData<R> {
    data.forEach {
        this.addSource(it) {
            value = block(data)
        }
    }
    return this
}

/**
 * Shorthand method for initializing [MutableLiveData] with an initial value.
 *
 * @param data Initial value for the initial [LiveData]
 *
 */
fun <T : Any> MutableLiveData<T>.startWith(data: T): MutableLiveData<T> {
    this.value = data
    return this
}
