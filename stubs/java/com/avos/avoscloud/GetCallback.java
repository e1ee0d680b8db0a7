// Stand-in for the LeanCloud SDK's GetCallback: one object, or null and the error.
package com.avos.avoscloud;

public abstract class GetCallback<T extends AVObject> extends AVCallback<T> {

    public abstract void done(T object, AVException e);

    @Override
    final void internalDone(T result, AVException e) {
        done(result, e);
    }
}
