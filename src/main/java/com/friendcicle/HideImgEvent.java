package com.friendcicle;

/**
 * A page's list height, reported to its parent; mId names the page.
 */
public class HideImgEvent {
    private final String msg;
    private final int height;
    private final String mId;

    public HideImgEvent(String msg, int height, String mId) {
        this.msg = msg;
        this.height = height;
        this.mId = mId;
    }

    public String getMsg() {
        return msg;
    }

    public int getHeight() {
        return height;
    }

    public String getmId() {
        return mId;
    }
}
