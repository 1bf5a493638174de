package com.dramevik.mscprovider;

/**
 * A frame result that holds nothing.
 */
public final class EmptyCaptureResult extends BaseFrameResult {
    public EmptyCaptureResult() {
        super();
    }
}
