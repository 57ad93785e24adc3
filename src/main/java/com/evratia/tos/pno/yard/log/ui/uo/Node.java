/*
 * Base of the node tree: each node holds a yard position, a container number, a grouping factor
 * name and a parent link that is set after construction. Equality and hashing use only the three
 * constructor values, not the parent, so nodes with the same position, container and grouping
 * factor compare equal. COMPARATOR_BY_POS sorts nodes by position.
 */
package com.evratia.tos.pno.yard.log.ui.uo;

import com.evratia.tos.loc.Position;

import java.util.Comparator;

import org.eclipse.core.runtime.IAdaptable;

public abstract class Node implements IAdaptable {
	public final static int POS_NULL = -9999;
	
	public final static Comparator<Node> COMPARATOR_BY_POS = new PositionComparator();
	
	private Position pos;
	private String cntrNo;
	private String groupingFactorName;
	/**
	 * Not set by the constructor; it stays null until setParent is called.
	 */
	private Node parent;
	
	public Node(Position pos, String cntrNo, String groupingFactorName) {	
		this.pos = pos;
		this.cntrNo = cntrNo;
		this.groupingFactorName = groupingFactorName;
	}
	
	public Position getPosition() {
		return this.pos;
	}
	
	public String getCntrNo() {
	 	return this.cntrNo;
	}
	
	public Node getParent() {
	 	return this.parent;
	}
	
	public String getGroupingFactorName() {
		return this.groupingFactorName;
	}
	
	
	public void setParent(Node parent) {
		this.parent = parent;
	}
	
	/**
	 * Offers no adapters and returns null for every key.
	 */
	public Object getAdapter(Class key) {
		return null;
	}
	
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = PRIME * result + ((pos == null) ? 0 : pos.hashCode());
		result = PRIME * result + ((groupingFactorName == null) ? 0 : groupingFactorName.hashCode());
		return result;
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a PermitterUo never equals a RestricterUo even when
		// all three fields match.
		if (getClass() != obj.getClass())
			return false;
		
		final Node other = (Node) obj;
		if (this.cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!this.cntrNo.equals(other.cntrNo))
			return false;
		
		if (this.pos == null) {
			if (other.pos != null)
				return false;
		} else if (!this.pos.equals(other.pos))
			return false;
		
		if (this.groupingFactorName == null) {
			if (other.groupingFactorName != null)
				return false;
		} else if (!this.groupingFactorName.equals(other.groupingFactorName))
			return false;
		
		return true;
	}
}
