/*
 * Keeps one device UUID per process in a static field, filled by the first constructor call and
 * read by getDeviceUuid. A UUID string already stored in private preferences wins. Otherwise the
 * UUID is name-based on ANDROID_ID, or random when that is null, and is then stored so later
 * launches return the same value.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识: 由 ANDROID_ID 生成, 取不到时随机生成, 保存后保持不变
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid != null) {
            return;
        }
        // Double-checked locking. The volatile field lets later callers skip the lock, and the
        // second check keeps two threads that both passed the first check from producing different
        // ids.
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                uuid = UUID.fromString(id);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = androidId != null
                    ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                    : UUID.randomUUID();
            // apply writes asynchronously, but the in-memory uuid is already set, so this process
            // reads the new value at once.
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    /**
     * Returns null only if no constructor has run yet in this process.
     */
    public UUID getDeviceUuid() {
        return uuid;
    }
}
