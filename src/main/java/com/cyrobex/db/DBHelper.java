/*
 * Creates the local SQLite file holding two read-state tables with identical columns, which
 * ReadStateDao addresses by table name. SQLiteOpenHelper calls onCreate only when the file does
 * not yet exist, and onUpgrade does nothing. The column names here must match the keys
 * ReadStateDao writes and reads.
 */
package com.cyrobex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：公告（GongGao）和规章制度（GuiZhang）的阅读状态
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "qdbusoffice.db";
	private static final int DB_VERSION = 1;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : new String[] { "GongGao", "GuiZhang" }) {
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ " Title TEXT, Time TEXT, CardID TEXT, Status INTEGER)");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
