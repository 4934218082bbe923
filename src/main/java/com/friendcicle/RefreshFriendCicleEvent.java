package com.friendcicle;

/**
 * A message between screens: "1"/"0" unread or not, "home_finish", "web_v15".
 */
public class RefreshFriendCicleEvent {
    private final String msg;

    public RefreshFriendCicleEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
