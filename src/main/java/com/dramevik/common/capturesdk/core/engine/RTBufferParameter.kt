package com.dramevik.common.capturesdk.core.engine

import morpho.urt.msc.models.RTBuffer

class RTBufferParameter(key: Int, value: RTBuffer) : KeyValueParameter(key, value)
