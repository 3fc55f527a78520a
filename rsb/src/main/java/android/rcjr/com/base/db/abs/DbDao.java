/*
 * Declares name-keyed string storage for a concrete DAO to supply, built on AbstractDao with a
 * Context. Each operation may throw any checked exception.
 */
package android.rcjr.com.base.db.abs;

import android.content.Context;

/**
 * 数据库操作接口类
 *
 */
public abstract class DbDao<T> extends AbstractDao {

    public DbDao(Context context) {
        super(context);
    }

    public abstract void add(String name, String value) throws Exception;

    public abstract void mod(String name, String value) throws Exception;

    public abstract void delete(String name) throws Exception;

    public abstract String getByName(String name) throws Exception;

    public abstract boolean exist(String name) throws Exception;
}
