package com.dramevik.facecapturesdk

abstract class FaceResult
