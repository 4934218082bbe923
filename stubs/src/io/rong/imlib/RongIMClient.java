/*
 * Stand-in for the IM client (io.rong.imlib.RongIMClient): an IM service with no server here, so
 * it has no messages and nothing is ever unread.
 */
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(0);
    }

    public void logout() {
    }

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
