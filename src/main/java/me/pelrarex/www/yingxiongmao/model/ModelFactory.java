/*
 * Creates user models from JSON text, returned as IUserModel; the account DAO code builds its user
 * answers here.
 */
package me.pelrarex.www.yingxiongmao.model;

import me.pelrarex.www.yingxiongmao.model.user.IUserModel;
import me.pelrarex.www.yingxiongmao.model.user.UserModel;

public class ModelFactory {

    /**
     * 由用户的JSON创建用户模型
     */
    public static IUserModel createUserModel(String json) {
        return new UserModel(json);
    }
}
