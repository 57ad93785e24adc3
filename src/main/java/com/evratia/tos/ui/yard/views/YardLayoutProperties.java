/*
 * Holds the display settings of the yard layout view on top of the shared plan-view properties.
 * These cover the locations shown, the active selection tool, command and request type, the
 * toolbar items and groups, and on/off flags for overlays such as coverage, machines, restricted
 * areas, tunnels, section boundaries and container positions. Only setRequestType fires a property
 * change; every other setter just stores its value.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.commands.Command;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.widgets.ToolItem;

public class YardLayoutProperties extends PlanViewProperties {
	
	public static final String ID = "com.evratia.tos.ui.yard.views.YardLayoutProperties";
	
	private List<Location> locations;
	
	private int selectionTool;
	
	
	
	private Command command;
	
	// 요청 유형, 없으면 "selection"
	private String requestType;
	
	/**
	 * Toolbar items keyed by integer; getItemMap creates the map on first use.
	 */
	private Map<Integer, ToolItem> itemMap;
	
	private List<PGroup> pGroups;
	
	// 화면 출력하고 있는 커버리지 변경.
	private boolean isCheckCoverage = false;
	
	// 화면 출력하고 있는 기계 변경.
	private boolean isCheckMachine = false;
	
	// 화면 출력하고 있는 제한 구역 변경.
	private boolean isCheckRestrict = false;
	
	// 터널 여백 구간 보기
	private boolean isCheckTunnel = false;
	
	// 섹션 테두리 보이기
	private boolean isCheckBoundary=false;
	
	// 현재 컨테이너 위치 보이기
	private boolean isCheckContainerCurrent=false;
	
	// 이동 계획 보이기
	private boolean isCheckContainerFuture = false;
	
	private int planType;
	
	private boolean isBlockGuideLine = false;
	
	private boolean isRate = false;
	
	private boolean isJobDistribution = false;
	
	public List<Location> getLocations() {
		return locations;
	}

	public void setLocations(List<Location> locations) {
		this.locations = locations;
	}

	public int getSelectionTool() {
		return selectionTool;
	}

	public void setSelectionTool(int selectionTool) {
		this.selectionTool = selectionTool;
	}

	/**
	 * Horizontal mouse direction is not kept here: the getter always returns 0 and the setter
	 * discards its argument.
	 */
	public int getHMouseDiretion() {
		return 0;
	}

	public void setHMouseDiretion(int hMouseDiretion) {
	}

	public String getRequestType() {
		// A null request type reads as "selection", so the getter returns a value even before
		// setRequestType is called.
		if(this.requestType == null) return "selection";
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
		// Fires CHANGED_REQ with the raw argument as the new value and null as the old one, so
		// setting null fires null while the getter then reports "selection".
		this.propertyChanged( "CHANGED_REQ", null, requestType);
	}

	public Command getCommand() {
		return command;
	}

	public void setCommand(Command command) {
		this.command = command;
	}

	public Map<Integer, ToolItem> getItemMap() {
		// Created on first access, so this never returns null, and later calls share the same map
		// unless setItemMap replaces it; after setItemMap(null) a fresh empty map is made.
		if(this.itemMap == null) this.itemMap = new HashMap<Integer, ToolItem>();
		return itemMap;
	}
	
	public void setItemMap(Map<Integer, ToolItem> itemMap) {
		this.itemMap = itemMap;
	}

	public List<PGroup> getpGroups() {
		return pGroups;
	}

	public void setpGroups(List<PGroup> pGroups) {
		this.pGroups = pGroups;
	}
	
	public boolean isCheckCoverage() {
		return isCheckCoverage;
	}

	public void setCheckCoverage(boolean isCheckCoverage) {
		this.isCheckCoverage = isCheckCoverage;
	}

	public boolean isCheckMachine() {
		return isCheckMachine;
	}

	public void setCheckMachine(boolean isCheckMachine) {
		this.isCheckMachine = isCheckMachine;
	}

	public boolean isCheckRestrict() {
		return isCheckRestrict;
	}

	public void setCheckRestrict(boolean isCheckRestrict) {
		this.isCheckRestrict = isCheckRestrict;
	}

	public boolean isCheckTunnel() {
		return isCheckTunnel;
	}

	/**
	 * Writes the tunnel flag by overloading the getter's name instead of using a set prefix, so
	 * callers change it by passing a boolean to isCheckTunnel.
	 */
	public void isCheckTunnel(boolean isCheckTunnel) {
		this.isCheckTunnel = isCheckTunnel;
	}

	public boolean isCheckBoundary() {
		return isCheckBoundary;
	}

	public void setCheckBoundary(boolean isCheckBoundary) {
		this.isCheckBoundary = isCheckBoundary;
	}

	public boolean isCheckContainerCurrent() {
		return isCheckContainerCurrent;
	}

	public void setCheckContainerCurrent(boolean isCheckContainerCurrent) {
		this.isCheckContainerCurrent = isCheckContainerCurrent;
	}

	public boolean isCheckContainerFuture() {
		return isCheckContainerFuture;
	}

	public void setCheckContainerFuture(boolean isCheckContainerFuture) {
		this.isCheckContainerFuture = isCheckContainerFuture;
	}

	public int getPlanType() {
		return planType;
	}

	public void setPlanType(int planType) {
		this.planType = planType;
	}
	
	public boolean isBlockGuideLine() {
		return isBlockGuideLine;
	}

	/**
	 * Like isCheckTunnel, this one-argument overload is the setter for the guide-line flag.
	 */
	public void isBlockGuideLine(boolean isBlockGuideLine) {
		this.isBlockGuideLine = isBlockGuideLine;
	}
	
	public boolean isRate() {
		return isRate;
	}

	/**
	 * One-argument overload that sets the rate flag.
	 */
	public void isRate(boolean isRate) {
		this.isRate = isRate;
	}

	public boolean isJobDistribution() {
		return isJobDistribution;
	}

	/**
	 * One-argument overload that sets the job distribution flag.
	 */
	public void isJobDistribution(boolean isJobDistribution) {
		this.isJobDistribution = isJobDistribution;
	}
}
