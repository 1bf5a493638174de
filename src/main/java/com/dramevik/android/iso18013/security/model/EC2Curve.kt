/*
 * Closed set of EC2 curves keyed by numeric id, where getById returns the matching curve and falls
 * back to CurveP256 for an unknown or null id.
 */
package com.dramevik.android.iso18013.security.model

import java.util.NoSuchElementException

sealed class EC2Curve(val curveId: Int, val oIDs: String, val name: String, val keySize: Int = 256) {
  companion object {
    fun getById(
      id: Int? = 1
    ): EC2Curve = try {
      // When nothing matches, single throws NoSuchElementException, and the catch below turns that
      // into the default curve.
      getList().single { it.curveId == id }
    } catch (exception: NoSuchElementException) {
      CurveP256
    }

    private fun getList() = listOf(CurveP256, CurveP384, CurveP521)
  }
}
