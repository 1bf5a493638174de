/*
 * Bundles owner images, an optional document to render (null when absent), and a string-to-string
 * attribute map.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages

class RenderModel(
  val ownerImages: OwnerImages,
  val renderDocument: Document?,
  val attributes: Map<String, String>,
)
