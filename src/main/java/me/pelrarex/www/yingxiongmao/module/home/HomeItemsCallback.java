/*
 * Async result for loading categories: a list of string maps on success, otherwise a message.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import java.util.HashMap;
import java.util.List;

public interface HomeItemsCallback {
    void onSuccess(List<HashMap<String, String>> categories);
    void onFailure(String message);
}
