/*
 * Switches on the tapped drawer item's id and calls the presenter method for home, favorite, login
 * or setting, one call per tap.
 */
package me.pelrarex.www.yingxiongmao.module.main;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import me.pelrarex.www.yingxiongmao.R;

/**
 * Hands each drawer item to the presenter. It returns false so the presenter alone decides which
 * item is checked.
 */
class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;
    final MainPresenter presenter;

    MainNavigationListener(MainActivity activity, MainPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id outside these four cases matches none of them, so the tap makes no presenter call
        // and only returns false.
        switch (item.getItemId()) {
            case R.id.nav_home:
                presenter.onNavigationHomeSelected();
                break;
            case R.id.nav_favorite:
                presenter.onNavigationFavoriteSelected();
                break;
            case R.id.nav_login:
                presenter.onNavigationLoginSelected();
                break;
            case R.id.nav_setting:
                presenter.onNavigationSettingSelected();
                break;
        }
        // With false, NavigationView leaves the tapped item unchecked, so after tapping login the
        // previously checked item stays highlighted until code checks one, as the third-party
        // login success path does with checkHomeMenu.
        return false;
    }
}
