/*
 * Groups a shift's planned and finished trip and mileage totals with the list of its single trip
 * entries (DisplanDetail), and is Serializable.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;
import java.util.List;

/**
  * 功能名：排班详细
  */
public class ArrangeDetail implements Serializable{
	/**
	 * All four totals are double, so trip counts such as SeqFinishSum can hold fractions, and each
	 * defaults to 0.0 until set.
	 */
	private double MileFinishSum;//	非开始终到站里程	double
	public double getMileFinishSum() {
		return MileFinishSum;
	}
	public double getMilePlanSum() {
		return MilePlanSum;
	}
	public double getNonSeqMileFinishSum() {
		return NonSeqMileFinishSum;
	}
	public double getSeqFinishSum() {
		return SeqFinishSum;
	}
	public double getSeqPlanSum() {
		return SeqPlanSum;
	}
	public void setMileFinishSum(double mileFinishSum) {
		MileFinishSum = mileFinishSum;
	}
	public void setMilePlanSum(double milePlanSum) {
		MilePlanSum = milePlanSum;
	}
	public void setNonSeqMileFinishSum(double nonSeqMileFinishSum) {
		NonSeqMileFinishSum = nonSeqMileFinishSum;
	}
	public void setSeqFinishSum(double seqFinishSum) {
		SeqFinishSum = seqFinishSum;
	}
	public void setSeqPlanSum(double seqPlanSum) {
		SeqPlanSum = seqPlanSum;
	}
	/**
	 * Returns the same list object handed to the setter, or null if none was set, so changes made
	 * through it show in this object.
	 */
	public List<DisplanDetail> getDisplanDetailList() {
		return DisplanDetailList;
	}
	public void setDisplanDetailList(List<DisplanDetail> displanDetailList) {
		DisplanDetailList = displanDetailList;
	}
	private double MilePlanSum;//	计划里程	double
	private double NonSeqMileFinishSum;//	非起始里程（公里）	double
	private double SeqFinishSum;//	完成趟次	double
	private double SeqPlanSum;//	计划趟次	double
	private List<DisplanDetail> DisplanDetailList;	//排班对象列表集合

}
