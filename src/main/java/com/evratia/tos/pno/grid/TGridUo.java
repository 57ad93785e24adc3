/*
 * Abstract model row that adds a checked flag and a new-row flag.
 */
package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;

public abstract class TGridUo extends Model {
	public abstract boolean isChecked();

	public abstract void setChecked(boolean checked);

	public abstract boolean isNew();
}
