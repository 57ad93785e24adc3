package com.evratia.tos.ui.core.config;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.about.InstallationPage;

public class EnvInstallationPage extends InstallationPage{

	/**
	 * parent에 FillLayout을 지정한 후
	 * new EnvComposite()를 통해 parent에 환경 정보 화면을 넣어준다.
	 */
	@Override
	public void createControl(Composite parent) {
		// FillLayout lets the single environment composite take the whole page area.
		parent.setLayout(new FillLayout());
		new EnvComposite(parent, SWT.NONE);
	}

}
