package com.dramevik.capturesdk

class ListMapper(private val mapper: (Any?) -> Any?) : (List<Any?>) -> List<Any?> {
    override fun invoke(list: List<Any?>): List<Any?> {
        return list.map(mapper)
    }
}
