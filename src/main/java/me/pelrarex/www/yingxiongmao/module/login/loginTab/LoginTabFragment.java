/*
 * Shows the phone-number and password login form inside the login pager, and acts as the passive
 * view for LoginTabPresenterImpl. Binding annotations route focus, checked and click events to
 * handlers that only forward to the presenter. The presenter answers through the LoginTabView
 * methods, which change text, hints, hint colours, clear-button visibility and password masking.
 * Validation errors are shown by putting the message in the field's hint, and are remembered in
 * phoneNumberError and passwordError until cleared. Third-party login details are posted as a
 * LoginEvent on the bus instead of being handled here.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.umeng.analytics.MobclickAgent;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.module.main.LoginEvent;
import me.pelrarex.www.yingxiongmao.module.main.MainView;
import me.pelrarex.www.yingxiongmao.util.BusHolder;

public class LoginTabFragment extends BaseFragment implements LoginTabView {

    @Bind(R.id.edit_text_phone_number)
    EditText editTextPhoneNumber;
    @Bind(R.id.btn_clear_phone_number)
    ImageButton btnClearPhoneNumber;
    /**
     * The phone-number error now shown as the hint, or null if there is none. setPhoneNumberError
     * sets it and clearPhoneNumberError resets it.
     */
    private String phoneNumberError;
    @Bind(R.id.edit_text_password)
    EditText editTextPassword;
    @Bind(R.id.btn_clear_password)
    ImageButton btnClearPassword;
    /**
     * Password counterpart of phoneNumberError.
     */
    private String passwordError;
    @Bind(R.id.checkbox_show_password)
    CheckBox checkboxShowPassword;
    @Bind(R.id.btn_forgot_password)
    Button btnForgotPassword;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.btn_login_qq)
    Button btnLoginQq;
    @Bind(R.id.btn_login_wechat)
    Button btnLoginWechat;
    @Bind(R.id.btn_login_weibo)
    Button btnLoginWeibo;

    /**
     * Assigned in onViewCreated, so no forwarded event may arrive before then.
     */
    LoginTabPresenter presenter;
    private MainView mainView;

    public static LoginTabFragment newInstance(String param1, String param2) {
        LoginTabFragment fragment = new LoginTabFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public LoginTabFragment() {
        // Required empty public constructor
    }

    /**
     * The host activity must implement MainView. A failed cast is rethrown with the activity's
     * description.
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
    public void clearPassword() {
        // Setting the text also triggers the text watcher added in initContentView.
        editTextPassword.setText("");
    }

    @Override
    public void clearPasswordError(String passwordHint) {
        editTextPassword.setHint(passwordHint);
        this.passwordError = null;
    }

    @Override
    public void clearPhoneNumber() {
        editTextPhoneNumber.setText("");
    }

    @Override
    public void clearPhoneNumberError(String phoneNumberHint) {
        editTextPhoneNumber.setHint(phoneNumberHint);
        this.phoneNumberError = null;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    @Override
    public String getPassword() {
        return editTextPassword.getText().toString();
    }

    @Override
    public String getPasswordError() {
        return passwordError;
    }

    @Override
    public String getPhoneNumber() {
        return editTextPhoneNumber.getText().toString();
    }

    @Override
    public String getPhoneNumberError() {
        return phoneNumberError;
    }

    @Override
    public void hideClearPassword() {
        btnClearPassword.setVisibility(View.GONE);
    }

    @Override
    public void hideClearPhoneNumber() {
        btnClearPhoneNumber.setVisibility(View.GONE);
    }

    @Override
    public void hidePassword() {
        // Masks the characters. setSelection then puts the cursor after the last character, for
        // example at index 8 for an 8-character password.
        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editTextPassword.setSelection(editTextPassword.length());
    }

    @Override
    public void initContentView() {
        // Each field gets a watcher built with this view, so text changes can reach the presenter.
        editTextPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
        editTextPassword.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public void loginThirdParty(String username, String token,
                                String expires, String snsType, String openId) {
        // Packs the third-party credentials into a LoginEvent and posts it on the shared bus from
        // BusHolder; a subscriber elsewhere carries out the login.
        final LoginEvent loginEvent = new LoginEvent();
        loginEvent.setToken(token);
        loginEvent.setExpires(expires);
        loginEvent.setSnsType(snsType);
        loginEvent.setOpenId(openId);
        loginEvent.setUsername(username);

        BusHolder.getInstance().post(loginEvent);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachMainView(activity);
    }

    @OnClick(R.id.btn_clear_password)
    public void onClearPasswordClicked() {
        presenter.onClearPasswordClicked();
    }

    @OnClick(R.id.btn_clear_phone_number)
    public void onClearPhoneNumberClicked() {
        presenter.onClearPhoneNumberClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_login_tab, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the presenter is destroyed, matching the order in
        // LoginFragment.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    @OnClick(R.id.btn_forgot_password)
    public void onForgotPasswordClicked() {
        presenter.onForgotPasswordClicked();
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked() {
        presenter.onLoginClicked();
    }

    @OnClick(R.id.btn_login_qq)
    public void onLoginQQClicked() {
        presenter.onLoginQQClicked();
    }

    @OnClick(R.id.btn_login_wechat)
    public void onLoginWeChatClicked() {
        presenter.onLoginWeChatClicked();
    }

    @OnClick(R.id.btn_login_weibo)
    public void onLoginWeiboClicked() {
        presenter.onLoginWeiboClicked();
    }

    @OnFocusChange(R.id.edit_text_password)
    public void onPasswordFocusChange(boolean hasFocused) {
        presenter.onPasswordFocusChange(hasFocused);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume opened; both calls must use the same page
        // name, "LoginTab".
        MobclickAgent.onPageEnd("LoginTab");
    }

    @OnFocusChange(R.id.edit_text_phone_number)
    public void onPhoneNumberFocusChange(boolean hasFocused) {
        presenter.onPhoneNumberFocusChange(hasFocused);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter hears about the resume before the analytics page span starts.
        presenter.onResume();
        MobclickAgent.onPageStart("LoginTab");
    }

    @OnCheckedChanged(R.id.checkbox_show_password)
    public void onShowPasswordCheckChange(boolean isChecked) {
        presenter.onShowPasswordCheckChange(isChecked);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a fresh presenter, given this view and the user DAO from DaoFactory;
        // onCreate runs once the bound views exist.
        presenter = new LoginTabPresenterImpl(this, DaoFactory.getUserDAOProxy());
        presenter.onCreate();
    }

    @Override
    public void setPasswordError(String passwordError) {
        // The error replaces the hint instead of using setError, so it shows only while the field
        // is empty. Focus moves to the field, and the message is kept for getPasswordError.
        editTextPassword.setHint(passwordError);
        editTextPassword.requestFocus();
        this.passwordError = passwordError;
    }

    @Override
    public void setPasswordHint(String passwordHint) {
        editTextPassword.setHint(passwordHint);
    }

    @Override
    public void setPasswordHintColor(int color) {
        editTextPassword.setHintTextColor(color);
    }

    @Override
    public void setPhoneNumberError(String phoneNumberError) {
        // Same as setPasswordError, for the phone-number field.
        editTextPhoneNumber.setHint(phoneNumberError);
        editTextPhoneNumber.requestFocus();
        this.phoneNumberError = phoneNumberError;
    }

    @Override
    public void setPhoneNumberHint(String phoneNumberHint) {
        editTextPhoneNumber.setHint(phoneNumberHint);
    }

    @Override
    public void setPhoneNumberHintColor(int color) {
        editTextPhoneNumber.setHintTextColor(color);
    }

    @Override
    public void showClearPassword() {
        btnClearPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClearPhoneNumber() {
        btnClearPhoneNumber.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPassword() {
        // The visible-password variation shows the characters as plain text; the cursor is moved
        // to the end again.
        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editTextPassword.setSelection(editTextPassword.length());
    }

    @Override
    public void showSnackBar(String message) {
        // The snackbar is anchored to the login button, from which Snackbar finds a parent layout
        // to show in.
        Snackbar.make(btnLogin, message, Snackbar.LENGTH_SHORT).show();
    }
}
