package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import greendao.GiftVersionDao
import greendao.UnCareDao
import greendao.UserDao
import org.greenrobot.greendao.database.Database

class AppDatabaseHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : SpacetimeDbHelper.OpenHelper(context, name, factory) {
    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        // Only a rising version runs the migration. An equal or lower version leaves the tables
        // untouched.
        if (oldVersion < newVersion) {

            // Hands g create-all and drop-all callbacks together with the three listed DAO
            // classes.
            g.p.d.a.a.a.g(db, object : g.p.d.a.a.a.a_2 {
                override fun a(db: Database, ifNotExists: Boolean) {
                    SpacetimeDbHelper.createAllTables(db, ifNotExists)
                }

                override fun b(db: Database, ifExists: Boolean) {
                    SpacetimeDbHelper.dropAllTables(db, ifExists)
                }
            }, UserDao::class.java, GiftVersionDao::class.java, UnCareDao::class.java)

        }
    }
}
