// Stand-in for Albireo's org.eclipse.albireo.core.SwingControl: an SWT composite that embeds a Swing
// component through SWT_AWT; the component is made on the AWT event thread and its preferred size
// is what the composite asks for in SWT layouts.
package org.eclipse.albireo.core;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;

import javax.swing.JComponent;
import javax.swing.JRootPane;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public abstract class SwingControl extends Composite {

	private final Frame frame;
	private volatile Dimension preferredSize;

	public SwingControl(Composite parent, int style) {
		super(parent, style | SWT.EMBEDDED | SWT.NO_BACKGROUND);
		frame = SWT_AWT.new_Frame(this);
		final Display display = getDisplay();
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// a heavyweight Panel with a JRootPane lets Swing paint and take focus in the frame
				Panel panel = new Panel(new BorderLayout());
				JRootPane root = new JRootPane();
				panel.add(root);
				frame.add(panel);
				JComponent swingComponent = createSwingComponent();
				if (swingComponent != null) {
					root.getContentPane().add(swingComponent);
					// This stub reads the preferred size only once, when the component is made, so
					// later changes never reach computeSize. Albireo's SwingControl keeps its
					// cached sizes in step with the Swing component.
					preferredSize = swingComponent.getPreferredSize();
				}
				frame.validate();
				afterComponentCreatedAWTThread();
				display.asyncExec(new Runnable() {
					public void run() {
						if (isDisposed()) {
							return;
						}
						Composite ancestor = getLayoutAncestor();
						if (ancestor != null && !ancestor.isDisposed()) {
							ancestor.layout(new org.eclipse.swt.widgets.Control[] { SwingControl.this });
						}
					}
				});
			}
		});
	}

	/** Makes the embedded component; called once, on the AWT event thread. */
	protected abstract JComponent createSwingComponent();

	/** The SWT composite whose layout is redone when the Swing component's size is known. */
	public abstract Composite getLayoutAncestor();

	/** Called on the AWT event thread right after the component has been added. */
	protected void afterComponentCreatedAWTThread() {
	}

	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		Dimension d = preferredSize;
		int w = wHint != SWT.DEFAULT ? wHint : d != null ? d.width : 64;
		int h = hHint != SWT.DEFAULT ? hHint : d != null ? d.height : 64;
		return new Point(w, h);
	}
}
