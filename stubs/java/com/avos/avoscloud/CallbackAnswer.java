// Part of the LeanCloud SDK stand-in: one answer, posted to the main looper.
package com.avos.avoscloud;

final class CallbackAnswer<T> implements Runnable {

    final AVCallback<T> callback;
    final T result;
    final AVException e;

    CallbackAnswer(AVCallback<T> callback, T result, AVException e) {
        this.callback = callback;
        this.result = result;
        this.e = e;
    }

    @Override
    public void run() {
        callback.internalDone(result, e);
    }
}
