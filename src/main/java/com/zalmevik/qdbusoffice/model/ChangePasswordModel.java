/*
 * Carries the outcome of a password change as a success flag and a failure reason string.
 */
package com.zalmevik.qdbusoffice.model;

public class ChangePasswordModel {

	private String FailReason;
	public String getFailReason() {
		return FailReason;
	}
	public boolean isIsSuccess() {
		return IsSuccess;
	}
	public void setFailReason(String failReason) {
		FailReason = failReason;
	}
	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}
	/**
	 * Defaults to false, so an object never set reads as a failure.
	 */
	private boolean IsSuccess;
}
