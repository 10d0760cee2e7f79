package com.midarel.common.server.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A field of a report template: its name, its type ("text", "image", "images", "videos", ...) and
 * its value (a string, or for "images" a list of Images).
 */
class Template(
    val name: String?,
    val type: String?,
    @field:JsonAdapter(ValueDeserializer::class)
    val value: Any?
) : Serializable {
    /** A row that a screen makes itself (id, label, options and required flag unused here). */
    constructor(id: String, name: String, options: List<Any>, required: Int, type: String, value: Any?) : this(name, type, value)

    /** A list of objects with an imageUrl is read as ArrayList<Images>; any other value as Gson reads it untyped. */
    class ValueDeserializer : JsonDeserializer<Any?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
            if (json.isJsonArray && json.asJsonArray.all { it.isJsonObject && it.asJsonObject.has("imageUrl") }
                && json.asJsonArray.size() > 0) {
                return json.asJsonArray.mapTo(ArrayList()) { context.deserialize<Images>(it, Images::class.java) }
            }
            return context.deserialize(json, Any::class.java)
        }
    }
}
