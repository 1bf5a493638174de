package com.dramevik.capturesdk

class ListMapper<T, R>(private val mapper: (T) -> R) : (List<T>) -> List<R> {
    override fun invoke(list: List<T>): List<R> {
        return list.map(mapper)
    }
}
