/*
 * Preference page for viewing and editing weight ranks per lane. Each rank row holds a size, a
 * rank type, min and max values, and a back and fore color, all read from and written to the
 * codeRemarkService bean. createPageContents builds the table and a seven-column edit row, fills
 * the lane combo and wires the listeners. Choosing a lane sets laneCode, clears the edit row and
 * calls setGridData, which reloads the table, or stores ten default rows when the lane has none.
 * Selecting a row copies it into the edit fields through tbItems, and saveData checks min and max,
 * updates that row and reloads the table.
 */
package com.evratia.tos.pno.preferences.ship;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.CodeRemarkDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.CommonUtil;
import com.evratia.util.StringHandler;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class WeightRankView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	private Combo laneCombo;
	private TButton saveButton;
	private Text codeText;
	private Text minText;
	private Text maxText;
	private CLabel foreColorLabel;
	private CLabel backColorLabel;

	public static final String ID = "com.evratia.plan.preferences.ship.weightrank";
	private Table remarkTable;
	/**
	 * Snapshot of the table rows, taken after each reload in setGridData; displayGridtoBox indexes
	 * it by the table's selection index.
	 */
	private TableItem[] tbItems;
	/**
	 * Trimmed text before the first colon of the chosen combo entry; while it is empty,
	 * setGridData leaves the table empty.
	 */
	public String laneCode = "";
	/**
	 * Looked up in createPageContents and used by setCombo; setGridData and saveData fetch their
	 * own local reference to the same bean.
	 */
	CodeRemarkControl codeRemarkService;

	@Override
	public Control createPageContents(Composite parent) {
		
		// Must run before setCombo near the end of this method, which reads this field.
		codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite remarkComposite = new Composite(parent, SWT.NONE);
		remarkComposite.setLayout(new GridLayout());
		GridData gd_remarkComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		remarkComposite.setLayoutData(gd_remarkComposite);

		remarkTable = new Table(remarkComposite, SWT.FULL_SELECTION);
		CommonTableHandler.setTableStyle(remarkTable);

		GridData gd_remarkTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_remarkTable.heightHint = 180;
		gd_remarkTable.widthHint = 620;
		remarkTable.setLayoutData(gd_remarkTable);
		CommonTableHandler.setTableStyle(remarkTable);
		
		// Zero-width first column; setGridData always writes empty text to it.
		CommonTableHandler.setGridColumn(remarkTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Lane", 60, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Size", 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Rank", 130, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Min", 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Max", 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Back Color", 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(remarkTable, "Fore Color", 100, SWT.CENTER, false, true);
		CommonTableHandler.tableSorting(remarkTable);
		
		Composite bottomComposite = new Composite(remarkComposite, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_bottomComposite.widthHint = 796;
		bottomComposite.setLayoutData(gd_bottomComposite);
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 7;
		bottomComposite.setLayout(gridLayout_1);
		
		laneCombo = new Combo(bottomComposite,  SWT.READ_ONLY);
		GridData gd_laneCombo = new GridData(SWT.FILL, SWT.CENTER, false, true);
		gd_laneCombo.widthHint = 38;
		laneCombo.setLayoutData(gd_laneCombo);
		
		codeText = new Text(bottomComposite, SWT.BORDER | SWT.LEFT | SWT.READ_ONLY);
		GridData gd_codeText = new GridData(155, SWT.DEFAULT);
		codeText.setLayoutData(gd_codeText);		
		
		minText = new Text(bottomComposite, SWT.BORDER | SWT.RIGHT);
		GridData gd_minText = new GridData(40, SWT.DEFAULT);
		minText.setLayoutData(gd_minText);
		minText.addKeyListener(new NumberFormattedKeyAdapter(minText));
		
		maxText = new Text(bottomComposite, SWT.BORDER | SWT.RIGHT);
		GridData gd_maxText = new GridData(40, SWT.DEFAULT);
		maxText.setLayoutData(gd_maxText);
		maxText.addKeyListener(new NumberFormattedKeyAdapter(maxText));
		
		backColorLabel = new CLabel(bottomComposite, SWT.NONE);
		GridData gd_backColorLabel = new GridData(90, SWT.DEFAULT);
		backColorLabel.setLayoutData(gd_backColorLabel);
		backColorLabel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		foreColorLabel = new CLabel(bottomComposite, SWT.NONE);
		GridData gd_foreColorLabel = new GridData(95, SWT.DEFAULT);
		foreColorLabel.setLayoutData(gd_foreColorLabel);
		foreColorLabel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		saveButton = new TButton(bottomComposite, SWT.NONE, "");
		saveButton.setLayoutData(new GridData(80, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon("Save","Save",saveButton,1);
		saveButton.setText("Save");
		
		// Fills the combo once, using the service looked up at the start of this method.
		setCombo();
		
		saveButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				saveData(parent);
			}
		});
		
		// Selecting the row already shown in the edit fields clears them; any other row is loaded
		remarkTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// codeText holds size, six spaces and rank text, such as "20      H : Heavy", so
				// splitting on six spaces recovers the size for comparison with column 2.
				if(remarkTable.getSelection()[0].getText(2).equals(codeText.getText().split("      ")[0].trim())) {
					String xSize = remarkTable.getSelection()[0].getText(2);
					String xType = remarkTable.getSelection()[0].getText(3).split(":")[0].trim();
					// With codeText "20      H : Heavy", the part before the colon is "20      H";
					// a row with size 20 and rank "H : Heavy" builds the same string, so it is
					// already loaded and the edit row is cleared instead.
					if((xSize+"      "+xType).equals(codeText.getText().split(":")[0].trim())) {
						initializeWidget();
					}else{
						displayGridtoBox();
					}
				}else {
					displayGridtoBox();
				}
			}
		});
		
		backColorLabel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// The chosen color is kept only as the label's background, which saveData later
				// reads back; cancelling the dialog returns null and leaves the color as it was.
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) {
					backColorLabel.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		
		foreColorLabel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) {
					foreColorLabel.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		
		laneCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Ignores selection events that leave no entry chosen.
				if(laneCombo.getSelectionIndex() != -1) {
					laneCode = laneCombo.getText().split(":")[0].trim();
					// Clears the edit row before the reload so that no row from the previous lane
					// stays loaded.
					initializeWidget();
					setGridData();
				}
			}
		});
		

		return parent;
	}

	public void setGridData() {
		
		String rankTyp = "";
		String rankDes = "";
		String sizeDes = "";
		
		remarkTable.removeAll();

		if("".equals(this.laneCode)) {
			return;
		}else {
			CodeRemarkControl codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
			CodeRemarkDomain param = new CodeRemarkDomain();
			param.setCdvLane(this.laneCode);
			// Ranks stored for the current lane; an empty result makes the else branch below store
			// the defaults.
			ArrayList<CodeRemarkDomain> itemList = codeRemarkService.getCodeWeight(param);

			if(itemList.size() > 0) {
				for (int i = 0, itemList_size = itemList.size(); i < itemList_size; i++) {
					TableItem itemData = new TableItem(remarkTable, SWT.BORDER);
					
					// rankDes is declared outside the loop, so a type code not listed here keeps
					// the label of the previous row, or stays empty on the first row.
					if("X".equals(itemList.get(i).getCdvType())) {
						rankDes = "Extra Heavy";
					}else if("H".equals(itemList.get(i).getCdvType())) {
						rankDes = "Heavy";
					}else if("M".equals(itemList.get(i).getCdvType())) {
						rankDes = "Midium";
					}else if("L".equals(itemList.get(i).getCdvType())) {
						rankDes = "Light";
					}else if("E".equals(itemList.get(i).getCdvType())) {
						rankDes = "Ultra Light";
					}
					itemData.setText(0, "");
					itemData.setText(1, itemList.get(i).getCdvLane());
					itemData.setText(2, itemList.get(i).getCdvIso());
					// Column 3 is written as "type : label"; the selection listener and saveData
					// split this text on the colon.
					itemData.setText(3, itemList.get(i).getCdvType() + " : " + rankDes );
					itemData.setText(4, itemList.get(i).getCdvMin());
					itemData.setText(5, itemList.get(i).getCdvMax());
					// Colors come from the stored color strings, the same hex form that saveData
					// writes with rgbToHex.
					itemData.setBackground(6, SWTResourceManager.getColor(itemList.get(i).getCdvBcolor()));
					itemData.setBackground(7, SWTResourceManager.getColor(itemList.get(i).getCdvFcolor()));
				}
				
				// Refreshes the snapshot so selection indexes match the newly built rows.
				tbItems = remarkTable.getItems();
				
			}else {
				
				// No ranks stored for this lane yet: create and store the default ranks for sizes 20 and 40
				for (int i = 0, itemList_size = 10; i < itemList_size; i++) {
					TableItem itemData = new TableItem(remarkTable, SWT.BORDER);
			
					// Rows 0 to 4 are size 20 and rows 5 to 9 are size 40, each running E, L, M,
					// H, X; for example, i = 7 gives size 40 with rank M.
					if(i == 4 || i == 9) {
						rankDes = "X : Extra Heavy"; rankTyp = "X";
					}else if(i == 3 || i == 8) {
						rankDes = "H : Heavy"; rankTyp = "H";
					}else if(i == 2 || i == 7) {
						rankDes = "M : Midium"; rankTyp = "M";
					}else if(i == 1 || i == 6) {
						rankDes = "L : Light"; rankTyp = "L";
					}else if(i == 0 || i == 5) {
						rankDes = "E : Ultra Light"; rankTyp = "E";
					}
					if(i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
						sizeDes = "20";
					}else {
						sizeDes = "40";
					}
					
					itemData.setText(0, "");
					itemData.setText(1, this.laneCode);
					itemData.setText(2, sizeDes);
					itemData.setText(3, rankDes );
					itemData.setText(4, "0");
					itemData.setText(5, "0");
					itemData.setBackground(6, CColor.getGray());
					itemData.setBackground(7, CColor.getBlack());
					
					// A single param object is reused for all ten inserts, with every stored field
					// overwritten on each pass.
					param.setCdvLane(this.laneCode);
					param.setCdvIso(sizeDes);
					param.setCdvType(rankTyp);
					param.setCdvMin("0");
					param.setCdvMax("0");
					// Defaults are stored as hex strings, the same form saveData writes when the
					// colors are edited.
					param.setCdvBcolor("C0C0C0");
					param.setCdvFcolor("000000");
					
					codeRemarkService.insertVslWeightRank(param);
				}
					tbItems = remarkTable.getItems();
			}
		}
	}

	private void saveData(Composite comp) {
		String codeRank = "";
		String typeRank = "";
		
		// If min or max is empty, the save does nothing and shows no message.
		if(!"".equals(minText.getText()) && !"".equals(maxText.getText())) {
			
			// The numeric check runs first so that the parseInt calls below only see text that
			// passed it.
			if(!StringHandler.isNumeric(minText.getText()) || !StringHandler.isNumeric(maxText.getText())) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Validation");
				msgDomain.setMsgContent("Value should be numeric!!");			
				MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());	
				return ;
			}else {
				if((Integer.parseInt(minText.getText()) > 100 || Integer.parseInt(maxText.getText()) > 100)){
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent("Value should not be greater than 100!!");			
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());	
					return ;
				}
				
				// Equal values pass, so min 30 with max 30 is saved.
				if(Integer.parseInt(minText.getText()) > Integer.parseInt(maxText.getText())){
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent("Min Value should not be greater than Max Value!!");			
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());	
					return ;
				}
						
				CodeRemarkControl codeRemarkService = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
				CodeRemarkDomain Param = new CodeRemarkDomain();
				// With codeText "40      X : Extra Heavy", codeRank becomes "40" and the next line
				// gives typeRank "40      X" before getIndexStr is applied.
				codeRank = codeText.getText().split("      ")[0].trim();
				typeRank = codeText.getText().split(":")[0].trim();
				typeRank = StringHandler.getIndexStr(typeRank,9);
				
				Param.setCdvLane(laneCode);
				Param.setCdvIso(codeRank);
				Param.setCdvType(typeRank);
				Param.setCdvMin(minText.getText().trim());
				Param.setCdvMax(maxText.getText().trim());
				
				// Colors are taken from the label backgrounds, so the white left by
				// initializeWidget is saved if the user never picked a color.
				int backR = backColorLabel.getBackground().getRed();
				int backG = backColorLabel.getBackground().getGreen();
				int backB = backColorLabel.getBackground().getBlue();
				
				String bColor = CommonUtil.rgbToHex(backR, backG, backB);
				Param.setCdvBcolor(bColor);
				
				int foreR = foreColorLabel.getBackground().getRed();
				int foreG = foreColorLabel.getBackground().getGreen();
				int foreB = foreColorLabel.getBackground().getBlue();
				
				String fColor = CommonUtil.rgbToHex(foreR, foreG, foreB);
				Param.setCdvFcolor(fColor);
				
				// Reloading after the update refreshes both the table and tbItems; the edit fields
				// keep their values.
				codeRemarkService.updateVslWeightRank(Param);	
				setGridData();
			}
		}
	}
	
	public void displayGridtoBox() {
		// Reads from tbItems rather than the table, so the snapshot must come from the latest
		// setGridData call.
		int selectionIndex = remarkTable.getSelectionIndex();
		// Builds the size, six spaces and rank text form that the selection listener and saveData
		// split apart again.
		codeText.setText(tbItems[selectionIndex].getText(2)+"      "+tbItems[selectionIndex].getText(3)); 
		minText.setText(tbItems[selectionIndex].getText(4));
		maxText.setText(tbItems[selectionIndex].getText(5));
		backColorLabel.setBackground(tbItems[selectionIndex].getBackground(6));
		foreColorLabel.setBackground(tbItems[selectionIndex].getBackground(7));
	}
	
	private void initializeWidget() {
		// Resets the edit row to empty text and white colors; laneCode is left unchanged, so later
		// saves still target the current lane.
		laneCombo.setText("");
		codeText.setText("");
		minText.setText("");
		maxText.setText("");
		backColorLabel.setBackground(CColor.getWhite());
		foreColorLabel.setBackground(CColor.getWhite());	
	}
		
	private void setCombo() {
		// Adds each lane's combo label in the order the service returns them.
		ArrayList<CodeRemarkDomain> laneList = codeRemarkService.getLaneCodeCombo();
		for(int i=0, laneList_size=laneList.size(); i < laneList_size; i++) {
			CodeRemarkDomain codeRemarkDomain = laneList.get(i);
		    laneCombo.add(codeRemarkDomain.getCdgLaneCombo());
		}
	}
	
	@Override
	public void init(IWorkbench workbench) {
		// Removes the default and apply buttons, so edits are stored only through the Save button.
		noDefaultAndApplyButton();
	}
}
