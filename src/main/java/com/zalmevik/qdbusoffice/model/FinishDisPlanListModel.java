/*
 * Groups the finished trip entries (FinishDisplan) with their total mileage and total trip count.
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

/**
  * 功能名：趟次明细列表
  */
public class FinishDisPlanListModel {

	private double MileSum;//	总里程	double
	/**
	 * The totals are stored as given and never recomputed from the list, so they can disagree with
	 * it when set separately.
	 */
	private int SeqSum;//	总趟次	Int
	private List<FinishDisplan> FinishDisplanList;//完工排班	List
	public double getMileSum() {
		return MileSum;
	}
	public int getSeqSum() {
		return SeqSum;
	}
	public List<FinishDisplan> getFinishDisplanList() {
		return FinishDisplanList;
	}
	public void setMileSum(double mileSum) {
		MileSum = mileSum;
	}
	public void setSeqSum(int seqSum) {
		SeqSum = seqSum;
	}
	public void setFinishDisplanList(List<FinishDisplan> finishDisplanList) {
		FinishDisplanList = finishDisplanList;
	}
	
}
