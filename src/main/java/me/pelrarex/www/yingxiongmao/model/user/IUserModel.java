/*
 * Parcelable contract whose only member exposes the wrapped UserBean.
 */
package me.pelrarex.www.yingxiongmao.model.user;

import android.os.Parcelable;

public interface IUserModel extends Parcelable {

    UserBean getUserBean();

}
