package com.dramevik.mobileid.issuance.merkletree

import com.dramevik.mobileid.sdk.core.tools.hash.Sha256
import com.dramevik.mobileid.sdk.core.tools.toBase64
import issuance.IssuanceException
import issuance.RenderHashMismatchException

object MerkleHasher {

  @JvmStatic
  fun hashNode(node: Node, responses: Array<Media.DecryptedResponse>): String = when (node) {
    is Fork -> hashFork(node, responses)
    is Attribute -> {
      val array = arrayOfNulls<String>(3)
      array[0] = node.id
      array[1] = node.value
      array[2] = node.salt
      Sha256.hash(array.
joinToString("")).
toString()
    }
    is Detached -> {
      val media = responses.firstOrNull { it.id == node.uri }
        ?: throw IssuanceException()
      val array = arrayOfNulls<String>(3)
      array[0] = node.id
      array[1] = media.content.toBase64()
      array[2] = node.salt
      val hash = Sha256.hash(array.joinToString("")).toString()
      if (hash != node.hash) throw RenderHashMismatchException(node.hash, hash)
      hash
    }
    is Redacted -> node.hash
    else -> ""
  }

  @JvmStatic
  fun hashFork(fork: Fork, responses: Array<Media.DecryptedResponse>): String {
    val left = fork.left
    val right = fork.right
    return when {
      // A fork without a left child hashes to an empty string; without a right child only the left one is hashed
      left == null || right == null -> left?.let {
        val array = arrayOfNulls<String>(1)
        array[0] = hashNode(it, responses)
        Sha256.hash(array.
        joinToString("")).
        toString()
      } ?: ""
      else -> {
        val array = arrayOfNulls<String>(2)
        array[0] = hashNode(left, responses)
        array[1] = hashNode(right, responses)
        Sha256.hash(array.
        joinToString("")).
        toString()
      }
    }
  }
}
