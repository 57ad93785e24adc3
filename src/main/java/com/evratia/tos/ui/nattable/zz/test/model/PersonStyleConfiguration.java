/*
 * Registers label-keyed styles for the Person table. nickname gets a green and red highlight, and
 * the two gender labels get blue and red backgrounds. married_selection gets the list selection
 * color. The two age labels get plus and minus images on the cell's left edge.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.ui.util.CellEdgeEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

/**
 * <code>NatTable</code> 样式配置类<br>
 * 具体用法请参见：<br>
 * {@link GenericStyleConfiguration}<br>
 * {@link GUIHelper}
 */
public class PersonStyleConfiguration extends GenericStyleConfiguration<Person>{

	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		setColumnHighlight(configRegistry, "nickname", GUIHelper.COLOR_GREEN, GUIHelper.COLOR_RED);
		// gender_blue and gender_red are the same labels that
		// BlinkingSupportPersonStyleConfiguration's resolver returns.
		setColumnHighlightByBackground(configRegistry, "gender_blue", GUIHelper.COLOR_BLUE);
		setColumnHighlightByBackground(configRegistry, "gender_red", GUIHelper.COLOR_RED);
		setColumnHighlightByBackground(configRegistry, "married_selection", GUIHelper.COLOR_LIST_SELECTION);
		setCellImage(configRegistry, "age_image_plus",  CellEdgeEnum.LEFT, GUIHelper.getImage("plus"), true);
		setCellImage(configRegistry, "age_image_minus",  CellEdgeEnum.LEFT, GUIHelper.getImage("minus"), true);
	}

}
