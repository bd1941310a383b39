/*
 * An update prompt dialog that shows the new version and its notes, offers an upgrade or install
 * button, and reports download progress through the IDownloadEventHandler callbacks. newInstance
 * wires it up in order: the prompter proxy, then the update entity (which fills the views), then
 * the prompt entity, then theme and window sizing. Tapping the button installs an already
 * downloaded APK or asks the proxy to start a download, and the callbacks swap the button area for
 * progress text. show, dismiss and window attach/detach keep the library's "prompter showing"
 * flag, keyed by the proxy URL, in step, and dismiss and detach recycle the proxy.
 */
package com.xuexiang.xupdate.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;

import com.xuexiang.xupdate.R;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IPrompterProxy;
import com.xuexiang.xupdate.utils.ColorUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class UpdateDialogNew extends BaseDialog implements View.OnClickListener, IDownloadEventHandler {
    private TextView tv_version,tv_note,tv_update,tv_progress,tv_line;
    private TextView mIvClose;

    View update_view;

    /**
     * Read by the click handler and every download callback, so setUpdateEntity must run before
     * any of them.
     */
    private UpdateEntity mUpdateEntity;
    /**
     * 升级弹窗内部接口必须要保留的
     */
    private IPrompterProxy mPrompterProxy;

    /**
     * 提示项的实体类
     */
    private PromptEntity mPromptEntity;

    /**
     * 初始化
     *
     * @param context
     * @param updateEntity
     * @param prompterProxy
     * @param promptEntity
     * @return
     */
    public static UpdateDialogNew newInstance(Context context, UpdateEntity updateEntity, IPrompterProxy prompterProxy, PromptEntity promptEntity) {
        // setPromptEntity must run before initTheme, because setDialogTheme reads mPromptEntity.
        UpdateDialogNew updateDialog = new UpdateDialogNew(context);
        updateDialog.setIPrompterProxy(prompterProxy)
                .setUpdateEntity(updateEntity)
                .setPromptEntity(promptEntity);
        // The theme values use sentinels that initTheme replaces: -1 for the theme color and top
        // image, 0 for the button text color.
        updateDialog.initTheme(promptEntity.getThemeColor(), promptEntity.getTopResId(), promptEntity.getButtonTextColor(), promptEntity.getWidthRatio(), promptEntity.getHeightRatio());
        return updateDialog;
    }

    private UpdateDialogNew(Context context) {
        super(context,  R.layout.xupdate_dialog_update_new);
    }

    /**
     * 更新提示语相关的实体类
     *
     * @param entity
     * @return
     */
    public UpdateDialogNew setPromptEntity(PromptEntity entity) {
        this.mPromptEntity = entity;

        return this;
    }



    @Override
    protected void initViews() {
        mIvClose = findViewById(R.id.iv_close);
        tv_note = findViewById(R.id.tv_note);
        tv_version = findViewById(R.id.tv_version);
        update_view = findViewById(R.id.update_view);
        tv_progress = findViewById(R.id.tv_progress);
        tv_update = findViewById(R.id.btn_update);
        tv_line = findViewById(R.id.tv_line);
    }

    @Override
    protected void initListeners() {
        mIvClose .setOnClickListener(this);
        // Back press and outside touches cannot close the dialog, so it closes only through the
        // close icon, another click action or a download callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setIsSyncSystemUiVisibility(true);
    }

    private String getUrl() {
        // Returns an empty string once clearIPrompterProxy has nulled the proxy, so later calls
        // key the flag by "".
        return mPrompterProxy != null ? mPrompterProxy.getUrl() : "";
    }

    @Override
    public void show() {
        // Marks the prompter for this URL as showing before the window appears.
        _XUpdate.setIsPrompterShow(getUrl(), true);
        super.show();
    }

    @Override
    public void dismiss() {
        // The URL is read before clearIPrompterProxy runs, because clearing the proxy first would
        // key the flag by an empty string.
        _XUpdate.setIsPrompterShow(getUrl(), false);
        clearIPrompterProxy();
        super.dismiss();
    }

    private void clearIPrompterProxy() {
        if (mPrompterProxy != null) {
            // Recycles the proxy once and nulls it, so dismiss followed by detach does not recycle
            // it twice.
            mPrompterProxy.recycle();
            mPrompterProxy = null;
        }
    }

    public UpdateDialogNew setUpdateEntity(UpdateEntity updateEntity) {
        this.mUpdateEntity = updateEntity;
        // Fills the views straight away, so initViews must already have bound them.
        initUpdateInfo(updateEntity);
        return this;
    }

    /**
     * 初始化升级信息
     *
     * @param updateEntity
     */
    private void initUpdateInfo(UpdateEntity updateEntity) {
        String versionName = updateEntity.getVersionName();
        tv_version.setText(versionName);
        String updateContent = updateEntity.getUpdateContent();
        // An empty update description gets a default note, and any other text is rendered as HTML
        // markup.
        if (updateContent.isEmpty()){
            tv_note.setText("1.修复已知bug");
        }else {
            tv_note.setText( Html.fromHtml(updateContent));
        }
        // A forced update hides the close icon and its divider, so the user cannot skip it.
        if(!updateEntity.isForce()) {
            mIvClose.setVisibility(View.VISIBLE);
            tv_line.setVisibility(View.VISIBLE);
        }else {
            mIvClose.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        }
        // Chooses the install or upgrade label depending on whether the APK is already on disk.
        refreshUpdateButton();
    }

    /**
     * 初始化皮肤
     *
     * @param themeColor
     * @param topResId
     * @param btnTextColor
     * @param widthRatio
     * @param heightRatio
     */
    private void initTheme(@ColorInt int themeColor, @DrawableRes int topResId, @ColorInt int btnTextColor, float widthRatio, float heightRatio) {
        // A value of -1 means no theme color was set, so the library's default color resource is
        // used.
        if (themeColor == -1) {
            themeColor = ColorUtils.getColor(getContext(), R.color.xupdate_default_theme_color);
        }

        if (topResId == -1) {
            topResId = R.drawable.xupdate_bg_app_top;
        }

        // A value of 0 means the button text follows the theme: white on a dark theme color, black
        // otherwise.
        if (btnTextColor == 0) { //跟随主题
            if (ColorUtils.isColorDark(themeColor)) { //深色主题
                btnTextColor = Color.WHITE;
            } else {
                btnTextColor = Color.BLACK;
            }
        }

        setDialogTheme(themeColor, topResId, btnTextColor, widthRatio, heightRatio);
    }

    /**
     * 设置主题
     *
     * @param themeColor
     * @param topResId
     * @param btnTextColor
     */
    private void setDialogTheme(@ColorInt int themeColor, @DrawableRes int topResId, @ColorInt int btnTextColor, float widthRatio, float heightRatio) {
        _XUpdate.getTopDrawable(mPromptEntity.getTopDrawableTag());
        initWindow(widthRatio, heightRatio);
    }

    private void initWindow(float widthRatio, float heightRatio) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // A ratio is applied only when it lies strictly between 0 and 1. For example, a 1080 px
        // wide screen with a ratio of 0.8 gives (int)(1080 * 0.8) = 864 px. A ratio of 0 or 1
        // leaves the default size.
        if (widthRatio > 0 && widthRatio < 1) {
            int dialogWidth = (int) (displayMetrics.widthPixels * widthRatio);
            layoutParams.width = dialogWidth;
        }
        if (heightRatio > 0 && heightRatio < 1) {
            int dialogHeight = (int) (displayMetrics.heightPixels * heightRatio);
            layoutParams.height = dialogHeight;
        }
        // The changed attributes take effect only once they are written back to the window.
        window.setAttributes(layoutParams);
    }

    /**
     * 升级弹窗内部接口必须要保留的
     *
     * @param prompterProxy
     * @return
     */
    private UpdateDialogNew setIPrompterProxy(IPrompterProxy prompterProxy) {
        this.mPrompterProxy = prompterProxy;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.btn_update) {
            int hasWriteExternalPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Writing to the app's private APK cache directory needs no storage permission, so
            // that case skips the permission check.
            if (UpdateUtils.isPrivateApkCacheDir(mUpdateEntity) || hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
                installApp();
            } else {
                // Asks for storage permission with request code 111. The cast requires the
                // dialog's context to be an Activity.
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        }else if(id==R.id.btn_background_update){
            mPrompterProxy.backgroundDownload();
            dismiss();
        }else if(id==R.id.iv_close){
            // Closing cancels any running download before the dialog goes away.
            mPrompterProxy.cancelDownload();
            dismiss();
        }else if (id == R.id.tv_ignore) { //忽略此版本
            // Stores this version name so the same version can later be treated as ignored.
            UpdateUtils.saveIgnoreVersion(getContext(), mUpdateEntity.getVersionName());
            dismiss();
        }
    }

    /**
     * 安装App
     */
    private void installApp() {
        // If the APK is already downloaded it is installed directly; otherwise a download is
        // started.
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            onInstallApk();
            // A forced update stays open with the install button, so the user can start the
            // install again.
            if (!mUpdateEntity.isForce()) {
                dismiss();
            } else {
                showInstallButton();
            }
        } else {
            if (mPrompterProxy != null) {
                // Passes this dialog, wrapped in a WeakFileDownloadListener, as the handler that
                // receives the start, progress, completion and error callbacks below.
                mPrompterProxy.startDownload(mUpdateEntity, new WeakFileDownloadListener(this));
            }
        }
    }

    @Override
    public void handleStart() {
        // Callbacks that arrive after the dialog is hidden change nothing.
        if (isShowing()) {
            doStart();
        }
    }
    private void doStart() {
        tv_progress.setVisibility(View.VISIBLE);
        tv_progress.setText("正在下载0%");

        update_view.setVisibility(View.GONE);
    }

    @Override
    public void handleProgress(float progress) {
        if (isShowing()) {
            tv_progress.setVisibility(View.VISIBLE);
            update_view.setVisibility(View.GONE);
            // progress is a fraction from 0 to 1. For example, 0.456 becomes 45.6, rounds to 46
            // and shows "正在下载 46%".
            tv_progress.setText("正在下载 "+Math.round(progress * 100) + "%");
        }
    }

    @Override
    public boolean handleCompleted(File file) {
        if (isShowing()) {
            if (mUpdateEntity.isForce()) {
                showInstallButton();
            } else {
                dismiss();
            }
        }
        // Returns true whether or not the dialog is showing.
        return true;
    }

    @Override
    public void handleError(Throwable throwable) {
        if (isShowing()) {
            // When download errors are set to be ignored, the dialog stays open and the button is
            // restored so the user can retry; otherwise the dialog closes.
            if (mPromptEntity.isIgnoreDownloadError()) {
                refreshUpdateButton();
            } else {
                dismiss();
            }
        }
    }

    private void refreshUpdateButton() {
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            showInstallButton();
        } else {
            showUpdateButton();
        }
    }

    //显示安装按钮
    private void showInstallButton(){
        tv_progress.setVisibility(View.GONE);

        update_view.setVisibility(View.VISIBLE);
        tv_update.setText("立即安装");
        tv_update.setVisibility(View.VISIBLE);
        // The listener is attached here rather than in initListeners, so the button responds only
        // after one of these two methods has run.
        tv_update.setOnClickListener(this);
    }
    //显示更新按钮
    private void showUpdateButton(){
        tv_progress.setVisibility(View.GONE);

        update_view.setVisibility(View.VISIBLE);
        tv_update.setText("立即升级");
        tv_update.setVisibility(View.VISIBLE);
        tv_update.setOnClickListener(this);
    }

    /**
     * 安装apk
     */
    private void onInstallApk() {
        // Starts the install using the APK file derived from the update entity together with its
        // download entity.
        _XUpdate.startInstallApk(getContext(), UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity), mUpdateEntity.getDownLoadEntity());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks the prompter as showing again on attach, which also covers windows shown without
        // going through show().
        _XUpdate.setIsPrompterShow(getUrl(), true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Mirrors dismiss, clearing the showing flag and recycling the proxy when the window is
        // removed without a dismiss call.
        _XUpdate.setIsPrompterShow(getUrl(), false);
        clearIPrompterProxy();
        super.onDetachedFromWindow();
    }
}
