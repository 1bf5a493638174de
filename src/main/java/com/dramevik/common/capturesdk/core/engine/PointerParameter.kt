package com.dramevik.common.capturesdk.core.engine

class PointerParameter(key: Int, value: Pointer) : KeyValueParameter(key, value)
