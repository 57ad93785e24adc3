/*
 * Supplies table rows from the GroupModel given as viewer input: inputChanged keeps the first
 * viewer and the latest non-null root, and getElements returns that root's children. refreshViewer
 * does a full refresh through syncExec, so the caller waits until the UI thread has finished.
 */
package com.evratia.tos.pno.define.basic;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class TableContentProvider implements IStructuredContentProvider, PropertyChangeListener {

	private static final Object[] EMPTY = {};
	public GroupModel root;
	public TableViewer viewer;

	/**
	 * Ignores inputElement and reads the stored root, so it needs inputChanged to have run first,
	 * as JFace does during setInput.
	 */
	public Object[] getElements(Object inputElement) {
		if (root.getChildren() == null)
			return EMPTY;
		return root.getChildren().toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (this.viewer == null)
			this.viewer = (TableViewer) viewer;
		if (newInput != null) {
			root = (GroupModel) newInput;
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	// refresh the viewer on the UI thread
	protected void refreshViewer() {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				viewer.refresh(true);
			}
		});
	}
}
