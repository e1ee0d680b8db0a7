/*
 * Passes getApplication straight to the wrapped ApplicationDAO, adding only the BaseDAO
 * superclass, so results and errors come entirely from the delegate.
 */
package me.pelrarex.www.yingxiongmao.dao.proxy;

import me.pelrarex.www.yingxiongmao.dao.BaseDAO;
import me.pelrarex.www.yingxiongmao.dao.DataCallback;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

public class ApplicationDAOProxy extends BaseDAO implements ApplicationDAO {

    private ApplicationDAO delegate;

    /**
     * The delegate is stored as given; a null one makes the first call throw.
     */
    public ApplicationDAOProxy(ApplicationDAO delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getApplication(DataCallback<IApplicationModel> callback) {
        delegate.getApplication(callback);
    }
}
