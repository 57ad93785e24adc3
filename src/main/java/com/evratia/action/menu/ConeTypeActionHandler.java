/*
 * Builds a read-only combo of cone-type codes from common code group "1021" and keeps the chosen
 * code in the shared PlanJobDomain singleton. Both the initial selection and every later user
 * selection write the combo's text there.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import java.util.List;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ConeTypeActionHandler {
	
	private String viewID = "";
	private Object viewObj;
	
	private SelectionListener listener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			
			Combo c = (Combo) e.getSource();

			// The text is stored rather than the index, so choosing the blank first entry stores
			// an empty string.
			PlanJobDomain.getInstance().setConeType(c.getText());
		}		
	};
	
	public ConeTypeActionHandler(Object obj, String viewId)
	{
		this.viewObj = obj;
		this.viewID = viewId;
	}
	
	public IContributionItem getCombo(Composite parent) {
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {
				Combo combo = new Combo(parent, SWT.READ_ONLY);
				List<CommonCodeDomain> item = CodeCache.getCommonCodeList("1021");
				// The blank entry sits at index 0, so the codes start at index 1. With three codes
				// the combo holds four items.
				combo.add("");
				for(int i=0; i<item.size(); i++) {
					combo.add(item.get(i).getCommCode());
				}
				combo.addSelectionListener(listener);
				// With at least one code, index 0 (the blank entry) is selected and written to the
				// domain. With no codes, nothing is selected and the domain is left as it was.
				if (item.size() > 0) {
					combo.select(0);
					// select does not fire the listener, so the initial value is written to the
					// domain explicitly.
					PlanJobDomain.getInstance().setConeType(combo.getText());
				}
				return combo;
			}
		};
		return item;
	}
}
