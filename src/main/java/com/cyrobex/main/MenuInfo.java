/*
 * Holds one menu row: a label, a key, normal and selected icon resource ids, and a selection flag
 * that starts false. The menus fill it from resource arrays, the adapter reads it for display, and
 * the click handlers flip the flag.
 */
package com.cyrobex.main;

/**
 * 
 * <p>
 * Title: MenuInfo
 * </p>
 * <p>
 * Description: 菜单选择
 * </p>
 */
public class MenuInfo {
	/**
	 * The menus treat the key as a fully qualified class name and load it by reflection.
	 */
	private String key; // 关键字
	private String name; // 显示名称
	private int iconRes; // 显示图片

	private int selectIconRes; // 选中时图片
	private boolean isSelect = false; // 是否选中

	public int getIconRes() {
		return iconRes;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public int getSelectIconRes() {
		return selectIconRes;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSelectIconRes(int selectIconRes) {
		this.selectIconRes = selectIconRes;
	}

}
