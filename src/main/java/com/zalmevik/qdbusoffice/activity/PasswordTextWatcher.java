/*
 * Watches a password EditText on EditPasswordActivity. It shows the paired clear button while the
 * field has text and strips characters that fail AbStrUtil.isNumberLetter. It then hides the
 * button again after five seconds.
 */
package com.zalmevik.qdbusoffice.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.ab.util.AbStrUtil;
import com.zalmevik.qdbusoffice.R;

/**
 * 输入框的事件处理
 */
public class PasswordTextWatcher implements TextWatcher {
    final EditPasswordActivity host;
    ImageButton clearButton;
    private EditText editText;

    public PasswordTextWatcher(EditPasswordActivity host, EditText editText, ImageButton clearButton) {
        this.host = host;
        this.editText = editText;
        this.clearButton = clearButton;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself, trimmed, rather than the s argument.
        String text = editText.getText().toString().trim();
        int len = text.length();
        if (len > 0) {
            clearButton.setVisibility(View.VISIBLE);
            if (!AbStrUtil.isNumberLetter(text)) {
                String newText = keepAllowed(text);
                // setText fires this watcher again, and that nested call sees the filtered text.
                // If every character was removed, it takes the empty branch and hides the button.
                editText.setText(newText);
                newText = editText.getText().toString().trim();
                len = newText.length();
                // Puts the cursor at the end of the filtered text.
                editText.setSelection(len);
                host.showToast(R.string.error_pwd_expr);
            }
            // Earlier runnables are not removed, so each one hides the button five seconds after
            // the change that posted it.
            clearButton.postDelayed(new HideButtonRunnable(this), 5000);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Keeps, in order, each character that passes isNumberLetter on its own; if only '#' fails,
     * "ab#1" becomes "ab1".
     */
    private static String keepAllowed(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            if (AbStrUtil.isNumberLetter(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
