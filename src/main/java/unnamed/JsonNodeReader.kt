package unnamed

import com.fasterxml.jackson.databind.JsonNode

/** Field readers for the preset deserializers; a missing or null field gives the default (or null). */
object JsonNodeReader {
    private fun field(node: JsonNode, key: String): JsonNode? = node.get(key)?.takeUnless { it.isNull }

    fun getString(node: JsonNode, key: String, defaultValue: String): String = field(node, key)?.asText() ?: defaultValue
    fun getFloat(node: JsonNode, key: String, defaultValue: Float): Float = field(node, key)?.asDouble()?.toFloat() ?: defaultValue
    fun getBoolean(node: JsonNode, key: String, defaultValue: Boolean): Boolean = field(node, key)?.asBoolean() ?: defaultValue
    fun getInt(key: String, node: JsonNode): Int = field(node, key)?.asInt() ?: 0
}
