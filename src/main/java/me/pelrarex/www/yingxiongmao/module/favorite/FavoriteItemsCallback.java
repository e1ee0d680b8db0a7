/*
 * Result pair for a favorites query. On success the user the query was made for is echoed back
 * with the returned items.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.model.user.IUserModel;

public interface FavoriteItemsCallback {
    void onSuccess(IUserModel userModel, List<IInstagramModel> items);
    void onFailure(String msg);
}
