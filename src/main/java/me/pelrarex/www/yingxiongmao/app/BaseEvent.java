/*
 * Empty class with no fields or methods of its own.
 */
package me.pelrarex.www.yingxiongmao.app;

public class BaseEvent {
}
