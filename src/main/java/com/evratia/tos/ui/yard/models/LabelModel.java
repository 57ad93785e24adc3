/*
 * Holds the data for a block grouping label: the block name as a string, the block object,
 * background and foreground colours, and the applyAutoCvrgFlg flag. It only stores and returns
 * these values.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.IBlock;

import org.eclipse.swt.graphics.Color;

/**
 * 
 * Block Grouping Label
 *
 */
public class LabelModel extends UIBasicModel
{
	private static final long serialVersionUID = -2264965396733526487L;
	private String block;
	/**
	 * This field shares its name with the IBlock type, so setIBlock can assign it without "this."
	 * because the parameter is named iBlock.
	 */
	private IBlock IBlock;
	/**
	 * Only references to the SWT colours are kept here; this class neither creates nor disposes
	 * them.
	 */
	private Color backgroundColor;
	private Color foregroundColor;
	private boolean applyAutoCvrgFlg;
	
	public String getBlock()
	{
		return block;
	}

	public void setBlock(String block)
	{
		this.block = block;
	}

	public IBlock getIBlock()
	{
		return IBlock;
	}

	public void setIBlock(IBlock iBlock)
	{
		IBlock = iBlock;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public boolean isApplyAutoCvrgFlg() {
		return applyAutoCvrgFlg;
	}

	public void setApplyAutoCvrgFlg(boolean applyAutoCvrgFlg) {
		this.applyAutoCvrgFlg = applyAutoCvrgFlg;
	}
}
