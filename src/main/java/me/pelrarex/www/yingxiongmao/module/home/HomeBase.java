package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.app.DataBean;

/**
 * Event with no fields, posted on the bus when the home fab is clicked.
 */
public class HomeBase extends DataBean {
    public HomeBase() {
    }
}
