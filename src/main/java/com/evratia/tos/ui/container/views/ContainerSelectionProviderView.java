/*
 * Base view that reports its own structured selections to ContainerSelectionManager, together with
 * the items dropped since its previous selection. The last selection list is kept between calls so
 * the deselections can be computed as a difference. The toolbar, refresh and event hooks are left
 * empty.
 */
package com.evratia.tos.ui.container.views;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.event.selection.SelectionUtil;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public abstract class ContainerSelectionProviderView extends TViewPart {
	
	private static final Logger log = Logger
			.getLogger(ContainerSelectionProviderView.class);
	
	/**
	 * Null until the first selection in this view. It is passed to SelectionUtil.getDeselections
	 * as the previous state.
	 */
	private List<?> lastSelections;

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		super.selectionChanged(part, selection);

		// 이 뷰에서 발생한 선택만 처리한다.
		if(this.equals(part)){
			// Selections that are not structured return early and leave lastSelections unchanged.
			if(!(selection instanceof StructuredSelection)){
				return;
			}
			
			// 새로 선택된 아이템들
			List newSelections = ((StructuredSelection)selection).toList();

			// 선택 해제된 아이템들
			List deselections = SelectionUtil.getDeselections(lastSelections, newSelections);
			
			// ContainerSelectionManager에 저장
			ContainerSelectionManager.putSelection(this, newSelections, deselections);

			// lastSelections 업데이트
			lastSelections = newSelections;
		}
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	@Override
	public void refresh(TEvent event) {
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

}
