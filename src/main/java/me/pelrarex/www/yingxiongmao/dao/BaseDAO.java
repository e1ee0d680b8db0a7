package me.pelrarex.www.yingxiongmao.dao;

/**
 * Common supertype of the DAO classes; it declares no members of its own.
 */
public abstract class BaseDAO {
}
