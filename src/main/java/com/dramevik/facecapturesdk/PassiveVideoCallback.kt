package com.dramevik.facecapturesdk

/**
 * MSC callback for passive video event notifications.
 *
 * Reports region changes during passive video capture. Reads target position
 * and stability, forwarding them to [RegionListener].
 *
 * @property handler The RegionListener for position and stability updates
 * @property mscWrapper The MSC controller for reading target parameters
 */
internal class PassiveVideoCallback(
    private val handler   : RegionListener,
    private val mscWrapper: MscWrapper,
) : TypedMscCallback(MscEvent.PASSIVE_VIDEO) {

        /**
         * Reads target parameters and notifies the handler when all of them are available.
         */
        override fun Callback() {
            val targetX = mscWrapper.getIntParameter(TargetParameter.TARGET_X.code)
            val targetY = mscWrapper.getIntParameter(TargetParameter.TARGET_Y.code)
            val targetRadius = mscWrapper.getIntParameter(TargetParameter.TARGET_RADIUS.code)
            val stability = mscWrapper.getIntParameter(TargetParameter.STABILITY.code)

            if (allNonNull(targetX, targetY, targetRadius, stability)) {
                handler.onRegionChanged(
                    targetRadius!!,
                    targetX!!,
                    targetY!!,
                    stability!!
                )
            }
        }
    }
