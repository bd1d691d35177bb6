/*
 * Callback through which a chosen index is reported as an int.
 */
package com.zalmevik.qdbusoffice.activity;

/**
 * 索引回调接口
 */
public interface IndexCallback {

    void onIndexSelected(int index);

}
