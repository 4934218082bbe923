/*
 * Shows an input dialog for an invite code. Confirming posts the code and the stored login token
 * to apps/member/fillInviteCode with request type 0. This object is also the request's callback
 * and toasts the "hint" field of the server's JSON reply. A failed request shows nothing.
 */
package com.custom;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Asks for a user's invite code and sends it with the token; the server's hint is shown.
 */
public class DialogCode implements IHttpRequest {
    private final Context context;

    public DialogCode(Context context) {
        this.context = context;
    }

    public void dialogShow() {
        final EditText code = new EditText(context);
        code.setHint("请输入邀请码");
        new AlertDialog.Builder(context).setTitle("填写邀请码").setView(code)
                .setPositiveButton("确定", (dialog, which) -> OkHttp.PostRequest(this, "apps/member/fillInviteCode",
                        new FormBody.Builder().add("invite_code", code.getText().toString())
                                .add("token", UserUntil.getToken(context)).build(), 0))
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // Only "hint" is read. The type argument is ignored because this object sends just one
        // kind of request.
        CommonUntil.Toast(context, JSON.parseObject(json).getString("hint"));
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
