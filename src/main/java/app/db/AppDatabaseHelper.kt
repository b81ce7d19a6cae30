/*
 * Opens the greenDAO database and, when the schema version rises, migrates the user, gift version
 * and uncare tables through MigrationHelper.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.github.yuweiguocn.library.greendao.MigrationHelper
import greendao.DaoMaster
import greendao.GiftVersionDao
import greendao.UnCareDao
import greendao.UserDao
import org.greenrobot.greendao.database.Database

class AppDatabaseHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.OpenHelper(context, name, factory) {
    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        // Migration runs only when the new version is strictly higher, so equal versions leave the
        // tables untouched.
        if (oldVersion < newVersion) {

            // Hands migrate create-all and drop-all callbacks together with the three listed DAO
            // classes.
            MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
                override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
                    DaoMaster.createAllTables(db, ifNotExists)
                }

                override fun onDropAllTables(db: Database, ifExists: Boolean) {
                    DaoMaster.dropAllTables(db, ifExists)
                }
            }, UserDao::class.java, GiftVersionDao::class.java, UnCareDao::class.java)

        }
    }
}
