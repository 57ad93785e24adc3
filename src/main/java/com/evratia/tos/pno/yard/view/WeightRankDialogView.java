/*
 * Edits the container weight-rank bands for a filter name, optionally narrowed by lane and port,
 * in a modal SWT dialog. On open, the dialog loads the filter list into fList and the filter
 * combo, then reads the ranks for the current filter, lane and port. Each rank's minimum weight
 * fills the ton fields, and every rank is listed in the table. Choosing a filter restores its
 * stored lane and port and reloads the ranks; changing the lane reloads the port list and the
 * ranks. Save deletes the ranks for that key and inserts new ones built from the field thresholds,
 * in kilograms. Double-clicking a row sends the filter, size and type to the viewer, then closes
 * the dialog.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.YardWeightRankControl;
import com.evratia.tos.dto.yard.model.YardWeightRankDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Each service call looks up "yardWeightRankService" afresh from the ContextFactory context, and
 * every handler runs on the SWT UI thread.
 */
public class WeightRankDialogView extends Dialog {

	private Table table;
	/**
	 * Holds only the most recently added row; getCypWeightRank creates a new TableItem for each
	 * result and overwrites this reference.
	 */
	private TableItem tbItem;
	/**
	 * The four 20' fields hold ascending ton thresholds. Field n is the upper bound of rank Wn and
	 * the lower bound of rank W(n+1), so four fields describe up to five ranks, W1 to W5.
	 */
	private Text txt20_1;
	private Text txt20_2;
	private Text txt20_3;
	private Text txt20_4;
	/**
	 * Same layout as the 20' fields, for rows of size "40".
	 */
	private Text txt40_1;
	private Text txt40_2;
	private Text txt40_3;
	private Text txt40_4;
	/**
	 * The filter combo is editable, so a new filter name can be typed; the lane and port combos
	 * are read-only.
	 */
	private Combo comboFilter;
	private Combo comboLane;
	private Combo comboPort;

	protected Object result;
	protected Shell shell;
	
	/**
	 * Rows returned by getCypWeightRankFilter, each carrying a filter name, lane and port. Entry i
	 * has the same index as comboFilter item i, which the selection code depends on.
	 */
	private ArrayList<YardWeightRankDomain> fList= null;
	private static final Logger log = Logger.getLogger(WeightRankDialogView.class);
	/**
	 * Receives the double-clicked row; left null by the two-argument style constructor.
	 */
	private GrpFactorTreeBaseView viewer;
	private Label labelTotalRows;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public WeightRankDialogView(Shell parent, int style) {
		// Leaves viewer unset, so only the constructors that take a GrpFactorTreeBaseView supply a
		// double-click target.
		super(parent, style);
	}
	
	/**
	 * 
	 * @param parent
	 * @param style
	 * @param viewer 
	 */
	public WeightRankDialogView(Shell parent, int style,GrpFactorTreeBaseView viewer){
		super(parent,style);
		this.viewer = viewer;
	}
	
