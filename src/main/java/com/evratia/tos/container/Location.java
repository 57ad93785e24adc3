/*
 * Describes a position as up to four integer indices plus an int type code from the constants
 * below, a category and a name. Each index uses -1 for unset: the string setters turn empty or
 * non-digit text into -1, and the string getters turn -1 back into an empty string, so copying
 * through them keeps unset indices unset. Equality and hashing use only the type and the four
 * indices, and the neighbour methods build new locations by shifting the second index.
 */
package com.evratia.tos.container;

import com.evratia.tos.core.model.OpusObject;

import org.apache.commons.lang.StringUtils;

/**
 * Location Class for Import/Export/Re-handling/Tranship cargo
 * 
 */
public class Location extends OpusObject {

	private static final long serialVersionUID = -4870060754881542240L;

	public static final int OCCUPY = -1;

	public static final int UNDEFINED = 0;

	public static final int YARD = 1;

	public static final int VESSEL = 2;

	public static final int GATE = 3;

	public static final int ON_CHASSIS = 4;

	private int psnIdxNo1 = -1;

	private int psnIdxNo2 = -1;

	private int psnIdxNo3 = -1;

	private int psnIdxNo4 = -1;

	private String name;

	public static final String separator = "-";

	/**
	 * Location Type
	 *  1: Yard, 2: Vessel, 3: Gate
	 */
	private int locationType;

	private LocationCategory category = LocationCategory.Undefined;

	public Location() {
	}

	public Location(int locationType) {
		this.locationType = locationType;
	}

	public String getPsnIdxNo1() {
		if (psnIdxNo1 == -1)
			return "";
		return String.valueOf(psnIdxNo1);
	}

	/**
	 * Stores -1 for null, empty or any text StringUtils.isNumeric refuses, a leading minus sign
	 * included; digit strings beyond the int range still reach Integer.parseInt and throw
	 * NumberFormatException.
	 */
	public void setPsnIdxNo1(String psnIdxNo1) {
		if (StringUtils.isEmpty(psnIdxNo1) || !StringUtils.isNumeric(psnIdxNo1))
			this.psnIdxNo1 = -1;
		else
			this.psnIdxNo1 = Integer.parseInt(psnIdxNo1);
	}

	public String getPsnIdxNo2() {
		if (psnIdxNo2 == -1)
			return "";
		return String.valueOf(psnIdxNo2);
	}

	public void setPsnIdxNo2(String psnIdxNo2) {
		if (StringUtils.isEmpty(psnIdxNo2) || !StringUtils.isNumeric(psnIdxNo2))
			this.psnIdxNo2 = -1;
		else
			this.psnIdxNo2 = Integer.parseInt(psnIdxNo2);
	}

	public String getPsnIdxNo3() {
		if (psnIdxNo3 == -1)
			return "";
		return String.valueOf(psnIdxNo3);
	}

	public void setPsnIdxNo3(String psnIdxNo3) {
		if (StringUtils.isEmpty(psnIdxNo3) || !StringUtils.isNumeric(psnIdxNo3))
			this.psnIdxNo3 = -1;
		else
			this.psnIdxNo3 = Integer.parseInt(psnIdxNo3);
	}

	public String getPsnIdxNo4() {
		if (psnIdxNo4 == -1)
			return "";
		return String.valueOf(psnIdxNo4);
	}

	public void setPsnIdxNo4(String psnIdxNo4) {
		if (StringUtils.isEmpty(psnIdxNo4) || !StringUtils.isNumeric(psnIdxNo4))
			this.psnIdxNo4 = -1;
		else
			this.psnIdxNo4 = Integer.parseInt(psnIdxNo4);
	}

	public int getLocationType() {
		return locationType;
	}

	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The raw accessors return the stored int, so unlike the string getters they yield -1 for an
	 * unset index.
	 */
	public int getPsnIdx1() {
		return psnIdxNo1;
	}

	public int getPsnIdx2() {
		return psnIdxNo2;
	}

	public int getPsnIdx3() {
		return psnIdxNo3;
	}

