/*
 * Receives the loaded application model, or an error message on failure.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.model.application.IApplicationModel;

public interface ApplicationCallback {
    void onSuccess(IApplicationModel applicationModel);
    void onFailure(String msg);
}
