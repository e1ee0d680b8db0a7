/*
 * Fragment showing the signed-in user's favorite items in a pull-to-refresh, load-more list,
 * acting as the view for FavoritePresenterImpl. onAttach takes the activity as MainView, and
 * onCreateView inflates and binds the layout. onViewCreated then builds the presenter and calls
 * its onCreate, which calls back into the setup methods here. Data arrives through
 * setInstagramItems, appendInstagramItems and clearInstagramItems. Scroll-end and refresh gestures
 * go back to the presenter through LoadMoreListener and RefreshListener.
 */
package me.pelrarex.www.yingxiongmao.module.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseActivity;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;
import me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter.InstagramAdapter;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public class FavoriteFragment
        extends BaseFragment
        implements FavoriteView {

    @Bind(R.id.recycler_view)
    UltimateRecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Package-visible so LoadMoreListener and RefreshListener can reach it. It is null until
     * onViewCreated runs.
     */
    FavoritePresenter presenter;

    /**
     * Created in setupRecyclerView; until then scrollToPosition does nothing.
     */
    private LinearLayoutManager layoutManager;
    private InstagramAdapter adapter;
    private View loadMoreView;
    private MainView mainView;


    /**
     * Stores both strings in the arguments bundle under the keys "param1" and "param2".
     */
    public static FavoriteFragment newInstance(String param1, String param2) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void appendInstagramItems(List<IInstagramModel> items) {
        // Requires setInstagramItems to have created the adapter first.
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearInstagramItems() {
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public MainView getMainView() {
        return this.mainView;
    }

    @Override
    public void initContentView() {
    }

    @Override
    public void notifyInstagramItemsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Resolves MainView as early as possible, so presenter calls to getMainView work from
        // onViewCreated onward.
        this.attachMainView(activity);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds before notifying the presenter, which then drops its reference to this fragment.
        ButterKnife.unbind(this);
        this.presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up or back button. Its click is routed into the same
        // back navigation as the hardware key.
        if (item.getItemId() == android.R.id.home) {
            return this.presenter.onOptionBackSelected();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for page-duration analytics.
        MobclickAgent.onPageEnd("FavoritePage");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
        MobclickAgent.onPageStart("FavoritePage");
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is recreated whenever the view is created again, so it always pairs with
        // the current views.
        this.presenter = new FavoritePresenterImpl(this);
        this.presenter.onCreate();
    }

    @Override
    public void scrollToPosition(int position) {
        if (this.layoutManager != null) {
            this.layoutManager.scrollToPosition(position);
        }
    }

    @Override
    public void setHasOptionsMenu() {
        this.setHasOptionsMenu(true);
    }

    @Override
    public void setInstagramItems(List<IInstagramModel> items) {
        // Each call builds a new adapter, but only setupRecyclerView attaches it. Items must be
        // set before that setup, or the list gets a null adapter.
        this.adapter = new InstagramAdapter(getActivity(), items);
        this.adapter.setTabPresenter(this.presenter);
        // The load-more footer is inflated once and reused by every later adapter.
        if (this.loadMoreView == null) {
            this.loadMoreView = LayoutInflater
                    .from(getActivity()).inflate(R.layout.custom_bottom_progressbar, null);
        }
        this.adapter.setCustomLoadMoreView(this.loadMoreView);
    }

    @Override
    public void setupRecyclerView() {
        // Load-more and refresh gestures are wired to the presenter here, so both need the
        // presenter from onViewCreated.
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.enableLoadmore();
        this.recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        this.recyclerView.setDefaultOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void setupToolBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(this.toolbar);
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed cast is rethrown with the activity's description in the message.
     */
    private void attachMainView(Activity activity) {
        try {
            this.mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }

    }
}
