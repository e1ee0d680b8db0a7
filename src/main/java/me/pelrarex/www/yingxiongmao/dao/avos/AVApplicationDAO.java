/*
 * Fetches the Application object from LeanCloud in the background and passes it to
 * ApplicationGetCallback, which builds the model and answers the caller.
 */
package me.pelrarex.www.yingxiongmao.dao.avos;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;

import me.pelrarex.www.yingxiongmao.dao.BaseDAO;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.dao.proxy.ApplicationDAO;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

/**
 * ApplicationDAO on LeanCloud: the one object of class Application.
 */
public class AVApplicationDAO extends BaseDAO implements ApplicationDAO {

    static final String CLASS_NAME = "Application";

    @Override
    public void getApplication(DataCallback<IApplicationModel> callback) {
        AVQuery<AVObject> query = new AVQuery<>(CLASS_NAME);
        // The query sets no filter or order, so the answer is the first Application object the
        // backend returns.
        query.getFirstInBackground(new ApplicationGetCallback(this, callback));
    }
}
