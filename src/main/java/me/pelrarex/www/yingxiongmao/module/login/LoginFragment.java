/*
 * Hosts the login screen as a fragment with a tabbed pager holding a login tab and a register tab,
 * and acts as the passive view that LoginPresenterImpl drives. onAttach keeps the host activity as
 * a MainView, and onCreateView inflates the layout and binds the views. onViewCreated then creates
 * the presenter and calls its onCreate, which calls back into initContentView, the add-tab methods
 * and the setup methods. Resume, stop, destroy-view and the toolbar home item are forwarded to the
 * presenter. The adapter and the tab titles are shared state that initContentView must create
 * before any tab is added.
 */
package me.pelrarex.www.yingxiongmao.module.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseActivity;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.common.adapter.HomePagerAdapter;
import me.pelrarex.www.yingxiongmao.module.login.loginTab.LoginTabFragment;
import me.pelrarex.www.yingxiongmao.module.login.registerTab.RegisterTabFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public class LoginFragment extends BaseFragment implements LoginView {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Created in initContentView; addLoginTab, addRegisterTab and setupViewPager all depend on it
     * existing.
     */
    private HomePagerAdapter pagerAdapter;
    private MainView mainView;
    private LoginPresenter presenter;
    private String loginTabTitle;
    private String registerTabTitle;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement MainView. A failed cast is rethrown with the activity's
     * description, so the crash message names the wrong host.
     */
    private void attachMainView(Activity activity) {
        try {
            mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IMainView.");
        }
    }

    @Override
    public void addLoginTab(String loginTabTitle) {
        // Each call hands the adapter a new LoginTabFragment with empty arguments, under the title
        // the presenter passed in.
        pagerAdapter.addFragment(LoginTabFragment.newInstance("", ""), loginTabTitle);
    }

    @Override
    public void addRegisterTab(String registerTabTitle) {
        pagerAdapter.addFragment(RegisterTabFragment.newInstance("", ""), registerTabTitle);
    }

    @Override
    public String getLoginTabTitle() {
        return loginTabTitle;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public String getRegisterTabTitle() {
        return registerTabTitle;
    }

    @Override
    public void initContentView() {
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment. This must run before the add-tab calls, which use pagerAdapter, and before the
        // title getters, which return null until it has run.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        loginTabTitle = getActivity().getResources().getString(R.string.login);
        registerTabTitle = getActivity().getResources().getString(R.string.register);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachMainView(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first, and then the presenter drops its reference to this view; a new
        // presenter is made in the next onViewCreated.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow goes to the presenter, which returns true to mark the
                // item as handled.
                return presenter.onOptionBackSelected();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created after onCreateView has bound the fields, so its onCreate can
        // use toolbar, tabLayout and viewPager.
        presenter = new LoginPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    public void setHasOptionsMenu() {
        // Without this call the fragment receives no menu callbacks, and onOptionsItemSelected
        // would never see the home item.
        setHasOptionsMenu(true);
    }

    @Override
    public void setupToolBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    public void setupViewPager() {
        // Must come after the tabs are added; setupWithViewPager builds the tabs from the
        // adapter's pages and their titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
