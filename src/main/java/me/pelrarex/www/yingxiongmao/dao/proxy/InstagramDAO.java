/*
 * Defines asynchronous Instagram content operations. Paged queries by category, by a user's
 * favorites and by popularity return models through a DAOListCallback. Per-user favorite and like
 * actions, with their cancellations, report only completion or error through a DAOCallback.
 */
package me.pelrarex.www.yingxiongmao.dao.proxy;

import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public interface InstagramDAO {

    /**
     * 查询instagram的内容
     */
    void queryInstagramItems(String categoryKey, int offset, int limit, DAOListCallback<IInstagramModel> callback);

    /**
     * 查询用户收藏过的instagram内容
     */
    void queryUserFavoriteItems(String userId, int offset, int limit, DAOListCallback<IInstagramModel> callback);

    /**
     * 用户收藏instagram内容
     */
    void userFavoritesInstagramItem(String instagramId, String userId, DAOCallback callback);

    /**
     * 用户取消收藏instagram内容
     */
    void userCancelFavoriteInstagramItem(String instagramId, String userId, DAOCallback callback);

    /**
     * 用户点赞instagram内容
     */
    void userLikesInstagramItem(String instagramId, String userId, DAOCallback callback);

    /**
     * 用户取消点赞instagram内容
     */
    void userCancelLikeInstagramItem(String instagramId, String userId, DAOCallback callback);

    /**
     * 按instagram的热度进行查询
     */
    void queryInstagramItemsByPopularity(int offset, int limit, DAOListCallback<IInstagramModel> callback);
}
