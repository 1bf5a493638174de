/*
 * Carries drawing data as a list of path nodes, each holding its own paint.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

class DrawingPath(val nodes: List<PathNode>) : DrawingData()
