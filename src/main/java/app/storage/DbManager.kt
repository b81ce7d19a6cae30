/*
 * Process-wide holder of a database session and its user, gift-version and UnCare DAOs, wrapped in
 * null-safe insert, list, query and delete calls. getInstance must run first, since it takes the
 * session from MainApplication's cache and pulls each DAO from it. An instance built any other
 * way, or a null session, leaves the DAOs null, so inserts and deletes do nothing and reads return
 * null.
 */
package app.storage

import android.content.Context
import app.main.MainApplication
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.component.core.model.entity.greendao.UnCare
import greendao.DaoSession
import greendao.GiftVersionDao
import greendao.UnCareDao
import greendao.UserDao
import org.greenrobot.greendao.query.WhereCondition

/**
 * DbManager 单例，持有 DaoSession 及各表 DAO
 */
class DbManager {

    /**
     * The setter is private, so only code inside this class, such as getInstance, assigns the
     * session.
     */
    var daoSession: DaoSession? = null
        private set
    private var userDao: UserDao? = null
    private var giftVersionDao: GiftVersionDao? = null
    private var unCareDao: UnCareDao? = null

    fun insertGift(giftVersion: GiftVersion) {
        giftVersionDao?.insert(giftVersion)
    }

    fun insertUnCare(unCare: UnCare) {
        unCareDao?.insert(unCare)
    }

    /**
     * 按 Id 升序查询所有礼物版本
     */
    fun loadGifts(): List<GiftVersion>? {
        // Returns null rather than an empty list when the DAO is missing.
        return giftVersionDao?.queryBuilder()?.orderAsc(GiftVersionDao.Properties.Id)?.list()
    }

    /**
     * 按 Id 升序查询所有 UnCare
     */
    fun loadUnCares(): List<UnCare>? {
        return unCareDao?.queryBuilder()?.orderAsc(UnCareDao.Properties.Id)?.list()
    }

    fun queryGifts(arg0: WhereCondition, vararg conditions: WhereCondition): MutableList<GiftVersion>? {
        val builder = giftVersionDao?.queryBuilder()
        // At least one condition is required; greenDAO's where joins the first and any extra
        // conditions with AND.
        builder?.where(arg0, *conditions)
        return builder?.list()
    }

    fun queryUnCares(arg0: WhereCondition, vararg conditions: WhereCondition): MutableList<UnCare>? {
        val builder = unCareDao?.queryBuilder()
        builder?.where(arg0, *conditions)
        return builder?.list()
    }

    fun deleteGift(giftVersion: GiftVersion) {
        giftVersionDao?.delete(giftVersion)
    }

    companion object {
        private var instance: DbManager? = null
        private var appContext: Context? = null

        fun getInstance(context: Context): DbManager {
            if (instance == null) {
                instance = DbManager()
                // Keeps the application context, not the passed one, and sets it only once.
                if (appContext == null) {
                    appContext = context.applicationContext
                }
                // The session is looked up with the Context passed in, not the stored application
                // context.
                instance?.daoSession = MainApplication.getInstance().getCacheDao(context)
                instance?.userDao = instance?.daoSession?.userDao
                instance?.giftVersionDao = instance?.daoSession?.giftVersionDao
                instance?.unCareDao = instance?.daoSession?.unCareDao
            }
            // Non-null here because the branch above assigns instance on the first call.
            return instance!!
        }
    }

}
