/*
 * Connects the register-tab layout to a RegisterTabFragment. bind looks up ten views by id and
 * stores each in the fragment's matching field. It also gives each view a listener object that
 * passes focus or click events to the fragment's handler, which forwards them to the presenter.
 * unbind undoes only the field half, setting all ten fields to null. Fragment code may touch those
 * fields only after bind has run and before unbind.
 */
package me.pelrarex.www.yingxiongmao.module.login.registerTab;

import android.view.View;

import butterknife.ButterKnife;

import me.pelrarex.www.yingxiongmao.R;

public class RegisterTabFragment$$ViewBinder<T extends RegisterTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the views are searched in. Each view goes through the same three
   * steps: find it, cast it into the field, attach its listener. The description string names the
   * field and the handler, so the error raised for a missing view id says which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Edit texts get focus listeners and buttons get click listeners. The single local view
    // variable is reused for every lookup.
    view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber' and method 'onPhoneNumberFocusChange'");
    target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    // The listener calls back into target, so the fragment stays reachable from the view for as
    // long as that listener is set.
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
    view = finder.findRequiredView(source, R.id.edit_text_username, "field 'editTextUsername' and method 'onUsernameFocusChange'");
    target.editTextUsername = finder.castView(view, R.id.edit_text_username, "field 'editTextUsername'");
    view.setOnFocusChangeListener(new UsernameFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear_username, "field 'btnClearUsername' and method 'onClearUsernameClicked'");
    target.btnClearUsername = finder.castView(view, R.id.btn_clear_username, "field 'btnClearUsername'");
    view.setOnClickListener(new ClearUsernameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword' and method 'onPasswordFocusChange'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view.setOnFocusChangeListener(new PasswordFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear_password, "field 'btnClearPassword' and method 'onClearPasswordClicked'");
    target.btnClearPassword = finder.castView(view, R.id.btn_clear_password, "field 'btnClearPassword'");
    view.setOnClickListener(new ClearPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onRegisterClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  /**
   * Clears the same ten fields that bind assigned. The listeners set during bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.editTextPhoneNumber = null;
    target.btnClearPhoneNumber = null;
    target.editTextCode = null;
    target.btnClearCode = null;
    target.btnGetCode = null;
    target.editTextUsername = null;
    target.btnClearUsername = null;
    target.editTextPassword = null;
    target.btnClearPassword = null;
    target.btnRegister = null;
  }
}
