/*
 * Static helpers over greenDAO's UserDao for the local merchant table, each taking the DaoSession
 * to use. Rows are grouped by promoter id, and most lookups filter on it and sort by id ascending.
 * InsertDB reports its outcome as a number instead of throwing. Two lookups return null on
 * failure, while the remaining helpers let greenDAO exceptions reach the caller.
 */
package com.minotec.buybalpay.dbdao;

import com.minotec.buybalpay.greendao.gen.DaoSession;
import com.minotec.buybalpay.greendao.gen.UserDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {

    //添加操作
    public static Long InsertDB(DaoSession daoSession, User user) {
        // Returns the row id from insertOrReplace, -100 for a duplicate, or -200 when anything
        // throws.
        Long result;
        try {
            // 商户名和联系电话都已存在时返回-100
            if (user.getId() == null) {
                List<User> list = searchAlluser(daoSession, user.getPromotersId());
                if (list != null && list.size() > 0) {
                    QueryBuilder<User> query = daoSession.getUserDao().queryBuilder();
                    query.where(UserDao.Properties.ContPhone.eq(user.getContPhone()), UserDao.Properties.MchntName.eq(user.getMchntName()));
                    List<User> conslist = query.list();
                    if (conslist == null || conslist.size() == 0) {
                        result = daoSession.getUserDao().insertOrReplace(user);
                    } else {
                        result = -100l;
                    }
                    return result;
                }
            }
            // A record that has an id replaces the stored row. A promoter's first record, or one
            // whose promoter lookup returned null, is inserted without the check.
            result = daoSession.getUserDao().insertOrReplace(user);
            return result;
        } catch (Exception e) {
            return -200l;
        }
    }

    // 按键删除
    public static void deleteUserBykey(DaoSession daoSession, Long key) {
        daoSession.getUserDao().deleteByKey(key);
    }

    // 按键和推广员id删除
    public static void deleteUserBykeyandproid(DaoSession daoSession, Long key, String promotIds) {
        QueryBuilder<User> query = daoSession.getUserDao().queryBuilder();
        query.where(UserDao.Properties.PromotersId.eq(promotIds), UserDao.Properties.Id.eq(key)).orderAsc(UserDao.Properties.Id);
        // Rows are deleted in the database directly, and entities already loaded into the
        // session's identity scope are not detached.
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //删除全部
    public static void deleteall(DaoSession daoSession) {
        daoSession.getUserDao().deleteAll();
    }

    // 删除一个对象
    public static void deleteuser(DaoSession daoSession, User user) {
        daoSession.getUserDao().delete(user);
    }

    // 查询所有
    public static List<User> searchAllUser(DaoSession daoSession) {
        return daoSession.getUserDao().loadAll();
    }

    // 查询所有根据推广员id
    public static List<User> searchAlluser(DaoSession daoSession, String promotIds) {
        try {
            QueryBuilder<User> where = daoSession.getUserDao().queryBuilder();
            where.where(UserDao.Properties.PromotersId.eq(promotIds)).orderAsc(UserDao.Properties.Id);
            return where.list();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns null rather than an empty list, and InsertDB treats that as
            // no rows.
            return null;
        }
    }

    // 查找根据id
    public static User searchUser(DaoSession daoSession, Long key) {
        return daoSession.getUserDao().load(key);
    }

    // 查询一个实例根据推广员id和id
    public static User searchUser(DaoSession daoSession, Long key, String promotIds) {
        User user;
        QueryBuilder<User> query = daoSession.getUserDao().queryBuilder();
        query.where(UserDao.Properties.PromotersId.eq(promotIds), UserDao.Properties.Id.eq(key)).orderAsc(UserDao.Properties.Id);
        try {
            // unique() throws when several rows match, and both that case and the no-match case
            // return null.
            user = query.unique();
            return user;
        } catch (Exception e) {
            return null;
        }
    }

    // 按商户名称或联系电话查询
    public static List<User> searchWhereNameUser(DaoSession daoSession, String promotersid, String key) {
        QueryBuilder<User> query = daoSession.getUserDao().queryBuilder();
        // key is matched against either the merchant name or the contact phone, always within the
        // given promoter.
        query.where(query.or(UserDao.Properties.MchntName.eq(key), UserDao.Properties.ContPhone.eq(key)), UserDao.Properties.PromotersId.eq(promotersid)).orderAsc(UserDao.Properties.Id);
        return query.list();
    }

    // 查询联系电话和推广员
    public static List<User> searchWhereUser(DaoSession daoSession, String key, String promotersId) {
        QueryBuilder<User> query = daoSession.getUserDao().queryBuilder();
        query.where(UserDao.Properties.ContPhone.eq(key), UserDao.Properties.PromotersId.eq(promotersId)).orderAsc(UserDao.Properties.Id);
        return query.list();
    }

    //更新
    public static void updatUser(DaoSession daoSession, User use) {
        daoSession.getUserDao().update(use);
    }
}
