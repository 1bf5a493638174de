package com.dramevik.facecapturesdk

sealed class MscResult
