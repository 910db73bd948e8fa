/*
 * Gson adapter between Date and text in GMT. It reads "yyyy-MM-dd'T'HH:mm:ss" with no zone part
 * and writes the same layout plus a numeric offset such as "+0000". Reading that output back still
 * works, because parse(String) ignores text after the matched pattern.
 */
package com.aldatix.shared.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateSerializer : JsonDeserializer<Date?>, JsonSerializer<Date> {

    override fun deserialize(
        element: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        val date = element.asString
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // Note that M is month compared to m of minute
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        try {
            // Note that keyword here is parse
            return formatter.parse(date)
        } catch (e: ParseException) {
            // Unparseable text is logged to stderr and yields a null Date instead of failing the
            // whole Gson parse.
            System.err.println(e.message)
        }
        return null
    }

    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The Z suffix writes the offset, which is always "+0000" here because the zone is GMT.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return JsonPrimitive(formatter.format(src))
    }
}
