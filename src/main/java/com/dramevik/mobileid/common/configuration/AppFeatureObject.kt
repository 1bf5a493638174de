/*
 * Enumerates the app features as singletons, each carrying the name string that AppFeaturesObjects
 * compares with the configured feature names; Gson serializes that name under the key "name".
 */
package com.dramevik.mobileid.common.configuration

import com.google.gson.annotations.SerializedName

/**
 * A new object is only recognized once getFeatureObject in AppFeaturesObjects maps its name to it.
 */
sealed class AppFeatureObject(@SerializedName("name") val name: String) {

    object RealID : AppFeatureObject("RealID")

    object IsoShare : AppFeatureObject("IsoShare")

    object IsoShareNfcEngagement : AppFeatureObject("IsoShareNfcEngagement")

    object RemoteRenewal : AppFeatureObject("RemoteRenewal")

    object RemoteReplace : AppFeatureObject("RemoteReplace")

    object Pdf417SharingEnabled : AppFeatureObject("Pdf417SharingEnabled")

    object ExtendedDataSet : AppFeatureObject("ExtendedDataSet")

    object RotatingEmblemEnabled : AppFeatureObject("RotatingEmblemEnabled")

    object ADACompliant : AppFeatureObject("ADACompliant")
}
