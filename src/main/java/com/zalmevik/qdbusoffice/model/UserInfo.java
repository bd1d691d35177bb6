/*
 * Carries a login outcome, made up of a success flag and a failure reason, next to an employee's
 * identity, organization, role and personal details. Every field is a plain mutable value with its
 * own getter and setter. Dates, ages and phone numbers stay strings, so any parsing happens in the
 * caller.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 用户信息model类

@ClassName: UserInfo 

 */
public class UserInfo{
	//是否成功登陆
	private boolean IsSuccess;
	//登录失败原因
	private String FailReason;
	//员工ID
	private String EmpID;
	//名字
	private String Name;
	//性别
	private String sex;
	//生日
	private String birthday;
	//单位
	private String OrgName;
	/**
	 * The organization identifier is held separately from OrgName; nothing here keeps the two
	 * consistent, so set both together.
	 */
	private String OrgID;
	/**
	 * Organization type as free text; no set of allowed values is enforced here.
	 */
	private String OrgType;
	//自定义角色
	private String EmpRole;
	//角色名
	private String EmpRoleName;
	//电话号码
	private String telephone;
	//身份证号码
	private String IDcard;
	//地址
	private String address;
	//政治面貌
	private String politic;
	//入职时间
	private String startTime;
	//工龄
	private String serviceAge;
	//毕业院校
	private String graduate;
	//一卡通编号
	private String oneCardID;
	public String getAddress() {
		return address;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getEmpID() {
		return EmpID;
	}

	public String getEmpRole() {
		return EmpRole;
	}
	public String getEmpRoleName() {
		return EmpRoleName;
	}

	
	public String getFailReason() {
		return FailReason;
	}
	public String getGraduate() {
		return graduate;
	}
	/**
	 * Returns the ID card number as it is held, with no masking; it is null until setIDcard is
	 * called.
	 */
	public String getIDcard() {
		return IDcard;
	}
	public String getName() {
		return Name;
	}
	public String getOneCardID() {
		return oneCardID;
	}
	public String getOrgID() {
		return OrgID;
	}
	public String getOrgName() {
		return OrgName;
	}
	public String getOrgType() {
		return OrgType;
	}
	public String getPolitic() {
		return politic;
	}
	/**
	 * Service age is a string, not a number, so any arithmetic on it needs the caller to parse it
	 * first.
	 */
	public String getServiceAge() {
		return serviceAge;
	}
	public String getSex() {
		return sex;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTelephone() {
		return telephone;
	}
	/**
	 * Named isIsSuccess because the field itself is IsSuccess. It is false by default, so a fresh
	 * instance reads as a failed login until setIsSuccess(true) is called.
	 */
	public boolean isIsSuccess() {
		return IsSuccess;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setEmpID(String empID) {
		EmpID = empID;
	}
	public void setEmpRole(String empRole) {
		EmpRole = empRole;
	}
	public void setEmpRoleName(String empRoleName) {
		EmpRoleName = empRoleName;
	}
	
	public void setFailReason(String failReason) {
		FailReason = failReason;
	}
	public void setGraduate(String graduate) {
		this.graduate = graduate;
	}
	public void setIDcard(String iDcard) {
		IDcard = iDcard;
	}
	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setOneCardID(String oneCardID) {
		this.oneCardID = oneCardID;
	}
	public void setOrgID(String orgID) {
		OrgID = orgID;
	}
	public void setOrgName(String orgName) {
		OrgName = orgName;
	}
	public void setOrgType(String orgType) {
		OrgType = orgType;
	}
	public void setPolitic(String politic) {
		this.politic = politic;
	}
	public void setServiceAge(String serviceAge) {
		this.serviceAge = serviceAge;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
