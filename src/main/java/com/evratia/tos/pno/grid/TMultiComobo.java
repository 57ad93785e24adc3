/*
 * A scrollable list holding the pop-up's check rows. The viewer creates rows as children of
 * baseComposite and registers them with addItem, which keeps them in the order added.
 * baseComposite is the content of a vertically scrolling composite that expands to fill its view;
 * the minimum size the viewer sets decides when scrolling starts.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class TMultiComobo extends Composite {
	Color gbColor = SWTResourceManager.getColor(255, 255, 255);
	private List<TMultiComboItem> items = new ArrayList<TMultiComboItem>();
	public Composite baseComposite;
	public ScrolledComposite scrolledComposite;

	

	public TMultiComobo(Composite parent, int style) {
		super(parent, style);
		this.setLayout(new FillLayout(SWT.HORIZONTAL));

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(new FillLayout(SWT.HORIZONTAL));
		composite.setBackground(gbColor);
		
		scrolledComposite = new ScrolledComposite(composite, SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setBackground(gbColor);
		
		baseComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gl_baseComposite = new GridLayout(1, false);
		gl_baseComposite.marginHeight = 3;
		gl_baseComposite.verticalSpacing = 2;
		baseComposite.setLayout(gl_baseComposite);
		
		baseComposite.setBackground(gbColor);
		
		scrolledComposite.setContent(baseComposite);

	}

	public void addItem(TMultiComboItem item) {
		this.items.add(item);
	}

	public List<TMultiComboItem> getItems() {
		return this.items;
	}

	/**
	 * Changes only the pending state and the check boxes. The committed state stays as it is until
	 * OK is pressed.
	 */
	public void setAllItemsStatus(boolean flag) {
		int itemSize = items.size();
		for (int i = 0; i < itemSize; i++) {
			TMultiComboItem temp = items.get(i);
			
			temp.VAL_TEMP = flag;
			temp.btnItem.setSelection(flag);
			temp.btnItem.redraw();
		}
	}

}
