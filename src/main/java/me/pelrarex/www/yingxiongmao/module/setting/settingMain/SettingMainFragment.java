/*
 * Shows the settings list inside a parent settings fragment and hands each row tap to a
 * SettingMainPresenter. The version-update row is the exception: it calls
 * UmengUpdateAgent.forceUpdate directly. Lifecycle order matters. onAttach casts the host activity
 * to MainView, onCreateView binds the row views, and onViewCreated creates the presenter and runs
 * its onCreate. onResume, onStop and onDestroyView then forward to that presenter. The parent
 * fragment is cast to SettingView lazily, on the first call to getSettingView. Page start and end
 * are reported to MobclickAgent on resume and pause.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingMain;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.module.setting.SettingView;

public class SettingMainFragment extends BaseFragment implements SettingMainView {
    @Bind(R.id.clear_cache)
    MaterialRippleLayout clearCache;
    @Bind(R.id.about)
    MaterialRippleLayout about;
    @Bind(R.id.feedback)
    MaterialRippleLayout feedback;
    @Bind(R.id.service_term)
    MaterialRippleLayout serviceTerm;
    @Bind(R.id.privacy_term)
    MaterialRippleLayout privacyTerm;
    @Bind(R.id.version_update)
    MaterialRippleLayout versionUpdate;

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    private MainView mainView;
    /**
     * Resolved from the parent fragment on first use; it stays null until getSettingView runs.
     */
    private SettingView settingView;

    /**
     * Created in onViewCreated. onResume, onStop, onDestroyView and the click handlers dereference
     * it, so they rely on the view having been created first.
     */
    private SettingMainPresenter presenter;

    /**
     * Stores both strings in the fragment's arguments under the keys param1 and param2.
     */
    @SuppressWarnings("unused")
    public static SettingMainFragment newInstance(String param1, String param2) {
        SettingMainFragment fragment = new SettingMainFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public SettingMainFragment() {
    }

    /**
     * A failed cast is rethrown with the activity's description in the message, so the error names
     * the host that lacks the interface.
     */
    private void attachMainView(Activity activity) {
        try {
            mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IMainView.");
        }
    }

    private void attachSettingView(Fragment fragment) {
        try {
            settingView = (SettingView) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement ISettingView.");
        }
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public SettingView getSettingView() {
        // Checked on each call. A parent that is not a SettingView throws ClassCastException here
        // at first use rather than at attach time. A null parent casts to null, so the lookup is
        // retried on the next call.
        if (settingView == null) {
            attachSettingView(getParentFragment());
        }
        return settingView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachMainView(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so each visible period is
        // reported as one page view.
        MobclickAgent.onPageEnd("SettingMainPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        MobclickAgent.onPageStart("SettingMainPage");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are cleared before the presenter's onDestroy runs, so that hook cannot
        // rely on the row views.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is recreated. Its onCreate configures the
        // host toolbar, title and back handling.
        presenter = new SettingMainPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    public void setHasOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow goes to the presenter, which navigates to home and returns true
        // to consume the event.
        if (id == android.R.id.home) {
            return presenter.onOptionBackSelected();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initContentView() {
    }

    @OnClick(R.id.clear_cache)
    public void onClearCacheClicked() {
        presenter.onClearCacheClicked();
    }

    @OnClick(R.id.about)
    public void onAboutClicked() {
        presenter.onAboutClicked();
    }

    @OnClick(R.id.feedback)
    public void onFeedbackClicked() {
        presenter.onFeedbackClicked();
    }

    @OnClick(R.id.service_term)
    public void onServiceTermClicked() {
        presenter.onServiceTermClicked();
    }

    @OnClick(R.id.privacy_term)
    public void onPrivacyTermClicked() {
        presenter.onPrivacyTermClicked();
    }

    @OnClick(R.id.version_update)
    public void onVersionUpdateClicked() {
        // Does not go through the presenter: the update agent is asked to check for a new version
        // immediately, using the host activity.
        UmengUpdateAgent.forceUpdate(getActivity());
    }

    /**
     * Uses the host activity as the Toast context, so it is meant to be called only while the
     * fragment is attached.
     */
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
