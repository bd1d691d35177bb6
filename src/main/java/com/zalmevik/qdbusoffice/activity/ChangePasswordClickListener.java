/*
 * Checks the three password fields of an EditPasswordActivity on click. Each failed check shows a
 * toast and returns before any request is built. When all checks pass, it sends a GET request
 * whose reply is handled by ChangePasswordHttpListener, which is given this listener to reach the
 * activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbHttpUtil;

class ChangePasswordClickListener implements View.OnClickListener {
    final EditPasswordActivity host;

    ChangePasswordClickListener(EditPasswordActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        //验证用户输入的旧密码
        if (host.oldPasswordEdit.getText().toString().equals("") || host.oldPasswordEdit.getText().toString() == null) {
            host.showToast("旧密码不能为空!");
            return;
        }
        //验证用户输入的新密码
        if (host.newPasswordEdit.getText().toString().equals("") || host.newPasswordEdit.getText().toString() == null) {
            host.showToast("新密码不能为空!");
            return;
        }
        // The confirmation must also be non-empty; whether it equals the new password is checked
        // next.
        if (host.confirmPasswordEdit.getText().toString().equals("") || host.confirmPasswordEdit.getText().toString() == null) {
            host.showToast("请再次输入新密码!");
            return;
        }
        //判断两次输入的密码是否相同
        if (!host.newPasswordEdit.getText().toString().equals(host.confirmPasswordEdit.getText().toString())) {
            host.showToast("2次输入的密码不一致,请重新输入!");
            // Focus moves to the confirmation field so the user can retype it there.
            host.confirmPasswordEdit.setFocusable(true);
            host.confirmPasswordEdit.requestFocus();
            return;
        }
        // The card id comes from host.application, and both passwords are read from the fields at
        // click time.
        String url = "http://203.0.113.10:1001/OfficeServiceQ/User_ChangePassword/?CardID=" + host.application.cardId + "&OldPassword=" + host.oldPasswordEdit.getText().toString() + "&NewPassword=" + host.newPasswordEdit.getText().toString();
        //生成http请求对象
        AbHttpUtil httpUtil = AbHttpUtil.getInstance(host);
        //发送请求,将修改密码信息传递给服务端
        httpUtil.get(url, new ChangePasswordHttpListener(this));
    }
}
