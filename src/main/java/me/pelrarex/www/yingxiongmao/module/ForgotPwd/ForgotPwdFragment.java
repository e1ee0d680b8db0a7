/*
 * Serves as the view of the forgot-password screen: phone number, code and new password fields,
 * each with a clear button, plus get-code and reset buttons. User events such as clicks, focus
 * changes and back go straight to a ForgotPwdPresenter, which drives the screen through the
 * ForgotPwdView methods here. The lifecycle sets the order: onAttach casts the host activity to
 * MainView, onCreateView inflates and binds widgets, onViewCreated builds the presenter, onResume
 * and onStop are forwarded, and onDestroyView unbinds before calling presenter.onDestroy. Field
 * errors are shown as hint text and also kept in three strings, so the presenter can query whether
 * an error is active.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import me.pelrarex.www.yingxiongmao.app.BaseActivity;
import me.pelrarex.www.yingxiongmao.app.BaseFragment;
import me.pelrarex.www.yingxiongmao.dao.DaoFactory;
import me.pelrarex.www.yingxiongmao.module.main.MainView;

public class ForgotPwdFragment extends BaseFragment implements ForgotPwdView {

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
    @Bind(R.id.edit_text_password)
    EditText editTextPassword;
    @Bind(R.id.btn_clear_password)
    ImageButton btnClearPassword;
    @Bind(R.id.btn_reset_password)
    Button btnResetPassword;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Host activity, set in attachMainView and handed to the presenter through getMainView.
     */
    private MainView mainView;

    /**
     * Error text currently shown for each field, or null when there is none; set*Error sets it and
     * clear*Error resets it.
     */
    private String phoneNumberError;
    private String codeError;
    private String passwordError;

    /**
     * Null until onViewCreated, so the event handlers and lifecycle forwards below assume that
     * step has run.
     */
    ForgotPwdPresenter presenter;


    public ForgotPwdFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the fragment's arguments under the keys "param1" and "param2"
     * before returning it.
     */
    public static ForgotPwdFragment newInstance(String param1, String param2) {
        ForgotPwdFragment fragment = new ForgotPwdFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearCode() {
        editTextCode.setText("");
    }

    @Override
    public void clearCodeError(String hint) {
        // An error replaces the hint, so clearing restores the given hint, and the null makes
        // getCodeError report no error.
        editTextCode.setHint(hint);
        codeError = null;
    }

    @Override
    public void clearPassword() {
        editTextPassword.setText("");
    }

    @Override
    public void clearPasswordError(String hint) {
        editTextPassword.setHint(hint);
        passwordError = null;
    }

    @Override
    public void clearPhoneNumber() {
        editTextPhoneNumber.setText("");
    }

    @Override
    public void clearPhoneNumberError(String hint) {
        editTextPhoneNumber.setHint(hint);
        phoneNumberError = null;
    }

    @Override
    public String getCode() {
        // Reads the live text, so an empty field yields an empty string.
        return editTextCode.getText().toString();
    }

    @Override
    public String getCodeError() {
        return codeError;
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
    public void hideClearCode() {
        btnClearCode.setVisibility(View.GONE);
    }

    @Override
    public void hideClearPassword() {
        btnClearPassword.setVisibility(View.GONE);
    }

    @Override
    public void hideClearPhoneNumber() {
        btnClearPhoneNumber.setVisibility(View.GONE);
    }

    /**
     * Gives each input field a text watcher built around this fragment; watchers accumulate, so
     * calling this twice on one view registers each twice.
     */
    @Override
    public void initContentView() {
        editTextPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));

        editTextCode.addTextChangedListener(new CodeTextWatcher(this));

        editTextPassword.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super so the host is cast as soon as the fragment attaches; a host that is
        // not a MainView fails here.
        attachMainView(activity);
    }

    @OnClick(R.id.btn_clear_code)
    public void onClearCodeClicked() {
        presenter.onClearCodeClicked();
    }

    @OnClick(R.id.btn_clear_password)
    public void onClearPasswordClicked() {
        presenter.onClearPasswordClicked();
    }

    @OnClick(R.id.btn_clear_phone_number)
    public void onClearPhoneNumberClicked() {
        presenter.onClearPhoneNumberClicked();
    }

    @OnFocusChange(R.id.edit_text_code)
    public void onCodeFocusChange(boolean hasFocus) {
        presenter.onCodeFocusChange(hasFocus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_forgotpwd, container, false);
        // Fills the @Bind fields and installs the listeners, so it must precede any widget access.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the widget fields are null, and the presenter is told to tear down
        // after that.
        ButterKnife.unbind(this);
        presenter.onDestroy();
    }

    @OnClick(R.id.btn_get_code)
    public void onGetCodeClicked() {
        presenter.onGetCodeClicked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item goes to the presenter, whose boolean is returned as the handled
        // flag; other items fall through to super.
        return item.getItemId() == android.R.id.home ?
                presenter.onOptionBackSelected() :
                super.onOptionsItemSelected(item);
    }

    @OnFocusChange(R.id.edit_text_password)
    public void onPasswordFocusChange(boolean hasFocus) {
        presenter.onPasswordFocusChange(hasFocus);
    }

    @OnFocusChange(R.id.edit_text_phone_number)
    public void onPhoneNumberFocusChange(boolean hasFocus) {
        presenter.onPhoneNumberFocusChange(hasFocus);
    }

    @OnClick(R.id.btn_reset_password)
    public void onResetPasswordClicked() {
        presenter.onResetPasswordClicked();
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
        // A new presenter and model, over the user DAO proxy, are built each time the view is
        // created, and onCreate then starts it.
        presenter = new ForgotPwdPresenterImpl(this, new ForgotPwdModelImpl(DaoFactory.getUserDAOProxy()));
        presenter.onCreate();
    }

    @Override
    public void setCodeError(String codeError) {
        // The message replaces the hint, so it shows only while the field is empty; focus moves
        // there and the text is kept for getCodeError.
        editTextCode.setHint(codeError);
        editTextCode.requestFocus();
        this.codeError = codeError;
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
    public void setHasOptionsMenu() {
        // Without this flag the fragment receives no options-menu calls, so the home handling in
        // onOptionsItemSelected would never run.
        setHasOptionsMenu(true);
    }

    @Override
    public void setPasswordError(String passwordError) {
        // Same pattern as setCodeError: the hint shows the message, the field takes focus and
        // passwordError records it.
        editTextPassword.setHint(passwordError);
        editTextPassword.requestFocus();
        this.passwordError = passwordError;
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
    public void setPhoneNumberError(String phoneNumberError) {
        // Same pattern as setCodeError, applied to the phone number field.
        editTextPhoneNumber.setHint(phoneNumberError);
        editTextPhoneNumber.requestFocus();
        this.phoneNumberError = phoneNumberError;
    }

    @Override
    public void setPhoneNumberHint(String hint) {
        editTextPhoneNumber.setHint(hint);
    }

    @Override
    public void setPhoneNumberHintColor(int color) {
        editTextPhoneNumber.setHintTextColor(color);
    }

    /**
     * Makes the bound toolbar the action bar; the cast requires the host to be a BaseActivity.
     */
    @Override
    public void setupToolBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    public void showClearCode() {
        btnClearCode.setVisibility(View.VISIBLE);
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
    public void showSnackBar(String message) {
        // Anchors on the reset button, from which Snackbar finds a parent to show in; the button
        // must still be bound.
        Snackbar.make(btnResetPassword, message, Snackbar.LENGTH_SHORT).show();
    }

    private void attachMainView(Activity activity) {
        // Converts a failed cast into one whose message names the activity, so the missing
        // interface is clear.
        try {
            mainView = (MainView) activity;
        } catch (ClassCastException e) {
        /* The activity does not implement the listener. */
            throw new ClassCastException(activity.toString()
                    + " must implement IMainView.");
        }
    }


}
