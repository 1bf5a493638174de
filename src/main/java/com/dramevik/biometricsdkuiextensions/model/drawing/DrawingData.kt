package com.dramevik.biometricsdkuiextensions.model.drawing

/** What a drawing area shows: paths, rectangles or nothing. */
abstract class DrawingData
