/*
 * Shows saved container find filters in an Eclipse view table and offers static helpers for moving
 * values between that kind of table and form controls. The Search button, setTable and refreshView
 * all clear the table and call createTableData. createTableData looks up a named service bean from
 * ContextFactory, asks it for filters matching a name with query type "1", and writes 21 columns
 * per result. The text field and table are static, so the static methods act on the widgets of
 * whichever instance last ran createPartControl, and they fail with a NullPointerException if none
 * has. The "Filter Find" button opens ContainerFindFilterDialogView. The other helpers convert
 * list entries shaped like "code : name" and copy a selected row into a composite's child controls
 * in order.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class ContainerFindFilterView extends ViewPart {
	
	/**
	 * Static so the static loaders can reach them; a second instance of the view replaces both
	 * references for every caller.
	 */
	private static Text searchText;
	private static Table containerBlockTable;
		
	/**
	 * View identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.ContainerFindFilterView"; //$NON-NLS-1$
	
	private Button filterNameSearchButton;
	private Button filterAddButton;
	
	private final static Logger log = Logger.getLogger(ContainerFindFilterView.class);
	
    public ContainerFindFilterView() {
    }

    @Override
    public void createPartControl(Composite parent) {

    	GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite selectComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 5;
		selectComposite.setLayout(gridLayout_2);
		
		Label searchLabel = new Label(selectComposite, SWT.RIGHT);
		searchLabel.setText("Filter Name");

		searchText = new Text(selectComposite, SWT.BORDER);
		GridData gd_searchText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_searchText.widthHint = 110;
		searchText.setLayoutData(gd_searchText);
		// Filter names typed here are capped at 20 characters.
		searchText.setTextLimit(20);
		
		filterNameSearchButton = new Button(selectComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(filterNameSearchButton, 1);
		GridData gd_filterNameSearchButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
        filterNameSearchButton.setLayoutData(gd_filterNameSearchButton);
        filterNameSearchButton.setText("Search");
        
        filterAddButton = new Button(selectComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(filterAddButton, 11);
		GridData gd_filterAddButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
        filterAddButton.setLayoutData(gd_filterAddButton);
        filterAddButton.setText("Filter Find");
        
        filterNameSearchButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            	containerBlockTable.removeAll();
            	createTableData(searchText.getText(), "1");
            }                   
        });
                
        TableViewer tableViewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		containerBlockTable = tableViewer.getTable();
		
		containerBlockTable.setCursor(SWTResourceManager.getCursor(SWT.NORMAL));
		CommonTableHandler.setTableStyle(containerBlockTable);
		CommonTableHandler.addCopyListener(containerBlockTable);
		containerBlockTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Column order is fixed: createTableData writes by index 0 to 20, so adding or moving a
		// column here means changing those indices too. Headings come from title codes in the
		// configuration handler.
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName(), 100, SWT.CENTER, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(), 50, SWT.CENTER, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 50, SWT.CENTER, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 50, SWT.CENTER, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(), 50, SWT.CENTER, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 100, SWT.LEFT, false, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C021").getShortName(), 100, SWT.LEFT, true, true);//$NON-NLS-1$
		// Columns 7 and 8 have zero width but still hold the text that createTableData writes into
		// them, so row readers such as printSelectionDataAll can use them.
		CommonTableHandler.setGridColumn(containerBlockTable, "InVVD1", 0, SWT.CENTER, false, false);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, "InVVD2", 0, SWT.CENTER, false, false);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName(), 100, SWT.LEFT, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName(), 70, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 50, SWT.CENTER, true, true); //$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName(), 70, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C055").getShortName(), 50, SWT.CENTER, true, true); //$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C056").getShortName(), 50, SWT.CENTER, true, true);//$NON-NLS-1$
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName(), 60, SWT.CENTER, true, true);//$NON-NLS-1$

		CommonTableHandler.tableSorting(containerBlockTable);
				
		// Runs here because it needs the view site, which exists once the part control is being
		// created.
		initializeMenu();
		
		filterAddButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {			
				// The dialog is parented to this view's shell; the result of getIsOK is not used,
				// and this listener never reloads the table itself.
				ContainerFindFilterDialogView dlgS = new ContainerFindFilterDialogView(parent.getShell());				
				dlgS.open();
				dlgS.getIsOK();
											
			}
		});

    }

    private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		// Attaches the table's menu entries to this view's menu manager through
		// CommonTableHandler.
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(containerBlockTable, menuManager);
	}
    
	@Override
	public void setFocus() {
		
	}
			
	/**
	 * Rebuilds the table from the service: it clears all rows, fetches the list, and adds one item
	 * per element in list order. A null list counts as empty and leaves the table blank. Any
	 * exception is only logged, so rows added before the failure stay. A null filter name in
	 * column 0 is written without a null check, and SWT rejects null text with an
	 * IllegalArgumentException, which ends the loop here.
	 */
	private static void createTableData(String cdyContFiltername, String sqlType) {
		containerBlockTable.removeAll();
				
		ContainerFindFilterControl containerFindFilterService = null;
		ArrayList<ContainerFindFilterDomain> containerFindFilterList = null;
		int containerFindFilterListSize = 0;
		
		TableItem tbItem = null;
		
		try {
			// The bean is looked up on every call; a bean of another type fails the cast and lands
			// in the catch below.
			containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");//$NON-NLS-1$
			containerFindFilterList = containerFindFilterService.getListCdyContFilter(cdyContFiltername, sqlType);
			containerFindFilterListSize = containerFindFilterList != null ? containerFindFilterList.size() : 0;
			for (int i=0; i<containerFindFilterListSize; i++) {
				tbItem = new TableItem(containerBlockTable, SWT.LEFT);
				tbItem.setText(0, containerFindFilterList.get(i).getCdyContFiltername());
				tbItem.setText(1, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContOperator()));
				tbItem.setText(2, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContConttype()));
				tbItem.setText(3, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContCommodity()));
				tbItem.setText(4, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContStatus()));
				tbItem.setText(5, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContClass()));
				tbItem.setText(6, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContInvvd()));		
				tbItem.setText(7, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContInvvd1()));
				tbItem.setText(8, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContInvvd2()));
				// Columns 9 and 15 to 20 go through fixNullString; every other column except 0
				// goes through fixNullStarString.
				tbItem.setText(9, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContOutvvd()));
				tbItem.setText(10, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContServicelane()));
				tbItem.setText(11, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContDischport()));
				tbItem.setText(12, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContGcno()));
				tbItem.setText(13, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContHandle()));				
				tbItem.setText(14, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContContgrade()));	
				tbItem.setText(15, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContHicue()));
				tbItem.setText(16, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContOog()));
				tbItem.setText(17, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContDamage()));
				tbItem.setText(18, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContNestchk()));
				tbItem.setText(19, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContPlanned()));
				tbItem.setText(20, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContCancel()));
			}
			
		} catch (Exception e) {
			log.error(e);
		}		
	}
	
	/**
     * List Box에서 선택된 Item의 코드를 콤마로 이어 얻는다
     * @param list
     * @return
     */
    public static String getSelectionList(List list) {
    	// Joins the codes of the selected entries with commas and no spaces. For example, selected
    	// entries "A1 : Alpha" and "B2 : Beta" give "A1,B2", and no selection gives "".
    	String str = "";//$NON-NLS-1$
		StringBuffer strAry = null;
		ArrayList<CommonComboDataDomain> getItemAry = getListSelectionItem(list);
		int itemArySize = getItemAry.size();
		if (itemArySize > 0) {
			strAry = new StringBuffer();
			for (int i = 0; i < itemArySize; i++){
		    	if (i > 0) {	
		    		strAry.append(",");//$NON-NLS-1$
		    	}
		    	strAry.append(getItemAry.get(i).getCdCode());
			}
			str = strAry.toString();
		} else {
			return str;
		}   
		return str;
	}
	
	/**
     * List Box에서 선택된 Item의 코드를 가져와 ArrayList로 반환한다
     * @param listBox
     * @return
     */
    public static ArrayList<CommonComboDataDomain> getListSelectionItem(List listBox){
    	// Builds one CommonComboDataDomain per selected entry, in selection order, with only the
    	// code set.
    	ArrayList<CommonComboDataDomain> ary = new ArrayList<CommonComboDataDomain>();
    	String[] selectLists = listBox.getSelection();
    	for (int i = 0; i < selectLists.length; i++) {
    		CommonComboDataDomain commonComboDataDomain = new CommonComboDataDomain();	    		
    		commonComboDataDomain.setCdCode(getCode(selectLists[i]));	    		
    	    ary.add(commonComboDataDomain);
    	}    	
    	return ary;
    }
    
    /**
	 * List 선택 항목 중 코드 정보 구분(빈 문자열은 그대로 반환함)
	 * @param item
	 * @return
	 */
	public static String getCode(String item) {
		// Empty input is returned unchanged; null input throws a NullPointerException from equals.
		if (item.equals("")) {//$NON-NLS-1$
			return item;
		}
		// Takes the text up to the character before the first colon, dropping the space before it.
		// For "A1 : Alpha", indexOf gives 3 and substring(0, 2) gives "A1". Input with no colon,
		// or with a colon at index 0, gives a negative end index and throws
		// StringIndexOutOfBoundsException.
		return item.substring(0, item.indexOf(":") - 1);//$NON-NLS-1$
	}
	
	/**
	 * List 선택 항목 중 명칭 정보 구분(빈 문자열은 그대로 반환함)
	 * @param item
	 * @return
	 */
	public static String getText(String item) {
		if (item.equals("")) {//$NON-NLS-1$
			return item;
		}
		// Skips the colon and the space after it. For "A1 : Alpha", the start is 3 + 2 = 5, giving
		// "Alpha". With no colon, the start is -1 + 2 = 1, so "ABC" becomes "BC".
		return item.substring(item.indexOf(":") + 2);//$NON-NLS-1$
	}
	
	/**
	 * Resets only the composite's direct children. Nested composites are not visited, and controls
	 * are matched by exact simple class name, so subclasses with other names and all other control
	 * types are left as they are.
	 */
	public static void initializeInsertArea(Composite composite) {
		Control[] controls = composite.getChildren();
		String controlSimpleName = ""; //$NON-NLS-1$

		for (int i=0; i<controls.length; i++){
			// 입력 부분 파트별로 각각의 처리 시작
			controlSimpleName = controls[i].getClass().getSimpleName();

			if (controlSimpleName.equals("Text")) { //$NON-NLS-1$
				((Text)controls[i]).setText("");			//$NON-NLS-1$
				((Text)controls[i]).setEditable(true);
			} else if(controlSimpleName.equals("Combo")){ //$NON-NLS-1$
				((Combo)controls[i]).deselectAll();
			} else if(controlSimpleName.equals("Button")){ //$NON-NLS-1$
				((Button)controls[i]).setSelection(false);
			} else if(controlSimpleName.equals("List")){ //$NON-NLS-1$
				((List)controls[i]).deselectAll();
			} 
		}
	}
	
	/**
	 * 선택된 로우의 데이터를 Composite의 각 컨트롤에 표시
	 * @param composite
	 * @param table
	 * @param gubun				시작 컬럼 구분(1: 0, 2: 7, 3: 9, 4: 10)
	 */
	public static void printSelectionDataAll(Composite composite, Table table, int gubun){
		// Any gubun other than 1 to 4 leaves the start column at 0.
		int controlsNo = 0;
		
    	if (gubun == 1) {
    		controlsNo = 0;
    	} else if (gubun == 2) {
    		controlsNo = 7;
    	} else if (gubun == 3) {
    		controlsNo = 9;          
    	} else if (gubun == 4) {
    		controlsNo = 10;
    	}	

		// Every child except a Label consumes one column, so the non-Label children must be laid
		// out in the same order as the table columns. With gubun 2, the first such control gets
		// column 7, the next gets 8, and so on.
		Control[] controls = composite.getChildren();
		String controlSimpleName = ""; //$NON-NLS-1$
		String saveValue = ""; //$NON-NLS-1$
		String[] comboValues;
		int comboValuesLength = 0;
		String[] saveValues;
		int saveValuesLength = 0;
		int j = 0;
		int k = 0;
		int itemCnt = 0;
		
		for (int i=0; i<controls.length; i++){
			// 출력 부분 파트별로 각각의 처리 시작
			controlSimpleName = controls[i].getClass().getSimpleName();

			// Labels skip the increment at the end of the loop, so they never use up a column.
			if (controlSimpleName.equals("Label")) { //$NON-NLS-1$
				continue;
			} else if (controlSimpleName.equals("Text")) { //$NON-NLS-1$
				((Text)controls[i]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(controlsNo)));
			} else if(controlSimpleName.equals("Combo")){ //$NON-NLS-1$	
				// Selects the entry whose text before the first colon, trimmed, equals the cell.
				// If several match, the last one wins; if none match, the combo keeps its current
				// selection. Every row read here needs a selected row: with none,
				// getSelectionIndex returns -1 and getItem throws.
				saveValue = NullChecker.fixNullStarStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));	 
				comboValues = ((Combo)controls[i]).getItems();
				comboValuesLength = comboValues.length; 
				for (j=0; j<comboValuesLength; j++){
					if(saveValue.equals(comboValues[j].split(":")[0].trim())){ //$NON-NLS-1$
						((Combo)controls[i]).select(j);
					}
				}				
			} else if(controlSimpleName.equals("Spinner")){ //$NON-NLS-1$
				((Spinner)controls[i]).setSelection(Integer.parseInt(table.getItem(table.getSelectionIndex()).getText(controlsNo)));
			} else if(controlSimpleName.equals("Button")){ //$NON-NLS-1$
				// Only the exact value "Y" selects the button; anything else clears it.
				if(table.getItem(table.getSelectionIndex()).getText(controlsNo).equals("Y")){ //$NON-NLS-1$
					((Button)controls[i]).setSelection(true);
				} else {
					((Button)controls[i]).setSelection(false);
				}
			} else if(controlSimpleName.equals("List")){ //$NON-NLS-1$
				((List)controls[i]).deselectAll();
				// Selects each entry whose code appears in the comma-separated cell. For example,
				// "A1,B2" selects "A1 : Alpha" and "B2 : Beta". Parts are not trimmed, so in "A1,
				// B2" the part " B2" matches nothing.
				saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
				saveValues = saveValue.split(",");	 //$NON-NLS-1$
				saveValuesLength = saveValues.length; 
				itemCnt = ((List)controls[i]).getItemCount();
				for (j=0; j<saveValuesLength; j++){
					for (k=0; k<itemCnt; k++){
						if(saveValues[j].equals(((List)controls[i]).getItems()[k].split(":")[0].trim())){ //$NON-NLS-1$
							((List)controls[i]).select(k);
						}
					}					
				}
			} 
			// Advances the column for every non-Label child, including types none of the branches
			// handle.
			controlsNo++;
		}
	}
	
	/**
	 * 필터명으로 조회한 결과를 Table에 Set 함
	 * @param targetFilterName
	 */
	public static void setTable(String targetFilterName) {
		// Writes the name into the search field as well, so a later refreshView or Search repeats
		// the same query.
		searchText.setText(targetFilterName);
		containerBlockTable.removeAll();
    	createTableData(targetFilterName, "1");
	}
	
	/**
	 * Main Table 정보를 리프레쉬 함
	 */
	public void refreshView(){
		// Reloads using whatever is currently in the search field.
		containerBlockTable.removeAll();
    	createTableData(searchText.getText(), "1");
	}
	
}
