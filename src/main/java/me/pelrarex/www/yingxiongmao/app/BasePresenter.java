/*
 * Abstract class with no members; subclasses inherit only Object's behaviour.
 */
package me.pelrarex.www.yingxiongmao.app;

public abstract class BasePresenter {



}
