/*
 * Gives gender cells a blinking color. Two labels, gender_blue and gender_red, are registered with
 * blue and red. Each label gets a resolver that maps the new cell value to one of those two
 * labels. The cell-aware resolve overload logs the cell's index and position, then defers to the
 * value-only overload.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;

import org.apache.log4j.Logger;
import org.eclipse.nebula.widgets.nattable.blink.IBlinkingCellResolver;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class BlinkingSupportPersonStyleConfiguration extends
		GenericStyleConfiguration<BlinkingSupportPerson> {

	private static final Logger log = Logger.getLogger(BlinkingSupportPersonStyleConfiguration.class);
	
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		
		// Each call builds a separate resolver instance, but both instances behave identically.
		setBlinkingCellColor(configRegistry, "gender_blue", GUIHelper.COLOR_BLUE, getBlinkingCellResolverByGender());
		setBlinkingCellColor(configRegistry, "gender_red", GUIHelper.COLOR_RED, getBlinkingCellResolverByGender());
	}

	private IBlinkingCellResolver getBlinkingCellResolverByGender() {
		return new IBlinkingCellResolver() {
			@Override
			public String[] resolve(Object oldValue, Object newValue) {
				log.info("ovalue:" + oldValue + ", nvalue:" + newValue);
				// The new value is cast to String. Male yields gender_blue and any other string
				// yields gender_red; for example, a change from Male to Female returns a
				// one-element array holding gender_red.
				String latest = (String)newValue;
				String color = null;
				if(latest.equals("Male")){
					color = "gender_blue";
				}
				else{
					color = "gender_red";
				}
				return new String[]{color};
			}

			@Override
			public String[] resolve(ILayerCell cell,
					IConfigRegistry configRegistry, Object oldValue,
					Object newValue) {
				log.info("ColumnIndex:" + cell.getColumnIndex() + ", ColumnPosition:" + cell.getColumnPosition());
				log.info("RowIndex:" + cell.getRowIndex() + ", RowPosition:" + cell.getRowPosition());
				return resolve(oldValue, newValue);
			}
		};
	}

}
