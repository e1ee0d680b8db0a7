/*
 * Shows a web page inside the settings screen. newInstance stores a URL and title as arguments,
 * onCreate reads them back, and onViewCreated creates a presenter. The presenter's onCreate sets
 * the host activity's title, registers for back presses and loads the URL into the bound WebView.
 * The host activity must be a MainView, cast in onAttach, and the parent fragment must be a
 * SettingView, cast on the first getSettingView call. Lifecycle calls go to the presenter, and
 * Umeng analytics receives page start and end under "SettingPage" plus the title.
 */
package me.pelrarex.www.yingxiongmao.module.setting.settingWebView;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.module.setting.SettingView;

/**
 * Use the {@link SettingWebViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p/>
 * Activities that contain this fragment must implement the
 * {@link MainView} interface.
 */
public class SettingWebViewFragment extends BaseFragment implements SettingWebViewView {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_URL = "arg_url";
    private static final String ARG_TITLE = "arg_title";

    /**
     * Stays null until onViewCreated, and onResume, onStop, onDestroyView and
     * onOptionsItemSelected call it without a null check.
     */
    private SettingWebViewPresenter presenter;

    private String url;
    private String title;

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so loadUrl
     * only works between those two calls.
     */
    @Bind(R.id.webView)
    WebView webView;

    /**
     * settingView is resolved lazily from the parent fragment by getSettingView, while mainView is
     * set as soon as the fragment attaches.
     */
    private SettingView settingView;
    private MainView mainView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param url   url of the webpage.
     * @param title title of the webpage
     * @return A new instance of fragment SettingWebViewFragment.
     */
    public static SettingWebViewFragment newInstance(String url, String title) {
        SettingWebViewFragment fragment = new SettingWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    public SettingWebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachMainView(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without newInstance, url and title stay null.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
            title = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting_webview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here rather than in onCreate because its onCreate loads into
        // the WebView, which exists only after ButterKnife.bind in onCreateView.
        presenter = new SettingWebViewPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The page name is "SettingPage" followed by the title, so a title "About" gives
        // "SettingPageAbout". onPause ends the same name so that start and end pair up.
        MobclickAgent.onPageStart("SettingPage" + title);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingPage" + title);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first nulls webView, and the presenter is then told the view is gone.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The action bar's home (up) item goes to the presenter, which returns true to consume it.
        // Other items fall through to the default handling. The items arrive only after
        // setHasOptionsMenu(true), which the presenter triggers in its onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                result = presenter.onOptionBackSelected();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initContentView() {

    }

    /**
     * The presenter calls this from its onCreate so that onOptionsItemSelected receives the home
     * item.
     */
    @Override
    public void setHasOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public SettingView getSettingView() {
        // The first call casts the parent fragment. A parent that is not a SettingView throws
        // ClassCastException, and a null parent leaves settingView null.
        if (settingView == null) {
            attachSettingView(getParentFragment());
        }
        return settingView;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Rethrows ClassCastException with a message naming the fragment that failed the cast.
     */
    private void attachSettingView(Fragment fragment) {
        try {
            settingView = (SettingView) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement ISettingView.");
        }
    }

    /**
     * Runs from onAttach, so a host activity that is not a MainView fails as soon as the fragment
     * attaches.
     */
    private void attachMainView(Activity activity) {
        try {
            mainView = (MainView) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }
    }
}
