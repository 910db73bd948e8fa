/*
 * Gson adapter for Boolean that writes values as the numbers 1 and 0 and reads them back through
 * Gson's own boolean conversion.
 */
package com.aldatix.shared.utils.gson;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class BooleanSerializer implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

  @Override
  public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return json.getAsBoolean();
  }

  @Override
  public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {

    // true is written as 1 and false as 0.
    return new JsonPrimitive(src ? 1 : 0);
  }
}
