/*
 * Supplies cascading spinner choices (company, then team, then road) from a fixed JSON string that
 * Gson parses in the constructor. Each getter builds a new array whose first entry is an "all"
 * placeholder, followed by the names found by walking the parsed tree. An unknown company or team
 * yields only the placeholder.
 */
package com.zalmevik.qdbusoffice.sample;

import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.SpinnerCompanyInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpinnerDataSource {

	List<SpinnerCompanyInfo> companies;
	/**
	 * Gson parses leniently, so it accepts this single-quoted JSON. Companies hold team lists, and
	 * teams hold road lists.
	 */
	String companyJson = "[{'name':'1分公司', 'team':[ { 'name':'1路队','road':[{'name':'1路'},{'name':'2路'}]},{'name':'2路队','road':[{'name':'9路'},{'name':'8路'},{'name':'7路'}]},{'name':'3路队','road':[{'name':'11路'},{'name':'21路'}]},{'name':'4路队','road':[{'name':'5路'},{'name':'6路'}]}]},{'name':'2分公司', 'team':[ { 'name':'5路队','road':[{'name':'55路'},{'name':'34路'}]},{'name':'6路队','road':[{'name':'95路'},{'name':'48路'},{'name':'67路'}]},{'name':'7路队','road':[{'name':'11路'},{'name':'21路'}]},{'name':'94路队','road':[{'name':'95路'},{'name':'96路'}]}]}]";
	
	
	public SpinnerDataSource(){
		loadCompanies();
	}
	
	public void loadCompanies(){
		Type companyListType = new CompanyListTypeToken().getType();
		// Each call replaces companies with a new list that Gson builds from companyJson.
		companies = new Gson().fromJson(companyJson, companyListType);
	}
	
	public String[] getTeamNames(String companyName){
		String[] names;		
		int size = companies.size();
		List<String> nameList = new ArrayList<String>();
		nameList.add("全部路队");
		for(int i=0;i<size;i++){
			// Every company with a matching name contributes its teams, so duplicate company names
			// would merge their teams.
			if(companies.get(i).getName().equals(companyName)){
				for(int j=0;j<companies.get(i).getTeam().size();j++){
					nameList.add(companies.get(i).getTeam().get(j).getName());
				}
			}
		}
		names = nameList.toArray(new String [0]);
		
		return names;		
	}
	
	public String[] getRoadNames(String companyName,String teamName){
		String[] names;
		int size = companies.size();
		List<String> nameList = new ArrayList<String>();
		nameList.add("全部线路");
		
		for(int i=0;i<size;i++){
			if(companies.get(i).getName().equals(companyName)){
				for(int j=0;j<companies.get(i).getTeam().size();j++){
					// The team is looked up only inside the chosen company, so a team with the
					// same name under another company is not mixed in.
					if(companies.get(i).getTeam().get(j).getName().equals(teamName)){
						for(int k=0;k<companies.get(i).getTeam().get(j).getRoad().size();k++){
							nameList.add(companies.get(i).getTeam().get(j).getRoad().get(k).getName());
						}
					}
				}
			}
		}
				
		names = nameList.toArray(new String [0]);			
		return names;		
	}
	
	public String[] getCompanyNames(){
		String[] names;
		List<String> nameList = new ArrayList<String>();
		nameList.add("全部公司");
		int size = companies.size();
		for(int i=0;i<size;i++){
			nameList.add(companies.get(i).getName());
		}		
		names = nameList.toArray(new String[0]);
		return names;
	}
	
}
