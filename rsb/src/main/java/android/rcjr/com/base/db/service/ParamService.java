/*
 * Binds a DbService to a ParamDao built from the given Context, through initDao during
 * construction.
 */
package android.rcjr.com.base.db.service;

import android.content.Context;
import android.rcjr.com.base.db.abs.DbService;
import android.rcjr.com.base.db.impl.ParamDao;

/**
 * 参数服务类
 *
 */
public class ParamService extends DbService {

    public ParamService(Context context) {
        initDao(new ParamDao(context));
    }
}
