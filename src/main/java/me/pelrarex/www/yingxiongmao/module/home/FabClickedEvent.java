/*
 * Bus event posted when the home screen's floating action button is clicked.
 */
package me.pelrarex.www.yingxiongmao.module.home;

import me.pelrarex.www.yingxiongmao.app.BaseEvent;

public class FabClickedEvent extends BaseEvent {
    public FabClickedEvent() {
    }
}
