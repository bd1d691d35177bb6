/*
 * Read-only three-level tree: a company with its teams, each team with its roads. There are no
 * setters or constructors.
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

/**
 * 下拉框数据：分公司，其下的路队和线路
 */
public class SpinnerCompanyInfo {
	private String name;
	/**
	 * The lists are null, not empty, until something assigns them.
	 */
	private List<Team> team;

	public String getName() {
		return name;
	}

	public List<Team> getTeam() {
		return team;
	}

	public static class Team {
		private String name;
		private List<Road> road;

		public String getName() {
			return name;
		}

		public List<Road> getRoad() {
			return road;
		}
	}

	public static class Road {
		private String name;

		public String getName() {
			return name;
		}
	}
}
