// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Accelerometer readings with gravity filtered out.
package com.microblink.hardware.accelerometer;

public interface FilteredAccelerometer {
    float getX();

    float getY();

    float getZ();

    void applyLowPass(float newX, float newY, float newZ);

    void setTimeConstant(float timeConstant);
}
