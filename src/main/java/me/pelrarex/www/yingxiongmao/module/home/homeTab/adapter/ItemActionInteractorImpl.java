/*
 * Carries out four user actions on an Instagram item (like, cancel like, favorite and cancel
 * favorite) by passing the item's and the user's object ids to the matching call on the Instagram
 * DAO proxy from DaoFactory. Each call gets a new DAOCallback object that holds the caller's
 * UserActionCallback and both models. When the DAO calls done, that object reports back with the
 * same user and item the request started from. None of the methods returns a result directly.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import me.pelrarex.www.yingxiongmao.app.BaseObject;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public class ItemActionInteractorImpl extends BaseObject implements UserItemActions
{
    @Override
    public void userCacenlLikeItem(IInstagramModel model, IUserModel userModel, UserActionCallback callback)
    {
        // The item's id comes first and the user's id second, and all four methods use that order.
        DaoFactory.getInstagramDAOProxy().userCancelLikeInstagramItem(model.getInstagramBean().getObjectId(), userModel.getUserBean().getObjectId(), new UserCancelLikeCallback(this, callback, userModel, model));
    }

    @Override
    public void userCancelFavoriteItem(IInstagramModel model, IUserModel userModel, UserActionCallback callback)
    {
        DaoFactory.getInstagramDAOProxy().userCancelFavoriteInstagramItem(model.getInstagramBean().getObjectId(), userModel.getUserBean().getObjectId(), new UserCancelFavoriteCallback(this, callback, userModel, model));
    }

    @Override
    public void userFavoritesItem(IInstagramModel model, IUserModel userModel, UserActionCallback callback)
    {
        DaoFactory.getInstagramDAOProxy().userFavoritesInstagramItem(model.getInstagramBean().getObjectId(), userModel.getUserBean().getObjectId(),new UserFavoritesCallback(this, callback, userModel, model));
    }

    @Override
    public void userLikesItem(IInstagramModel model, IUserModel userModel, UserActionCallback callback)
    {
        DaoFactory.getInstagramDAOProxy().userLikesInstagramItem(model.getInstagramBean().getObjectId(), userModel.getUserBean().getObjectId(), new UserLikesCallback(this, callback, userModel, model));
    }

}
