/*
 * Stores strings and Gson-serialised objects in a private preferences file named
 * "SharedPreferencesUtil", reached through AppContext's instance so callers pass no Context.
 * Objects are written as JSON text and read back with Gson into a requested class, either as one
 * object or as a list. Writes use apply, so they return before the data reaches disk.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torvelix.droid.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储相关的工具类
 */
public class SharedPreferencesUtil {


    private static SharedPreferences getInstance() {
        return AppContext.getInstance().getSharedPreferences("SharedPreferencesUtil", Context.MODE_PRIVATE);
    }

    /**
     * 保存string类型的数据
     *
     * @param key
     * @param string
     */
    public static void saveString(String key, String string) {
        getInstance().edit().putString(key, string).apply();
    }

    /**
     * 获取string类型的数据
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        // A missing key returns "0", which cannot be told apart from a stored "0".
        return getInstance().getString(key, "0");
    }

    /**
     * 保存json类型数据
     *
     * @param key
     * @param clz
     * @param <T>
     */
    public static <T> void saveJson(String key, T clz) {
        Gson gson = new Gson();
        String json = gson.toJson(clz);
        getInstance().edit().putString(key, json).apply();
    }

    /**
     * 获取json类型数据
     *
     * @param key
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> T getJsonObject(String key, Class<T> clz) {
        String json = getInstance().getString(key, "");
        // A missing key reads as "" and so yields null. A stored value that is not valid JSON for
        // clz makes Gson throw.
        if (ObjectUtils.isEmpty(json)) return null;
        return parseObject(json, clz);
    }

    /**
     * 获取json集合类型数据
     *
     * @param key
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> List<T> getJsonArray(String key, Class<T> clz) {
        String json = getInstance().getString(key, "");
        if (ObjectUtils.isEmpty(json)) return null;
        return parseArray(json, clz);
    }

    public static final String GET_CUSTOM_TIME = "get_custom_count";


    private static <T> T parseObject(String result, Class<T> clz) {
        Gson gson = new Gson();
        return gson.fromJson(result, clz);
    }

    private static <T> List<T> parseArray(String result, Class<T> clz) {
        Gson gson = new Gson();
        // The stored text must be a JSON array, or getAsJsonArray throws. Each element is decoded
        // on its own into clz, so no generic list type is needed.
        JsonArray array = new JsonParser().parse(result).getAsJsonArray();
        List<T> entities = new ArrayList<>();
        for (JsonElement jsonElement : array) {
            entities.add(gson.fromJson(jsonElement, clz));
        }
        return entities;
    }
}
