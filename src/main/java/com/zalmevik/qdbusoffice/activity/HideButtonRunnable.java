/*
 * Hides the clear button of a PasswordTextWatcher; it is posted with a five-second delay after
 * each text change.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class HideButtonRunnable implements Runnable {
    final PasswordTextWatcher host;

    HideButtonRunnable(PasswordTextWatcher host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.clearButton
                .setVisibility(View.INVISIBLE);
    }
}
