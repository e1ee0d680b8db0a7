// Stand-in for the LeanCloud SDK's callback base: the backend answers every callback through it.
package com.avos.avoscloud;

public abstract class AVCallback<T> {

    abstract void internalDone(T result, AVException e);
}
