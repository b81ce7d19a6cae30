// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao): upgrades greenDAO tables keeping
// their rows: each table is copied to a temporary one, all tables are dropped and created anew, and the columns
// the old and new tables share are copied back.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> c : daoClasses) {
            DaoConfig config = new DaoConfig(database, c);
            configs.add(config);
            if (!columns(database, config.tablename).isEmpty()) {
                database.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
                database.execSQL("CREATE TEMPORARY TABLE \"" + config.tablename + "_TEMP\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + "_TEMP";
            List<String> old = columns(database, temp);
            if (old.isEmpty()) continue;
            List<String> shared = new ArrayList<>();
            for (String column : config.allColumns) {
                if (old.contains(column)) shared.add("\"" + column + "\"");
            }
            if (!shared.isEmpty()) {
                String list = String.join(",", shared);
                database.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            database.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static List<String> columns(Database database, String table) {
        try (Cursor cursor = database.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
