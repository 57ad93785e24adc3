/*
 * Shows 100 random RGB rows and colours each component cell with its own value. For each row,
 * refresh registers labels whose names embed the cell's value. It then maps each of those names to
 * a background colour in the shared style configuration, using the viewer's config registry.
 * Before this, createControl builds a panel holding a table area and a button area. Pressing the
 * button regenerates the rows, pushes them to the viewer with refreshModels and runs refresh
 * again. Calling refresh both times is required because labels and colours are derived from the
 * current models.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.RGBColor;
import com.evratia.tos.ui.nattable.zz.test.model.RGBColorColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.model.RGBColorEditorConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.RGBColorStyleConfiguration;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class _6_2_DynamicCellColorViewer extends AbstractNatTableBehaviors {
	
	/**
	 * The empty list keeps the field non-null before createControl runs. The listener replaces
	 * this list, never changing it in place.
	 */
	private List<RGBColor> models = Collections.emptyList();
	/**
	 * This is a field so the anonymous listener can reach the viewer after createControl returns.
	 */
	private NatTableViewer<RGBColor> viewer;


	@Override
	public Control createControl(Composite parent) {
		Composite panel = new Composite(parent, SWT.NONE);
		panel.setLayout(new GridLayout());
		// A GridLayout made with no arguments has one column, so gridPanel and buttonPanel stack
		// vertically in this panel.
		GridDataFactory.fillDefaults().grab(true, true).span(0, 0).applyTo(panel);
		
		Composite gridPanel = new Composite(panel, SWT.NONE);
		gridPanel.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(false, true).applyTo(gridPanel);
		
		Composite buttonPanel = new Composite(panel, SWT.NONE);
		buttonPanel.setLayout(new GridLayout());
		GridDataFactory.swtDefaults().grab(true, true).applyTo(buttonPanel);
		
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("red", "R", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("green", "G", HorizontalAlignmentEnum.CENTER,  100);
		register.addColumnProperty("blue", "B", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("color", "Color", HorizontalAlignmentEnum.CENTER, 200);
		register.addColumnProperty("choiceColor", "Choice Color", HorizontalAlignmentEnum.LEFT, 100);
				
		models = RGBColor.getRGBColors(100);
		
		NatTableOption option = new NatTableOption();
		// This is kept in a local so the listener and refresh write colours into the same
		// configuration instance that the viewer received.
		RGBColorStyleConfiguration styleConfiguration = new RGBColorStyleConfiguration();
		option.addConfiguration(styleConfiguration);
		option.addConfiguration(new RGBColorEditorConfiguration());
		
		// The viewer is created on parent rather than on gridPanel.
		viewer = new NatTableViewer<RGBColor>(parent, models, new RGBColorColumnPropertyAccessor(register), option);
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The first refresh runs only after the viewer exists, because it needs both getModels and
		// getConfigRegistry.
		refresh(viewer, styleConfiguration);
		
		Button btnRefresh = new Button(buttonPanel, SWT.PUSH);
		btnRefresh.setText("refresh");
		btnRefresh.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				models = RGBColor.getRGBColors(100);
				viewer.refreshModels(models);
				
				// Without this, labels and colours for the new values would never be registered.
				refresh(viewer, styleConfiguration);
			}
			
		});
		
		return panel;
	}
	
	/**
	 * Each row registers one label per component column plus one label for the combined colour
	 * column. Rows with equal values produce the same label names.
	 */
	private void refresh(NatTableViewer<RGBColor> viewer, RGBColorStyleConfiguration configuration) {
		for (RGBColor rgbColor : viewer.getModels()) {
			String red = rgbColor.getRed();
			String green = rgbColor.getGreen();
			String blue = rgbColor.getBlue();
			// Strings are joined without a separator. For example, red "12", green "200" and blue
			// "5" give "122005", which leads to the labels "red12", "green200", "blue5" and
			// "color122005".
			String color = red + green + blue;
			
			// Integer.parseInt throws NumberFormatException if a component is not a decimal
			// string, which stops the loop for this and all later rows.
			Color redColor = GUIHelper.getColor(Integer.parseInt(red), 0, 0);
			Color greenColor = GUIHelper.getColor(0, Integer.parseInt(green), 0);
			Color blueColor = GUIHelper.getColor(0, 0, Integer.parseInt(blue));			
			Color mergedColor = GUIHelper.getColor(Integer.parseInt(red), Integer.parseInt(green), Integer.parseInt(blue));
			
			// Each label pairs a name that embeds the value with that same value string.
			viewer.registerCellLabels("red", new GenericCellConfigLabel("red" + red, red));
			viewer.registerCellLabels("green", new GenericCellConfigLabel("green" + green, green));
			viewer.registerCellLabels("blue", new GenericCellConfigLabel("blue" + blue, blue));
			viewer.registerCellLabels("color", new GenericCellConfigLabel("color" + color, color));
			
			configuration.setColumnHighlightByBackground(viewer.getConfigRegistry(), "red" + red, redColor);
			configuration.setColumnHighlightByBackground(viewer.getConfigRegistry(), "green" + green, greenColor);
			configuration.setColumnHighlightByBackground(viewer.getConfigRegistry(), "blue" + blue, blueColor);
			configuration.setColumnHighlightByBackground(viewer.getConfigRegistry(), "color" + color, mergedColor);
		}		
	}

	public static void main(String[] args) {
        StandaloneNatTableRunner.run(1200, 600, new _6_2_DynamicCellColorViewer());
    }
}
