/*
 * One serializable record type carries both a node (id, x/y position, group, sf and zone codes)
 * and a path between nodes (from, to, distance, travel, turn); which fields are filled depends on
 * the caller.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One node (or path) of the yard route network.
 */
public class YardRouteNodeDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String node;
	/**
	 * Coordinates are strings; parse them before any geometry or distance arithmetic.
	 */
	private String xpos;
	private String ypos;
	private String nodegroup;
	private String nodesf;
	private String nodezone;
	/**
	 * Path ends are plain strings; nothing in this class checks them against any node record.
	 */
	private String fromnode;
	private String tonode;
	/**
	 * The distance is also a string, so "10" sorts before "9" unless it is parsed first.
	 */
	private String distance;
	private String travel;
	private String turn;

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public String getXpos() {
		return xpos;
	}

	public void setXpos(String xpos) {
		this.xpos = xpos;
	}

	public String getYpos() {
		return ypos;
	}

	public void setYpos(String ypos) {
		this.ypos = ypos;
	}

	public String getNodegroup() {
		return nodegroup;
	}

	public void setNodegroup(String nodegroup) {
		this.nodegroup = nodegroup;
	}

	public String getNodesf() {
		return nodesf;
	}

	public void setNodesf(String nodesf) {
		this.nodesf = nodesf;
	}

	public String getNodezone() {
		return nodezone;
	}

	public void setNodezone(String nodezone) {
		this.nodezone = nodezone;
	}

	public String getFromnode() {
		return fromnode;
	}

	public void setFromnode(String fromnode) {
		this.fromnode = fromnode;
	}

	public String getTonode() {
		return tonode;
	}

	public void setTonode(String tonode) {
		this.tonode = tonode;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getTravel() {
		return travel;
	}

	public String getTurn() {
		return turn;
	}
}
