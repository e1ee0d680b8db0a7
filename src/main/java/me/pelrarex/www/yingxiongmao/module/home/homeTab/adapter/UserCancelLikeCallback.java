/*
 * Turns the DAO's result for a cancel-like request into a call on the caller's UserActionCallback.
 * A null DAOException counts as success, and onSuccess receives the user and Instagram models
 * captured when the request was made. On failure only the exception's message reaches onFailure,
 * and the models are not passed back.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOException;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

class UserCancelLikeCallback implements DAOCallback {
    final ItemActionInteractorImpl interactor;
    final UserActionCallback callback;
    final IUserModel userModel;
    final IInstagramModel instagramModel;
    UserCancelLikeCallback(ItemActionInteractorImpl interactor,UserActionCallback callback,IUserModel userModel,IInstagramModel instagramModel){
        this.interactor = interactor;
        this.callback  = callback;
        this.userModel = userModel;
        this.instagramModel = instagramModel;
    }
    @Override
    public void done(DAOException e) {
        if(e==null){
            callback.onSuccess(userModel,instagramModel);
        }else{
            callback.onFailure(e.getMessage());
        }
    }
}
