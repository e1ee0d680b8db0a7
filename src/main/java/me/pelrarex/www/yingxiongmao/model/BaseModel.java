/*
 * Empty abstract base that ApplicationModel extends; it adds no state or behavior.
 */
package me.pelrarex.www.yingxiongmao.model;

public abstract class BaseModel {
}
