/*
 * Pairs a salary item name with a primitive amount, which defaults to 0.0 rather than null when it
 * is never set.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 工资列表项

@ClassName: SalaryItem 

 */
public class SalaryItem {
	/**
	 * 工资项金额
	 */
	private double ItemNum;
	/**
	 * 工资项名称
	 */
	private String ItemName;
	public String getItemName() {
		return ItemName;
	}
	public double getItemNum() {
		return ItemNum;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public void setItemNum(double itemNum) {
		ItemNum = itemNum;
	}
	
	
}
