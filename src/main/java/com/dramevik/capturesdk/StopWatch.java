/*
 * Measures wall-clock milliseconds between start and stop using System.currentTimeMillis.
 */
package com.dramevik.capturesdk;

/**
 * Simple stop watch for the SDK.
 */
public final class StopWatch {
    public long startTime;
    public long stopTime;
    public boolean running;

    /**
     * A stop without a running start changes nothing, so stopTime keeps its last value.
     */
    public final void stop() {
        if (running) {
            this.stopTime = System.currentTimeMillis();
            this.running = false;
        }
    }

    public final void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    /**
     * Meaningful only after stop; while running, it subtracts the new start from the previous
     * stop.
     */
    public final long elapsedTime() {
        return this.stopTime - this.startTime;
    }
}
