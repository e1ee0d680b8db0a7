// Stand-in for the LeanCloud SDK's SaveCallback: done(null) on success, else the error.
package com.avos.avoscloud;

public abstract class SaveCallback extends AVCallback<Void> {

    public abstract void done(AVException e);

    @Override
    final void internalDone(Void result, AVException e) {
        done(e);
    }
}
