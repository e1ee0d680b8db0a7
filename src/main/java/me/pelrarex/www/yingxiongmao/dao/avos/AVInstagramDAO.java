/*
 * Runs reads and writes on LeanCloud's Instagram objects. The three queries all go through find,
 * which applies paging and hands the results to InstagramFindCallback to become models. Each write
 * builds an object reference from the id alone and changes the liked_users or stored_users array.
 * Like and unlike also change like_count. The write is then saved in the background, and
 * InstagramSaveCallback turns the outcome into a DAOCallback answer.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;

import java.util.Collections;

import me.pelrarex.www.yingxiongmao.dao.BaseDAO;
import me.pelrarex.www.yingxiongmao.dao.DAOCallback;
import me.pelrarex.www.yingxiongmao.dao.DAOListCallback;
import me.pelrarex.www.yingxiongmao.dao.proxy.InstagramDAO;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

/**
 * InstagramDAO on LeanCloud's Instagram objects. The two ints of a query are (offset, limit), and,
 * as every caller passes them, the item calls get (instagram id, user id).
 */
public class AVInstagramDAO extends BaseDAO implements InstagramDAO {

    /**
     * InstagramFindCallback also reads the two user-array keys from these constants, so renaming
     * one changes both the read and the write sides.
     */
    static final String CLASS_NAME = "Instagram";
    static final String LIKED_USERS = "liked_users";
    static final String STORED_USERS = "stored_users";
    static final String LIKE_COUNT = "like_count";

    @Override
    public void queryInstagramItems(String categoryKey, int skip, int limit, DAOListCallback<IInstagramModel> callback) {
        AVQuery<AVObject> query = new AVQuery<>(CLASS_NAME);
        query.whereEqualTo("category", categoryKey);
        // find takes limit before skip, which is the reverse of this method's parameters. For
        // example, skip 20 with limit 10 fetches the items in places 21 to 30.
        find(query, limit, skip, callback);
    }

    @Override
    public void queryUserFavoriteItems(String userId, int skip, int limit, DAOListCallback<IInstagramModel> callback) {
        AVQuery<AVObject> query = new AVQuery<>(CLASS_NAME);
        // Matches objects whose stored_users array contains userId.
        query.whereEqualTo(STORED_USERS, userId);
        find(query, limit, skip, callback);
    }

    @Override
    public void userFavoritesInstagramItem(String instagramId, String userId, DAOCallback callback) {
        // createWithoutData builds a reference holding only the id, so the save sends only the
        // operations added below and leaves the other fields alone.
        AVObject item = AVObject.createWithoutData(CLASS_NAME, instagramId);
        // addUnique leaves the array unchanged when the id is already present, so favoriting twice
        // stores the id once.
        item.addUnique(STORED_USERS, userId);
        item.saveInBackground(new InstagramSaveCallback(this, callback));
    }

    @Override
    public void userCancelFavoriteInstagramItem(String instagramId, String userId, DAOCallback callback) {
        AVObject item = AVObject.createWithoutData(CLASS_NAME, instagramId);
        item.removeAll(STORED_USERS, Collections.singletonList(userId));
        item.saveInBackground(new InstagramSaveCallback(this, callback));
    }

    @Override
    public void userLikesInstagramItem(String instagramId, String userId, DAOCallback callback) {
        AVObject item = AVObject.createWithoutData(CLASS_NAME, instagramId);
        item.addUnique(LIKED_USERS, userId);
        // increment is applied on the server, so likes saved at the same time by other users are
        // all counted.
        item.increment(LIKE_COUNT);
        item.saveInBackground(new InstagramSaveCallback(this, callback));
    }

    @Override
    public void userCancelLikeInstagramItem(String instagramId, String userId, DAOCallback callback) {
        AVObject item = AVObject.createWithoutData(CLASS_NAME, instagramId);
        item.removeAll(LIKED_USERS, Collections.singletonList(userId));
        // Lowers the count by one as the id is removed; the model's userCancelLike does the same
        // locally.
        item.increment(LIKE_COUNT, -1);
        item.saveInBackground(new InstagramSaveCallback(this, callback));
    }

    @Override
    public void queryInstagramItemsByPopularity(int skip, int limit, DAOListCallback<IInstagramModel> callback) {
        AVQuery<AVObject> query = new AVQuery<>(CLASS_NAME);
        // Sorts by like count, most liked first, and the paging in find then slices this order.
        query.orderByDescending(LIKE_COUNT);
        find(query, limit, skip, callback);
    }

    /**
     * Sets paging on the query and starts it in the background. The answer arrives on the
     * callback, not as a return value.
     */
    private void find(AVQuery<AVObject> query, int limit, int skip, DAOListCallback<IInstagramModel> callback) {
        query.setLimit(limit);
        query.setSkip(skip);
        query.findInBackground(new InstagramFindCallback(this, callback));
    }
}