	/**
	 * 
	 * @param parent
	 * @param viewer
	 */
	public WeightRankDialogView(Shell parent, GrpFactorTreeBaseView viewer){
		// Passes style 0 through the two-argument constructor, then stores the viewer.
		this(parent, 0);
		this.viewer = viewer;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Order matters here. The combos and table must exist first, and the lane combo is filled
		// before the filter load, because that load ends in getCypWeightRank, which reads the lane
		// selection.
		createContents();
		CommonComboHandler.setComboBox(comboLane, 6);
		getCypWeightRankFilter("");
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks in the usual SWT loop until the shell is disposed, for example by Close or by a
		// table double-click.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		Toolkit tk = Toolkit.getDefaultToolkit(); 
		Dimension di = tk.getScreenSize();
		// Positions from the AWT screen size rather than the parent shell. For example, a
		// 1920x1080 screen gives x = 960 - 128 = 832 and y = 540 - 225 = 315.
		shell.setLocation((int)di.getWidth()/2-128,(int)di.getHeight()/2-225);		
		shell.setSize(530, 461);
		shell.setImage(ResourceManager.getPluginImage("icons/yard/weightrank.png"));
		shell.setText("Weight Rank");
		
		Composite composite = new Composite(shell, SWT.BORDER);
		composite.setBounds(21, 23, 481, 205);
		
		Label label1 = new Label(composite, SWT.NONE);
		label1.setAlignment(SWT.RIGHT);
		label1.setText("Filter Name");
		label1.setBounds(5, 25, 83, 20);
		
		comboFilter = new Combo(composite, SWT.NONE);

		comboFilter.setBounds(94, 20, 251, 20);
		// Runs when typing in the filter combo ends. The fields and table are cleared first, so
		// stale values from the previous filter never remain if the lookup below fails.
		comboFilter.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setClearItem();
				table.removeAll();
				// combo Filter
				for(int y=0; y<comboFilter.getItemCount(); y++){
					if(comboFilter.getItem(y).equals(comboFilter.getText())){
						comboFilter.select(y);
					}
				}
				// combo 만들며 배열 담았던 fList에서 Filter로를 비교하여 일치하는 필터명이 발견되면 Lane,Port를 설정한다.
				for(int i=0; i<fList.size(); i++){
					if(fList.get(i).getCypRankFilter().equals(comboFilter.getText())){
						
						// 선택된 fList의 Lane과 combo에 포트된 lane과 비교하여 일치하는 lane나오면 combo에 해당 lane셋팅.
						for(int j=0; j<comboLane.getItemCount(); j++){
							// Lane items are matched on the part before the first colon, trimmed,
							// so "L1 : text" compares as "L1".
							String[] strLane = comboLane.getItem(j).split(":");
							if(fList.get(i).getCypRankLane().equals(strLane[0].trim())){
								comboLane.select(j);
								// Lane combo에서 해당 lane이 선택된것에 의거하여 port를 셋팅한다.
								setLanePortCombo(comboLane.getItem(comboLane.getSelectionIndex()));
								// 선택된 fList의 Port와 combo에 포트된 port와 비교하여 일치하는 port나오면 combo에 해당 port셋팅.
								for(int k=0; k<comboPort.getItemCount(); k++){
									if(fList.get(i).getCypRankPort().equals(comboPort.getItem(k))){
										comboPort.select(k);
										break;
									}
								}
								break;
							}
						}
					}
				}
				// Runs even when no entry matched, for a new filter name; the query then uses the
				// typed text with whatever lane and port are still selected.
				getCypWeightRank();
			}
		});
		// Same restore as focusLost, minus the text-to-index step, because a list pick already
		// sets the selection index.
		comboFilter.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				setClearItem();
				table.removeAll();
				// combo 만들며 배열 담았던 fList에서 Filter로를 비교하여 일치하는 필터명이 발견되면 Lane,Port를 설정한다.
				for(int i=0; i<fList.size(); i++){
					if(fList.get(i).getCypRankFilter().equals(comboFilter.getText())){
						
						// 선택된 fList의 Lane과 combo에 포트된 lane과 비교하여 일치하는 lane나오면 combo에 해당 lane셋팅.
						for(int j=0; j<comboLane.getItemCount(); j++){
							String[] strLane = comboLane.getItem(j).split(":");
							if(fList.get(i).getCypRankLane().equals(strLane[0].trim())){
								comboLane.select(j);
								// Lane combo에서 해당 lane이 선택된것에 의거하여 port를 셋팅한다.
								setLanePortCombo(comboLane.getItem(comboLane.getSelectionIndex()));
								// 선택된 fList의 Port와 combo에 포트된 port와 비교하여 일치하는 port나오면 combo에 해당 port셋팅.
								for(int k=0; k<comboPort.getItemCount(); k++){
									if(fList.get(i).getCypRankPort().equals(comboPort.getItem(k))){
										comboPort.select(k);
										break;
									}
								}
								break;
							}
						}
					}
				}
				getCypWeightRank();
			}
		});
		
		Label label2 = new Label(composite, SWT.NONE);
		label2.setAlignment(SWT.RIGHT);
		label2.setBounds(15, 55, 73, 20);
		label2.setText("Lane");
		
		comboLane = new Combo(composite, SWT.READ_ONLY);
		comboLane.setBounds(94, 50, 251, 20);

		// A blank first item allows "no lane"; "".split(":") yields [""], so picking it sends an
		// empty lane code.
		comboLane.add("", 0);
		comboLane.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				// Clears the table and fields before the lookups, so an exception below leaves an
				// empty form rather than values from the old lane.
				table.removeAll();
				setClearItem();
				setLanePortCombo(comboLane.getItem(comboLane.getSelectionIndex()));
				String[] strLane = comboLane.getItem(comboLane.getSelectionIndex()).split(":");
					// Scans all entries with no outer break, so the last entry for this lane
					// decides the port. If none match, the rebuilt combo has no selection and the
					// query is sent without a port.
					for(int i=0; i<fList.size(); i++){
					if(fList.get(i).getCypRankLane().equals(strLane[0].trim())){
						for(int k=0; k<comboPort.getItemCount(); k++){
							if(fList.get(i).getCypRankPort().equals(comboPort.getItem(k))){
								comboPort.select(k);
								break;
							}
						}
					}
				}
				getCypWeightRank();
			}
		});
		
		comboPort = new Combo(composite, SWT.READ_ONLY);
		comboPort.setBounds(94, 80, 251, 20);
		comboPort.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				// Reloads only once a lane is chosen, since the port list is only filled from a
				// lane.
				if(comboLane.getSelectionIndex()!=-1){
					getCypWeightRank();
				}
			}
		});
		
		Label label3 = new Label(composite, SWT.NONE);
		label3.setBounds(25, 85, 63, 20);
		label3.setAlignment(SWT.RIGHT);
		label3.setText("Port");
		
		Label label4 = new Label(composite, SWT.NONE);
		label4.setBounds(5, 139, 92, 20);
		label4.setAlignment(SWT.RIGHT);
		label4.setText("20' CNTR");
		
		Label label5 = new Label(composite, SWT.NONE);
		label5.setBounds(5, 170, 92, 20);
		label5.setAlignment(SWT.RIGHT);
		label5.setText("40'(45')  CNTR");
		
		txt20_1 = new Text(composite, SWT.BORDER);
		txt20_1.setBounds(103, 134, 60, 20);
		// Four characters allow values such as "30.5" tons, which become 30500 kg on save.
		txt20_1.setTextLimit(4);
		txt20_1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter steps through the fields left to right, then on to the 40' row.
				if (e.keyCode == SWT.CR) {
					txt20_2.setFocus();
				}
			}
		});
		
		Label label6 = new Label(composite, SWT.NONE);
		label6.setBounds(163, 140, 15, 20);
		label6.setAlignment(SWT.CENTER);
		label6.setText("<");
		
		txt20_2 = new Text(composite, SWT.BORDER);
		txt20_2.setBounds(180, 135, 60, 20);
		txt20_2.setTextLimit(4);
		txt20_2.addFocusListener(new FocusAdapter() {
			// Sends focus back while the previous field is empty, forcing the thresholds to be
			// filled in order. saveData depends on this, because each rank after W1 takes its
			// minimum from the field before it.
			public void focusGained(FocusEvent e) {
				if(txt20_1.getText().equals("")){
					txt20_1.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				// Checks that this threshold is not below the previous one; for 10 then 8, it
				// warns and clears the 8.
				isValidation(txt20_1, txt20_2);
			}
		});
		txt20_2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt20_3.setFocus();
				}
			}
		});
		
		Label label7 = new Label(composite, SWT.NONE);
		label7.setBounds(240, 140, 15, 20);
		label7.setAlignment(SWT.CENTER);
		label7.setText("<");
		
		txt20_3 = new Text(composite, SWT.BORDER);
		txt20_3.setBounds(257, 135, 60, 20);
		txt20_3.setTextLimit(4);
		txt20_3.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(txt20_2.getText().equals("")){
					txt20_2.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				isValidation(txt20_2, txt20_3);
			}
		});
		txt20_3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt20_4.setFocus();
				}
			}
		});
		
		Label label8 = new Label(composite, SWT.NONE);
		label8.setBounds(317, 141, 15, 20);
		label8.setAlignment(SWT.CENTER);
		label8.setText("<");
		
		txt20_4 = new Text(composite, SWT.BORDER);
		txt20_4.setBounds(334, 136, 60, 20);
		txt20_4.setTextLimit(4);
		txt20_4.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(txt20_3.getText().equals("")){
					txt20_3.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				isValidation(txt20_3, txt20_4);
			}
		});
		txt20_4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt40_1.setFocus();
				}
			}
		});
		
		Label label9 = new Label(composite, SWT.NONE);
		label9.setBounds(399, 142, 35, 20);
		label9.setAlignment(SWT.CENTER);
		label9.setFont(SWTResourceManager.getFont("Arial", 9, SWT.ITALIC));
		label9.setText("(Ton)");
		
		txt40_1 = new Text(composite, SWT.BORDER);
		txt40_1.setBounds(103, 162, 60, 20);
		txt40_1.setTextLimit(4);
		txt40_1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt40_2.setFocus();
				}
			}
		});
		
		Label label10 = new Label(composite, SWT.NONE);
		label10.setBounds(163, 168, 15, 20);
		label10.setAlignment(SWT.CENTER);
		label10.setText("<");
		
		txt40_2 = new Text(composite, SWT.BORDER);
		txt40_2.setBounds(180, 163, 60, 20);
		txt40_2.setTextLimit(4);
		txt40_2.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(txt40_1.getText().equals("")){
					txt40_1.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				isValidation(txt40_1, txt40_2);
			}
		});
		txt40_2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt40_3.setFocus();
				}
			}
		});
		
		Label label11 = new Label(composite, SWT.NONE);
		label11.setBounds(240, 168, 15, 20);
		label11.setAlignment(SWT.CENTER);
		label11.setText("<");
		
		txt40_3 = new Text(composite, SWT.BORDER);
		txt40_3.setBounds(257, 163, 60, 20);
		txt40_3.setTextLimit(4);
		txt40_3.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(txt40_2.getText().equals("")){
					txt40_2.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				isValidation(txt40_2, txt40_3);
			}
		});
		txt40_3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					txt40_4.setFocus();
				}
			}
		});
		
		Label label12 = new Label(composite, SWT.NONE);
		label12.setBounds(317, 169, 15, 20);
		label12.setAlignment(SWT.CENTER);
		label12.setText("<");
		
		txt40_4 = new Text(composite, SWT.BORDER);
		txt40_4.setBounds(334, 164, 60, 20);
		txt40_4.setTextLimit(4);
		txt40_4.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(txt40_3.getText().equals("")){
					txt40_3.setFocus();
				}
			}
			public void focusLost(FocusEvent e) {
				isValidation(txt40_3, txt40_4);
			}
		});
		
		Label label13 = new Label(composite, SWT.NONE);
		label13.setBounds(399, 170, 35, 20);
		label13.setAlignment(SWT.CENTER);
		label13.setText("(Ton)");
		label13.setFont(SWTResourceManager.getFont("Arial", 9, SWT.ITALIC));
		
		// Button
		Button saveButton = new Button(shell, SWT.NONE);
		// Save acts on mouseDown, so keyboard activation of the button does not trigger it.
		CommonIconHandler.setButtonIcon(saveButton, 4);
		saveButton.setText("Save");
		saveButton.setBounds(329, 391, 80, 25);
		saveButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// A filter is required, either picked from the list or typed, because it is the
				// key that saveData deletes and inserts under.
				if(comboFilter.getSelectionIndex()==-1 && comboFilter.getText().equals("")){
					MessageDialog.openWarning(shell, "ERROR", "you must select or input 'Filter Name'");
					comboFilter.setFocus();
				}else{
					// Ensures that at least one first threshold exists before asking the user to
					// confirm the overwrite.
					if(isValidRequiredItem()){
						if(MessageDialog.openConfirm(shell.getShell(), "Save Confirmation", "will you save?")){
							saveData();	
						}						
					}
				}								
			}
		});
		
		Button closeButton = new Button(shell, SWT.NONE);
		closeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		closeButton.setBounds(420, 391, 80, 25);
		CommonIconHandler.setButtonIcon(closeButton, 14);
		closeButton.setText("Close");
		// Closing disposes the shell, which ends the loop in open.
		closeButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				shell.close();
			}
		});
		
		txt20_1.addKeyListener(new NumberFormattedKeyAdapter(txt20_1));
		txt20_2.addKeyListener(new NumberFormattedKeyAdapter(txt20_2));
		txt20_3.addKeyListener(new NumberFormattedKeyAdapter(txt20_3));
		txt20_4.addKeyListener(new NumberFormattedKeyAdapter(txt20_4));
		txt40_1.addKeyListener(new NumberFormattedKeyAdapter(txt40_1));
		txt40_2.addKeyListener(new NumberFormattedKeyAdapter(txt40_2));
		txt40_3.addKeyListener(new NumberFormattedKeyAdapter(txt40_3));
		txt40_4.addKeyListener(new NumberFormattedKeyAdapter(txt40_4));
		
		// table
		table = new Table(shell, SWT.FULL_SELECTION|SWT.BORDER|SWT.MULTI);
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		table.setBounds(20, 234, 481, 151);
		
		// A 1-pixel, empty first column keeps the data in columns 1 to 4; the double-click handler
		// reads size and type from columns 1 and 2.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(1); 
		newColumnTableColumn.setText("");
		
		TableColumn tableColumn = new TableColumn(table, SWT.CENTER);
		tableColumn.setWidth(100);
		tableColumn.setText("Size");
		
		TableColumn tableColumn_1 = new TableColumn(table, SWT.CENTER);
		tableColumn_1.setWidth(100);
		tableColumn_1.setText("Type");
		
		TableColumn tableColumn_2 = new TableColumn(table, SWT.CENTER);
		tableColumn_2.setWidth(120);
		tableColumn_2.setText("Min Weight");
		
		TableColumn tableColumn_3 = new TableColumn(table, SWT.CENTER);
		tableColumn_3.setWidth(120);
		tableColumn_3.setText("Max Weight");
		
		table.addMouseListener(tbMouseListener);
		
		labelTotalRows = new Label(shell, SWT.NONE);
		labelTotalRows.setBounds(20, 391, 100, 25);
		labelTotalRows.setAlignment(SWT.CENTER);
		labelTotalRows.setText("Total Rows : 0");
		
	}
	/**
	 * With a GrpFactorTreeBaseView part open in the workbench page, a double-click sends the
	 * filter text, size and type to viewer, then closes the dialog.
	 */
	private MouseListener tbMouseListener = new MouseAdapter(){
		public void mouseDoubleClick(MouseEvent e) {
			try {
				if(isOpenTree()){
					viewer.getWeitghtFilterText(comboFilter.getText(), table.getItem(table.getSelectionIndex()).getText(1), table.getItem(table.getSelectionIndex()).getText(2));
				}
				shell.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				log.error(ex);
			}
		}
	};
	
	/**
	 * Reports whether any view on the page is a GrpFactorTreeBaseView.
	 */
	private boolean isOpenTree(){
		WorkbenchDomain.getInstance();
		boolean isOpen=false;
		IViewReference [] refs = WorkbenchDomain.getPage().getViewReferences();
		for(int i=0;i<refs.length;i++){
			// getPart(false) does not restore a view, so an unrestored view returns null and fails
			// the instanceof test; only views already created count as open.
			IWorkbenchPart part = refs[i].getPart(false); 
			if(part instanceof GrpFactorTreeBaseView){
				isOpen=true;
				break;
			}
		}
		return isOpen;
	}
	
	/**
	 * Compares the two field values as doubles and only when both are filled; equal values pass.
	 */
	private void isValidation(Text txt1, Text txt2){
		if(!txt1.getText().equals("") && !txt2.getText().equals("")){
			double before=Double.parseDouble(txt1.getText());
			double after=Double.parseDouble(txt2.getText());
			if(before > after){
				MessageDialog.openWarning(shell, "ERROR", "you must input " + txt2.getText() + " higher than " + txt1.getText());
				txt2.setText("");
				txt2.setFocus();
			}
		}
	}
	
	/**
	 * "TON" turns kilograms into tons for display, so "25000" becomes "25.0". Any other value
	 * turns tons into rounded kilograms, so "25.5" becomes "25500".
	 */
	private String replaceWgt(String con, String str){
		String rtnStr = "";
		if(con.equals("TON")){
			rtnStr =String.valueOf(Double.parseDouble(str)/1000);
		}else{
			rtnStr = String.valueOf(Math.round(Double.parseDouble(str)*1000));
		}
		return rtnStr;
	}

	private void setClearItem(){
		txt20_1.setText("");
		txt20_2.setText("");
		txt20_3.setText("");
		txt20_4.setText("");
		txt40_1.setText("");
		txt40_2.setText("");
		txt40_3.setText("");
		txt40_4.setText("");
	}
	
	/**
	 * comboBox에 filter의 distinct 값 셋팅
	 */
	private void getCypWeightRankFilter(String filter){
		YardWeightRankControl rmiService = null;
		try{
			// The combo is emptied before the call, so a failed lookup leaves it empty.
			comboFilter.removeAll();
			rmiService = (YardWeightRankControl) ContextFactory.getInstance().ctx.getBean("yardWeightRankService");
			fList = rmiService.getCypWeightRankFilter();
			if(fList.size()>0){
				for(int i=0; i<fList.size(); i++){
					// Inserting at index i keeps combo item i aligned with fList entry i.
					comboFilter.add(fList.get(i).getCypRankFilter(),i);
				}
				if(!filter.equals("")){
					for(int y=0; y<fList.size(); y++){
						if(fList.get(y).getCypRankFilter().equals(filter)){
							comboFilter.select(y);
						}
					}
				}
				// The ranks reload only when some filter exists, so with an empty list the table
				// keeps its previous rows.
				getCypWeightRank();
			}
		}catch(Exception e){
			log.error(e);
			MessageDialog.openWarning(shell, "ERROR", e.getMessage());
		}
	}
	
	/**
	 * Clears the form, queries the ranks matching the current filter, lane and port, and refills
	 * both the table and the ton fields.
	 */
	private void getCypWeightRank(){
		YardWeightRankDomain yardWeightRankDomain = null;
		YardWeightRankControl rmiService = null;
		ArrayList<YardWeightRankDomain> arrList = null;
		try {
			setClearItem();
			table.removeAll();
			yardWeightRankDomain = new YardWeightRankDomain();
			// When no item is selected, the query uses the typed filter text, so a name not yet in
			// the list can be queried.
			if(comboFilter.getSelectionIndex()==-1){
				yardWeightRankDomain.setCypRankFilter(comboFilter.getText());
			} else {
				yardWeightRankDomain.setCypRankFilter(comboFilter.getItem(comboFilter.getSelectionIndex()));
			}
			// Lane and port are set on the query only when selected; otherwise they are left as
			// the new domain object holds them.
			if(comboLane.getSelectionIndex()!=-1){
				String[] lanes = comboLane.getItem(comboLane.getSelectionIndex()).split(":");
				yardWeightRankDomain.setCypRankLane(lanes[0].trim());
			}
			if(comboPort.getSelectionIndex()!=-1){
				yardWeightRankDomain.setCypRankPort(comboPort.getItem(comboPort.getSelectionIndex()));
			}
			rmiService =(YardWeightRankControl) ContextFactory.getInstance().ctx.getBean("yardWeightRankService");
			arrList = rmiService.getCypWeightRank(yardWeightRankDomain);
			if(arrList.size()>0){
				for(int i=0; i<arrList.size(); i++){
					tbItem = new TableItem(table, SWT.CENTER);
					tbItem.setText(1, arrList.get(i).getCypRankSize());
					tbItem.setText(2, arrList.get(i).getCypRankRanktype());
					tbItem.setText(3, arrList.get(i).getCypRankMinwgt());
					tbItem.setText(4, arrList.get(i).getCypRankMaxwgt());
					
					// Only the minimum weights of W2 to W5 are shown, because W1's bound is the
					// same value as W2's minimum. For example, a 20' W3 row with min "20000" puts
					// "20.0" in the second field.
					if(arrList.get(i).getCypRankSize().equals("20")){
						if(arrList.get(i).getCypRankRanktype().equals("W2")){
							txt20_1.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W3")){
							txt20_2.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W4")){
							txt20_3.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W5")){
							txt20_4.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
					}
					if(arrList.get(i).getCypRankSize().equals("40")){
						if(arrList.get(i).getCypRankRanktype().equals("W2")){
							txt40_1.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W3")){
							txt40_2.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W4")){
							txt40_3.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
						if(arrList.get(i).getCypRankRanktype().equals("W5")){
							txt40_4.setText(replaceWgt("TON",arrList.get(i).getCypRankMinwgt()));
						}
					}
				}
			}
			// Counts table rows, which include every returned row even when its size is neither
			// "20" nor "40".
			writeStatusLineMessage();
		}catch (Exception e) {
			log.error(e);
			MessageDialog.openWarning(shell, "ERROR", e.getMessage());
		}
	}
	
	/**
	 * amount 표시
	 */
	private void writeStatusLineMessage(){        
		labelTotalRows.setText("Total Rows : "+table.getItemCount());
    }
	
	/**
	 * Rebuilds the port combo from the lane code before the first colon; a null result from the
	 * service counts as no ports.
	 */
	private void setLanePortCombo(String strLaneCode){
		YardWeightRankDomain yardWeightRankDomain = null;
		YardWeightRankControl rmiService = null;
		ArrayList<YardWeightRankDomain> arrList = null;
		int arrListSize = 0;
		comboPort.removeAll();
		try {
			String[] vals = strLaneCode.split(":");
			// A lane text made only of colons splits to an empty array, which skips the query and
			// leaves the port combo empty.
			if(vals.length>0){
				yardWeightRankDomain = new YardWeightRankDomain();
				yardWeightRankDomain.setCdgLaneCode(vals[0].trim());
	
				rmiService=(YardWeightRankControl) ContextFactory.getInstance().ctx.getBean("yardWeightRankService");
				arrList = rmiService.getListCdgLanePort(yardWeightRankDomain);	
				arrListSize = arrList==null?0:arrList.size();
				for(int i=0; i<arrListSize; i++)
					comboPort.add(arrList.get(i).getCdgLnptCode(),i);
			}
		}catch (Exception e) {
			log.error(e);
			MessageDialog.openWarning(shell, "ERROR", e.getMessage());
		}
	}
	
	/**
	 * Replaces every rank stored for the filter, lane and port key: it deletes them, then inserts
	 * one row per threshold band, reusing one domain object and changing size, type, min and max
	 * between inserts.
	 */
	private void saveData(){
		YardWeightRankDomain yardWeightRankDomain = null;
		YardWeightRankControl rmiService = null;
		try{
			yardWeightRankDomain = new YardWeightRankDomain();
			if(comboFilter.getSelectionIndex()==-1){
				yardWeightRankDomain.setCypRankFilter(comboFilter.getText());
			}else{
				yardWeightRankDomain.setCypRankFilter(comboFilter.getItem(comboFilter.getSelectionIndex()));
			}
			
			// An unselected lane or port is saved as an empty string, matching the blank lane
			// item.
			if(comboLane.getSelectionIndex()==-1){
				yardWeightRankDomain.setCypRankLane("");		
			}else{
				String[] lanes = comboLane.getItem(comboLane.getSelectionIndex()).split(":");
				yardWeightRankDomain.setCypRankLane(lanes[0].trim());
			}
			
			if(comboPort.getSelectionIndex()==-1){
				yardWeightRankDomain.setCypRankPort("");		
			}else{
				yardWeightRankDomain.setCypRankPort(comboPort.getItem(comboPort.getSelectionIndex()));
			}
			
			rmiService=(YardWeightRankControl) ContextFactory.getInstance().ctx.getBean("yardWeightRankService");
			// The delete runs before any insert, so a save with fewer thresholds removes the ranks
			// it no longer covers.
			rmiService.deleteCypWeightRank(yardWeightRankDomain);
			
			// 20_1
			if(!txt20_1.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("20");
				yardWeightRankDomain.setCypRankRanktype("W1");
				yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt20_1.getText()));
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 20_2
			if(!txt20_1.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("20");
				yardWeightRankDomain.setCypRankRanktype("W2");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt20_1.getText()));
				if(!txt20_2.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG", txt20_2.getText()));
				}else{
					// An empty maximum marks the open top band, as when only the first field is
					// filled.
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 20_3
			if(!txt20_2.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("20");
				yardWeightRankDomain.setCypRankRanktype("W3");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt20_2.getText()));
				if(!txt20_3.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt20_3.getText()));
				}else{
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 20_4
			if(!txt20_3.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("20");
				yardWeightRankDomain.setCypRankRanktype("W4");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt20_3.getText()));
				if(!txt20_4.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt20_4.getText()));
				}else{
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 20_5
			if(!txt20_4.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("20");
				yardWeightRankDomain.setCypRankRanktype("W5");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt20_4.getText()));
				yardWeightRankDomain.setCypRankMaxwgt("");
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			
			// 40_1
			if(!txt40_1.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("40");
				yardWeightRankDomain.setCypRankRanktype("W1");
				// Clears the minimum, because the reused domain object still holds the last 20'
				// minimum.
				yardWeightRankDomain.setCypRankMinwgt("");
				yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt40_1.getText()));
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 40_2
			if(!txt40_1.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("40");
				yardWeightRankDomain.setCypRankRanktype("W2");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt40_1.getText()));
				if(!txt40_2.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt40_2.getText()));
				}else{
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 40_3
			if(!txt40_2.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("40");
				yardWeightRankDomain.setCypRankRanktype("W3");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt40_2.getText()));
				if(!txt40_3.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt40_3.getText()));
				}else{
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 40_4
			if(!txt40_3.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("40");
				yardWeightRankDomain.setCypRankRanktype("W4");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt40_3.getText()));
				if(!txt40_4.getText().equals("")){
					yardWeightRankDomain.setCypRankMaxwgt(replaceWgt("KG",txt40_4.getText()));
				}else{
					yardWeightRankDomain.setCypRankMaxwgt("");
				}
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			// 40_5
			if(!txt40_4.getText().equals("")){
				yardWeightRankDomain.setCypRankSize("40");
				yardWeightRankDomain.setCypRankRanktype("W5");
				yardWeightRankDomain.setCypRankMinwgt(replaceWgt("KG",txt40_4.getText()));
				yardWeightRankDomain.setCypRankMaxwgt("");
				rmiService.insertWeightRank(yardWeightRankDomain);
			}
			
			// Reloads the filter list with the saved name, so a newly typed filter appears in the
			// combo, is reselected, and its ranks are redisplayed.
			MessageDialog.openWarning(shell, "Success!", "Successful Saved..");
			getCypWeightRankFilter(yardWeightRankDomain.getCypRankFilter());
		}catch(Exception e){
			log.error(e);
			MessageDialog.openWarning(shell, "ERROR", e.getMessage());
		}
	}
	
	/**
	 * Requires a first threshold for at least one size; without one, only the delete would happen
	 * and no rank would be written.
	 */
	private boolean isValidRequiredItem() {
		boolean isValidRequiredItem = true;
		if(txt20_1.getText().equals("") && txt40_1.getText().equals("")) {
			MessageDialog.openWarning(shell, "ERROR", "Weight range(20ft or 40ft) is Required.");
			isValidRequiredItem = false;
		} 
		return isValidRequiredItem;
	}
}
