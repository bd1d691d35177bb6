/*
 * Binds ReadStateDao to the GongGao table and supplies the empty GongGao rows that queryList
 * fills.
 */
package com.cyrobex.db;

import android.content.Context;

import com.cyrobex.model.GongGao;

/**
 * 公告阅读状态
 */
public class GongGaoDao extends ReadStateDao<GongGao> {

	public GongGaoDao(Context context) {
		super(context, "GongGao");
	}

	@Override
	GongGao newRow() {
		return new GongGao();
	}
}
