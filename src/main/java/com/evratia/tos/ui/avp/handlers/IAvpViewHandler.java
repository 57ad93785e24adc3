package com.evratia.tos.ui.avp.handlers;

import org.eclipse.ui.IViewPart;

/**
 * Lets callers open the operation pattern setting view without knowing its class.
 */
public interface IAvpViewHandler {
	//Operation Pattern 설정 값을 보여주는 View
	public IViewPart openOperationPatternSettingView();
}
