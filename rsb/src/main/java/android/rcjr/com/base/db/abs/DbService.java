/*
 * Reads and writes typed settings as text rows through a DbDao, which initDao must supply before
 * any other call. Setters call exist and then either mod or add, so each name keeps a single row,
 * and numbers and booleans are stored as strings. Getters turn a missing value or any exception
 * into a default ("", 0, 0.0 or false), and setters swallow failures, so a database error never
 * reaches the caller.
 */
package android.rcjr.com.base.db.abs;

import android.rcjr.com.base.bean.UserInfor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 数据库服务类
 */
public class DbService {

    @SuppressWarnings("rawtypes")
	protected void initDao(DbDao dao) {
        // Without this call dao stays null. Every method below then hits a NullPointerException
        // inside its try block, so reads return defaults and writes do nothing.
        this.dao = dao;
    }

    private DbDao dao;

    public String getValue(String name) {
        try {
            // With ParamDao, a name that has no row makes getByName throw, so that case returns ""
            // through the catch rather than through the isEmpty check.
            String res = dao.getByName(name);
            if (TextUtils.isEmpty(res)) {
                return "";
            } else {
                return res;
            }
        } catch (Exception e) {
            return "";
        }
    }


    public UserInfor getUserInfor() {
        // Unlike the other getters, this one does not catch a JSON parse failure, so it reaches
        // the caller.
        return JSON.parseObject(getValue("user_infor"), UserInfor.class);
    }



    public void setValue(String name, String value) {
        try {
            // The check is needed because add inserts a new row, which the primary key rejects for
            // an existing name, while mod on a missing row updates nothing.
            if (dao.exist(name)) {
                dao.mod(name, value);
            } else {
                dao.add(name, value);
            }
        } catch (Exception e) {
        }
    }

    public int getIntValue(String name) {
        try {
            String res = dao.getByName(name);
            if (TextUtils.isEmpty(res)) {
                return 0;
            } else {
                // For example, "42" gives 42, while "4.5" or "abc" throws NumberFormatException
                // and the catch returns 0.
                return Integer.valueOf(res);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public void setIntValue(String name, int value) {
        try {
            if (dao.exist(name)) {
                dao.mod(name, String.valueOf(value));
            } else {
                dao.add(name, String.valueOf(value));
            }
        } catch (Exception e) {
        }
    }

    public double getDoubleValue(String name) {
        try {
            String res = dao.getByName(name);
            if (TextUtils.isEmpty(res)) {
                return 0;
            } else {
                // For example, "4.5" gives 4.5 and "7" gives 7.0; text that cannot be parsed
                // returns 0 through the catch.
                return Double.valueOf(res);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDoubleValue(String name, double value) {
        try {
            if (dao.exist(name)) {
                dao.mod(name, String.valueOf(value));
            } else {
                dao.add(name, String.valueOf(value));
            }
        } catch (Exception e) {
        }
    }

    public boolean getBooleanValue(String name) {
        try {
            String res = dao.getByName(name);
            if (TextUtils.isEmpty(res)) {
                return false;
            } else {
                // Only "1" reads as true. "0" or "2" gives false, and "true" fails parseInt and
                // also gives false.
                return 1 == Integer.parseInt(res);
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void setBooleanValue(String name, boolean value) {
        // Stores 1 or 0 so that getBooleanValue, which tests for the integer 1, reads back the
        // same value.
        String real = value ? "1" : "0";
        try {
            if (dao.exist(name)) {
                dao.mod(name, String.valueOf(real));
            } else {
                dao.add(name, String.valueOf(real));
            }
        } catch (Exception e) {
        }
    }
}
