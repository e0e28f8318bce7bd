/*
 * Returns a per-install identifier: a random UUID created once, saved in the private uuid
 * preferences file and reused afterwards; getPhoneSign prefixes it with aid.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class UIUtils {
    /**
     * 获取手机唯一标识
     */
    public static String getPhoneSign(Context context) {
        return "aid"+getUUID(context);
    }

    public static String getUUID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = null;
        if (sharedPreferences != null) {

            uuid = sharedPreferences.getString("uuid", "");

        }
        // An empty value means nothing was stored yet, so a new UUID is written with a synchronous
        // commit.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }


}
