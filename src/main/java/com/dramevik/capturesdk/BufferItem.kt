package com.dramevik.capturesdk

import morpho.urt.msc.models.RTBuffer

internal class BufferItem(identifier: Int, value: RTBuffer)
    : KeyedParameter(identifier, value)
