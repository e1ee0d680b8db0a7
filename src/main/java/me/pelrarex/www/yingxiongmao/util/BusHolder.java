package me.pelrarex.www.yingxiongmao.util;

import com.squareup.a.b;
import com.squareup.a.m;

/**
 * holds a single shared instance for the whole app
 */
public final class BusHolder {

    /**
     * Created once when the class loads, so every caller of getInstance shares it.
     */
    private static final b bus = new b(m.a);


    public static b getInstance() {
        return bus;
    }


}
