package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's PromptEntity (com.github.xuexiangjys:XUpdate isn't served): how the update
 * dialog looks. The app sets none of these, so each keeps XUpdate's "unset" value (-1 colour and
 * drawable, 0 button colour = follow the theme, ratios outside 0..1 = the layout's own size).
 */
public class PromptEntity {
    private int themeColor = -1;
    private int topResId = -1;
    private int buttonTextColor = 0;
    private float widthRatio = -1F;
    private float heightRatio = -1F;
    private String topDrawableTag;
    private boolean ignoreDownloadError;

    public int getThemeColor() {
        return themeColor;
    }

    public int getTopResId() {
        return topResId;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public String getTopDrawableTag() {
        return topDrawableTag;
    }

    public boolean isIgnoreDownloadError() {
        return ignoreDownloadError;
    }
}
