package app.storage

import app.main.MainApplication
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.component.core.model.entity.greendao.UnCare
import greendao.GiftVersionDao
import greendao.UnCareDao

/**
 * Gift / UnCare 统一读写门面（Gift/UnCare Unified Store Facade）
 *
 * 作用：集中封装对礼物相关表的增删改查，通过 [DbManager] 统一访问。
 */
object GiftStore {

    /**
     * 按 Code 查询礼物，未找到时返回 null。
     *
     * @param code 礼物唯一编码
     * @return 匹配的 [GiftVersion]，无则 null
     */
    fun findGiftByCode(code: String): GiftVersion? {
        val dbManager = MainApplication.getInstance().cacheManager
        val gifts = dbManager.queryGifts(GiftVersionDao.Properties.Code.eq(code))
        // Returns only the first match when several gifts share a code. A null list from an
        // uninitialised DAO also gives null.
        return if (gifts.isNullOrEmpty()) null else gifts!![0]
    }

    /**
     * 按 Id 升序查询当前持久化的全部礼物列表。
     *
     * @return 全部 [GiftVersion] 列表，DAO 未初始化时为 null
     */
    fun getAllGifts(): List<GiftVersion?>? {
        return MainApplication.getInstance().cacheManager.loadGifts()
    }

    /**
     * 按 DynamicId 查询 UnCare，未找到时返回 null。
     *
     * @param id 动态 ID
     * @return 匹配的 [UnCare]，无则 null
     */
    fun findUnCareById(id: Long): UnCare? {
        val dbManager = MainApplication.getInstance().cacheManager
        val unCares = dbManager.queryUnCares(UnCareDao.Properties.DynamicId.eq(id))
        // First match only. A null list from an uninitialised DAO is treated as no match.
        return if (unCares.isNullOrEmpty()) null else unCares!![0]
    }

    /**
     * 按 Id 升序查询当前持久化的全部 UnCare 列表。
     *
     * @return 全部 [UnCare] 列表，DAO 未初始化时为 null
     */
    fun getAllUnCares(): List<UnCare?>? {
        return MainApplication.getInstance().cacheManager.loadUnCares()
    }

    /**
     * 插入单条礼物版本记录。
     *
     * @param item  待插入的 [GiftVersion]
     */
    fun insertGift(item: GiftVersion) {
        val dbManager = MainApplication.getInstance().cacheManager
        // Does nothing when the gift DAO was never set up.
        dbManager.insertGift(item)
    }

    /**
     * 批量插入礼物版本记录，逐条调用 [insertGift]。
     *
     * @param itemList 礼物版本列表
     */
    fun insertGifts(itemList: List<GiftVersion>) {
        // Each item is inserted by its own call with no shared transaction. An empty list does
        // nothing.
        for (giftVersion in itemList) {
            insertGift(giftVersion)
        }
    }

    /**
     * 插入一条 UnCare 记录。
     *
     * @param item  待插入的 [UnCare]
     */
    fun insertUnCare(item: UnCare) {
        val dbManager = MainApplication.getInstance().cacheManager
        dbManager.insertUnCare(item)
    }

    /**
     * 删除一条礼物版本记录。
     *
     * @param giftVersion  待删除的 [GiftVersion]
     */
    fun deleteGift(giftVersion: GiftVersion) {
        val dbManager = MainApplication.getInstance().cacheManager
        dbManager.deleteGift(giftVersion)
    }
}
