package me.pelrarex.www.yingxiongmao.module.home;

import java.util.HashMap;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.dao.proxy.ApplicationDAO;
import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

/**
 * Sets up the home screen and fills its tabs from the application model. It loads the model only
 * when the main view has none cached.
 */
public class HomePresenterImpl extends BasePresenter implements HomePresenter {
    HomeView view;
    private HomeInteractor interactor;

    public HomePresenterImpl(HomeView view, ApplicationDAO applicationDAO) {
        this.view = view;
        this.interactor = new HomeInteractorImpl(applicationDAO);
    }

    /**
     * Adds one tab per map entry, with the key as the English name and the value as the title;
     * e.g. {"cat":"Cats"} adds a tab titled "Cats". The pager is set up once, after all tabs
     * exist.
     */
    final void showCategories(IApplicationModel applicationModel) {
        for (HashMap<String, String> itemMap : applicationModel.getCategories()) {
            for (String categoryEnName : itemMap.keySet()) {
                view.addHomeTab(categoryEnName, itemMap.get(categoryEnName));
            }
        }
        view.setupViewPager();
    }

    @Override
    public void onCreate() {
        view.initContentView();
        view.setHasOptionsMenu();
        view.setupToolBar();
        view.getMainView().unlockDrawer();
        view.getMainView().setHomeIndicator();
        view.getMainView().enableHome();
        view.getMainView().setTitle(view.getMainView().getHomeMenuText());
        view.hideFabButton();
        view.getMainView().setOnBackPressListener(null);

        // A cached model skips the load and the progress bar. Otherwise the callback stores the
        // fetched model on the main view.
        IApplicationModel applicationModel = view.getMainView().getApplicationModel();
        if(applicationModel != null) {
            showCategories(applicationModel);
        } else {
            interactor.getApplication(new HomeApplicationCallback(this));
            view.getMainView().showProgressBar();
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks check view for null, so loads that finish after this do nothing.
        this.view = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public boolean onOptionHomeSelected() {
        view.getMainView().openDrawer();
        return true;
    }

    @Override
    public void onFAButtonClicked() {
        view.showSnackBar("snacking");
    }
}
