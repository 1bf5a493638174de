package com.dramevik.mscprovider

class TextResult(
	val text: String? = null
) : AbstractComponent()
