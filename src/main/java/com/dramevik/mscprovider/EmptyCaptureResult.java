package com.dramevik.mscprovider;

/**
 * A frame result that holds nothing: the super constructor gets null.
 */
public final class EmptyCaptureResult extends BaseFrameResult {
    public EmptyCaptureResult() {
        super(null);
    }
}
