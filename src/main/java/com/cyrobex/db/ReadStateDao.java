/*
 * Reads and writes one read-state table, with the subclass fixing both the table name and the row
 * type. Each instance creates its own DBHelper. The db field holds the open connection from a
 * start call until closeDatabase, so insert and queryList work only inside that window.
 */
package com.cyrobex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalmevik.qdbusoffice.model.NewsStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读状态表的读写：先 startReadableDatabase / startWritableDatabase，用完 closeDatabase
 */
abstract class ReadStateDao<T extends NewsStatus> {

	private final DBHelper helper;
	private final String table;
	/**
	 * Null until a start method runs, and null again after closeDatabase.
	 */
	private SQLiteDatabase db;

	ReadStateDao(Context context, String table) {
		this.helper = new DBHelper(context);
		this.table = table;
	}

	/** 新的空记录 */
	abstract T newRow();

	public void startReadableDatabase() {
		db = helper.getReadableDatabase();
	}

	/** @param transaction 是否开启事务（closeDatabase 时提交） */
	public void startWritableDatabase(boolean transaction) {
		db = helper.getWritableDatabase();
		if (transaction) {
			db.beginTransaction();
		}
	}

	/**
	 * Returns the new row id, or -1 if SQLiteDatabase.insert fails; _id is left to AUTOINCREMENT.
	 */
	public long insert(T row) {
		ContentValues values = new ContentValues();
		values.put("Title", row.getTitle());
		values.put("Time", row.getTime());
		values.put("CardID", row.getCardID());
		values.put("Status", row.getStatus());
		return db.insert(table, null, values);
	}

	public List<T> queryList(String selection, String[] selectionArgs) {
		List<T> list = new ArrayList<T>();
		// Null columns select every column and a null selection returns every row; for example,
		// selection "CardID=? AND Title=?" with {card, id} finds one item's state.
		Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null);
		try {
			while (cursor.moveToNext()) {
				T row = newRow();
				row.setID(cursor.getInt(cursor.getColumnIndex("_id")));
				row.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
				row.setTime(cursor.getString(cursor.getColumnIndex("Time")));
				row.setCardID(cursor.getString(cursor.getColumnIndex("CardID")));
				row.setStatus(cursor.getInt(cursor.getColumnIndex("Status")));
				list.add(row);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * An open transaction is always marked successful, so closing commits it. A second call after
	 * closing does nothing because db is then null.
	 */
	public void closeDatabase() {
		if (db != null) {
			if (db.inTransaction()) {
				db.setTransactionSuccessful();
				db.endTransaction();
			}
			helper.close();
			db = null;
		}
	}
}
