/*
 * Hosts the home screen: a toolbar, a tab strip over a ViewPager of category tabs, and a floating
 * action button. onAttach requires the activity to be a MainView, and onCreateView inflates the
 * layout and binds its views. onViewCreated then creates the presenter, and later lifecycle steps
 * forward to it. The fragment listens on the event bus only between onStart and onStop, and FAB
 * clicks leave as bus events.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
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
import butterknife.OnClick;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseActivity;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.util.BusHolder;
import me.pelrarex.www.yingxiongmao.common.adapter.HomePagerAdapter;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.HomeTabFragment;
import me.pelrarex.www.yingxiongmao.module.main.LoginRequiredEvent;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

/**
 * Home screen that holds category tabs in a ViewPager. HomePresenterImpl drives setup once the
 * views are bound.
 */
public class HomeFragment extends BaseFragment implements HomeView {
    /**
     * The host activity, set in onAttach and returned by getMainView.
     */
    private MainView mainView;
    /**
     * Created in onViewCreated. onResume, onStop, onDestroyView and the home menu item all call
     * it, so they assume it exists.
     */
    private HomePresenter presenter;
    /**
     * Null until initContentView runs; addHomeTab and setupViewPager both use it.
     */
    private HomePagerAdapter pagerAdapter;
    private FabPressedListener fabListener;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    public HomeFragment() {

    }

    /**
     * Stores the two strings in the fragment's arguments bundle under the keys "param1" and
     * "param2".
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the activity to MainView and rethrows a failed cast with a message that names the
     * activity.
     */
    private void attachMainView(Activity activity) {
        try {
            this.mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }
    }

    @OnClick(R.id.fab)
    public void onFAButtonClicked() {
        // A click only posts a FabClickedEvent on the bus. The presenter's onFAButtonClicked is not
        // called from here.
        BusHolder.getInstance().post(new FabClickedEvent());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachMainView(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding fills the @Bind fields before onViewCreated creates the presenter, so the
        // presenter can use the views from onCreate on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupToolBar() {
        ((BaseActivity)getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HomePresenterImpl(this, DaoFactory.getApplicationDAOProxy());
        presenter.onCreate();
    }

    @Override
    public void initContentView() {
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so this fragment receives bus events only while
        // started.
        BusHolder.getInstance().register(this);
    }

    @Override
    public void setHasOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item goes to the presenter, and its result is returned; all other items
        // take the default handling.
        return item.getItemId() == android.R.id.home ? presenter.onOptionHomeSelected() : super.onOptionsItemSelected(item);
    }

    @Override
    public void addHomeTab(String categoryEnName, String categoryCName) {
        // The first name is passed to the tab fragment and the second becomes the page title. This
        // needs initContentView to have created pagerAdapter first.
        pagerAdapter.addFragment(HomeTabFragment.newInstance(categoryEnName, ""), categoryCName);
    }

    @Override
    public void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void actionNeedLogin() {
        BusHolder.getInstance().post(new LoginRequiredEvent());
    }

    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackBar(String msg) {
        // Anchored on the bound fab, which is null after onDestroyView unbinds the views.
        Snackbar.make(fab, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public void showFabButton() {
        fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFabButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        fab.setVisibility(View.GONE);
    }

    @Override
    public void setOnFabButtonPressedListener(FabPressedListener listener) {
        fabListener = listener;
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
        BusHolder.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound before the presenter's onDestroy runs.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }
}
