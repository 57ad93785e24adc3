package com.evratia.tos.pno.general.view;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class TestComposite extends Composite {
	private Text text;
	private Text text_1;
	public TestComposite(Composite parent, int style) {
		super(parent, style);
		// The two groups sit side by side in this composite's horizontal fill layout.
		setLayout(new FillLayout(SWT.HORIZONTAL));
		
		// This group is created on this composite, so its buttons are laid out
		// beside the second group by this composite's layout.
		Group group = new Group(this, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		Button btnNewButton = new Button(group, SWT.NONE);
		btnNewButton.setText("New Button");
		
		Button btnNewButton_1 = new Button(group, SWT.NONE);
		btnNewButton_1.setText("New Button");
		
		Group group_1 = new Group(this, SWT.NONE);
		group_1.setLayout(new GridLayout(1, false));
		
		text = new Text(group_1, SWT.BORDER);
		
		text_1 = new Text(group_1, SWT.BORDER);

	}

}
