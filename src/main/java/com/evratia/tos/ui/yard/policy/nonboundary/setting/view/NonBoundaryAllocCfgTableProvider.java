/*
 * Assembles the configuration table. It builds a column register for name, value and description,
 * wraps it in the property accessor, and creates a NatTableViewer with row numbers, sorting, a
 * two-colour spreadsheet background, and the editor and style configurations. createViewer is the
 * entry point. Each call to getPropertyAccessor builds a fresh register and accessor and replaces
 * the stored ones.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.setting.view;

import com.evratia.tos.config.Config;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.widgets.Composite;

public class NonBoundaryAllocCfgTableProvider {

	// 1. 테이블 화면을 구성하는 컴포넌트
	private NatTableViewer<Config> viewer;

	private NonBoundaryAllocCfgStyleConfiguration styleConfiguration = new NonBoundaryAllocCfgStyleConfiguration();
	private NonBoundaryAllocCfgEditorConfiguration editorConfiguration = new NonBoundaryAllocCfgEditorConfiguration();

	// 2. 컬럼 내 데이터 처리를 위한 Utility 선언부
	private NonBoundaryAllocCfgPropertyAccessor propertyAccessor;
	private IColumnPropertyRegister colpropertyRegister;

	/**
	 * 테이블 뷰어를 생성 반환한다.
	 */
	public NatTableViewer<Config> createViewer(Composite parent) {
		// getPropertyAccessor is evaluated in the argument list, so colpropertyRegister and
		// propertyAccessor are set before the viewer exists.
		viewer = new NatTableViewer<Config>(parent, getPropertyAccessor(), getOption());
		return viewer;
	}

	public IColumnPropertyRegister createColPropertyRegister() {
		colpropertyRegister = new GenericColumnPropertyRegister();

		// Registration order fixes the column indexes the accessor switches on: name is 0, value
		// is 1 and description is 2.
		colpropertyRegister.addColumnProperty("name", "Name", HorizontalAlignmentEnum.LEFT, 300);
		colpropertyRegister.addColumnProperty("value", "Value", HorizontalAlignmentEnum.CENTER, 80);
		colpropertyRegister.addColumnProperty("description", "Description", HorizontalAlignmentEnum.LEFT, 400);

		return colpropertyRegister;
	}

	public NonBoundaryAllocCfgPropertyAccessor getPropertyAccessor() {
		propertyAccessor = getPropertyAccessor(createColPropertyRegister());
		return propertyAccessor;
	}

	private NonBoundaryAllocCfgPropertyAccessor getPropertyAccessor(IColumnPropertyRegister register) {
		return new NonBoundaryAllocCfgPropertyAccessor(register);
	}

	private NatTableOption getOption() {

		// The editor and style configurations are created once per provider, so every viewer this
		// provider builds shares the same instances.
		return new NatTableOption().onDisplayRowNumber().onSort().onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND).addConfiguration(editorConfiguration)
				.addConfiguration(styleConfiguration);
	}

}