	public int getPsnIdx4() {
		return psnIdxNo4;
	}

	public static final String LOC_CHECK = "Location Check.";

	/**
	 * When the first index is set, joins it with whichever later indices are set, e.g. 3, 12,
	 * unset, 4 gives 3-12-4; when only later indices are set it prints the second, third and
	 * fourth raw ints; otherwise it returns LOC_CHECK.
	 */
	public String toString() {
		if (this.psnIdxNo1 != -1) {

			String contents = String.valueOf(this.psnIdxNo1);

			if (this.psnIdxNo2 != -1) {
				contents = contents + separator
						+ this.psnIdxNo2;
			}

			if (this.psnIdxNo3 != -1) {
				contents = contents + separator
						+ this.psnIdxNo3;
			}

			if (this.psnIdxNo4 != -1) {
				contents = contents + separator
						+ this.psnIdxNo4;
			}

			return contents;
		} else if (this.psnIdxNo2 != -1) {
			return this.psnIdxNo2
					+ separator + this.psnIdxNo3 + separator
					+ this.psnIdxNo4;
		} else
			return LOC_CHECK;
	}
	
	/**
	 * Name and category are left out here and in equals, so two locations differing only in those
	 * compare equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + locationType;
		result = prime * result + psnIdxNo1;
		result = prime * result + psnIdxNo2;
		result = prime * result + psnIdxNo3;
		result = prime * result + psnIdxNo4;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Location other = (Location) obj;
		if (locationType != other.locationType)
			return false;
		if (psnIdxNo1 != other.psnIdxNo1)
			return false;
		if (psnIdxNo2 != other.psnIdxNo2)
			return false;
		if (psnIdxNo3 != other.psnIdxNo3)
			return false;
		if (psnIdxNo4 != other.psnIdxNo4)
			return false;
		return true;
	}

	/**
	 * Copies everything with the second index lowered by one, e.g. 5 becomes 4; when the second
	 * index is 0 or unset, the result keeps only the type, with all indices unset, category
	 * Undefined and a null name.
	 */
	public Location getPreviousLocation() {
		Location previous = new Location();
		previous.setLocationType(this.getLocationType());
		int pre = this.getPsnIdx2() - 1;
		if (pre >= 0) {
			previous.setPsnIdxNo1(this.getPsnIdxNo1());
			previous.setPsnIdxNo2(String.valueOf(this.getPsnIdx2() - 1));
			previous.setPsnIdxNo3(this.getPsnIdxNo3());
			previous.setPsnIdxNo4(this.getPsnIdxNo4());
			previous.setCategory(this.getCategory());
			previous.setName(this.getName());
		}
		return previous;
	}

	/**
	 * There is no lower guard here: the second index is raised by one, so an unset second index of
	 * -1 becomes 0.
	 */
	public Location getNextLoction() {
		Location next = new Location();
		next.setLocationType(this.getLocationType());
		next.setPsnIdxNo1(this.getPsnIdxNo1());
		next.setPsnIdxNo2(String.valueOf(this.getPsnIdx2() + 1));
		next.setPsnIdxNo3(this.getPsnIdxNo3());
		next.setPsnIdxNo4(this.getPsnIdxNo4());
		next.setCategory(this.getCategory());
		next.setName(this.getName());
		return next;
	}

	/**
	 * Indices pass through the string getters and setters, which preserve -1 because an empty
	 * string maps back to -1.
	 */
	public Location copy() {
		Location next = new Location();
		next.setLocationType(this.getLocationType());
		next.setPsnIdxNo1(this.getPsnIdxNo1());
		next.setPsnIdxNo2(this.getPsnIdxNo2());
		next.setPsnIdxNo3(this.getPsnIdxNo3());
		next.setPsnIdxNo4(this.getPsnIdxNo4());
		next.setCategory(this.getCategory());
		next.setName(this.getName());
		return next;
	}

	public LocationCategory getCategory() {
		return category;
	}

	public void setCategory(LocationCategory category) {
		this.category = category;
	}
}
