/*
 * Wraps another InstagramDAO and forwards each of its seven operations with identical arguments
 * and the same callback. Paging, favorites, likes and popularity queries therefore behave exactly
 * as the delegate implements them, and the only addition is the BaseDAO superclass.
 */
package me.pelrarex.www.yingxiongmao.dao.proxy;

import me.pelrarex.www.yingxiongmao.dao.BaseDAO;
import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public class InstagramDAOProxy extends BaseDAO implements InstagramDAO {

    /**
     * Set once in the constructor and not reassigned in this class, so every call reaches the same
     * implementation.
     */
    private InstagramDAO delegate;

    public InstagramDAOProxy(InstagramDAO delegate) {
        // The delegate is kept as given; a null one makes the first forwarded call throw.
        this.delegate = delegate;
    }

    @Override
    public void queryInstagramItems(String categoryKey, int offset, int limit, DAOListCallback<IInstagramModel> callback) {
        // Offset and limit pass through unchanged; any validation or clamping is up to the
        // delegate.
        delegate.queryInstagramItems(categoryKey, offset, limit, callback);
    }

    @Override
    public void queryUserFavoriteItems(String userId, int offset, int limit, DAOListCallback<IInstagramModel> callback) {
        delegate.queryUserFavoriteItems(userId, offset, limit, callback);
    }

    @Override
    public void userFavoritesInstagramItem(String instagramId, String userId, DAOCallback callback) {
        // The caller's callback is handed on without wrapping, so completion and errors come
        // straight from the delegate.
        delegate.userFavoritesInstagramItem(instagramId, userId, callback);
    }

    @Override
    public void userCancelFavoriteInstagramItem(String instagramId, String userId, DAOCallback callback) {
        delegate.userCancelFavoriteInstagramItem(instagramId, userId, callback);
    }

    @Override
    public void userLikesInstagramItem(String instagramId, String userId, DAOCallback callback) {
        delegate.userLikesInstagramItem(instagramId, userId, callback);
    }

    @Override
    public void userCancelLikeInstagramItem(String instagramId, String userId, DAOCallback callback) {
        delegate.userCancelLikeInstagramItem(instagramId, userId, callback);
    }

    @Override
    public void queryInstagramItemsByPopularity(int offset, int limit, DAOListCallback<IInstagramModel> callback) {
        // The ordering by popularity and the paging both come from the delegate; this method adds
        // nothing.
        delegate.queryInstagramItemsByPopularity(offset, limit, callback);
    }
}
