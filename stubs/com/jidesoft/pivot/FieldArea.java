// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.FieldArea: the strip of a pivot table pane that
// shows the fields of one area (filter, row, column or data) as field boxes.
package com.jidesoft.pivot;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class FieldArea extends JPanel {

	private static final long serialVersionUID = 1L;

	private final PivotTablePane pane;
	private final int areaType;
	private final String title;
	private FieldBox[] fieldBoxes = new FieldBox[0];

	FieldArea(PivotTablePane pane, int areaType, String title) {
		super(new FlowLayout(FlowLayout.LEFT, 4, 2));
		this.pane = pane;
		this.areaType = areaType;
		this.title = title;
	}

	public FieldBox[] getFieldBoxes() {
		return fieldBoxes.clone();
	}

	/** Rebuilds the boxes from the fields now in this area. */
	void update(boolean filterable) {
		removeAll();
		JLabel label = new JLabel(title);
		label.setFont(getFont());
		add(label);
		java.util.List<PivotField> fields = pane.getPivotDataModel().getFields(areaType);
		fieldBoxes = new FieldBox[fields.size()];
		for (int i = 0; i < fieldBoxes.length; i++) {
			fieldBoxes[i] = new FieldBox(pane, fields.get(i), filterable);
			fieldBoxes[i].setFont(getFont());
			add(fieldBoxes[i]);
		}
		revalidate();
		repaint();
	}
}
