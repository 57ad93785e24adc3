// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.FieldBox: a pivot field shown in a field area as
// a drop-down of its values; choosing one filters the pivot on it, and the right-click menu moves the
// field to another area.
package com.jidesoft.pivot;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class FieldBox extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	private final PivotField field;

	FieldBox(final PivotTablePane pane, final PivotField field, boolean filterable) {
		this.field = field;
		addItem(PivotField.ALL);
		if (filterable) {
			for (Object v : pane.getPivotDataModel().getPossibleValues(field)) {
				addItem(v == null ? NULL_ITEM : v);
			}
		}
		setSelectedItem(field.getFilterValue() == null ? NULL_ITEM : field.getFilterValue());
		setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
				Object shown = index < 0 ? field.getTitle() + ": " + value : value;
				return super.getListCellRendererComponent(list, shown, index, selected, focus);
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object v = getSelectedItem();
				field.setFilterValue(v == NULL_ITEM ? null : v);
				// the areas are rebuilt, this box with them: not from inside its own event
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						pane.fieldsUpdated();
					}
				});
			}
		});
		// Fields change area only through this right-click menu (and the field chooser's
		// double-click); nothing can be dragged, unlike JIDE, where field boxes are dragged
		// between areas.
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
					showMoveMenu(pane, e);
				}
			}
		});
	}

	private void showMoveMenu(final PivotTablePane pane, MouseEvent e) {
		if (!field.isCustomizable()) {
			return;
		}
		JPopupMenu menu = new JPopupMenu();
		addMove(menu, pane, "Row Area", PivotDataModel.AREA_ROW, field.isAllowedAsRowField());
		addMove(menu, pane, "Column Area", PivotDataModel.AREA_COLUMN, field.isAllowedAsColumnField());
		addMove(menu, pane, "Filter Area", PivotDataModel.AREA_FILTER, true);
		addMove(menu, pane, "Hide", PivotDataModel.AREA_NOT_ASSIGNED, true);
		menu.show(this, e.getX(), e.getY());
	}

	private void addMove(JPopupMenu menu, final PivotTablePane pane, String text, final int areaType, boolean allowed) {
		JMenuItem item = new JMenuItem(text);
		item.setEnabled(allowed && field.getAreaType() != areaType);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pane.moveField(field, areaType);
			}
		});
		menu.add(item);
	}

	/** Drop-down entry standing for rows that have no value in the field. */
	private static final Object NULL_ITEM = new Object() {
		public String toString() {
			return "(Empty)";
		}
	};
}
