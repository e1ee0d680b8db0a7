/*
 * Connects the fragment's annotated widget fields to the inflated layout and wires their event
 * handlers. ButterKnife.bind in the fragment's onCreateView reaches bind, and ButterKnife.unbind
 * in onDestroyView reaches unbind. For each id, bind finds the view under source, casts it to the
 * field's type and stores it on the target. For the seven interactive views it then installs a
 * listener that calls the matching fragment method. Every fragment method that touches these
 * fields therefore needs bind to have run first, and it sees null fields after unbind.
 */
package me.pelrarex.www.yingxiongmao.module.ForgotPwd;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.pelrarex.www.yingxiongmao.R;

public class ForgotPwdFragment$$ViewBinder<T extends ForgotPwdFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and handler in that error; bind stops at the first missing view.
    view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber' and method 'onPhoneNumberFocusChange'");
    target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    // The listener goes on the same view just stored, so the field and its handler always refer to
    // one widget.
    view.setOnFocusChangeListener(new PhoneNumberFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear_phone_number, "field 'btnClearPhoneNumber' and method 'onClearPhoneNumberClicked'");
    target.btnClearPhoneNumber = finder.castView(view, R.id.btn_clear_phone_number, "field 'btnClearPhoneNumber'");
    view.setOnClickListener(new ClearPhoneNumberClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_text_code, "field 'editTextCode' and method 'onCodeFocusChange'");
    target.editTextCode = finder.castView(view, R.id.edit_text_code, "field 'editTextCode'");
    view.setOnFocusChangeListener(new CodeFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear_code, "field 'btnClearCode' and method 'onClearCodeClicked'");
    target.btnClearCode = finder.castView(view, R.id.btn_clear_code, "field 'btnClearCode'");
    view.setOnClickListener(new ClearCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onGetCodeClicked'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword' and method 'onPasswordFocusChange'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view.setOnFocusChangeListener(new PasswordFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onClearPasswordClicked'");
    target.btnClearPassword = finder.castView(view, R.id.btn_clear_password, "field 'btnClearPassword'");
    view.setOnClickListener(new ClearPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onResetPasswordClicked'");
    target.btnResetPassword = finder.castView(view, R.id.btn_reset_password, "field 'btnResetPassword'");
    view.setOnClickListener(new ResetPasswordClickListener(this, target));
    // The toolbar, app bar and main content are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views, and each one holds the fragment.
   */
  @Override public void unbind(T target) {
    target.editTextPhoneNumber = null;
    target.btnClearPhoneNumber = null;
    target.editTextCode = null;
    target.btnClearCode = null;
    target.btnGetCode = null;
    target.editTextPassword = null;
    target.btnClearPassword = null;
    target.btnResetPassword = null;
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
  }
}
