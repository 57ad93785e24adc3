// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.PivotField: one column of the source table as a
// pivot field, with the area it is in (row, column, filter, data or none), its place there and an
// optional filter value.
package com.jidesoft.pivot;

public class PivotField {

	/** Filter value meaning "all values". */
	static final Object ALL = new Object() {
		public String toString() {
			return "(All)";
		}
	};

	private final String name;
	private final int modelIndex;
	private String title;
	private int areaType = PivotDataModel.AREA_NOT_ASSIGNED;
	private int areaIndex;
	private boolean nullValueAllowed = true;
	private boolean allowedAsRowField = true;
	private boolean allowedAsColumnField = true;
	private boolean customizable = true;
	private Object filterValue = ALL;

	PivotField(String name, int modelIndex) {
		this.name = name;
		this.modelIndex = modelIndex;
		this.title = name;
	}

	public String getName() {
		return name;
	}

	/** Column of the field in the source table model. */
	public int getModelIndex() {
		return modelIndex;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getAreaType() {
		return areaType;
	}

	/** 0 row area, 1 column area, 2 filter area, 3 data area, -1 in no area. */
	public void setAreaType(int areaType) {
		this.areaType = areaType;
	}

	public int getAreaIndex() {
		return areaIndex;
	}

	/** Order of the field within its area. */
	public void setAreaIndex(int areaIndex) {
		this.areaIndex = areaIndex;
	}

	public boolean isNullValueAllowed() {
		return nullValueAllowed;
	}

	/** false: source rows with no value in this field are left out while it is a row or column field. */
	public void setNullValueAllowed(boolean nullValueAllowed) {
		this.nullValueAllowed = nullValueAllowed;
	}

	public boolean isAllowedAsRowField() {
		return allowedAsRowField;
	}

	public void setAllowedAsRowField(boolean allowedAsRowField) {
		this.allowedAsRowField = allowedAsRowField;
	}

	public boolean isAllowedAsColumnField() {
		return allowedAsColumnField;
	}

	public void setAllowedAsColumnField(boolean allowedAsColumnField) {
		this.allowedAsColumnField = allowedAsColumnField;
	}

	public boolean isCustomizable() {
		return customizable;
	}

	/** false: the user cannot move the field to another area. */
	public void setCustomizable(boolean customizable) {
		this.customizable = customizable;
	}

	/** The title, as the field chooser lists it. */
	public String toString() {
		return title;
	}

	Object getFilterValue() {
		return filterValue;
	}

	void setFilterValue(Object filterValue) {
		this.filterValue = filterValue;
	}
}
