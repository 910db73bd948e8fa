/*
 * Part of the in-memory stand-in for Realm Java (stubs/realm): Realm.createAllFromJson and its
 * kin. Each JSON key is the name of a model field; the value is set as the field's type. A nested
 * JSON object or array of objects becomes the linked model(s), found or made by their own primary
 * keys. In update mode an object whose primary key is held gets only the keys present; otherwise a
 * held primary key is refused, as in Realm.
 */
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RealmJson {

    private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d+)?\\)/");

    private final RealmStore store;
    private final boolean update;

    RealmJson(RealmStore store, boolean update) {
        this.store = store;
        this.update = update;
    }

    void all(Class<?> clazz, JSONArray json) {
        if (json == null) {
            return;
        }
        try {
            for (int i = 0; i < json.length(); i++) {
                object(clazz, json.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Could not map JSON", e);
        }
    }

    @SuppressWarnings("unchecked")
    <E> E object(Class<E> clazz, JSONObject json) {
        store.checkWrite();
        RealmStore.Model model = RealmStore.Model.of(clazz);
        try {
            E object = null;
            if (model.key != null) {
                String keyName = model.key.getName();
                if (!json.has(keyName)) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + keyName + "'.");
                }
                Object key = RealmStore.Model.convert(json.isNull(keyName) ? null : json.get(keyName), model.key.getType(), model.key.getGenericType());
                object = (E) store.find(clazz, key);
                if (object != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                }
                if (object == null) {
                    object = store.create(clazz, key, true);
                }
            } else {
                object = store.create(clazz, null, false);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Field field = model.byName.get(name);
                if (field == null || field == model.key) {
                    continue;
                }
                set(field, object, json.get(name));
            }
            store.version++;
            return object;
        } catch (JSONException e) {
            throw new IllegalStateException("Could not map JSON", e);
        }
    }

    @SuppressWarnings("unchecked")
    private void set(Field field, Object object, Object value) throws JSONException {
        Class<?> type = field.getType();
        if (value == JSONObject.NULL) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            if (RealmList.class.isAssignableFrom(type)) {
                ((RealmList<Object>) RealmStore.Model.get(field, object)).items.clear();
            } else {
                RealmStore.Model.set(field, object, null);
            }
        } else if (RealmList.class.isAssignableFrom(type)) {
            RealmList<Object> list = (RealmList<Object>) RealmStore.Model.get(field, object);
            list.items.clear();
            JSONArray array = (JSONArray) value;
            Class<?> elementType = RealmStore.Model.elementType(field);
            for (int i = 0; i < array.length(); i++) {
                Object element = array.get(i);
                list.items.add(RealmModel.class.isAssignableFrom(elementType)
                        ? object(elementType, (JSONObject) element)
                        : RealmStore.Model.convert(element, elementType, elementType));
            }
        } else if (RealmModel.class.isAssignableFrom(type)) {
            RealmStore.Model.set(field, object, object(type, (JSONObject) value));
        } else {
            RealmStore.Model.set(field, object, RealmStore.Model.convert(value, type, field.getGenericType()));
        }
    }

    /** A date written as milliseconds, as "/Date(ms)/" or in ISO 8601 (UTC unless it says otherwise). */
    static Date date(String text) {
        Matcher net = NET_DATE.matcher(text);
        if (net.matches()) {
            return new Date(Long.parseLong(net.group(1)));
        }
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        try {
            // ISO 8601 also writes the offset without a colon (+0000), as the app's DateSerializer does.
            return Date.from(OffsetDateTime.parse(text.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2")).toInstant());
        } catch (DateTimeParseException e) {
            return Date.from(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
        }
    }
}
