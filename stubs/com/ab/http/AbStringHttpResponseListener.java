// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. Callbacks of AbHttpUtil.get, all run on the main thread: onStart, then onSuccess or
// onFailure, then onFinish. Only onSuccess has to be written by a subclass.
package com.ab.http;

public abstract class AbStringHttpResponseListener {

    public AbStringHttpResponseListener() {
    }

    public void onStart() {
    }

    /** HTTP 200 with the body read as UTF-8. */
    public abstract void onSuccess(int statusCode, String content);

    /**
     * Any other status, or no answer at all (statusCode 0). error is never null.
     */
    public void onFailure(int statusCode, String content, Throwable error) {
    }

    public void onFinish() {
    }
}
