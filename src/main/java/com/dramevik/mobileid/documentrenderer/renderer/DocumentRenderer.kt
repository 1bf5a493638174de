package com.dramevik.mobileid.documentrenderer.renderer

/**
 * The renderer of a credential's document, as the profile screen names it (it holds one and calls nothing of it).
 */
interface DocumentRenderer
