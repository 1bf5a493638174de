/*
 * Holds torch, camera side and UHD settings; the static withUhd copies a configuration with only
 * uhd changed.
 */
package com.dramevik.mscprovider

data class CameraConfiguration(val torch: Toggle, val cameraSide: CameraFacing, val uhd: FeatureState) {

    companion object {
        @JvmStatic
        fun withUhd(configuration: CameraConfiguration, uhd: FeatureState): CameraConfiguration {
            val torch = configuration.torch
            val cameraSide = configuration.cameraSide
            return CameraConfiguration(torch, cameraSide, uhd)
        }
    }
}
