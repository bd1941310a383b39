package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

/**
 * Stand-in for XUpdate's UpdateUtils (com.github.xuexiangjys:XUpdate isn't served): where a
 * version's apk is kept, whether it is there, and the version the user chose to skip.
 */
public final class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        return new File(updateEntity.getDownLoadEntity().getCacheDir(), "app_" + updateEntity.getVersionName() + ".apk");
    }

    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        File apk = getApkFileByUpdateEntity(updateEntity);
        return apk.isFile() && apk.length() > 0;
    }

    /** True when the apk goes under the app's own storage, which needs no storage permission. */
    public static boolean isPrivateApkCacheDir(UpdateEntity updateEntity) {
        Context context = _XUpdate.getContext();
        String dir = updateEntity.getDownLoadEntity().getCacheDir();
        File external = context.getExternalCacheDir();
        return dir.startsWith(context.getCacheDir().getParent())
                || (external != null && dir.startsWith(external.getParent()));
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        return versionName.equals(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_IGNORE_VERSION, null));
    }
}
