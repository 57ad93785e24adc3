/*
 * A mutable bean for one node of the route network. It holds an id, a group, a zone, a field named
 * nodeESF, and x and y coordinates. All of these are set through setters after the implicit
 * no-argument constructor.
 */
package com.evratia.tos.route;

public class RouteNode  {

	private String nodeId;
	private String nodeGroup;
	private String nodeESF;
	/**
	 * Primitive doubles, so coordinates that were never set read as 0.0 rather than null.
	 */
	private double xPos;
	private double yPos;
	private String nodeZone;

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeGroup() {
		return nodeGroup;
	}

	public void setNodeGroup(String nodeGroup) {
		this.nodeGroup = nodeGroup;
	}

	public String getNodeESF() {
		return nodeESF;
	}

	public void setNodeESF(String nodeESF) {
		this.nodeESF = nodeESF;
	}

	/**
	 * The getter and setter names keep the lower-case x and y of the field names.
	 */
	public double getxPos() {
		return xPos;
	}

	public void setxPos(double xPos) {
		this.xPos = xPos;
	}

	public double getyPos() {
		return yPos;
	}

	public void setyPos(double yPos) {
		this.yPos = yPos;
	}

	public String getNodeZone() {
		return nodeZone;
	}

	public void setNodeZone(String nodeZone) {
		this.nodeZone = nodeZone;
	}

	@Override
	public String toString() {
		return "RouteNode [nodeId=" + nodeId + ", nodeGroup=" + nodeGroup + ", nodeESF=" + nodeESF + ", xPos=" + xPos + ", yPos="
				+ yPos + ", nodeZone=" + nodeZone + "]";
	}

}
