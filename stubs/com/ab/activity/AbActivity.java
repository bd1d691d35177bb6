// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. A support FragmentActivity with a title bar, toasts, a progress dialog and
// @AbIocView field filling.
package com.ab.activity;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ab.view.ioc.AbIocView;
import com.ab.view.titlebar.AbTitleBar;

import java.lang.reflect.Field;

public class AbActivity extends FragmentActivity {

    /** The application, set in onCreate. */
    public Application abApplication;

    /** The layout inflater, set in onCreate. */
    public LayoutInflater mInflater;

    private LinearLayout baseLayout;
    private AbTitleBar titleBar;
    private FrameLayout contentLayout;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        abApplication = getApplication();
        mInflater = LayoutInflater.from(this);
        // Title bar on top, content under it. It only becomes the window's content through
        // setAbContentView; a plain setContentView replaces it (the title bar then stays detached).
        baseLayout = new LinearLayout(this);
        baseLayout.setOrientation(LinearLayout.VERTICAL);
        titleBar = new AbTitleBar(this);
        baseLayout.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout = new FrameLayout(this);
        baseLayout.addView(contentLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public AbTitleBar getTitleBar() {
        return titleBar;
    }

    /** Shows the layout under the title bar, then fills the @AbIocView fields. */
    public void setAbContentView(int layoutResId) {
        contentLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResId, contentLayout, true);
        setContentView(baseLayout);
        injectViews();
    }

    private void injectViews() {
        for (Class<?> c = getClass(); c != null && c != AbActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                AbIocView ioc = field.getAnnotation(AbIocView.class);
                if (ioc == null) {
                    continue;
                }
                View view = findViewById(ioc.id());
                if (view != null && !field.getType().isInstance(view)) {
                    throw new IllegalStateException("@AbIocView field " + field.getName() + " is a "
                            + field.getType().getName() + " but the view is a " + view.getClass().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(this, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot set @AbIocView field " + field.getName(), e);
                }
            }
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog("请稍候...");
    }

    /** Shows the progress dialog with this message (one dialog, reused). */
    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** Dismisses the progress dialog; does nothing when none is showing. */
    public void removeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        removeProgressDialog();
        super.onDestroy();
    }
}
