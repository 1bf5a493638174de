/*
 * Sealed marker type for tree nodes; Fork and Detached are the kinds the search matches on.
 */
package com.dramevik.mobileid.issuance.merkletree

sealed interface Node
