package com.dramevik.facecapturesdk

sealed class FaceResult
