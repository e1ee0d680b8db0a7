// Stand-in for the LeanCloud SDK's entry point. The backend lives in this process: tables of
// records seeded from avoscloud-seed.json on the class path, SMS codes (written to the log, tag
// AVOSCloud) and the current user. initialize() resets all of it; answers go to the main looper.
package com.avos.avoscloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AVOSCloud {

    static final String TAG = "AVOSCloud";
    static final String SEED = "avoscloud-seed.json";

    static final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Random random = new Random();
    static AVUser currentUser;

    /**
     * The context, application id and client key are ignored in this stub, unlike the LeanCloud
     * SDK, which uses them to set up access to its cloud service.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        tables.clear();
        smsCodes.clear();
        currentUser = null;
        JSONObject seed = JSON.parseObject(readSeed());
        for (String className : seed.keySet()) {
            Object rows = seed.get(className);
            if (rows instanceof List) {
                for (Object row : (List<?>) rows) {
                    table(className).add(copy((Map<?, ?>) row));
                }
            }
        }
    }

    public static void requestSMSCodeInBackground(String phone, RequestMobileCodeCallback callback) {
        // No message leaves the process in this stub, unlike the SDK, whose service texts the code
        // to the phone; here the code is only stored and logged.
        sendSmsCode(phone);
        answer(callback, null, null);
    }

    public static void verifySMSCodeInBackground(String code, String phone, AVMobilePhoneVerifyCallback callback) {
        AVException e = null;
        if (code == null || !code.equals(smsCodes.get(phone))) {
            e = new AVException(603, "验证码错误");
        }
        answer(callback, null, e);
    }

    static void sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        Log.i(TAG, "SMS code for " + phone + ": " + code);
    }

    static <T> void answer(AVCallback<T> callback, T result, AVException e) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new CallbackAnswer<T>(callback, result, e));
        }
    }

    static List<Map<String, Object>> table(String className) {
        List<Map<String, Object>> rows = tables.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(className, rows);
        }
        return rows;
    }

    static Map<String, Object> find(String className, String key, Object value) {
        for (Map<String, Object> row : table(className)) {
            if (value != null && value.equals(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    static String newObjectId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            out.put(String.valueOf(entry.getKey()), copyValue(entry.getValue()));
        }
        return out;
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copy((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(copyValue(item));
            }
            return out;
        }
        return value;
    }

    private static String readSeed() {
        try (InputStream in = AVOSCloud.class.getClassLoader().getResourceAsStream(SEED)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }
}
