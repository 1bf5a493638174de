package com.microblink.hardware.accelerometer;

public final class AccelerometerFilter implements FilteredAccelerometer {

    public float filteredX;
    public float filteredY;
    public float filteredZ;

    public float x;
    public float y;
    public float z;

    @Override
    public final float getX() {
        return x;
    }

    @Override
    public final float getY() {
        return y;
    }

    @Override
    public final float getZ() {
        return z;
    }

    public float timeConstant = 1.0f / 12.0f;

    public float filterRatio = 1.0f;

    // alpha = timeConstant / (filterRatio * timeConstant + timeConstant)
    public float alpha = 0.5f;

    @Override
    public final void applyLowPass(float newX, float newY, float newZ) {

        // low-pass filter accelerometer signal
        filteredX = alpha * newX + (1 - alpha) * filteredX;
        filteredY = alpha * newY + (1 - alpha) * filteredY;
        filteredZ = alpha * newZ + (1 - alpha) * filteredZ;

        // get high-pass filtered accelerometer signal by subtracting low-pass filtered signal from total
        this.x  = newX - filteredX;
        this.y = newY - filteredY;
        this.z = newZ - filteredZ;
    }

    @Override
    public final void setTimeConstant(float timeConstant) {
        this.timeConstant = timeConstant;
        this.alpha = this.timeConstant / (filterRatio * this.timeConstant + this.timeConstant);
    }
}
