/*
 * Describes a frame size in pixels and gives the fixed full-HD and ultra-HD sizes in either
 * orientation, where portrait just swaps the width and height of the landscape value. isUhd
 * accepts both orientations, so a caller checking a frame need not know which way the device is
 * held.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Resolution(
    val width: Int, val height: Int
){

    companion object {
        private val FHD_LANDSCAPE  = Resolution(1920, 1080)
        private val UHD_LANDSCAPE = Resolution(3840,2160)
        /**
         * UNKNOWN is 0x0, so it never passes isUhd.
         */
        val UNKNOWN = Resolution(0,0)


        /**
         *  Returns the Fhd resolution basing on the parameter you pass in
         *  @param isLandscape true --> Landscape, false ---> Portrait.
         * */
        fun fhd(isLandscape : Boolean) : Resolution{
            val fhd_landscape = FHD_LANDSCAPE
            if (!isLandscape)
                return fhd_landscape.toPortrait()
            return fhd_landscape
        }

        /**
         *  Returns the Uhd resolution basing on the parameter you pass in
         *  @param isLandscape true --> Landscape, false ---> Portrait.
         * */
        fun uhd(isLandscape : Boolean) : Resolution {
            val uhd_landscape = UHD_LANDSCAPE
            if (!isLandscape)
                return uhd_landscape.toPortrait()
            return uhd_landscape
        }
    }

    /**
     *  @return True if the resolution is UHD_LANDSCAPE or UHD_LANDSCAPE.toPortrait()
     **/
    fun isUhd(): Boolean {
        // Example: 2160x3840 fails the first test but equals the swapped 3840x2160, so it returns
        // true.
        val uhd = UHD_LANDSCAPE
        return this == uhd
                || this == uhd.toPortrait()
    }

    /**
     *  Switch the height and the width of the resolution  [1080x1920] = fhdLandscape.toPortrait()
     * */
    fun toPortrait() = copy(height,width)

}
