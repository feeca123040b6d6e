/*
 * Supplies a Moshi factory that serves unannotated primitive, boxed and String types from a
 * separate default Moshi instance and declines every other type.
 */
package com.example.smartclock.data.network.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Moshi's own adapters for the primitives, their boxes and String.
 */
object MyStandardJsonAdapters {
    private val standard = Moshi.Builder().build()

    /**
     * Each Kotlin class adds both its primitive and boxed Java form, such as int and Integer, so
     * with String there are 17 types.
     */
    private val types = listOf(
        Boolean::class, Byte::class, Char::class, Double::class,
        Float::class, Int::class, Long::class, Short::class
    ).flatMap { listOf(it.javaPrimitiveType, it.javaObjectType) } + String::class.java

    /**
     * Returning null lets Moshi try the next factory, for example for a String that carries a
     * qualifier annotation.
     */
    @JvmField
    val FACTORY = JsonAdapter.Factory { type, annotations, _ ->
        if (annotations.isEmpty() && type in types) standard.adapter<Any>(type) else null
    }
}
