/*
 * Builds the initial layout of the application perspective: the editor area is hidden, and a data
 * list area and a work area are placed against it at ratios 0.3 and 0.7.
 */
package com.evratia.tos.app.perspective;

import com.evratia.tos.app.perspective.view.DataListAreaView;
import com.evratia.tos.app.perspective.view.WorkAreaView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory{

	public static final String ID = "com.evratia.tos.app.perspective.Perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		// get the editor area
		String editorArea = layout.getEditorArea();
		// editor는 곧 열리지 않는다.
		layout.setEditorAreaVisible(false);
		
		// dataListArea를 배치한다.
		DataListAreaView.setLayout( layout , "dataListArea" , 1 , 0.3f	, editorArea);	
		
		// workArea를 배치한다.
		WorkAreaView.setLayout( layout , "workArea" , 2 , 0.7f	, editorArea);	
		
		// Removes the close control from this view in this perspective, so users cannot close it.
		layout.getViewLayout("com.evratia.tos.pno.general.view.VesselVoyageScheduleView").setCloseable(false);
	}

}
