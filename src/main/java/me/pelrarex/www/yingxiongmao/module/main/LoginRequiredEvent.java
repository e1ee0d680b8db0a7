package me.pelrarex.www.yingxiongmao.module.main;

import me.pelrarex.www.yingxiongmao.app.BaseEvent;

/**
 * Event with no fields, posted on the bus when an action needs a logged-in user.
 */
public class LoginRequiredEvent extends BaseEvent {
    public LoginRequiredEvent() {
    }
}
