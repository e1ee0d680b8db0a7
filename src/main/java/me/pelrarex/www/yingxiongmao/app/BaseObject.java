/*
 * Abstract class with no members; it adds nothing to Object.
 */
package me.pelrarex.www.yingxiongmao.app;

public abstract class BaseObject {
}
