/*
 * Wraps one shared Gson instance for parsing and writing JSON.
 */
package com.torvelix.droid.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson 转换
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * @return 解析失败时为 null
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        // Only syntax errors are caught and logged. Gson also returns null for a null or empty
        // string.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            LogUtil.e(e);
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 深拷贝: 经 JSON 复制出新对象, 修改副本不影响原对象
     */
    public static <T> T copyEntity(Object entity, Class<T> clazz) {
        // Copies through a JSON round trip, so only fields that Gson serializes carry over, and
        // the target class may differ from the source class.
        return GSON.fromJson(GSON.toJson(entity), clazz);
    }
}
