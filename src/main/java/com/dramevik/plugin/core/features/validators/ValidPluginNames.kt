/*
 * Gives each known plugin its file name. PluginNameValidator filters on the FACE_INIT_ and
 * initBlock substrings in these names to find init plugins.
 */
package com.dramevik.plugin.core.features.validators

enum class ValidPluginNames(val pluginName: String) {
    FACE("FACE.dat"),
    FACE_NORMAL("FACE_INIT_NORMAL.dat"),
    /**
     * FeatureConfigurator turns artefacts off when this file is processed.
     */
    FACE_LITE("FACE_INIT_MOBILE.dat"),
    FACE_CR2DMATCHING("FACE_INIT_CR2DMATCHING.dat"),
    FACE_IDCARD("FACE_INIT_IDCARD.dat"),
    FINGER("FINGER.dat"),
    DOC("DOC.dat"),
    MRZ("MRZ.dat"),
    BARCODE("BARCODE.dat"),
    ALGORITHM_F5_0_VID81("initBlock_STANDARD_FACE_F5_0_VID81.dat"),
    ALGORITHM_F5_4_LOW75("initBlock_STANDARD_FACE_F5_4_LOW75.dat"),
    ALGORITHM_F6_0_IDD80("initBlock_STANDARD_FACE_F6_0_IDD80.dat"),
    ALGORITHM_FINGERV9("initBlock_FingerV9.dat")
}
