/*
 * Shows one home tab's list of items for a single category key and acts as the view that a
 * HomeTabPresenterImpl drives. The presenter is created in onViewCreated and destroyed in
 * onDestroyView, so it lives as long as the view. The refresh, load-more and scroll listener
 * classes reach it through the package-visible presenter field. The presenter fills the list
 * through setInstagramItems, which builds the adapter, and setupRecyclerView, which attaches it;
 * afterwards it clears, appends or refreshes items. Fab clicks arrive over the event bus while the
 * fragment is started and are passed on to the presenter.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.home.FabClickedEvent;
import me.pelrarex.www.yingxiongmao.module.home.HomeView;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.InstagramAdapter;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.util.BusHolder;

public class HomeTabFragment extends BaseFragment implements HomeTabView {
    @Bind(R.id.recycler_view) UltimateRecyclerView recyclerView;

    /**
     * Read from the arguments in onCreate; it stays null when the fragment was created without
     * arguments.
     */
    private String categoryKey;

    /**
     * Resolved lazily from the parent fragment by getHomeView, because onAttach only supplies the
     * activity.
     */
    private HomeView homeView;
    private MainView mainView;

    private LinearLayoutManager layoutManager;
    private InstagramAdapter adapter;

    /**
     * Package-visible so the listener classes in this package can forward events to it; null until
     * onViewCreated.
     */
    HomeTabPresenter presenter;

    public HomeTabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast with ClassCastException when the host activity does not implement MainView.
        bindMainView(activity);
    }

    private void bindHomeView(Fragment parent) {
        try {
            // A null parent casts without error, which leaves homeView null so getHomeView tries
            // again on its next call.
            this.homeView = (HomeView) parent;
        } catch (ClassCastException e) {
            throw new ClassCastException(parent.toString() + " must implement IHomeView.");
        }
    }

    private void bindMainView(Activity activity) {
        try {
            this.mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param categoryKey Category key of this tab.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeTabFragment.
     */
    public static HomeTabFragment newInstance(String categoryKey, String param2) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        // Only the category_key entry is read back, in onCreate.
        args.putString("category_key", categoryKey);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryKey = getArguments().getString("category_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh presenter for each view, so a view rebuilt after onDestroyView gets its own.
        presenter = new HomeTabPresenterImpl(this, DaoFactory.getInstagramDAOProxy());
        presenter.onCreate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated binder sets recyclerView to null here, before the presenter's onDestroy
        // runs.
        ButterKnife.unbind(this);

        presenter.onDestroy();
    }

    @Override
    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Attaches whatever adapter setInstagramItems built. If this runs first, the list gets a
        // null adapter, and the adapter built later is never attached.
        recyclerView.setAdapter(adapter);

        recyclerView.enableLoadmore();
        recyclerView.setOnLoadMoreListener(new HomeTabLoadMoreListener(this));

        recyclerView.setDefaultOnRefreshListener(new HomeTabRefreshListener(this));

        recyclerView.addOnScrollListener(new HomeTabScrollListener(this));
    }

    @Override
    public String getCategoryKey() {
        return categoryKey;
    }

    @Override
    public void clearInstagramItems() {
        // Needs setInstagramItems to have run first, because adapter is null until then;
        // notifyDataSetChanged redraws the whole list.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendInstagramItems(List<IInstagramModel> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setInstagramItems(List<IInstagramModel> items) {
        // Replaces the adapter without attaching it; setupRecyclerView does that. Setting the
        // presenter lets item events reach it, and the inflated progress bar becomes the load-more
        // footer.
        adapter = new InstagramAdapter(getActivity(), items);
        adapter.setTabPresenter(presenter);

        adapter.setCustomLoadMoreView(LayoutInflater.from(getActivity())
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    @Override
    public void notifyInstagramItemsChanged() {
        adapter.notifyDataSetChanged();
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initContentView() {

    }

    @Override
    public boolean isUserVisible() {
        // Returns the fragment's user-visible hint, which is true by default unless the host
        // clears it.
        return getUserVisibleHint();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started, so FabClickedEvents reach the presenter only between
        // onStart and onStop.
        BusHolder.getInstance().register(this);
    }

    @Subscribe
    public void onFabButtonClicked(FabClickedEvent event) {
        presenter.onFabButtonClicked();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
        // The page name joins the prefix and the key, so key news is tracked as HomeTabnews and a
        // null key as HomeTabnull; onPause ends the same name.
        MobclickAgent.onPageStart("HomeTab" + categoryKey);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("HomeTab" + categoryKey);
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.onStop();

        BusHolder.getInstance().unregister(this);
    }

    @Override
    public HomeView getHomeView() {
        // The first call binds the parent fragment and throws ClassCastException if that parent
        // does not implement HomeView.
        if (homeView == null) {
            bindHomeView(getParentFragment());
        }
        return homeView;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public void scrollToPosition(int position) {
        // Ignored until setupRecyclerView has created the layout manager.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }
}
