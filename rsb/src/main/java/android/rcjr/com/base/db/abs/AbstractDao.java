/*
 * Builds a BaseDao helper from the given Context and keeps a SQLiteDatabase field, null until set,
 * for subclasses to fill when they open the database.
 */
package android.rcjr.com.base.db.abs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class AbstractDao {

	protected BaseDao baseDao;
	protected SQLiteDatabase db;

	public AbstractDao(Context context) {
		baseDao = new BaseDao(context);
	}

}
