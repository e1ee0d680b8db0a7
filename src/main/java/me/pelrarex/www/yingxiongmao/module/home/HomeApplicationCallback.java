package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

/**
 * Finishes the application load: caches the model, builds the tabs and hides the progress bar.
 * Does nothing once the presenter's view is gone.
 */
class HomeApplicationCallback implements ApplicationCallback {
    final HomePresenter presenter;

    HomeApplicationCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IApplicationModel applicationModel) {
        if(presenter.view != null) {
            // Cached before building tabs, so a later onCreate finds it and skips the load.
            presenter.view.getMainView().setApplicationModel(applicationModel);
            presenter.showCategories(applicationModel);
            presenter.view.getMainView().hideProgressBar();
        }
    }

    @Override
    public void onFailure(String msg) {
        if(presenter.view != null) {
            presenter.view.showSnackBar(msg);
            presenter.view.getMainView().hideProgressBar();
        }
    }
}
