/*
 * Passes the result of an Instagram save to the caller's DAOCallback: null on success, otherwise
 * the converted LeanCloud error.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;

class InstagramSaveCallback extends SaveCallback {

    final AVInstagramDAO instagramDAO;
    final DAOCallback callback;

    InstagramSaveCallback(AVInstagramDAO instagramDAO, DAOCallback callback) {
        this.instagramDAO = instagramDAO;
        this.callback = callback;
    }

    @Override
    public void done(AVException e) {
        // A null exception is the only success signal, since a save returns no data.
        if (e == null) {
            callback.done(null);
        } else {
            callback.done(ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}
