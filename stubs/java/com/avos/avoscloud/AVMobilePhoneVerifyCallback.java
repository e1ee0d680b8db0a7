// Stand-in for the LeanCloud SDK's AVMobilePhoneVerifyCallback: done(null) on success, else the error.
package com.avos.avoscloud;

public abstract class AVMobilePhoneVerifyCallback extends AVCallback<Void> {

    public abstract void done(AVException e);

    @Override
    final void internalDone(Void result, AVException e) {
        done(e);
    }
}
