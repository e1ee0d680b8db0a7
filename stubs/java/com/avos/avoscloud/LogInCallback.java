// Stand-in for the LeanCloud SDK's LogInCallback: the logged-in user, or null and the error.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> extends AVCallback<T> {

    public abstract void done(T user, AVException e);

    @Override
    final void internalDone(T result, AVException e) {
        done(result, e);
    }
}
