/*
 * Converts a LeanCloud query result into Instagram models for AVInstagramDAO's queries. Each
 * object's JSON fills the bean. The liked_users and stored_users arrays, which the bean does not
 * hold, are copied into the model's id lists. The caller gets the whole list or, on error, null
 * with the converted exception.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.ArrayList;
import java.util.List;

import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.instagram.InstagramModel;

/**
 * One model per object found, with the ids of the users who liked or stored it.
 */
class InstagramFindCallback extends FindCallback<AVObject> {

    final AVInstagramDAO instagramDAO;
    final DAOListCallback<IInstagramModel> callback;

    InstagramFindCallback(AVInstagramDAO instagramDAO, DAOListCallback<IInstagramModel> callback) {
        this.instagramDAO = instagramDAO;
        this.callback = callback;
    }

    @Override
    public void done(List<AVObject> list, AVException e) {
        // Success is judged by a null exception here, unlike the login callbacks, which test the
        // result.
        if (e == null) {
            List<IInstagramModel> models = new ArrayList<>();
            for (AVObject object : list) {
                // The bean is filled from the object's JSON, and the user arrays are added
                // separately below.
                InstagramModel model = new InstagramModel(object.toJSONObject().toString());
                // Elements are cast to String, so the arrays must hold id strings; they are added
                // in their stored order.
                for (Object userId : object.getList(AVInstagramDAO.LIKED_USERS)) {
                    model.addLikedUser((String) userId);
                }
                for (Object userId : object.getList(AVInstagramDAO.STORED_USERS)) {
                    model.addStoredUser((String) userId);
                }
                models.add(model);
            }
            callback.done(models, null);
        } else {
            callback.done(null, ExceptionConverter.newDAOExceptionFromAVException(e));
        }
    }
}
