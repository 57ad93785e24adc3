/*
 * Builds SWT tool items on one toolbar. The list method turns each IRequestAction into a radio
 * item that stores the action's request type as its widget data. When that item is selected, the
 * type is written into the viewer's IRequestType property, read once by the constructor, and the
 * action runs against the viewer. A protected helper creates plain items with only text and an
 * image.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.yard.actions.IRequestAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ToolItemFactory {

	/** Menu Item제작 */
	protected ToolBar toolBar;
	/**
	 * Read once in the constructor, so the viewer must already hold this property when the factory
	 * is built; every listener writes through this reference.
	 */
	private IRequestType requestType;
	private GraphicalViewer viewer;

	public ToolItemFactory(ToolBar toolBar, GraphicalViewer viewer) {
		this.toolBar = toolBar;
		requestType = (IRequestType) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		this.viewer = viewer;
	}

	/**
	 * 설명 : menuItem Create
	 * 
	 * @param toolBar
	 *            - menuBar
	 * @param style
	 *            - menu Style
	 * @param text
	 *            - menu Display Text
	 * @param imagePath
	 *            - menu Image Path
	 * @return ToolItem
	 */
	protected ToolItem createToolItem(ToolBar toolBar, int style, String text, String imagePath) {
		ToolItem toolItem = new ToolItem(toolBar, style);
		toolItem.setText(text);
		toolItem.setImage(getImage(imagePath));
		return toolItem;
	}

	/**
	 * 설명 : Image를 생성하여 반환
	 * 
	 * @param imagePath
	 *            - Image Path
	 * @return Image
	 */
	protected Image getImage(String imagePath) {
		// Turns the path into an image descriptor and then into an image, both through
		// ResourceManager.
		return ResourceManager.getImage(ResourceManager.getImageDescriptor(imagePath));
	}

	/**
	 * Returns the items in the list's order, all added to the toolBar field. An empty list yields
	 * an empty result.
	 */
	public List<ToolItem> createToolItem(List<IRequestAction> list) {

		Iterator<IRequestAction> iter = list.iterator();
		List<ToolItem> itemList = new ArrayList<ToolItem>();

		while (iter.hasNext()) {

			itemList.add(createCommandToolItem(toolBar, iter.next()));

		}

		return itemList;
	}

	private ToolItem createCommandToolItem(ToolBar toolBar, final IRequestAction action) {

		// SWT radio tool items next to each other form a group. Selecting one clears the others,
		// and the cleared item also fires a selection event.
		ToolItem toolItem = new ToolItem(toolBar, SWT.RADIO);
		toolItem.setText(action.getText());
		toolItem.setData(action.getRequestType());
		toolItem.setImage(getImage(action.getImagePath()));
		toolItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				// This check lets only the newly selected item act, not the one being cleared.
				if (((ToolItem) e.widget).getSelection()) {

					requestType.setRequestType((String) ((ToolItem) e.widget).getData());

					// The viewer is attached to the action before each run.
					action.setViewer(viewer);
					action.run();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		return toolItem;
	}

}
