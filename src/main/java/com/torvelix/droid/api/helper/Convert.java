package com.torvelix.droid.api.helper;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Every conversion goes through one shared Gson instance.
 */
public class Convert {

    /**
     * Gson is thread safe
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * Holder idiom: the Gson is created on first use, and JVM class initialisation guarantees it
     * is created only once across threads.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * Deserializes the JSON into the given type.
     */
    public static <T> T fromJson(String json, Class<T> type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, type);
    }

    /**
     * Type overloads are needed for generic targets such as BaseResponse<List<X>>, whose type
     * argument a Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    /**
     * Reads the JSON from json into the given type.
     */
    public static <T> T fromJson(JsonReader json, Type type) throws JsonIOException, JsonSyntaxException {
        // Gson does not close the given reader, so the caller must close the underlying stream or
        // response.
        return create().fromJson(json, type);
    }

    /**
     * Reads value from a char stream and converts it into a type specified by type argument.
     */
    public static <T> T fromJson(Reader json, Class<T> type) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, type);
    }

    /**
     * Reads value from a char stream and converts it into a type specified by type argument.
     */
    public static <T> T fromJson(Reader json, Type type) throws JsonIOException, JsonSyntaxException {
        // Use this overload with a Type from reflection when the target is generic.
        return create().fromJson(json, type);
    }

    /**
     * This method serializes the specified object into its equivalent JSON representation.
     */
    public static String toJson(Object object) {
        return create().toJson(object);
    }

    /**
     * This method serializes the specified object, including those of generic types, into its equivalent JSON representation.
     */
    public static String toJson(Object object, Type type) {
        return create().toJson(object, type);
    }
}
