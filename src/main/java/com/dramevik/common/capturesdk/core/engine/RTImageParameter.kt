package com.dramevik.common.capturesdk.core.engine

import morpho.urt.msc.models.RTImage

class RTImageParameter(key: Int, value: RTImage) : KeyValueParameter(key, value)
