/*
 * Pairs a subline's display name with its ID; both strings stay null until their setters run.
 * ZiXianModel holds these objects in its list.
 */
package com.zalmevik.qdbusoffice.model;

public class ZiXianNameModel{
   private String subrouteName;
   private String subrouteID;
public ZiXianNameModel() {
	super();
}
	public String getSubrouteName() {
		return subrouteName;
	}
	public void setSubrouteName(String subrouteName) {
		this.subrouteName = subrouteName;
	}
	
	public String getSubrouteID() {
		return subrouteID;
	}
	
	public void setSubrouteID(String subrouteID) {
		this.subrouteID = subrouteID;
	}



}
