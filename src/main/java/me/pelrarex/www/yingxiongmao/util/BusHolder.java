package me.pelrarex.www.yingxiongmao.util;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * holds a single shared instance for the whole app
 */
public final class BusHolder {

    /**
     * Created once when the class loads, so every caller of getInstance shares it.
     */
    private static final Bus bus = new Bus(ThreadEnforcer.ANY);


    public static Bus getInstance() {
        return bus;
    }


}
