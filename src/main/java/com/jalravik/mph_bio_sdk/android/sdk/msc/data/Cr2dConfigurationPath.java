package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * CR2D configuration of a path through the given number of randomly placed points.
 */
public class Cr2dConfigurationPath extends Cr2dConfiguration {

    public Cr2dConfigurationPath(final int pointsNumber) {
        super(Cr2dMode.RANDOM, pointsNumber);
    }
}
