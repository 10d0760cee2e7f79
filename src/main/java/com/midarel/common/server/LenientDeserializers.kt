package com.midarel.common.server

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * The lenient readers GsonCreator registers: a number may come as a number or as a string holding
 * one; what holds none (an empty string, text, an object) reads as zero instead of failing the
 * whole answer.
 */
open class LenientNumberDeserializer<T>(private val convert: (BigDecimal) -> T, private val zero: T) : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        if (!json.isJsonPrimitive) return zero
        return try {
            convert(json.asBigDecimal)
        } catch (e: NumberFormatException) {
            zero
        }
    }
}

class ShortDeserializer : LenientNumberDeserializer<Short>({ it.toShort() }, 0)
class IntDeserializer : LenientNumberDeserializer<Int>({ it.toInt() }, 0)
class LongDeserializer : LenientNumberDeserializer<Long>({ it.toLong() }, 0L)
class FloatDeserializer : LenientNumberDeserializer<Float>({ it.toFloat() }, 0f)
class DoubleDeserializer : LenientNumberDeserializer<Double>({ it.toDouble() }, 0.0)

/** A string field reads any value: a primitive as its text, an object or array as its JSON. */
class StringDeserializer : JsonDeserializer<String> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): String =
        if (json.isJsonPrimitive) json.asString else json.toString()
}

/** An object field that comes as anything else (an empty string, an array) reads as null. */
class JsonObjectDeserializer : JsonDeserializer<JsonObject?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JsonObject? =
        if (json.isJsonObject) json.asJsonObject else null
}

/** An array field that comes as anything else (an empty string, an object) reads as null. */
class JsonArrayDeserializer : JsonDeserializer<JsonArray?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JsonArray? =
        if (json.isJsonArray) json.asJsonArray else null
}
