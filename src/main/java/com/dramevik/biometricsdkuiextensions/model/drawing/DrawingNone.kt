package com.dramevik.biometricsdkuiextensions.model.drawing

/** Clears a drawing area. */
class DrawingNone : DrawingData()
