/*
 * Opens the app's SQLite file through SQLiteOpenHelper and, the first time the file is created,
 * builds one name/value table, system_param.
 */
package android.rcjr.com.base.db.abs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 基础数据库辅助类
 *
 */
public class BaseDao extends SQLiteOpenHelper {

    /** 数据库文件名 */
    private static final String DB_NAME = "xiudian.db";
    /** 数据库版本 */
    private static final int DB_VERSION = 1;

    /**
     * 构造函数
     */
    public BaseDao(Context context) {
        // The helper compares DB_VERSION with the version stored in the file. A new file triggers
        // onCreate, and a lower stored version triggers onUpgrade.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * 事件回调-创建数据库
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建参数表
        createParamTable(db);
    }

    /**
     * 升级数据库
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int old, int now) {

    }

    /**
     * 创建参数表
     */
    public void createParamTable(SQLiteDatabase db) {
        StringBuffer buf = new StringBuffer();
        // "if not exists" lets this statement run against a database that already has the table
        // without raising an error.
        buf.append(" create table if not exists system_param (");
        buf.append(" \t'param_name' varchar(200) not null,");
        buf.append(" \t'param_value' varchar (512),");
        // The primary key allows only one row per param_name, so inserting the same name twice
        // fails; callers check for an existing row before adding.
        buf.append(" \tprimary key(param_name)");
        buf.append(" );");
        db.execSQL(buf.toString());
    }

}
