package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for XUpdate's internal _XUpdate (com.github.xuexiangjys:XUpdate isn't served): the
 * application context, which update URLs have their dialog showing, and starting the install.
 */
public final class _XUpdate {
    private static Context sContext;
    private static final Map<String, Boolean> sPrompterShow = new HashMap<>();

    private _XUpdate() {
    }

    static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setIsPrompterShow(String url, boolean isShow) {
        sPrompterShow.put(url, isShow);
    }

    public static boolean isPrompterShow(String url) {
        return Boolean.TRUE.equals(sPrompterShow.get(url));
    }

    /** No top drawable is registered under a tag in this stand-in (the app sets none). */
    public static Drawable getTopDrawable(String tag) {
        return null;
    }

    /** Hands the apk to the system's package installer. */
    public static void startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
