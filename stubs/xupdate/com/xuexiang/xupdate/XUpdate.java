package com.xuexiang.xupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.DefaultPrompterProxyImpl;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xupdate.widget.UpdateDialogNew;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for com.github.xuexiangjys:XUpdate, which isn't served: the update check. It fetches
 * the update URL (OkHttp), reads the backend's answer { code, msg, data: { version, note, downUrl,
 * force } } (the app's UpdateApp bean), and when data's version is newer than the app's
 * versionName, not skipped by the user and not already on screen, shows the app's UpdateDialogNew.
 * Needs no init: newBuild keeps the application context.
 */
public final class XUpdate {
    private static final String TAG = "XUpdate";

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        _XUpdate.setContext(context);
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            final Handler main = new Handler(Looper.getMainLooper());
            Request request = new Request.Builder().url(updateUrl).build();
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "update check failed: " + updateUrl, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        final UpdateEntity entity = parse(response.body().string());
                        main.post(() -> prompt(entity));
                    } catch (RuntimeException e) {
                        Log.e(TAG, "unreadable update info from " + updateUrl, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private UpdateEntity parse(String json) {
            JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
            if (data == null || !data.isJsonObject()) return null;
            JsonObject app = data.getAsJsonObject();
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            return new UpdateEntity(
                    app.get("version").getAsString(),
                    app.has("note") && !app.get("note").isJsonNull() ? app.get("note").getAsString() : "",
                    app.has("force") && app.get("force").getAsInt() != 0,
                    new DownloadEntity(app.get("downUrl").getAsString(), new File(base, "xupdate").getPath()));
        }

        private void prompt(UpdateEntity entity) {
            // Whether an update is newer is judged by versionName, compared as dotted numbers,
            // unlike XUpdate's default parser, which compares versionCode.
            if (entity == null || compareVersion(entity.getVersionName(), appVersionName()) <= 0
                    || UpdateUtils.isIgnoreVersion(context, entity.getVersionName())
                    || _XUpdate.isPrompterShow(updateUrl)) {
                return;
            }
            UpdateDialogNew.newInstance(context, entity, new DefaultPrompterProxyImpl(updateUrl), new PromptEntity()).show();
        }

        private String appVersionName() {
            try {
                String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                return name == null ? "" : name;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" > "1.9.2"); a missing part is 0. */
    static int compareVersion(String a, String b) {
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? number(pa[i]) : 0;
            int vb = i < pb.length ? number(pb[i]) : 0;
            if (va != vb) return Integer.compare(va, vb);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
