/*
 * One check-box row of the pop-up list; its code is stored as widget data under the viewer's code
 * key. A click records the new state only in VAL_TEMP, the pending state. VAL_PERM holds the state
 * last confirmed with OK, and the viewer copies values between the two. A click on the row whose
 * code equals the "ALL" key instead sets the pending state of every row through the list widget,
 * this row included.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.ITerminalWidgetStyle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class TMultiComboItem extends Composite implements ITerminalWidgetStyle {
	public Button btnItem;
	TMultiComboViewer multiComboViewer;
	
	public boolean VAL_TEMP = false;
	public boolean VAL_PERM = false;
		
	public TMultiComboItem(Composite parent, int style, Text text_sel,
			TMultiComboViewer comboViewer) {
		super(parent, style);
		this.multiComboViewer = comboViewer;
		
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		this.setLayout(gridLayout);
		
		btnItem = new Button(this, SWT.CHECK);
		btnItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
		        // The code must be set with setData before the row can be clicked; a missing code
		        // would make the equals call throw.
		        String codeStr=(String)getData(TMultiComboViewer._KEY_CODE);
		        if(codeStr.equals(TMultiComboViewer._KEY_ALL)){
		            multiComboViewer.getComobo().setAllItemsStatus(btnItem.getSelection());
		        }else{
		            VAL_TEMP=btnItem.getSelection();
		        }
			}
		});
		btnItem.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		btnItem.setText("item");
		btnItem.setBackground(SWTResourceManager.getColor(255, 255, 255));
	}

	public void setText(String text) {
		this.btnItem.setText(text);
	}

	public String getText() {
		return this.btnItem.getText();
	}

	@Override
	public void setStyle(int style) {
		switch (style) {
			case 0:
				this.setFont(TerminalResources.getFont(FontConstants.COMBO_9_N));
				break;
			case 1:
				this.setFont(TerminalResources.getFont(FontConstants.COMBO_10_N));
				break;
		}
	}

}
