/*
 * Exposes a tree's hash string, its alg string and its root Node.
 */
package com.dramevik.mobileid.sdk

interface Tree {
  val hash: String
  val alg: String
  val root: Node
}
