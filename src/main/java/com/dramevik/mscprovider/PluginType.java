/*
 * Pairs each plugin kind with a .dat file name. FACE_IDCARD's file name does not match its
 * constant name.
 */
package com.dramevik.mscprovider;

public enum PluginType {
    FACE_IDCARD("FACE_INIT_IDCARD.dat"),
    DOC("DOC.dat"),
    MRZ("MRZ.dat"),
    BARCODE("BARCODE.dat");

    public final String pluginName;

    PluginType(String pluginName) {
        this.pluginName = pluginName;
    }

    public final String getPluginName() {
        return pluginName;
    }
}
