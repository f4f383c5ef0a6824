/*
 * Registered as a Gson deserializer for Object, it walks a JSON tree recursively and returns null,
 * Boolean, Number, String, List or LinkedHashMap values.
 */
package net.talnera.android.webservicemodule.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns untyped JSON into plain values: objects into maps in field order, arrays into lists, and
 * numbers kept as read (so 5 stays 5, not 5.0).
 */
public class RedirectionInfoDeserializer implements JsonDeserializer<Object> {

	@Override
	public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// A JSON null and a missing element both become Java null, so a map keeps the key with a
		// null value.
		if (json == null || json.isJsonNull()) {
			return null;
		}
		if (json.isJsonPrimitive()) {
			JsonPrimitive primitive = json.getAsJsonPrimitive();
			if (primitive.isBoolean()) {
				return primitive.getAsBoolean();
			}
			// Returns the Number Gson holds instead of forcing double.
			if (primitive.isNumber()) {
				return primitive.getAsNumber();
			}
			return primitive.getAsString();
		}
		if (json.isJsonArray()) {
			List<Object> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				// Recursion keeps nesting; for example [1, {"a": true}] becomes a list of 1 and a
				// map a→true.
				list.add(deserialize(element, typeOfT, context));
			}
			return list;
		}
		// Anything not primitive or array is taken as an object; a LinkedHashMap keeps the keys in
		// their JSON order.
		Map<String, Object> map = new LinkedHashMap<>();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
			map.put(entry.getKey(), deserialize(entry.getValue(), typeOfT, context));
		}
		return map;
	}
}
