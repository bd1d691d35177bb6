/*
 * Binds ReadStateDao to the GuiZhang table and supplies the empty GuiZhang rows that queryList
 * fills.
 */
package com.cyrobex.db;

import android.content.Context;

import com.cyrobex.model.GuiZhang;

/**
 * 规章制度阅读状态
 */
public class GuiZhangDao extends ReadStateDao<GuiZhang> {

	public GuiZhangDao(Context context) {
		super(context, "GuiZhang");
	}

	@Override
	GuiZhang newRow() {
		return new GuiZhang();
	}
}
