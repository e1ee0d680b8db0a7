/*
 * Hosts the registration form (phone number, verification code, username and password) and serves
 * as the passive view for its presenter. User events come in through listeners on the bound views
 * and are forwarded to the presenter unchanged. The presenter drives the screen back through the
 * RegisterView methods here: hints, hint colors, clear-button visibility, text and error state for
 * each field. Lifecycle order matters: the activity is cast to MainView on attach, views are bound
 * in onCreateView, and the presenter is built in onViewCreated, then told of resume, stop and
 * destroy.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public class RegisterTabFragment extends BaseFragment implements RegisterView {

    @Bind(R.id.edit_text_phone_number)
    EditText editTextPhoneNumber;

    @Bind(R.id.btn_clear_phone_number)
    ImageButton btnClearPhoneNumber;

    @Bind(R.id.edit_text_code)
    EditText editTextCode;

    @Bind(R.id.btn_clear_code)
    ImageButton btnClearCode;

    @Bind(R.id.btn_get_code)
    Button btnGetCode;

    @Bind(R.id.edit_text_username)
    EditText editTextUsername;

    @Bind(R.id.btn_clear_username)
    ImageButton btnClearUsername;

    @Bind(R.id.edit_text_password)
    EditText editTextPassword;

    @Bind(R.id.btn_clear_password)
    ImageButton btnClearPassword;

    @Bind(R.id.btn_register)
    Button btnRegister;

    //注意持有对象的类型
    private MainView mainView;
    /**
     * Null until onViewCreated. onResume and onStop call it and rely on the platform running
     * onViewCreated before them.
     */
    RegisterPresenter presenter;

    /**
     * Last error message set for each field, or null when that field has none. Set by the matching
     * setXError method and reset by clearXError.
     */
    private String phoneNumberError;
    private String codeError;
    private String usernameError;
    private String passwordError;

    //工厂方法
    public static RegisterTabFragment newInstance(String param1, String param2) {
        // param1 and param2 go into the arguments bundle under those keys, so they are kept if the
        // platform recreates the fragment.
        RegisterTabFragment fragment = new RegisterTabFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    //生命周期方法
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super. A host activity that is not a MainView fails here with a
        // ClassCastException, rather than later when getMainView is used.
        attachMainView(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_register_tab, container, false);
        // Fills the annotated fields from rootView and attaches their listeners. Every view method
        // below uses those fields, so binding must happen before the presenter is created.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built only after binding, with this fragment as its view and the user DAO proxy from the
        // factory. onCreate is then called straight away.
        presenter = new RegisterPresenterImpl(this, DaoFactory.getUserDAOProxy());
        presenter.onCreate();
    }
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Marks the analytics page start under the name "RegisterTab". It pairs with the page end
        // in onPause, which uses the same name.
        com.umeng.analytics.MobclickAgent.onPageStart("RegisterTab");
    }
    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("RegisterTab");
    }
    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields before presenter.onDestroy runs, so that call must not
        // come back into the view methods that use those fields.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    //VIEW-PRESENTER
    //绑定VIEW
    @Override
    public void initContentView() {
        // Adds one text watcher to each of the four edit texts, each given this fragment. It uses
        // the bound fields, so it only works between bind and unbind.
        editTextPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
        editTextCode.addTextChangedListener(new CodeTextWatcher(this));
        editTextUsername.addTextChangedListener(new UsernameTextWatcher(this));
        editTextPassword.addTextChangedListener(new PasswordTextWatcher(this));
    }

    //事件转发
    @OnFocusChange(R.id.edit_text_phone_number)
    public void onPhoneNumberFocusChange(boolean hasFocus) {
        // This handler and the ones below are reached through the binder's listener objects. Each
        // forwards its event to the presenter unchanged.
        presenter.onPhoneNumberFocusChange(hasFocus);
    }
    @OnClick(R.id.btn_clear_phone_number)
    public void onClearPhoneNumberClicked() {
        presenter.onClearPhoneNumberClicked();
    }
    @OnFocusChange(R.id.edit_text_code)
    public void onCodeFocusChange(boolean hasFocus) {
        presenter.onCodeFocusChange(hasFocus);
    }
    @OnClick(R.id.btn_clear_code)
    public void onClearCodeClicked() {
        presenter.onClearCodeClicked();
    }
    @OnClick(R.id.btn_get_code)
    public void onGetCodeClicked() {
        presenter.onGetCodeClicked();
    }
    @OnFocusChange(R.id.edit_text_username)
    public void onUsernameFocusChange(boolean hasFocus) {
        presenter.onUsernameFocusChange(hasFocus);
    }
    @OnClick(R.id.btn_clear_username)
    public void onClearUsernameClicked() {
        presenter.onClearUsernameClicked();
    }
    @OnFocusChange(R.id.edit_text_password)
    public void onPasswordFocusChange(boolean hasFocus) {
        presenter.onPasswordFocusChange(hasFocus);
    }
    @OnClick(R.id.btn_clear_password)
    public void onClearPasswordClicked() {
        presenter.onClearPasswordClicked();
    }
    @OnClick(R.id.btn_register)
    public void onRegisterClicked() {
        // Submission is left entirely to the presenter; this method reads none of the fields
        // itself.
        presenter.onRegisterClicked();
    }

    //绑定view触发的事件
    @Override
    public void setPhoneNumberHint(String hint) {
        // The hint also serves as the error display (see setPhoneNumberError). The presenter puts
        // a normal hint back through this method or through clearPhoneNumberError.
        editTextPhoneNumber.setHint(hint);
    }

    @Override
    public void showClearPhoneNumber() {
        btnClearPhoneNumber.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideClearPhoneNumber() {
        // GONE removes the button from layout, so the row reflows while it is hidden, unlike
        // INVISIBLE.
        btnClearPhoneNumber.setVisibility(View.GONE);
    }

    @Override
    public void clearPhoneNumber() {
        // setText also fires this field's text watcher, so the presenter sees the change as an
        // empty entry.
        editTextPhoneNumber.setText("");
    }

    @Override
    public void setPhoneNumberHintColor(int color) {
        editTextPhoneNumber.setHintTextColor(color);
    }

    @Override
    public void setCodeHint(String hint) {
        editTextCode.setHint(hint);
    }
    @Override
    public void setCodeHintColor(int color) {
        editTextCode.setHintTextColor(color);
    }
    @Override
    public void showClearCode() {
        btnClearCode.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideClearCode() {
        btnClearCode.setVisibility(View.GONE);
    }
    @Override
    public void clearCode() {
        editTextCode.setText("");
    }

    @Override
    public void setUsernameHint(String hint) {
        editTextUsername.setHint(hint);
    }
    @Override
    public void setUsernameHintColor(int color) {
        editTextUsername.setHintTextColor(color);
    }
    @Override
    public void showClearUsername() {
        btnClearUsername.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideClearUsername() {
        btnClearUsername.setVisibility(View.GONE);
    }
    @Override
    public void clearUsername() {
        editTextUsername.setText("");
    }

    @Override
    public void setPasswordHint(String hint) {
        editTextPassword.setHint(hint);
    }
    @Override
    public void setPasswordHintColor(int color) {
        editTextPassword.setHintTextColor(color);
    }
    @Override
    public void showClearPassword() {
        btnClearPassword.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideClearPassword() {
        btnClearPassword.setVisibility(View.GONE);
    }
    @Override
    public void clearPassword() {
        editTextPassword.setText("");
    }

    //提供给presenter的方法
    @Override
    public String getPhoneNumber() {
        // Returns the current text, which is an empty string for a blank field and never null.
        return editTextPhoneNumber.getText().toString();
    }
    @Override
    public String getPhoneNumberError() {
        // Null means no error is pending for this field.
        return phoneNumberError;
    }
    @Override
    public void setPhoneNumberError(String msg) {
        // The message replaces the hint, so it shows only while the field is empty. Focus moves to
        // the field and the message is kept. For example, setPhoneNumberError("bad") makes
        // getPhoneNumberError return "bad" until clearPhoneNumberError is called.
        editTextPhoneNumber.setHint(msg);
        editTextPhoneNumber.requestFocus();
        phoneNumberError = msg;
    }
    @Override
    public void clearPhoneNumberError(String hint) {
        // Puts the given normal hint back and nulls the stored error, so getPhoneNumberError
        // returns null afterwards.
        editTextPhoneNumber.setHint(hint);
        phoneNumberError = null;
    }

    @Override
    public String getCode() {
        return editTextCode.getText().toString();
    }
    @Override
    public String getCodeError() {
        return codeError;
    }
    @Override
    public void setCodeError(String msg) {
        // Follows the same contract as setPhoneNumberError: the hint shows the message, focus
        // moves here, and getCodeError returns the message until clearCodeError.
        editTextCode.setHint(msg);
        editTextCode.requestFocus();
        codeError = msg;
    }
    @Override
    public void clearCodeError(String hint) {
        editTextCode.setHint(hint);
        codeError = null;
    }

    @Override
    public String getUsername() {
        return editTextUsername.getText().toString();
    }
    @Override
    public String getUsernameError() {
        return usernameError;
    }
    @Override
    public void setUsernameError(String msg) {
        // Same contract: the hint shows the message, focus moves here, and getUsernameError
        // returns the message until clearUsernameError.
        editTextUsername.setHint(msg);
        editTextUsername.requestFocus();
        usernameError = msg;
    }
    @Override
    public void clearUsernameError(String hint) {
        editTextUsername.setHint(hint);
        usernameError = null;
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
    public void setPasswordError(String msg) {
        // Same contract: the hint shows the message, focus moves here, and getPasswordError
        // returns the message until clearPasswordError.
        editTextPassword.setHint(msg);
        editTextPassword.requestFocus();
        passwordError = msg;
    }
    @Override
    public void clearPasswordError(String hint) {
        editTextPassword.setHint(hint);
        passwordError = null;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

    private void attachMainView(Activity activity) {
        try {
            // The cast is the only check. The rethrown exception includes the activity's string,
            // so it names the host that did not fit.
            mainView = (MainView) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IMainView.");
        }
    }
    public void showMessage(String msg) {
        // Shows a short toast on the host activity. Unlike showSnackBar, it does not need a bound
        // view.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showSnackBar(String msg) {
        // Anchored to btnRegister, so the views must be bound. Snackbar finds its parent container
        // starting from that view.
        Snackbar.make(btnRegister, msg, Snackbar.LENGTH_SHORT).show();
    }
}
