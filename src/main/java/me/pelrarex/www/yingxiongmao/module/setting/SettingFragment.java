/*
 * Shows the settings screen as a fragment. It inflates its layout, binds views with Butter Knife,
 * and swaps a child fragment into its container: either the main settings list or a web page. A
 * SettingPresenterImpl, created once the view exists, chooses the first page, and the fragment
 * passes lifecycle events on to it. The fragment also builds MaterialDialog confirmation dialogs
 * that send show, cancel, dismiss and button events to one DialogCallback, and keeps the hosting
 * activity as a MainView.
 */
package me.pelrarex.www.yingxiongmao.module.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseActivity;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.module.main.DialogCallback;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.module.setting.settingMain.SettingMainFragment;
import me.pelrarex.www.yingxiongmao.module.setting.settingWebView.SettingWebViewFragment;

public class SettingFragment extends BaseFragment implements SettingView {

    /**
     * Created in onViewCreated and used by onResume, onStop and onDestroyView, so all three rely
     * on the view having been created.
     */
    private SettingPresenter presenter;

    /**
     * Set from the hosting activity in onAttach.
     */
    private MainView mainView;

    /**
     * Each dialog is built the first time it is needed and reused after that; see the two show
     * methods.
     */
    private MaterialDialog clearCacheDialog;
    private MaterialDialog versionUpdateDialog;

    /**
     * Package-visible so the generated binder can assign them. They hold views only between bind
     * and unbind.
     */
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.appbar) AppBarLayout appbar;
    @Bind(R.id.main_content) CoordinatorLayout mainContent;

    /**
     * Returns a builder that has not been shown yet. All four listener adapters share one
     * callback, so a single DialogCallback hears every event of the dialog.
     */
    private MaterialDialog.Builder buildDialog(String title, String content, String positiveButton,
            String negativeButton, DialogCallback callback) {
        return new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(content)
                .positiveText(positiveButton)
                .negativeText(negativeButton)
                .showListener(new SettingDialogShowListener(this, callback))
                .cancelListener(new SettingDialogCancelListener(this, callback))
                .dismissListener(new SettingDialogDismissListener(this, callback))
                .callback(new SettingDialogButtonCallback(this, callback));
    }

    /**
     * Bind the hosting activity as the main view of the fragment
     */
    private void bindMainView(Activity activity) {
        // The cast itself checks that the host implements MainView. A failed cast is thrown again
        // with the activity's description in its message.
        try {
            mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }
    }

    /**
     * Show child fragment in the setting fragment.
     *
     * @param fragment the child fragment
     */
    private void showChildFragment(Fragment fragment) {
        // Replaces whatever child is in R.id.container, so one child page occupies it at a time.
        // commit schedules the change instead of running it at once.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingFragment.
     */
    public static SettingFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments bundle under "param1" and "param2", which the
        // framework keeps when the fragment is recreated.
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public void initContentView() {}

    @Override
    public void navigateToAbout(String url, String title) {
        // The about, feedback and both terms pages all open the same web-view child fragment and
        // differ only in url and title.
        showChildFragment(SettingWebViewFragment.newInstance(url, title));
    }

    @Override
    public void navigateToFeedback(String url, String title) {
        showChildFragment(SettingWebViewFragment.newInstance(url, title));
    }

    @Override
    public void navigateToPrivacyTerm(String url, String title) {
        showChildFragment(SettingWebViewFragment.newInstance(url, title));
    }

    @Override
    public void navigateToServiceTerm(String url, String title) {
        showChildFragment(SettingWebViewFragment.newInstance(url, title));
    }

    @Override
    public void navigateToSettingMain() {
        showChildFragment(SettingMainFragment.newInstance("", ""));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs at attach time, so mainView is set before any view callback. A host that is not a
        // MainView fails here.
        bindMainView(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Binding happens before onViewCreated, where the presenter is built. That way toolbar is
        // already set when onCreate calls setupToolBar.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The presenter is told to stop only after the views are unbound, so its onDestroy must
        // not touch bound views.
        presenter.onDestroy();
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
        // A new presenter is made each time the view is created. Its onCreate sets up the toolbar
        // and shows the main settings page.
        presenter = new SettingPresenterImpl(this);
        presenter.onCreate();
    }

    /**
     * Assumes the host is a BaseActivity; any other host fails with a ClassCastException.
     */
    @Override
    public void setupToolBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    public void showClearCacheDialog(String title, String content, String positiveText, String negativeText,
            DialogCallback callback) {
        // The first call builds the dialog, shows it and keeps it. Later calls only replace the
        // title, content and button texts before showing it again, so any callback passed then is
        // not used: the listeners stay tied to the first call's callback.
        if (clearCacheDialog == null) {
            clearCacheDialog = buildDialog(title, content, positiveText, negativeText, callback).show();
        } else {
            clearCacheDialog.setTitle(title);
            clearCacheDialog.setContent(content);
            clearCacheDialog.setActionButton(DialogAction.POSITIVE, positiveText);
            clearCacheDialog.setActionButton(DialogAction.NEGATIVE, negativeText);
            clearCacheDialog.show();
        }
    }

    /**
     * Needs the fragment to be attached, because the toast's context comes from getActivity().
     */
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVersionUpdateDialog(String title, String content, String positiveText, String negativeText, DialogCallback callback) {
        // Follows the clear-cache dialog's reuse rule: built once, and later calls only update the
        // texts and keep the first callback.
        if (versionUpdateDialog == null) {
            versionUpdateDialog = buildDialog(title, content, positiveText, negativeText, callback).show();
        } else {
            versionUpdateDialog.setTitle(title);
            versionUpdateDialog.setContent(content);
            versionUpdateDialog.setActionButton(DialogAction.POSITIVE, positiveText);
            versionUpdateDialog.setActionButton(DialogAction.NEGATIVE, negativeText);
            versionUpdateDialog.show();
        }
    }
}
