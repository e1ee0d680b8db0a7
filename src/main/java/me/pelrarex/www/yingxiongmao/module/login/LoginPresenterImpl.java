/*
 * Drives LoginView. onCreate builds the tabbed content, then sets up the host MainView's back
 * indicator, home button, title and back-press listener. The system back key (through
 * BackPressListener) and the toolbar back item both end in checking the home menu and navigating
 * home. onDestroy drops the view, so calls that use it must not come afterwards.
 */
package me.pelrarex.www.yingxiongmao.module.login;

import me.pelrarex.www.yingxiongmao.app.BasePresenter;
import me.pelrarex.www.yingxiongmao.module.main.BackPressListener;

public class LoginPresenterImpl extends BasePresenter implements LoginPresenter, BackPressListener {

    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void onBackPressed() {
        onOptionBackSelected();
    }

    @Override
    public void onCreate() {
        // Must come first: it creates the adapter and resolves the titles that the next two lines
        // read.
        view.initContentView();

        view.addLoginTab(view.getLoginTabTitle());
        view.addRegisterTab(view.getRegisterTabTitle());
        view.setHasOptionsMenu();
        view.setupToolBar();
        view.setupViewPager();

        view.getMainView().setBackIndicator();
        view.getMainView().enableHome();
        view.getMainView().setTitle(view.getMainView().getLoginMenuText());
        // Registers this presenter, so the activity's back key also reaches onBackPressed.
        view.getMainView().setOnBackPressListener(this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public boolean onOptionBackSelected() {
        view.getMainView().checkHomeMenu();
        view.getMainView().navigateToHome();
        return true;
    }

    @Override
    public void onResume() {
        // nothing to do here.
    }

    @Override
    public void onStop() {
        // nothing todo here.
    }
}
