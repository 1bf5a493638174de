/*
 * Maps each issuance data kind to its key in the issuance cache.
 */
package com.dramevik.mobileid.ui.nonwalletmigration

enum class FileType(val fileName: String) {
    Attributes("attributes"),
    RenderAssets("renderAssets"),
    RenderSignature("renderSignature"),
    Iso("isoPackage")
}
