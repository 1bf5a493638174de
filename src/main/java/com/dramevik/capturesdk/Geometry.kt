package com.dramevik.capturesdk

sealed class Geometry {

    class Vector3(val x: Float = 0f, val y: Float = 0f, val z: Float = 0f) : Geometry()

}
