package com.aldatix.shared.utils.gson;

import java.lang.reflect.Type;

import q5.JsonDeserializationContext;
import q5.JsonDeserializer;
import q5.JsonElement;
import q5.JsonPrimitive;
import q5.JsonSerializationContext;
import q5.JsonSerializer;

public class BooleanSerializer implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

  @Override
  public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return json.b();
  }

  @Override
  public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {

    // Booleans are written as 1 or 0, not true or false. A null src throws when unboxed.
    return new JsonPrimitive(src ? 1 : 0);
  }
}
