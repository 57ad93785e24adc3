/*
 * Provides cell editing for one column of the stowage instruction grid, choosing every behaviour
 * by the column it was built for. The constructor creates a fixed editor for most columns, while
 * getCellEditor builds fresh combo editors for operator, class and port columns from the view's
 * current lists each time a cell is edited. getValue turns row fields into what the editor shows
 * and setValue writes the edited value back, asking the viewer to redraw the row only when the
 * value actually changed. Weight is shown in tons but stored in kilograms, and editing is allowed
 * only when a config flag is on or the user is an admin.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * @brief StowageInstruction저장계획상세의 셀 에디터
 */
public class StowageInstructionCellEditingSupport extends TGridEditingSupport  {
	private final static Logger log = Logger.getLogger(StowageInstructionCellEditingSupport.class);
	
	/**
	 * Owning view; supplies the operator, class, port and handling lists used to fill the combo
	 * editors.
	 */
	private StowageInstructionView view;
	/**
	 * Column this instance edits; every switch in the class branches on it.
	 */
	private COLUMNS column;
	
	/**
	 * Read from the view once in the constructor and used in setValue to look up an operator's
	 * display colours.
	 */
	private ShipUtilityColumnValidate colValid;
	/**
	 * @brief 생성자
	 * @param viewer
	 * @param column
	 * @param view
	 */
	public StowageInstructionCellEditingSupport(ColumnViewer viewer, COLUMNS column, StowageInstructionView view) {
		super(viewer);
		this.view = view;
		this.column = column;
		// The view's colValid must already be set when the column is created, because it is copied
		// only here.
		this.colValid = view.colValid;
		
		try {
			// OPER, CLS, POL, POD, NPOD and FPOD get no editor here; getCellEditor creates theirs
			// on each edit.
			switch (column) {
				case CHECK:
					createCheckBoxEditor();
					break;
				case STOWAGE:
				case IMDG:
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(7);
					break;
				case CNTR:
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(17);
					break;
				case ISO:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(4);
					break;
				case FM:
					// The full/empty combo is filled from the FULL_EMPTY code list, with a blank
					// first entry so the value can be cleared.
					createComboTextEditor(getComboItems(CodeCache.getCodeList("FULL_EMPTY"), true));
					break;
				case HANDLING:
					createComboTextEditor(getComboItems(view.getArrHandCaution(), true));
					// Forces typed text in the handling combo to upper case.
					ValidationUtil.setUpperType((Combo)editor.getControl());
					
					break;
				case WGT:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).addVerifyListener(new VerifyListener() {
						@Override
						public void verifyText(VerifyEvent e) {
							Text text = (Text)e.getSource();
							 
				            //get old text and create new text by using the VerifyEvent.text
				            final String oldS = text.getText();
				            // Splices the inserted text into the old text between e.start and
				            // e.end; for example, typing "5" at the end of "12." gives "12.5".
				            String newS = oldS.substring(0, e.start) + e.text + oldS.substring(e.end);

				            // An empty result is always accepted so the user can clear the weight.
				            if(NullChecker.isNullOrEmpty(newS)) {
				            	e.doit = true;
				            } else {
				            	boolean isFloat = true;
					            
					            try {
					                Float.parseFloat(newS);
					            } catch(NumberFormatException e1) {
					            	isFloat = false;
					            }
					             
					            // Splits on a literal dot; trailing empty parts are dropped, so
					            // "12." yields one part and is accepted, while "1.2.3" yields
					            // three parts and is rejected.
					            String[] newSs = newS.split("\\.");

					            if(newSs.length == 1) {
					            	// Rejects "123" even though it parses: more than two integer
					            	// digits.
					            	if(newSs[0].length() > 2) isFloat = false;
					            } else if(newSs.length == 2) {
					            	if(newSs[0].length() > 2) isFloat = false;
					            	// Rejects "1.25": more than one decimal digit.
					            	if(newSs[1].length() > 1) isFloat = false;
					            } else {
					            	isFloat = false;
					            	
					            }
					            
					            if(!isFloat) {
					            	e.doit = false;
					            }
				            }
						}
						
					});
					break;
				case TEMP:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(5);
					break;
				case COMM:
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(1);
					break;
				case CONTTYPE:
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(2);
					break;
				case ODF:
				case ODB:
				case ODL:
				case ODR:
				case ODT:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(3);
					break;
				case ODSF:
				case ODSB:
				case ODSL:
				case ODSR:
				case ODST:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(6);
					break;
				case ERROR:
					// ERROR falls through to default, so it gets a left-aligned text editor with
					// no length limit.
					createTextEditor(SWT.LEFT);
				default:
					break;
			}
		} catch (Exception e) {
			// If setup fails the error is only logged, and the column may be left without an
			// editor.
			log.error(e, e);
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			// A non-row element makes this cast throw; the catch below then returns null, so the
			// cell is not edited.
			final StowageInstructionUo uo = (StowageInstructionUo)element;
			
			switch (column) {
				case STOWAGE:
					
					// Stowage can be typed only on rows not yet saved; returning null makes
					// existing rows read-only in this column.
					return uo.isNew() ? editor : null;
					
				case OPER:
					// Rebuilds the combo on every edit so it reflects the view's current operator
					// list.
					createComboEditor(getComboItems(view.getArrOper(), true), true);
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;
					
				case CLS:
					createComboEditor(getComboItems(view.getArrCls(), true), true);
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;

				case POL:
					// The load port combo is filled from the same port list as discharge, next and
					// final port.
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;
					
				case POD:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;					

				case NPOD:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;

				case FPOD:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;

				case COMM:
				case CONTTYPE:
					// Commodity and container type are likewise editable only on new rows.
					return uo.isNew() ? editor : null;
				default:
					// Every other column reuses the editor created in the constructor.
					return editor;
			}
		} catch (Exception e) {
			log.error(e, e);
			return null;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		 // The answer is the same for every row and column: true if the config flag is on or the
		 // user is an admin.
		 if ((ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA)) 
				 || (OpusAdmin.isOpusAdmin()))
			 return true;
		 else
			 return false;
	}
	
	@Override
	protected Object getValue(Object element) {
		// Returns the value type each editor expects: Boolean for the check box, a combo index for
		// OPER and CLS, and strings elsewhere, with null fields turned into "".
		try {
			StowageInstructionUo uo = (StowageInstructionUo)element;
			
			switch (column) {				
				case CHECK:
					return uo.isChecked();
				case STOWAGE:
					return NullChecker.fixNullString(uo.getEtvCmovContstwg());
				case CNTR:
					return NullChecker.fixNullString(uo.getEtvCmovContno());
				case OPER:
					return getComboSelectionIndex(NullChecker.fixNullString(uo.getEtvCmovOper()));
				case ISO:
					return NullChecker.fixNullString(uo.getEtvCmovContiso());
				case CLS:
					return getComboSelectionIndex(NullChecker.fixNullString(uo.getEtvCmovClass()));
				case FM:
					return NullChecker.fixNullString(uo.getEtvCmovFullempt());
				case WGT:
					// Stored kilograms are converted to tons for display; an empty weight is shown
					// as "".
					return NullChecker.isNullOrEmpty(uo.getEtvCmovGroswght()) ? "" : NumberUtil.kg2Ton(uo.getEtvCmovGroswght());
				case POL:
					return NullChecker.fixNullString(uo.getEtvCmovLoadport());
				case POD:
					return NullChecker.fixNullString(uo.getEtvCmovDchgport());
				case NPOD:
					return NullChecker.fixNullString(uo.getEtvCmovNextport());
				case FPOD:
					return NullChecker.fixNullString(uo.getEtvCmovDestport());
				case TEMP:
					return NullChecker.fixNullString(uo.getEtvCmovTmprcont());
				case IMDG:
					return NullChecker.fixNullString(uo.getEtvCmovDngrimdg());
				case COMM:
					return NullChecker.fixNullString(uo.getEtvCmovContcomm());
				case CONTTYPE:
					return NullChecker.fixNullString(uo.getEtvCmovConttype());
				case ODF:
					return NullChecker.fixNullString(uo.getEtvCmovOlenfrnt());
				case ODB:
					return NullChecker.fixNullString(uo.getEtvCmovOlenback());
				case ODL:
					return NullChecker.fixNullString(uo.getEtvCmovOwidleft());
				case ODR:
					return NullChecker.fixNullString(uo.getEtvCmovOwidrght());
				case ODT:
					return NullChecker.fixNullString(uo.getEtvCmovOverhigh());
				case ODSF:
					return NullChecker.fixNullString(uo.getOdfSlot());
				case ODSB:
					return NullChecker.fixNullString(uo.getOdbSlot());
				case ODSL:
					return NullChecker.fixNullString(uo.getOdlSlot());
				case ODSR:
					return NullChecker.fixNullString(uo.getOdrSlot());
				case ODST:
					return NullChecker.fixNullString(uo.getOdtSlot());
				case ERROR:
					return NullChecker.fixNullString(uo.getErrorDesc());					
				case HANDLING:
					return NullChecker.fixNullString(uo.getEtvCmovHandle());					
					
				default:
					return null;
			}
		} catch (Exception e) {
			log.error(e, e);
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			StowageInstructionUo uo = (StowageInstructionUo)element;
			
			boolean isModified = false;
			
			switch (column) {
				case CHECK:
					boolean chkOrg = uo.isChecked();
					// XOR is true exactly when the new check state differs from the old one.
					isModified = (chkOrg ^ (Boolean)value); // modified check
					uo.setChecked((Boolean)value);
					break;
				case STOWAGE:
					isModified = isModified(uo.getEtvCmovContstwg(), (String)value);
					uo.setEtvCmovContstwg((String)value);
					break;
				case CNTR:
					isModified = isModified(uo.getEtvCmovContno(), (String)value);
					uo.setEtvCmovContno((String)value);
					break;
				case OPER:
					// The combo index is mapped back to its code text before comparing and
					// storing.
					String opr = getComboSelectionText((Integer)value);
					isModified = isModified(uo.getEtvCmovOper(), opr);
					uo.setEtvCmovOper(getComboSelectionText((Integer)value));
					// Looks up the operator for this vessel and voyage; when none is found, the
					// row keeps its previous colours.
					CommonComboDataDomain commonComboDataDomain = colValid.getOpr(uo.getVessel(), uo.getVoyage(), opr);
					if(commonComboDataDomain != null) {
						uo.setOperatorBackColor(commonComboDataDomain.getBackColor());
						uo.setOperatorForeColor(commonComboDataDomain.getForeColor());
					}
					break;
				case ISO:
					isModified = isModified(uo.getEtvCmovContiso(), (String)value);
					uo.setEtvCmovContiso((String)value);
					break;
				case CLS:
					isModified = isModified(uo.getEtvCmovClass(), getComboSelectionText((Integer)value));
					uo.setEtvCmovClass(getComboSelectionText((Integer)value));
					break;
				case FM:
					isModified = isModified(uo.getEtvCmovFullempt(), (String)value);
					uo.setEtvCmovFullempt((String)value);
					break;
				case WGT:
					// Clearing the weight stores "" but leaves isModified false, so no viewer
					// update follows for that edit.
					if("".equals(value)) {
						uo.setEtvCmovGroswght("");
					} else {
						// The entered tons are converted to kilograms before comparing with the
						// stored value, so an unchanged weight does not trigger a refresh.
						isModified = isModified(uo.getEtvCmovGroswght(), NumberUtil.ton2Kg((String)value));
						uo.setEtvCmovGroswght(NumberUtil.ton2Kg((String)value));
					}
					break;
				case POL: //loadport
					isModified = isModified(uo.getEtvCmovLoadport(), (String)value);
					uo.setEtvCmovLoadport((String)value);
					break;
				case POD: //dchgport
					isModified = isModified(uo.getEtvCmovDchgport(), (String)value);
					uo.setEtvCmovDchgport((String)value);
					break;
				case NPOD: //nextport
					isModified = isModified(uo.getEtvCmovNextport(), (String)value);
					uo.setEtvCmovNextport((String)value);
					break;
				case FPOD: //destport
					isModified = isModified(uo.getEtvCmovDestport(), (String)value);
					uo.setEtvCmovDestport((String)value);
					break;
				case TEMP:
					isModified = isModified(uo.getEtvCmovTmprcont(), (String)value);
					uo.setEtvCmovTmprcont((String)value);
					break;
				case IMDG:
					isModified = isModified(uo.getEtvCmovDngrimdg(), (String)value);
					uo.setEtvCmovDngrimdg((String)value);
					break;
				case COMM:
					isModified = isModified(uo.getEtvCmovContcomm(), (String)value);
					uo.setEtvCmovContcomm((String)value);
					break;
				case CONTTYPE:
					isModified = isModified(uo.getEtvCmovConttype(), (String)value);
					uo.setEtvCmovConttype((String)value);
					break;
				case ODF:
					isModified = isModified(uo.getEtvCmovOlenfrnt(), (String)value);
					uo.setEtvCmovOlenfrnt((String)value);
					break;
				case ODB:
					isModified = isModified(uo.getEtvCmovOlenback(), (String)value);
					uo.setEtvCmovOlenback((String)value);
					break;
				case ODL:
					isModified = isModified(uo.getEtvCmovOwidleft(), (String)value);
					uo.setEtvCmovOwidleft((String)value);
					break;
				case ODR:
					isModified = isModified(uo.getEtvCmovOwidrght(), (String)value);
					uo.setEtvCmovOwidrght((String)value);
					break;
				case ODT:
					isModified = isModified(uo.getEtvCmovOverhigh(), (String)value);
					uo.setEtvCmovOverhigh((String)value);
					break;
				case ODSF:
					isModified = isModified(uo.getOdfSlot(), (String)value);
					uo.setOdfSlot((String)value);
					break;
				case ODSB:
					isModified = isModified(uo.getOdbSlot(), (String)value);
					uo.setOdbSlot((String)value);
					break;
				case ODSL:
					isModified = isModified(uo.getOdlSlot(), (String)value);
					uo.setOdlSlot((String)value);
					break;
				case ODSR:
					isModified = isModified(uo.getOdrSlot(), (String)value);
					uo.setOdrSlot((String)value);
					break;
				case ODST:
					isModified = isModified(uo.getOdtSlot(), (String)value);
					uo.setOdtSlot((String)value);
					break;
				case HANDLING:
					isModified = isModified(uo.getEtvCmovHandle(), (String)value);
					uo.setEtvCmovHandle((String)value);
					break;
				default:
					break;
			}
			// The viewer redraws the row only when the stored value differs from the old one.
			if(isModified) {
				this.getViewer().update(uo, null);
				
			}
		} catch (Exception e) {
			log.error(e, e);
		}
		
	}
	
	/**
	 * @brief 기존값과 비교하여 같으면 false 기존값과 다르면 return으로 modify처리를 위함
	 * @param oldValue
	 * @param newValue
	 * @return
	 */
	private boolean isModified(String oldValue, String newValue) {
		// Null and "" count as equal, because both sides pass through fixNullString before
		// comparing.
		if(NullChecker.fixNullString(oldValue).equals(NullChecker.fixNullString(newValue))) {
			return false;
		}
		return true;
	}

	
	/**
	 * @brief Y/N체크
	 * @param yn
	 * @return
	 */
	public static boolean toBool(String yn) {
		// Only the exact string "Y" gives true; null, "N", lower-case "y" and anything else give
		// false.
		return "Y".equals(yn);
	}
		
	/**
	 * @brief Y/N체크
	 * @param flg
	 * @return
	 */
	public static String toYN(boolean flg) {
		// Inverse of toBool: true maps to "Y", false to "N".
		return (flg) ? "Y" : "N";
	}

	/**
	 * @brief 콤보 아이템을 만들기 위한메소드
	 * @param commonCodes
	 * @param isAll
	 * @return
	 */
	private String[][] getComboItems(List<CommonComboDataDomain> commonCodes, boolean isAll) {
		// Returns a two-row array, with codes in row 0 and display names in row 1. With isAll set,
		// a blank entry comes first; two codes A and B give {{"", A, B}, {"", nameA, nameB}}, so
		// combo index i maps to list entry i-1.
		if(isAll) {
			// One extra slot per row holds the blank entry.
			String[][] list = new String[2][commonCodes.size() + 1];
			
			list[0][0] = "";
			list[1][0] = "";
			
			for(int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i - 1).getCdCode();
				list[1][i] = commonCodes.get(i - 1).getCdCodeName();
			}
			return list;
		} else {
			// Without isAll the array is exactly the list's size, and combo index i maps to list
			// entry i.
			String[][] list = new String[2][commonCodes.size()];
			
			for(int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCdCode();
				list[1][i] = commonCodes.get(i).getCdCodeName();
			}
			return list;
		}
	}

}
