// Stand-in for the LeanCloud SDK's FindCallback: the objects a query found, or the error.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> extends AVCallback<List<T>> {

    public abstract void done(List<T> list, AVException e);

    @Override
    final void internalDone(List<T> result, AVException e) {
        done(result, e);
    }
}
