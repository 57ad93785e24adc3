/*
 * A JFace dialog that searches hazardous codes by UNNO and IMDG prefix and hands the chosen one to
 * a MasterImdgDetailView. createDialogArea builds the two search fields and the result grid, wires
 * a double-click handler, then calls refresh once so the grid is filled on open. The Search button
 * calls refresh again with the current field text. The list that refresh sets as the viewer input
 * is what the double-click handler indexes into, so the two share that list through the viewer.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.CntrImdgDomain;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListColumnProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeUo;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class MasterImdgCodeView extends Dialog{

	/**
	 * Log entries are filed under the HazardousCodeView category, not under this class.
	 */
	private static final Logger log = Logger.getLogger(HazardousCodeView.class);
	
	/**
	 * Search inputs read by refresh; UNNO is limited to 4 characters and IMDG to 7.
	 */
	private Text txiUnno;
	private Text txiImdg;
	
	/**
	 * The grid shows the rows; the viewer holds the ArrayList of HazardousCodeUo set by refresh.
	 */
	private TGrid tgCodeList;
    private TGridViewer tvCodeList;
	
    /**
     * Receives the selected code on double-click before the dialog closes.
     */
    private MasterImdgDetailView parentView;
    
    
	public MasterImdgCodeView(Shell parentShell, MasterImdgDetailView view) {
		super(parentShell);
		this.parentView = view;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent.getShell().setText("Hazardous Code List");
		
		Composite container = (Composite) super.createDialogArea(parent);
		
		Group searchGroup = new Group(container, SWT.NONE);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_searchGroup.widthHint = 300;
		gd_searchGroup.heightHint = 40;
		searchGroup.setLayoutData(gd_searchGroup);
		GridLayout gl_searchGroup = new GridLayout();
		gl_searchGroup.verticalSpacing = 0;
		gl_searchGroup.numColumns = 3;
		searchGroup.setLayout(gl_searchGroup);
		
		Composite leftComposite = new Composite(searchGroup, SWT.NONE);
		GridData gd_leftComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_leftComposite.heightHint = 20;
		leftComposite.setLayoutData(gd_leftComposite);
		GridLayout gl_leftComposite = new GridLayout();
		gl_leftComposite.numColumns = 2;
		gl_leftComposite.marginWidth = 0;
		gl_leftComposite.marginHeight = 0;
		leftComposite.setLayout(gl_leftComposite);
		
		Label lblUnno = new Label(leftComposite, SWT.RIGHT);
		lblUnno.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblUnno.setText("UNNO");
		
		txiUnno = new Text(leftComposite, SWT.LEFT | SWT.BORDER);
		GridData gd_txiUnno = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_txiUnno.widthHint = 70;
		txiUnno.setLayoutData(gd_txiUnno);
		txiUnno.setTextLimit(4);
		
		// Empty label filling the middle cell of the three-column search group, so the UNNO and
		// IMDG blocks sit in columns one and three.
		new Label(searchGroup, SWT.NONE);
		
		Composite rightComposite = new Composite(searchGroup, SWT.NONE);
		GridData gd_rightComposite = new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1);
		gd_rightComposite.heightHint = 20;
		rightComposite.setLayoutData(gd_rightComposite);
		GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.numColumns = 2;
		gl_rightComposite.marginWidth = 0;
		gl_rightComposite.marginHeight = 0;
		rightComposite.setLayout(gl_rightComposite);
		
		Label lblImdg = new Label(rightComposite, SWT.RIGHT);
		lblImdg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblImdg.setText("IMDG");
		
		txiImdg = new Text(rightComposite, SWT.LEFT | SWT.BORDER);
		GridData gd_txiImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiImdg.widthHint = 70;
		txiImdg.setLayoutData(gd_txiImdg);
		txiImdg.setTextLimit(7);
		
		tvCodeList = new TGridViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.pno.hazardous.view.MasterImdgCodeView");
		tgCodeList = tvCodeList.getGrid();

		tgCodeList.setColumnScrolling(true);
		tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCodeList.setLinesVisible(true);
		tgCodeList.setHeaderVisible(true);

		// Columns, row contents and cell text all come from the hazardous code list providers.
		tvCodeList.decorateTable(new HazardousCodeListColumnProvider(tvCodeList).createColumn(),
				new HazardousCodeListTableContentProvider(), new HazardousCodeListTableLabelProvider());
		
		tgCodeList.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				
				// getSelectionIndex returns -1 when no row is selected, and that case is ignored.
				int index = tgCodeList.getSelectionIndex();
				
				if(index != -1){
					
					// The selection index is used directly as a position in the input list, so it
					// relies on the grid rows matching that list's order.
					ArrayList<HazardousCodeUo> results = (ArrayList<HazardousCodeUo>) tvCodeList.getInput();
					HazardousCodeUo codeDomain = results.get(index);
					CntrImdgDomain imdgDomain = new CntrImdgDomain();
					
					imdgDomain.setHazaCode(codeDomain.getHzrdCode());
					imdgDomain.setUnNo(codeDomain.getUnno());
					imdgDomain.setImdg(codeDomain.getImdg());
					imdgDomain.setPackgGroup(codeDomain.getPackGroup());
					imdgDomain.setEms(codeDomain.getEms());
					imdgDomain.setSubstance(codeDomain.getSubstance());
					imdgDomain.setFlashTemp(codeDomain.getFlashTemp());
					imdgDomain.setFireCode(codeDomain.getFire());
					
					// The detail is passed to the parent before okPressed, because okPressed
					// closes this dialog.
					parentView.setHazardousDetailInfo(imdgDomain);
					okPressed();
				}
            }
		});
		
		// Runs after both text fields exist, since refresh reads them; on open both are empty, so
		// each pattern is just "%".
		refresh();
		
		return container;
	}
	
	public void refresh() {

		HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		
		// Null text becomes a string via fixNullString and is trimmed, then "%" is appended;
		// typing " 1203 " sends "1203%".
		vo.setUnno(NullChecker.fixNullString(txiUnno.getText()).trim()+"%");
		vo.setImdg(NullChecker.fixNullString(txiImdg.getText()).trim()+"%");

		// The service bean is looked up from the application context on every search.
		HazardousControl hazardControl = (HazardousControl)ContextFactory.getInstance().ctx.getBean("hazardousService");

		try {
			
			ArrayList<HazardousCodeDomainVO> resultList = hazardControl.getHazardousCodeList(vo);

			ArrayList<HazardousCodeUo> hzadUo = new ArrayList<HazardousCodeUo>();

			for(HazardousCodeDomainVO codeDomainVO : resultList) {
				hzadUo.add(new HazardousCodeUo(codeDomainVO));
			}

			// When nothing matches, the previous input is left in place, so the old rows stay
			// visible while message IC005 is shown.
			if(hzadUo.size()>0) {
				tvCodeList.setInput(hzadUo);

			} else {
				MessageHandler.openMessage("IC005");
			}

		} catch (Exception e) {
			e.printStackTrace();

			log.error("HazardousCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Setting two columns fits the Search and Cancel buttons made here; super is not called,
		// so Dialog's own OK and Cancel buttons are not created.
		GridLayout gridLayout = (GridLayout)parent.getLayout();
		gridLayout.numColumns=2;
		gridLayout.verticalSpacing=100;
		Button btnSearch = new Button(parent, SWT.NONE);
		GridData gd_searchButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_searchButton.widthHint = 100;
		btnSearch.setLayoutData(gd_searchButton);		
		// Button captions come from the configured title entries T170 and U019.
		btnSearch.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		btnSearch.setImage(TerminalResources.getImage(ImageConstants.CPCM_SEARCH));
		
		Button btnCancel = new Button(parent, SWT.CANCEL);
		GridData gd_CancelButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_CancelButton.widthHint = 100;
		btnCancel.setLayoutData(gd_CancelButton);
		btnCancel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U019").getFullName());
		
		btnSearch.addSelectionListener(new SelectionListener()
		{
			// Default selection such as Enter on the button does nothing; only a normal selection
			// runs the search.
			public void widgetDefaultSelected(SelectionEvent event) {}
			public void widgetSelected(SelectionEvent event) {
				refresh();
			}
		});
		
		btnCancel.addSelectionListener(new SelectionListener()
		{
			public void widgetDefaultSelected(SelectionEvent event) {}
			public void widgetSelected(SelectionEvent event) {
				// Closes the dialog without passing anything to the parent view.
				cancelPressed();
			}
		});
	}
	
	@Override
	protected Point getInitialSize() {
		// The dialog always opens at this fixed size in pixels, whatever its content would prefer.
		return new Point(821, 422);
	}
}
