package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

/**
 * Finishes the application load: caches the model, builds the tabs and hides the progress bar.
 * The main view is kept from the start, so the model is cached and the progress bar hidden even
 * once the presenter's view is gone; only the tabs and the message need that view.
 */
class HomeApplicationCallback implements ApplicationCallback {
    final HomePresenterImpl presenter;
    final MainView mainView;

    HomeApplicationCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
        this.mainView = presenter.view.getMainView();
    }

    @Override
    public void onSuccess(IApplicationModel applicationModel) {
        // Cached before building tabs, so a later onCreate finds it and skips the load.
        mainView.setApplicationModel(applicationModel);
        if(presenter.view != null) {
            presenter.showCategories(applicationModel);
        }
        mainView.hideProgressBar();
    }

    @Override
    public void onFailure(String msg) {
        if(presenter.view != null) {
            presenter.view.showSnackBar(msg);
        }
        mainView.hideProgressBar();
    }
}
