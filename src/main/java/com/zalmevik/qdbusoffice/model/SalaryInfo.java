/*
 * Pairs a salary item name with its amount under an id, all held in plain mutable fields.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
 * 工资model类

@ClassName: SalaryInfo 

 */
public class SalaryInfo  implements Serializable{

	
	private int id;
	/**
	 * A boxed Double, unlike SalaryItem's primitive amount, so it starts as null and getItemNum
	 * returns null until it is set.
	 */
	private Double ItemNum;
	private String ItemName;
	
	
	public int getId() {
		return id;
	}
	public String getItemName() {
		return ItemName;
	}
	public Double getItemNum() {
		return ItemNum;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public void setItemNum(Double itemNum) {
		ItemNum = itemNum;
	}
	
}
