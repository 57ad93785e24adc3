/*
 * Shows a list of stowage records as a JIDE pivot table inside an Eclipse view, with the Swing
 * options panel and pivot pane embedded in SWT through Albireo controls. The workbench first runs
 * createPartControl. A caller then passes the records and a ReflectionInfo to createSummary, which
 * turns each record into a 28-column row and builds the pivot. The toolbar Search button later
 * calls the service method described by that ReflectionInfo again and pushes the fresh rows into
 * the same pivot. Each conversion opens a progress bar, and the calling method closes it in its
 * finally block.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ReflectionInfo;
import com.evratia.tos.dto.ship.model.MovinsStowageDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotTablePane;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.StringUtils;
import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class MovinsPivotTableView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.shiputility.view.MovinsPivotTableView"; //$NON-NLS-1$

	/**
	 * Created once in createPivotControl. reSearch reuses it through fieldUpdate, so it must exist
	 * before Search runs.
	 */
	private PivotTableFactory pivot;

	/**
	 * converterVector replaces this with a new bar on every call, and createSummary, reSearch and
	 * dispose close it.
	 */
	private CommonProgressBar progress;
	
	/**
	 * Holds the bean name, method name, parameter type and argument passed to createSummary. While
	 * it is null, Search skips the lookup and only closes the progress bar.
	 */
	private ReflectionInfo reflectInfo;
	
	Composite top;
	Composite parent;
	private SwingControl swingPivotControl;
	private SwingControl swingOptionControl;
	private Action searchAction;

	private Vector<Vector<Object>> data;
	private Vector<String> columnNames;

	// Key: EtvContstwg
	private HashMap<String, MovinsStowageDomain> dataMap;
	
	/**
	 * Builds only the empty two-column container and the toolbar. The pivot is added later by
	 * createSummary, which relies on the top and parent set here.
	 */
	public void createPartControl(Composite parent) {
		this.parent = parent;
		
		top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		
		createActions();
		initializeToolBar();
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}

	private void createActions() {

		searchAction = new Action("Search") {
			@Override
			public void run() {
				reSearch();
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	/**
	 * Looks up the bean named by getClassName in the application context and finds its public
	 * method by name and the single stored parameter type. It invokes that method with the stored
	 * argument and casts the result to a list of stowage records. The rows built from that list go
	 * to the existing pivot. Any failure is only printed.
	 */
	private void reSearch() {
		try {
			if (reflectInfo != null) {
				
				ContextFactory contextFactory = ContextFactory.getInstance();
				Object service = contextFactory.ctx.getBean(reflectInfo.getClassName());

				Class[] paramTypes = new Class[1];
				paramTypes[0] = reflectInfo.getParamType();

				Method method = service.getClass().getMethod(reflectInfo.getMethodName(), paramTypes);

				ArrayList<MovinsStowageDomain> arr = (ArrayList<MovinsStowageDomain>) method.invoke(service, reflectInfo.getParamObject());
				
				pivot.fieldUpdate(converterVector(arr));
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// If the call fails before converterVector runs, progress may still refer to the bar
			// of an earlier conversion. The isDisposed check skips such a bar.
			if(progress != null && !progress.isDisposed()){
				progress.close();
			}
		}
	}

	public void setFocus() {
		// A disposed top means the controls are gone, so the view disposes itself instead of
		// taking focus.
		if(top.isDisposed()){
			dispose();
		}else{
			top.setFocus();
			if (swingPivotControl != null) {
				swingPivotControl.setFocus();
			}
		}
	}
	@Override
	public void dispose() {
		CommonContainerMasterDomain.getInstance().setSelectedContArr(null);
		if(progress != null){ 
			progress.close();
		}
		super.dispose();
	}

	private void createPivotControl(Composite top) {
		// With no rows the user sees a message and the parent composite is disposed. Disposing
		// parent also disposes top, so the setFocus call in createSummary then disposes the view.
		if (data == null) {
			MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
			parent.dispose();
			return;
		}
		
		columnNames = getColumnNames();
		// The type array is sized from the name list, so getColumnNames, getColumnTypes and
		// converterVector must keep the same 28 columns in the same order.
		pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

		swingOptionControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				return pivot.getOptionsPanel();
			}

			public Composite getLayoutAncestor() {
				return top;
			}

		};

		swingPivotControl = new SwingControl(top, SWT.NONE) {
			@SuppressWarnings("serial")
			protected JComponent createSwingComponent() {
				// Reads the data field when the Swing component is created, so createSummary must
				// assign data before this control is built.
				return (PivotTablePane) pivot.createPivotTablePane(data, columnNames);
			}

			public Composite getLayoutAncestor() {
				return top;
			}
		};
		
		// The options panel keeps its natural size in the left grid column, and the pivot pane
		// takes all remaining width and height in the right one.
		swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	}
	
	public void createSummary(ArrayList<MovinsStowageDomain> arr, ReflectionInfo reflectInfo) {
		try { 
			this.reflectInfo = reflectInfo;
			data = converterVector(arr);
			
			createPivotControl(top);
			setFocus();
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(progress != null){
				progress.close();
			}
		}
	}


	/**
	 * Builds one row per record in the column order of getColumnNames and moves the bar once per
	 * record, from 0 for the first record to size-1 for the last. An empty list gives an empty
	 * vector. A null list throws at arr.size() after the bar is opened.
	 */
	private Vector<Vector<Object>> converterVector(ArrayList<MovinsStowageDomain> arr) {
		int progressIndex = 0;
		progress = new CommonProgressBar(parent.getDisplay());
		progress.open();
		progress.setTotalSize(arr.size());

		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		Vector<Object> lineData = new Vector<Object>();
		MovinsStowageDomain dom = null;

		// Rebuilt on each conversion and keyed by stowage. A later record with the same stowage
		// replaces an earlier one.
		this.dataMap = new HashMap<String, MovinsStowageDomain>();

		for (int i = 0; i < arr.size(); i++) {
			dom = arr.get(i);

			lineData = new Vector<Object>();

			this.dataMap.put(dom.getEtvCmovContstwg(), dom);

			lineData = new Vector<Object>();
			lineData.add(dom.getEtvCmovContstwg());
			// The bay column is the first two characters of the stowage, so "120382" gives "12". A
			// stowage shorter than two characters throws.
			lineData.add(dom.getEtvCmovContstwg().substring(0, 2));
			lineData.add(dom.getEtvCmovContno());
			lineData.add(dom.getEtvCmovOper());
			lineData.add(getIsoSize(dom.getEtvCmovContiso()));
			lineData.add(dom.getEtvCmovClass());
			lineData.add(dom.getEtvCmovFullempt());
			lineData.add(StringUtil.fixNullToFloat(dom.getEtvCmovGroswght()));
			lineData.add(dom.getEtvCmovLoadport());
			lineData.add(dom.getEtvCmovDchgport());
			lineData.add(dom.getEtvCmovNextport());
			lineData.add(dom.getEtvCmovDestport());
			lineData.add(StringUtil.fixNullToFloat(dom.getEtvCmovTmprcont()));
			lineData.add(dom.getEtvCmovDngrimdg());
			lineData.add(dom.getEtvCmovDngrunno());
			lineData.add(dom.getEtvCmovContcomm());
			lineData.add(dom.getEtvCmovConttype());

			// splitOOG must run first, because the five over-slot columns below read the values it
			// sets on the record.
			splitOOG(dom);

			lineData.add(dom.getOverSlotFront());
			lineData.add(dom.getOverSlotBack());
			lineData.add(dom.getOverSlotLeft());
			lineData.add(dom.getOverSlotRight());
			lineData.add(dom.getOverSlotTop());
			lineData.add(dom.getEtvCmovOlenfrnt());
			lineData.add(dom.getEtvCmovOlenback());
			lineData.add(dom.getEtvCmovOwidleft());
			lineData.add(dom.getEtvCmovOwidrght());
			lineData.add(dom.getEtvCmovOverhigh());
			lineData.add(dom.getEtvCmovHandinst());

			data.add(lineData);
			progress.setSelection(progressIndex++);
		}
		return data;
	}

	private Vector<String> getColumnNames() {
		Vector<String> columnNames = new Vector<String>();
		
		columnNames.add(ContainerConstants.STOWAGE_TXT);
		columnNames.add(ConfigurationFileHandler.getShortName("S004"));
		columnNames.add(ContainerConstants.CNTR_NO_TXT);
		columnNames.add(ContainerConstants.OPERATOR_TXT);
		columnNames.add(ContainerConstants.CNTR_ISO_TXT);
		columnNames.add(ContainerConstants.CNTR_CLASS_TXT);
		columnNames.add(ContainerConstants.CNTR_FM_TXT);
		columnNames.add(ContainerConstants.WEIGHT_TXT);
		columnNames.add(ContainerConstants.POL_TXT);
		columnNames.add(ContainerConstants.POD_TXT);

		columnNames.add(ContainerConstants.NPOD_TXT);
		columnNames.add(ContainerConstants.FPOD_TXT);

		columnNames.add(ContainerConstants.REEF_TEMP_TXT);
		columnNames.add(ContainerConstants.IMDG_TXT);
		columnNames.add(ContainerConstants.UNNO_TXT);
		columnNames.add(ContainerConstants.CNTR_COMMODITY_TXT);
		columnNames.add(ContainerConstants.CNTR_TYPE_TXT);
		
		columnNames.add(ConfigurationFileHandler.getShortName("U005"));
		columnNames.add(ConfigurationFileHandler.getShortName("U006"));
		columnNames.add(ConfigurationFileHandler.getShortName("U007"));
		columnNames.add(ConfigurationFileHandler.getShortName("U008"));
		
		columnNames.add(ConfigurationFileHandler.getShortName("U009"));
		
		columnNames.add(ConfigurationFileHandler.getShortName("U010"));
		columnNames.add(ConfigurationFileHandler.getShortName("U011"));
		columnNames.add(ConfigurationFileHandler.getShortName("U012"));
		columnNames.add(ConfigurationFileHandler.getShortName("U013"));
		columnNames.add(ConfigurationFileHandler.getShortName("U014"));
		
		columnNames.add("HAND."); // "HANDLING INSTRUCTION"

		return columnNames;
	}

	/**
	 * Entries are written by position from 0 to 27, so size must be at least 28 or indexing
	 * throws, and any extra entries stay 0. BAY and POD get 0; ISO, FULL/EMPTY and TYPE get 1;
	 * CLASS and IMDG get 2; all other columns get -1.
	 */
	private int[] getColumnTypes(int size) {
		int[] columnTypes = new int[size];

		int i = 0;
		
		columnTypes[i++] = -1; //STOWAGE

		columnTypes[i++] = 0; //BAY

		columnTypes[i++] = -1; //CNTR NO.
		columnTypes[i++] = -1; //OPERATOR

		columnTypes[i++] = 1; //ISO

		columnTypes[i++] = 2; //CLASS

		columnTypes[i++] = 1; //FULL/EMPTY

		columnTypes[i++] = -1; //WEIGHT
		columnTypes[i++] = -1; //POL

		columnTypes[i++] = 0; //POD
		
		columnTypes[i++] = -1; //NPOD
		columnTypes[i++] = -1; //FPOD
		
		columnTypes[i++] = -1; //REEF TEMP.

		columnTypes[i++] = 2; //IMDG

		columnTypes[i++] = -1; //UNNO 
		columnTypes[i++] = -1; //COMM
		columnTypes[i++] = 1; //TYPE

		columnTypes[i++] = -1; //FRONT
		columnTypes[i++] = -1; //BACK
		columnTypes[i++] = -1; //LEFT
		columnTypes[i++] = -1; //RIGHT
		columnTypes[i++] = -1; //TOP

		columnTypes[i++] = -1; //FRONT L.
		columnTypes[i++] = -1; //BACK L.
		columnTypes[i++] = -1; //LEFT W.
		columnTypes[i++] = -1; //RIGHT W.
		columnTypes[i++] = -1; //HEIGHT
		
		columnTypes[i++] = -1; //HAND.

		return columnTypes;
	}

	/**
	 * Splits the slash-separated over-slot text into front, back, left, right and top, so
	 * "0/1/0/0/2" sets 0, 1, 0, 0 and 2. Any other part count clears all five. String.split drops
	 * trailing empty parts, so "1/0/0/0/" yields four parts and is cleared too.
	 */
	private void splitOOG(MovinsStowageDomain movinsDomain) {
		String[] overSlotArray = movinsDomain.getEtvCmovOverslot().split("/");
		if (overSlotArray.length == 5) {
			movinsDomain.setOverSlotFront(NullChecker.fixNullString(overSlotArray[0]));
			movinsDomain.setOverSlotBack(NullChecker.fixNullString(overSlotArray[1]));
			movinsDomain.setOverSlotLeft(NullChecker.fixNullString(overSlotArray[2]));
			movinsDomain.setOverSlotRight(NullChecker.fixNullString(overSlotArray[3]));
			movinsDomain.setOverSlotTop(NullChecker.fixNullString(overSlotArray[4]));
		} else {
			movinsDomain.setOverSlotFront("");
			movinsDomain.setOverSlotBack("");
			movinsDomain.setOverSlotLeft("");
			movinsDomain.setOverSlotRight("");
			movinsDomain.setOverSlotTop("");
		}
	}

	/**
	 * Looks up the code in the CONTAINER_ISO cache and returns its length, with "H" appended when
	 * the height is strictly above 8.6. Height 9.6 with length 40 gives "40H", and height 8.6
	 * gives "40". An unknown code returns "", and a missing height counts as 0.
	 */
	public String getIsoSize(String iso){
		final String ISO_SIZE_HEIGHT_NORMAL = "8.6";
		
		CodeCache codeCache = CodeCache.getInstance();
		CommonComboDataDomain isoModel = codeCache.getCodeDomain("CONTAINER_ISO", iso);
		
		if(isoModel == null)	return "";
		
		String strHeight= StringUtils.defaultString(isoModel.getHeight(), "0");
		float height = Float.parseFloat(strHeight);
		String isoSize = "";
		
		// heights above the normal height are marked as high cube
		if(height > Float.parseFloat(ISO_SIZE_HEIGHT_NORMAL)){
			isoSize = isoModel.getLength() + "H";
		}else{
			isoSize = isoModel.getLength();
		}
		return isoSize;
	}
	
	
}
