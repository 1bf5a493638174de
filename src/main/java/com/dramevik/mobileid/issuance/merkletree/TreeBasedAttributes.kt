package com.dramevik.mobileid.issuance.merkletree

class TreeBasedAttributes(val signedTree: SignedTree) {

    private val map: Map<String, String> = loadAttributesMap()

    private fun loadAttributesMap() = mutableMapOf<String, String>().also { map ->
        load(signedTree.tree.root, map)
    }

    private fun load(element: Node, map: MutableMap<String, String>) {
        var node: Node? = element
        while (node is Fork) {
            node.left?.let { load(it, map) }
            node = node.right ?: return
        }
        (node as? Attribute)?.let {
            map[it.id] = it.value
        }
    }

    fun toMap(): Map<String, String> = LinkedHashMap(map)

    operator fun get(key: String): String? = map[key]
}
