package com.evmerex.a;

import android.content.Context;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * The API client: each method posts its map as form fields to one endpoint with xutils. The base
 * URL is the system property evmerex.api, by default the API stand-in on this machine.
 */
public class a {

    private static a instance;

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    private void post(String endpoint, Map<String, String> map, final c callback) {
        RequestParams params = new RequestParams(System.getProperty("evmerex.api", "http://localhost:8090/") + endpoint);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.a(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.a(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callback.a(cex);
            }

            @Override
            public void onFinished() {
                callback.a();
            }
        });
    }

    /**
     * The goods list.
     */
    public void list(Map<String, String> map, c callback) {
        post("list", map, callback);
    }

    /**
     * The hand-picked goods.
     */
    public void handPick(Map<String, String> map, c callback) {
        post("hot", map, callback);
    }

    /**
     * The goods whose title holds the map's "keyword".
     */
    public void search(Map<String, String> map, c callback) {
        post("search", map, callback);
    }

    /**
     * The detail of the map's "itemid".
     */
    public void i(Map<String, String> map, c callback) {
        post("detail", map, callback);
    }
}
