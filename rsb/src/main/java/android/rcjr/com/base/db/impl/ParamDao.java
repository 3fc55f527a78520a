/*
 * Implements the DbDao operations on the system_param table that BaseDao creates. Each method
 * opens the database from baseDao, runs one statement with ? placeholders bound to the arguments,
 * and closes the database in finally, so no connection stays open between calls. Any failure is
 * rethrown as a checked Exception that carries the original cause.
 */
package android.rcjr.com.base.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.rcjr.com.base.db.abs.DbDao;

/**
 * 参数数据库操作类
 *
 */
public class ParamDao extends DbDao {


    public ParamDao(Context context) {
        super(context);
    }

    /**
     * 添加数据
     */
    @Override
    public void add(String name, String value)throws Exception {
        try {
            db = baseDao.getWritableDatabase();
            String sql = "insert into system_param (param_name, param_value) values (?, ?)";
            Object[] params = {name, value};
            db.execSQL(sql, params);
        } catch (Exception e) {
            throw new Exception("添加数据失败", e);
        } finally {
            db.close();
        }
    }

    /**
     * 修改数据
     */
    @Override
    public void mod(String name, String value) throws Exception {
        try {
            db = baseDao.getWritableDatabase();
            String sql = "update system_param set param_value = ? where param_name = ?";
            // Arguments bind in placeholder order, so value comes first here and name second,
            // matching the SQL.
            Object[] params = {value, name};
            // An update that matches no row changes nothing and raises no error, which is why
            // DbService calls exist before choosing between mod and add.
            db.execSQL(sql, params);
        } catch (Exception e) {
            throw new Exception("修改数据失败", e);
        } finally {
            db.close();
        }
    }

    /**
     * 删除数据
     */
    @Override
    public void delete(String name) throws Exception {
        try {
            db = baseDao.getWritableDatabase();
            String sql = "delete from system_param where param_name = ?";
            Object[] params = {name};
            // Deleting a name that has no row affects nothing and is not treated as an error.
            db.execSQL(sql, params);
        } catch (Exception e) {
            throw new Exception("修改数据失败", e);
        } finally {
            db.close();
        }
    }

    /**
     * 查询数据
     */
    @Override
    public String getByName(String name) throws Exception {
        Cursor cursor = null;
        try {
            String value = "";
            db = baseDao.getReadableDatabase();
            String[] columns = {"param_value"};
            String selection = "param_name = ?";
            String[] selectionArgs = {name};
            cursor = db.query("system_param", columns, selection, selectionArgs, null, null, null);
            // moveToFirst returns false when no row matches; getString(0) then throws, so a
            // missing name surfaces as the wrapped exception, not as an empty string.
            cursor.moveToFirst();
            // A SQL NULL stored in param_value comes back as null.
            value = cursor.getString(0);
            return value;
        } catch (Exception e) {
            throw new Exception("查询数据失败", e);
        } finally {
            cursor.close();
            db.close();
        }
    }

    /**
     * 判断记录是否已存在
     */
    @Override
    public boolean exist(String name) throws Exception {
        try {
            db = baseDao.getReadableDatabase();
            String sql = "select param_value from system_param where param_name = ?";
            String[] params = {name};
            Cursor cursor = db.rawQuery(sql, params);
            // param_name is the primary key, so the count is either 0 or 1.
            int count = cursor.getCount();
            // The cursor is closed here because the finally block closes only the database.
            cursor.close();
            return count > 0 ? true : false;
        } catch (Exception e) {
            throw new Exception("查询数据失败", e);
        } finally {
            db.close();
        }
    }
}
