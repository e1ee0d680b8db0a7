/*
 * Binds the login tab's ten views into LoginTabFragment's fields and wires each one to the
 * fragment's handler method. For every id, bind finds the required view, casts it into the field,
 * then attaches a listener object built from this binder and the target. Focus listeners go on the
 * two text fields, a checked-change listener on the show-password box, and click listeners on the
 * seven buttons. Each description string names both the field and the method, so a missing view
 * reports which binding needed it. unbind nulls the fields only.
 */
package me.pelrarex.www.yingxiongmao.module.login.loginTab;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

@SuppressWarnings("unchecked")
public class LoginTabFragment$$ViewBinder<T extends LoginTabFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber' and method 'onPhoneNumberFocusChange'");
        target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
        // As PhoneNumberFocusListener shows, this hands the focus flag to
        // target.onPhoneNumberFocusChange.
        view.setOnFocusChangeListener(new PhoneNumberFocusListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_clear_phone_number, "field 'btnClearPhoneNumber' and method 'onClearPhoneNumberClicked'");
        target.btnClearPhoneNumber = finder.castView(view, R.id.btn_clear_phone_number, "field 'btnClearPhoneNumber'");
        view.setOnClickListener(new ClearPhoneNumberClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword' and method 'onPasswordFocusChange'");
        target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
        view.setOnFocusChangeListener(new PasswordFocusChangeListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onClearPasswordClicked'");
        target.btnClearPassword = finder.castView(view, R.id.btn_clear_password, "field 'btnClearPassword'");
        view.setOnClickListener(new ClearPasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.checkbox_show_password, "field 'checkboxShowPassword' and method 'onShowPasswordCheckChange'");
        // The view is cast to CompoundButton because setOnCheckedChangeListener is declared there
        // and not on View.
        target.checkboxShowPassword = finder.castView(view, R.id.checkbox_show_password, "field 'checkboxShowPassword'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShowPasswordCheckListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_forgot_password, "field 'btnForgotPassword' and method 'onForgotPasswordClicked'");
        target.btnForgotPassword = finder.castView(view, R.id.btn_forgot_password, "field 'btnForgotPassword'");
        view.setOnClickListener(new ForgotPasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new LoginClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQq' and method 'onLoginQQClicked'");
        target.btnLoginQq = finder.castView(view, R.id.btn_login_qq, "field 'btnLoginQq'");
        view.setOnClickListener(new LoginQQClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login_wechat, "field 'btnLoginWechat' and method 'onLoginWeChatClicked'");
        target.btnLoginWechat = finder.castView(view, R.id.btn_login_wechat, "field 'btnLoginWechat'");
        view.setOnClickListener(new LoginWeChatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login_weibo, "field 'btnLoginWeibo' and method 'onLoginWeiboClicked'");
        target.btnLoginWeibo = finder.castView(view, R.id.btn_login_weibo, "field 'btnLoginWeibo'");
        view.setOnClickListener(new LoginWeiboClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay attached to the views.
        target.editTextPhoneNumber = null;
        target.btnClearPhoneNumber = null;
        target.editTextPassword = null;
        target.btnClearPassword = null;
        target.checkboxShowPassword = null;
        target.btnForgotPassword = null;
        target.btnLogin = null;
        target.btnLoginQq = null;
        target.btnLoginWechat = null;
        target.btnLoginWeibo = null;
    }
}
