package com.dramevik.mobileid.documentrenderer.viewmodel

import com.dramevik.mobileid.documentrenderer.model.Document

/**
 * What the renderer renders: a credential and its render document (null when the credential has none).
 */
class RendererState(val credentialId: String, val document: Document?)
