/*
 * The only preset; its code is fixed at 65538 in the field itself, not passed to a constructor.
 */
package com.dramevik.facecapturesdk;

/**
 * MSC preset.
 */
public enum MscPreset {
    /**
     * Tracking preset.
     */
    MSC_PRESET_TRACK;
    public final int code = 65538;
    public final int getCode() {
        return this.code;
    }
}
