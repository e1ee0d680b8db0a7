package me.pelrarex.www.yingxiongmao.dao.proxy;

import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

public interface ApplicationDAO {

    /**
     * The result arrives through the callback, not as a return value.
     */
    void getApplication(DataCallback<IApplicationModel> callback);
}
