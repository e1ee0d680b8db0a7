package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import java.util.List;

import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

class ReloadCallback implements InstagramItemsCallback {

    final HomeTabPresenter2 presenter;

    ReloadCallback(HomeTabPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.getMainView().showSnackBar(message);
            this.presenter.fragment.getMainView().hideProgressBar();
        }
    }

    @Override
    public void onSuccess(List<IInstagramModel> items) {
        if (null != this.presenter.fragment) {
            this.presenter.fragment.setInstagramItems(items);
            this.presenter.fragment.setupRecyclerView();
            this.presenter.fragment.getMainView().hideProgressBar();
        }
    }
}
