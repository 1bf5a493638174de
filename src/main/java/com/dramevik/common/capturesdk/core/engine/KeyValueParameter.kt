package com.dramevik.common.capturesdk.core.engine

sealed class KeyValueParameter(val key: Int, val value: Any) : Engine.Parameter {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("key: $key")
                .append(" value: $value")
        return builder.toString()
    }
}
