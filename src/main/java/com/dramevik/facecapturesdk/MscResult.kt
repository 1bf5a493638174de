package com.dramevik.facecapturesdk

abstract class MscResult
