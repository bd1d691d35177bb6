/*
 * Describes an app edition with a download URL string, a numeric edition number, and a name and
 * explanation text.
 */
package com.zalmevik.qdbusoffice.model;

public class VersionCodeModel{
   private String UrlStr;
   private double EditionNum;
   private String EditionName;
   private String EditionExp;
   public String getEditionExp() {
	   return EditionExp;
   }
   public void setEditionExp(String editionExp) {
	   EditionExp = editionExp;
   }
public VersionCodeModel() {
	super();
}

	public String getEditionName() {
		return EditionName;
	}

	public void setEditionName(String editionName) {
		EditionName = editionName;
	}

public String getUrlStr() {
		return UrlStr;
	}



	public void setUrlStr(String urlStr) {
		UrlStr = urlStr;
	}



/**
 * A primitive double, so it reads 0.0 when never set, which compares below any positive edition
 * number.
 */
public double getEditionNum() {
		return EditionNum;
	}



	public void setEditionNum(double editionNum) {
		EditionNum = editionNum;
	}



}
