/*
 * Handles the server reply to a password change and wraps the request in the activity's progress
 * dialog. The body is parsed with Gson into ChangePasswordModel. On success all three fields are
 * cleared; otherwise the server's fail reason is shown.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.model.ChangePasswordModel;

class ChangePasswordHttpListener extends AbStringHttpResponseListener {
    /**
     * host.host is the EditPasswordActivity that owns the fields, toasts and dialog.
     */
    final ChangePasswordClickListener host;

    ChangePasswordHttpListener(ChangePasswordClickListener host) {
        this.host = host;
    }

    //失败回调消息
    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        error.printStackTrace();
        host.host.showToast("服务端连接异常");
    }

    @Override
    public void onFinish() {
        // Paired with showProgressDialog in onStart.
        host.host.removeProgressDialog();
    }

    @Override
    public void onStart() {
        host.host.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        //解析json
        Gson gson = new Gson();
        ChangePasswordModel changePasswordModel;
        try {
            changePasswordModel = gson.fromJson(content, ChangePasswordModel.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            host.host.showToast("数据解析异常");
            // Returning here leaves the fields as the user typed them.
            return;
        }
        if (changePasswordModel.isIsSuccess()) {
            host.host.showToast("密码修改成功!");
            // Fields are cleared only on success, so a failed attempt keeps the input for another
            // try.
            host.host.oldPasswordEdit.setText("");
            host.host.newPasswordEdit.setText("");
            host.host.confirmPasswordEdit.setText("");
        } else {
            host.host.showToast("密码修改失败," + changePasswordModel.getFailReason());
        }
    }
}
