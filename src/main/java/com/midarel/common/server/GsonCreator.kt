/*
 * Builds a new Gson on each invoke call, with pretty printing, a yyyy-MM-dd date format and custom
 * deserializers for numbers, strings and JSON trees. Being a Function0, the object can be passed
 * wherever a no-argument Gson supplier is expected.
 */
package com.midarel.common.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlin.jvm.functions.Function0

object GsonCreator : Function0<Gson> {

    override fun invoke(): Gson {
        val builder = GsonBuilder()
        builder.setDateFormat("yyyy-MM-dd").setPrettyPrinting()
        // Each number type is registered for both its primitive and its boxed class, because Gson
        // looks adapters up by exact type; a Kotlin Int field maps to int and an Int? field to
        // Integer, so each needs its own entry.
        builder
                .registerTypeAdapter(Short::class.javaPrimitiveType, ShortDeserializer())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntDeserializer())
                .registerTypeAdapter(Long::class.javaPrimitiveType, LongDeserializer())
                .registerTypeAdapter(Float::class.javaPrimitiveType, FloatDeserializer())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDeserializer())
                .registerTypeAdapter(Short::class.java, ShortDeserializer())
                .registerTypeAdapter(Int::class.java, IntDeserializer())
                .registerTypeAdapter(Long::class.java, LongDeserializer())
                .registerTypeAdapter(Float::class.java, FloatDeserializer())
                .registerTypeAdapter(Double::class.java, DoubleDeserializer())
                .registerTypeAdapter(String::class.java, StringDeserializer())
                .registerTypeAdapter(JsonObject::class.java, JsonObjectDeserializer())
                .registerTypeAdapter(JsonArray::class.java, JsonArrayDeserializer())
        return builder.create()
    }
}
