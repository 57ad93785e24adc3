/*
 * Composite holding one bordered text field, limited to 200 characters, that edits the active
 * vessel's remark. The constructor loads the cached remark and the vessel code. When the field
 * loses focus and its text differs from the last saved value, the listener sends the vessel code
 * and new remark to containerUtilService.updateVesselRemark, writes the remark into the cached
 * profile and makes it the new baseline.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerUtilControl;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class RemarkComposite extends Composite {
	
	private Text text;
	String vslCode = "";
	/**
	 * Baseline for change detection; stays empty when no remark is cached, so leaving an empty
	 * field empty writes nothing.
	 */
	String beforeStr = "";
	ArrayList resultAry;
	
	
	public RemarkComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		
		text = new Text(this, SWT.BORDER);
		text.setTextLimit(200);
		text.addFocusListener(new textLostFocusListener());
		
		String remark = VesselCache.getActiveVesselDomain().getCdvVslRemark();
		
		if( remark != null){
			text.setText(remark);
			beforeStr = text.getText();
		}
		
		// Captured once, so every later save goes to the vessel that was active when the composite
		// was built.
		vslCode = VesselCache.getActiveProfile().getBasicInfoDomain().getVesselCode();
		
	}
	
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	class textLostFocusListener implements FocusListener {
		
		public void focusGained(FocusEvent e) {
		}
		
		public void focusLost(FocusEvent e) {
			
			Text text = (Text)e.getSource();
			String afterStr = text.getText();
			
			if( !afterStr.equals(beforeStr)){
				ContainerUtilControl containerUtilService = (ContainerUtilControl)ContextFactory.getInstance().ctx.getBean("containerUtilService");
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("cdvVslCode", vslCode);
				params.put("cdvVslRemark", afterStr);
				
				containerUtilService.updateVesselRemark(params);
				
				VesselCache.getActiveProfile().getBasicInfoDomain().setRemark(afterStr);
				// Moving the baseline stops a later focus loss with no new edits from sending the
				// same remark again.
				beforeStr = afterStr;
			}
			
			
		}
	}

}
