/*
 * Wraps a list of strings sent or read under the key mrz.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

class MrzBody(@SerializedName("mrz") val mrz: List<String>)
