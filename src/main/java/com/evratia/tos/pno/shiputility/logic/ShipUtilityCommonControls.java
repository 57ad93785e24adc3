package com.evratia.tos.pno.shiputility.logic;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionListener;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;

/**
 * Shared vessel/voyage/year combo logic for ship utility screens. It runs in one of two modes:
 * with widgets, where vessel and voyage are read from the combos, or without them, where they come
 * from the vessel and voyage fields.
 */
public class ShipUtilityCommonControls {

	private Combo vesselCombo                       = null;
	private Combo voyageCombo                       = null;
	private Spinner yearSpinner                     = null;
	private String vessel                           = "";
	private String voyage                           = "";
	
	private String[] importCls;
	private String[] exportCls;
	private String[] damages;
	private String[] handlingCombo;
	
	private Map<String, String[]> vslPortMap        = new HashMap<String, String[]>();
	private Map<String, String[]> vslOperMap        = new HashMap<String, String[]>();
	
	/**
	 * Constructor for Common Control
	 * @param vesselCombo : Vessel Combo Box
	 * @param voyageCombo : Voyage Combo Box
	 * @param yearSpinner : Year Spinner
	 */
	public ShipUtilityCommonControls(Combo vesselCombo, Combo voyageCombo, Spinner yearSpinner) {
		// 1. 전역변수에 세팅
    	this.vesselCombo = vesselCombo;
    	this.voyageCombo = voyageCombo;
    	this.yearSpinner = yearSpinner;
    	
    	// 2. 콤보박스를 세팅
        CommonComboHandler.setComboBox(vesselCombo, "", 23);
        
        // 3. 년도 Speed에 기본값을 설정하고 리스너 추가
        setYearSpinner();

        // 4. veesel 콤보박스의 이벤트 추가
        setVesselCombo();
	}
	
	/**
	 * Set Vessel & Voyage from Caller
	 * @param voyageDom
	 */
	public void setVoyageDomain(VoyageDomain voyageDom) {
		if (voyageDom != null) {
			vessel = voyageDom.getVessel();
			voyage = voyageDom.getVoyage();
		}
	}
	
	/**
	 * Constructor for Common Control
	 * @param vessel : Vessel code
	 * @param voyage : Voyage code
	 */
	public ShipUtilityCommonControls(String vessel, String voyage) {
		this.vessel = vessel;
		this.voyage = voyage;
	}
	
	// 기본생성자
	public ShipUtilityCommonControls() {}
	
	public String getVessel() {
		String vessel = null;
		
		// With a combo, the code is the text before the first ':', trimmed and upper-cased, so
		// "abcd : Some Name" gives "ABCD". Without a combo, the stored field is returned as it is.
		if (vesselCombo != null)
			vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		else
			vessel = this.vessel;

		return vessel;
	}
	
	public String getVoyage() {
		String voayge = null;
		
		// The voyage is the part before ':' joined to the spinner year with '/', so "012 :
		// 12E-12W" with year Y gives "012/Y". yearSpinner must be set whenever voyageCombo is.
		if (voyageCombo != null)
			voayge = StringHandler.getPieceStr(voyageCombo.getText(), ":", 0) + "/" + yearSpinner.getSelection();
		else
			voayge = voyage;

		return voayge;
	}
	
	private void setYearSpinner() {
        // Defaults to the current year with step 1 only when the spinner has no layout data.
        // Otherwise the caller's value is kept.
        if( yearSpinner.getLayoutData() == null ) {
        	yearSpinner.setSelection(DateTimeUtil.getYear(0));
        	yearSpinner.setIncrement(1);
        }
         		
        // 년도가 변경 되면 Voyage 도 변경 필요
		yearSpinner.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(final ModifyEvent e) {
				setVoyageCombo();
			}
		});
	}
	
	// vesselCombo 이벤트 추가
	private void setVesselCombo() {
		// vessel 콤보박스 Key 이벤트
		vesselCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});

		// vessel 콤보박스 FocusLost 이벤트
		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The vessel text is normalised to a matching item, or cleared, before the voyage
				// list is loaded, because setVoyageCombo reads the vessel code from this text.
				getComboSepeDataSelect(vesselCombo);

				setVoyageCombo();
			}
		});

		// Vessel 콤보박스의 modify 이벤트
		vesselCombo.addModifyListener(new ModifyListener() {
			// Any edit of the vessel text empties the voyage list at once. The list is reloaded
			// only on focus loss.
			public void modifyText(ModifyEvent e) {
				voyageCombo.removeAll();
			}
		});
	}
	
	/**
	 * Set Voyage Combo Box List
	 */
	private void setVoyageCombo() {
		// Voyages are fetched per vessel code and spinner year. "Y" is passed as the
		// dummy-vessel-name flag.
		BerthVesselVoyageControl berthVesselVoyageService =
				(BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vesselCombo.getText().split(":")[0].trim().toUpperCase());
		voyageDomainParameter.setYear(Integer.toString(yearSpinner.getSelection()));
		voyageDomainParameter.setDummyVesselName("Y");
		ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		// The pre-selection window runs from today to two days ahead. getEstarr_date values are
		// compared as plain ints, so they must use the same numeric form as DateTimeUtil.getDay.
		int systemDateValue = DateTimeUtil.getDay(0);
		int systemDateTwoDay = DateTimeUtil.gapDay(systemDateValue, 2);
		voyageCombo.removeAll();

		int k = 0;

		for (VoyageDomain voyageDomain : itemList) {
			voyageCombo.add(NullChecker.fixNullString(voyageDomain.getIvoyagein()) + " : "
							+ NullChecker.fixNullString(voyageDomain.getEvoyagein())
							+ "-" + NullChecker.fixNullString(voyageDomain.getEvoyageout()));
			// An empty or null arrival date gives 0 and never matches. A non-numeric value throws
			// NumberFormatException and aborts the reload.
			int estimatedArrive = parseIntZero(voyageDomain.getEstarr_date());
			
			// When several voyages fall in the window, the last one wins, because k is overwritten
			// on each match.
			if (estimatedArrive != 0)
				if ((systemDateValue <= estimatedArrive) && (estimatedArrive <= systemDateTwoDay))
					// k값을 현재 voyage item의 index로 설정
					k = voyageCombo.getItemCount() - 1;
		}

		// 리스트가 있다면 처리
		if (itemList.size() > 0) {
			// k equal to 0 means either no match or a match on the first item, and both select
			// item 0. The combo only takes focus when the list is not empty.
			if (k != 0)
				// k값이 있으면 k값으로 설정
				voyageCombo.select(k);
			else
				// 기본값은 저장된 첫번째 Item
				voyageCombo.select(0);
			
			voyageCombo.setFocus();
		}
	}
	
	/**
	 * Set Operator Combo Box List
	 * @param operatorCombo
	 */
	public void setOperatorCombo(final Combo operatorCombo) {
		// 1. voyage 콤보박스 변경 이벤트 추가
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				operatorCombo.removeAll();
				CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(), getVoyage(), 15);
			} // End of widgetSelected
		});

		// 2. voyage 콤보박스 Modify 이벤트 추가
		voyageCombo.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				operatorCombo.removeAll();
				CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(), getVoyage(), 15);
			} // End of modifyText
		});

		// 3. operator 콤보박스 FocusLost 이벤트 추가
		operatorCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(operatorCombo);
			}
		});
	}
	
	/**
	 * Set POD Combo Box List
	 * @param podCombo
	 */
	public void setPodCombo(final Combo podCombo) {
		// 1. voyage 콤보박스 변경 이벤트 추가
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			// Refills the POD list on every voyage selection or edit, the same way the operator
			// list is refilled.
			public void widgetSelected(SelectionEvent e) {
				podCombo.removeAll();
				CommonComboHandler.setComboBox(podCombo, "2", getVessel(), getVoyage(), 16);
			} // End of widgetSelected
		});

		// 2. voyage 콤보박스 Modify 이벤트 추가
		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				podCombo.removeAll();
				CommonComboHandler.setComboBox(podCombo, "2", getVessel(), getVoyage(), 16);
			} // End of modifyText
		});

		// 3. pod 콤보박스 FocusLost 이벤트 추가
		podCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(podCombo);
			}
		});
	}
	
	/**
	 * Set Common Combo Box List
	 * @param combo
	 */
	public void setComboSepeData(final Combo combo) {
		
		// 콤보박스 FocusLost 이벤트 추가
		combo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(combo);
			}
		});
	}
	
	/**
	 * Set Job Bay Combo Box List
	 * @param jobBayCombo
	 */
	public void setJobBayCombo(final Combo jobBayCombo) {
		// 1. voyage 콤보박스 변경 이벤트 추가
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			// The job bay list depends on the vessel only, although it is refreshed when the
			// voyage changes.
			public void widgetSelected(SelectionEvent e) {
				jobBayCombo.removeAll();
				CommonComboHandler.setComboBox(jobBayCombo, "", getVessel(), 34);
			} // End of widgetSelected
		});

		// 2. voyage 콤보박스 Modify 이벤트 추가
		voyageCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				jobBayCombo.removeAll();
				CommonComboHandler.setComboBox(jobBayCombo, "", getVessel(), 34);
			} // End of modifyText
		});

		// 3. job bay 콤보박스 FocusLost 이벤트 추가
		jobBayCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(jobBayCombo);
			}
		});
	}

	/**
	 * Any voyage change clears the grid and resets its row count to 0, so rows from the previous
	 * voyage are never shown. Nothing is done when there is no voyage combo.
	 */
	public void setTableEvent(final CltTable mainTable) {
		if (voyageCombo != null) {
		
			// 1. voyage 콤보박스 변경 이벤트 추가
			voyageCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					CltTableCommonModel model = (CltTableCommonModel) mainTable.getModel();
					CommonCltTableHandler.setInitialize (mainTable, model);
					CommonCltTableHandler.setTotalRowCnt(model, 0);
					CommonCltTableHandler.redraw        (mainTable, model);
				} // End of widgetSelected
			});
	
			// 2. voyage 콤보박스 Modify 이벤트 추가
			voyageCombo.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					CltTableCommonModel model = (CltTableCommonModel) mainTable.getModel();
					CommonCltTableHandler.setInitialize (mainTable, model);
					CommonCltTableHandler.setTotalRowCnt(model, 0);
					CommonCltTableHandler.redraw        (mainTable, model);
				} // End of modifyText
			});
		}
	}
	
	public void addTableEvent(final CltTable mainTable) {
		
		//1. 테이블 셀 선택 이벤트
		mainTable.addCellSelectionListener(new CltTableCellSelectionListener() {
			// The status line shows "Current Row : row/total", where total is the model's
			// totalRowCnt.
			public void cellSelected (int col, int row, int statemask) {
				CltTableCommonModel model = (CltTableCommonModel) mainTable.getModel();
				StringBuffer sb = new StringBuffer();
				sb.append("Current Row : ");
				sb.append(Integer.toString(row) + "/" + Integer.toString(model.totalRowCnt));
				MessageHandler.setStatusMessage(sb.toString());
			}

			@Override
				public void fixedCellSelected(int col, int row, int statemask) {
					CltTableCommonModel model = (CltTableCommonModel) mainTable.getModel();
					StringBuffer sb = new StringBuffer();
					sb.append("Current Row : ");
					sb.append(Integer.toString(row) + "/" + Integer.toString(model.totalRowCnt));
					MessageHandler.setStatusMessage(sb.toString());
				}
		});

		// 2. 테이블 포커스 out 이벤트
		mainTable.addFocusListener(new FocusListener() {
			
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				MessageHandler.setStatusMessage("");
			}
		});
	}
	
	/**
	 * Table Event for Clearing Table
	 * @param mainTable
	 */
	public void setTableEvent(final Table mainTable) {
		// This is the plain-Table variant. Rows are dropped on any voyage change, and the
		// focus-out status clearing is registered even without a voyage combo.
		if (voyageCombo != null) {

			// 1. voyage 콤보박스 변경 이벤트 추가
			voyageCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					mainTable.removeAll();
				} // End of widgetSelected
			});
	
			// 2. voyage 콤보박스 Modify 이벤트 추가
			voyageCombo.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					mainTable.removeAll();
				} // End of modifyText
			});
		}
		
		// 3. 테이블 포커스 out 이벤트
		mainTable.addFocusListener(new FocusListener() {
			
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				MessageHandler.setStatusMessage("");
			}
		});
	}

	/**
	 * Set Checkbox Event
	 * @param selectAllButton
	 * @param mainTable
	 */
	public void setSelectAllButton(final Button selectAllButton, final Table mainTable) {
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Copies the button's checked state onto every row, both for checking and for
				// unchecking.
				for (int i = 0; i < mainTable.getItemCount(); i++ )
					mainTable.getItem(i).setChecked(selectAllButton.getSelection());
			}
		});
	}
	
	public void setSelectAllButton(final Button selectAllButton, final CltTable mainTable) {
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				CltTableCommonModel xModel = (CltTableCommonModel) mainTable.getModel();
				
				// Column 1 is treated as the checkbox column for every row in the model.
				for (int i = 0; i < CommonCltTableHandler.getTotalRowCount(xModel); i++ )
					CommonCltTableHandler.setText (xModel, 1, i, selectAllButton.getSelection());
				
				mainTable.redraw();
			}
		});
	}
	
	/**
	 * Set RadioButton Event
	 * @param radioButton
	 * @param mainTable
	 */
	public void setRadioButtonEvent(final Button radioButton, final CltTable mainTable) {
		radioButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				CltTableCommonModel xModel = (CltTableCommonModel) mainTable.getModel();
				// Switching the radio option empties the grid by resetting the row count, and does
				// not reload it.
				CommonCltTableHandler.setTotalRowCnt(xModel, 0);
				CommonCltTableHandler.redraw        (mainTable, xModel);
			}
		});
	}
	
	/** 컬럼코드로 컬럼명을 조회
	 * 
	 * @param colCode : colCode
	 * @param isShortName : true - ShortName, false : FullName
	 * @return String
	 */
	private String getColumnTitle(String colCode, boolean isShortName) {
		
		// Throws if the configuration has no title entry for colCode.
		if (isShortName) return ConfigurationFileHandler.getInstance().getTitleDomain(colCode).getShortName();
		else return ConfigurationFileHandler.getInstance().getTitleDomain(colCode).getFullName();
	}
	
	/** 컬럼의 길이를 리턴
	 * 
	 * @param colCode : colCode
	 * @return int
	 */
	private int getColumnLength(String colCode) {
		
		// Berth
		if ("B020".equals(colCode)) return 50;
		else if ("C001".equals(colCode)) return 100;
		else if ("C003".equals(colCode)) return 50;
		else if ("C008".equals(colCode)) return 50;
		else if ("C004".equals(colCode)) return 40;
		else if ("C009".equals(colCode)) return 60;
		else if ("C010".equals(colCode)) return 60;
		else if ("C011".equals(colCode)) return 50;
		else if ("C012".equals(colCode)) return 40;
		else if ("C013".equals(colCode)) return 50;
		else if ("C014".equals(colCode)) return 50;
		else if ("C015".equals(colCode)) return 0;
		else if ("C016".equals(colCode)) return 50;
		else if ("C017".equals(colCode)) return 40;
		else if ("C018".equals(colCode)) return 80;
		else if ("C023".equals(colCode)) return 60;
		else if ("C024".equals(colCode)) return 60;
		else if ("C025".equals(colCode)) return 60;
		else if ("C070".equals(colCode)) return 60;
		else if ("C028".equals(colCode)) return 80;
		else if ("C030".equals(colCode)) return 100;		// Special Instruction
		else if ("C039".equals(colCode)) return 70;
		else if ("C049".equals(colCode)) return 50;
		else if ("C054".equals(colCode)) return 70;
		else if ("C057".equals(colCode)) return 60;
		else if ("S001".equals(colCode)) return 60;
		else if ("S002".equals(colCode)) return 80;
		else if ("S004".equals(colCode)) return 60;
		else if ("S005".equals(colCode)) return 60;
		else if ("S006".equals(colCode)) return 60;
		else if ("S007".equals(colCode)) return 40;
		else if ("S008".equals(colCode)) return 60;
		else if ("S014".equals(colCode)) return 0;			// Soft Size
		else if ("S015".equals(colCode)) return 80;
		else if ("S016".equals(colCode)) return 60;
		else if ("T045".equals(colCode)) return 150;
		else if ("T051".equals(colCode)) return 100;		// Appointment No
		
		// Berth Claim
		else if ("U003".equals(colCode)) return 90;
		else if ("U004".equals(colCode)) return 90;
		else if ("U005".equals(colCode)) return 40;
		else if ("U006".equals(colCode)) return 40;
		else if ("U007".equals(colCode)) return 40;
		else if ("U008".equals(colCode)) return 40;
		else if ("U009".equals(colCode)) return 40;
		else if ("U010".equals(colCode)) return 50;
		else if ("U011".equals(colCode)) return 50;
		else if ("U012".equals(colCode)) return 50;
		else if ("U013".equals(colCode)) return 50;
		else if ("U014".equals(colCode)) return 50;		
		else if ("U015".equals(colCode)) return 40;		
		else if ("U016".equals(colCode)) return 100;
		else if ("U017".equals(colCode)) return 130;
		else if ("U018".equals(colCode)) return 130;
		else if ("U019".equals(colCode)) return 60;
		else if ("U020".equals(colCode)) return 80;
		else if ("U022".equals(colCode)) return 80;
		else if ("U023".equals(colCode)) return 80;
		else if ("U024".equals(colCode)) return 120;
		else if ("U025".equals(colCode)) return 100;
		else if ("U026".equals(colCode)) return 100;
		else if ("U027".equals(colCode)) return 100;
		else if ("U028".equals(colCode)) return 90;
		else if ("U029".equals(colCode)) return 100;
		else if ("U030".equals(colCode)) return 80;
		else if ("U031".equals(colCode)) return 80;
		
		// ETC..
		else if ("B009".equals(colCode)) return 55;
		else if ("C071".equals(colCode)) return 80;	
		else if ("C067".equals(colCode)) return 100;
		else if ("C005".equals(colCode)) return 0;	
		else if ("B049".equals(colCode)) return 110;
		else if ("C110".equals(colCode)) return 60;
		
		else return 0;
	}
	
	/** 컬럼코드를 Column에 설정
	 * 
	 * @param model : model;
	 * @param colLoc : colLoc;
	 * @param colCode : colCode;
	 */
	public void setColumnByCode(CltTableCommonModel model, int colLoc, String colCode) {
		String titleString = "";
		// Columns are centered unless a special case below applies.
		int align = SWT.CENTER;
		
		// 1. 해당 컬럼의 코드명을 가져옴
		// 2. 센터 정렬을 설정
		titleString = getColumnTitle(colCode, true);
		
		// 3. 컬럼의 길이를 설정
		int colSize = getColumnLength(colCode);
		
		// 4. 컬럼별 특성을 개별 설정
		if (colCode.equals("C009")) {align = SWT.RIGHT;}			// Weight
		else if (colCode.equals("C013")) {							// Right
			align = SWT.RIGHT;
			titleString = ConfigurationFileHandler.getInstance().getTitleDomain(colCode).getFullName();
			
		}
		
		// 5. 컬럼설정
		CommonCltTableHandler.setTableHeadColumn(model, titleString, colLoc, colSize, align, false);
	}
	
	/** 컬럼코드를 Column에 설정
	 * 
	 * @param table : table;
	 * @param colCode : colCode;
	 */
	public void setColumnByCode(Table table, String colCode) {
		String titleString = "";
		int align = SWT.CENTER;
		
		// 1. 해당 컬럼의 코드명을 가져옴
		// 2. 센터 정렬을 설정

		titleString = getColumnTitle(colCode, true);

		// 3. 컬럼의 길이를 설정
		int colSize = getColumnLength(colCode) + 10;
		
		// 4. 컬럼별 특성을 개별 설정
		if (colCode.equals("C009")) {
			align = SWT.RIGHT;
		}	 // Weight
		else if (colCode.equals("C013")) {					// Right
			align = SWT.RIGHT;
			titleString = ConfigurationFileHandler.getInstance().getTitleDomain(colCode).getShortName();
		}
		
		// 5. 컬럼설정
		CommonTableHandler.setGridColumn(table, titleString, colSize, align, false, true);
	}
	
	/**
	 * The item order sets the selection index that callers read.
	 */
	public void setContSizeCombo(Combo contSizeCombo) {
		contSizeCombo.removeAll();
		contSizeCombo.add("20");
		contSizeCombo.add("40");
		contSizeCombo.add("HC");
		contSizeCombo.add("45");
		contSizeCombo.add("40+HC");
	}
	
	public void setHoldDeckCombo(Combo holdDeckCombo) {
		holdDeckCombo.removeAll();
		holdDeckCombo.add("H : Hold");
		holdDeckCombo.add("D : Deck");
	}
	
	/**
	 * Parse int, returning zero for empty text
	 * @param text
	 * @return Return value
	 */
	private int parseIntZero(String text) {
		// Null and empty both map to 0. Any other text must be a valid int, or parseInt throws.
		if (text == null || text.equals(""))
			return 0;
		else
			return Integer.parseInt(text);
	}
	
	/**
	 * create String Array from original code
	 * @param arg
	 * @param gubun
	 * @return Return value
	 */
	private String[] getArrayItem(HashMap arg, int gubun) {
		CommonComboDataControl commonComboDataService = 
				(CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, gubun);

		// Each item is "code : name", the form that the ':' split in getVessel and getComboCode
		// reads back.
		String[] returnArray = new String[itemList.size()];
		for (int i = 0; i < itemList.size(); i++) {
			returnArray[i] = itemList.get(i).getCdCode() + " : " + itemList.get(i).getCdName();
		}

		return returnArray;
	}
	
	/**
	 * create String Array from original code, with a leading empty item
	 * @param arg
	 * @param gubun
	 * @return Return value
	 */
	private String[] getArrayItemAll(HashMap arg, int gubun) {
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
				.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, gubun);

		// Index 0 is an empty entry, so a blank choice is possible. The items start at index 1,
		// and an empty result gives a one-element array.
		String[] returnArray = new String[itemList.size() + 1];
		returnArray[0] = "";
		for (int i = 0; i < itemList.size(); i++) {
			returnArray[i + 1] = itemList.get(i).getCdCode() + " : " + itemList.get(i).getCdName();
		}

		return returnArray;
	}
	
	/** Array of Import Class
	 * 
	 * @return Return value
	 */
	public String[] getArrayImportClass() {
		// Loaded once per instance. The list is never refreshed after the first call.
		if (importCls == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "3");
			importCls = getArrayItem(arg, 9);
		}
		return importCls;
	}
	
	/** Array of Operator
	 * 
	 * @return Return value
	 */
	public String[] getArrayOperator() {
		// The cache key and the query both use getVessel and getVoyage, which read the combos when
		// they exist.
		String key = getVessel() + "-" + getVoyage();
		if (!vslOperMap.containsKey(key)) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", getVessel());
			arg.put("voyVoyage", getVoyage());
			vslOperMap.put(key, getArrayItem(arg, 15));
		}
		return vslOperMap.get(key);
	}
	
	/** Array of Status
	 * 
	 * @return Return value
	 */
	public String[] getArrayStatus() {
		// Returns null, not an empty array, when the code list is empty.
		return makeCombo4Grid(CodeCache.getCodeList("FULL_EMPTY"));
	}
	
	/** Array of Port of Discharge
	 * 
	 * @return Return value
	 */
	public String[] getArrayPod() {
		// Cached per vessel-voyage key, the same way as getArrayOperator.
		String key = getVessel() + "-" + getVoyage();
		if (!vslPortMap.containsKey(key)) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", getVessel());
			arg.put("voyVoyage", getVoyage());
			vslPortMap.put(key, getArrayItem(arg, 16));
		}
		return vslPortMap.get(key);
	}
	
	/** Array of Commodity
	 * 
	 * @return Return value
	 */
	public String[] getArrayCommodity() {
		return makeCombo4Grid(CodeCache.getCodeList("COMMODITY"));
	}
	
	/** HandlingCommonds Combo 생성
	 * 
	 * @return Return value
	 */
	public String[] getArrayHandCaution() {
		
		// Built with a leading empty item, unlike the other lists, which have none.
		if (handlingCombo == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			handlingCombo = getArrayItemAll(arg, 27);
		}
		return handlingCombo;
	}
	
	/** Array of Damage
	 * 
	 * @return Return value
	 */
	public String[] getArrayDamage() {
		if (damages == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "");
			damages = getArrayItem(arg, 26);
		}
		return damages;
	}
	
	/** Array of Export Class
	 * 
	 * @return Return value
	 */
	public String[] getArrayExportClass() {
		if (exportCls == null) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "4");
			exportCls = getArrayItem(arg, 9);
		}
		return exportCls;
	}
	
	/**
	 * Array of Vessel for Search Features
	 * @return Object : returnAry - VesselCode : VesselName
	 */
	public String[] getArrayVessel() {
		List<VesselCodeDomain> vesselList = CodeCache.getVesselList();
		int vesselSize = vesselList.size();
		
		// The array keeps the order of the cached vessel list, as "code : name".
		String[] vesselAry = new String[vesselSize];
		int i = 0;
		for (VesselCodeDomain vessel : vesselList) {
			vesselAry[i] = vessel.getCdvVslCode() + " : " + vessel.getCdvVslName();
			i++;
		}
		
		return vesselAry;
	}

	/**
	 * Array of QC machines for Search Features
	 * @return Object : returnAry  
	 */
	public String[] getArrayQCList() {
		return makeCombo4Grid(CodeCache.getCodeList("MACHINE_QC"));
	}
	
	/**
	 * get Code from Combo
	 * @param combo
	 * @return String value
	 */
	public String getComboCode(Combo combo) {
		// Same extraction as getVessel: the text before the first ':', trimmed and upper-cased.
		return combo.getText().split(":")[0].trim().toUpperCase();
	}
	
	/**
	 * get selected texts from TableCombo
	 * @param combo
	 * @return selected texts
	 */
	public List<String> getComboCode(TableCombo combo) {
		return combo.getText();
	}
	
	/**
	 * SET COMMODITY Image by commodity code
	 */
	public void setCommodityImage(CltTableCommonModel model, int col,int row,String contComm) {
		// R/RH and M/MH share an icon per pair, and H has its own icon. Null or empty shows the
		// dummy icon, and every other code falls back to the general icon.
		if("R".equals(contComm) || "RH".equals(contComm) ){
			// Nomal Refer
			CommonCltTableHandler.setText(model,col,row, contComm, null,
					ResourceManager.getPluginImage("icons/container/refer.png"));
		}else if("M".equals(contComm) || "MH".equals(contComm)){
			CommonCltTableHandler.setText(model,col,row, contComm, null,
					ResourceManager.getPluginImage("icons/container/Empty.png"));
		}else if("H".equals(contComm)) {
			// DG
			CommonCltTableHandler.setText(model,col,row, contComm, null,
					ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
		}else if("".equals(NullChecker.fixNullString(contComm))) {
			// DUMMY
			CommonCltTableHandler.setText(model,col,row, contComm, null,
					ResourceManager.getPluginImage("icons/container/dummy.png"));
			
		}else {
			CommonCltTableHandler.setText(model,col,row, contComm, null,
					ResourceManager.getPluginImage("icons/container/general.png"));
		}
	}
	
	/**
	 * SET CONTAINER Type Image Outlook 
	 */
	public void setContTypeImage(CltTableCommonModel model, int col,int row, String contType) {
		
		// RF - REEFER, OT - OPEN TOP, FR - FLAT RACK, TK - TANK, DB- DRY BULK
		if("RF".equals(contType)) {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/Reefer.png"));
		}else if("OT".equals(contType)) {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/opentop_container.png"));
		}else if("FR".equals(contType)) {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/flat_container.png"));
		}else if("TK".equals(contType)) {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/tank_container.png"));
		}else if("DB".equals(contType)) {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/bulk.png"));
		}else {
			CommonCltTableHandler.setText(model,col,row,contType, null, 
					ResourceManager.getPluginImage("icons/container/general.png"));
		}
	}
	
	/**
	 * for set Column Color
	 * @param col Colomn
	 * @param row Row
	 * @param model CltTableCommonModel
	 * @param colorString Color String ("background-foreground")
	 */
	public void setColumnColor(int col,int row,CltTableCommonModel model, String colorString) {
		// The expected form is "bg-fg" hex, for example "FFFFFF-000000". Rows are shifted past the
		// fixed header rows. Bad input leaves the cell unchanged, because every exception ends the
		// method silently.
		if (colorString.contains("-") & colorString.length() > 3) {
			try {
				int headerCount = CommonCltTableHandler.getFixedHeaderRowCnt(model);
				model.doSetContentColor(col, row + headerCount, CColor.hexToRgb(colorString.split("-")[0]));
				model.doSetContentfgColor(col, row + headerCount, CColor.hexToRgb(colorString.split("-")[1]));			
			} catch (Exception e) {
				return;
			}
		}
	}
	
	/**
	 * Set Combo Box For Single Data
	 * @param combo
	 * @return String value
	 */
	private String getComboSingleDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		
			// Text is upper-cased first, so items must be upper case for a prefix match to
			// succeed.
			combo.setText(combo.getText().toUpperCase());
			int itemCount = combo.getItemCount();
			for (int i = 0; i < itemCount; i++) {
				// The first item whose text starts with the typed text is selected. Empty text
				// never matches, so the combo is cleared.
				if (combo.getItem(i).length() >= combo.getText().trim().length()
						&& combo.getText().trim().equals(combo.getItem(i).substring(0, combo.getText().trim().length()))
						&& !combo.getText().trim().equals("")) {
					combo.select(i);
					selectCase = true;
					break;
				}
			}
			if (selectCase == false) {
				combo.setText("");
			}// end of if
			reComboData = combo.getText();
		return reComboData;
	}
	
	/**
	 * Set Combo Box For Separated Data
	 * @param combo
	 * @return String value
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			// Only the code part before ':' of the typed text is compared, against the start of
			// each full item. For example, "ab" becomes "AB" and selects "ABCD : Name". With no
			// match, the combo is cleared.
			if (combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length() 
					&& combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) 
					&& !combo.getText().split(":")[0].trim().equals("")) {
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		if (selectCase == false) {
			combo.setText("");
		}// end of if
		reComboData = combo.getText();
		
		return reComboData;
	}
	
	/**
	 * create check box for String for Excel down
	 */
	public CltTableCommonModel makeExcelDownloadData(CltTable table, CltTableCommonModel model, int[] checkBoxCols) {
		
		//2.mainTable excel down load.
		CltTableCommonModel excelModel = (CltTableCommonModel) table
				.getModel();

		// Counts data rows only, leaving out the fixed header rows.
		int rowCount = CommonCltTableHandler.getTotalRowCount(model)
				- CommonCltTableHandler.getFixedHeaderRowCnt(model);

		boolean checkValue = false;
		
		for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {

			int len = checkBoxCols.length;
			
			for(int colIdx=0; colIdx < len; colIdx++){
				
				// Each listed column must hold a Boolean. A null or a value of another type throws
				// when it is cast.
				checkValue = (Boolean) CommonCltTableHandler.getText(model, checkBoxCols[colIdx], rowIdx);
				
				if (checkValue) {
					// Values are written into the table's own model, which is returned. The model
					// argument is only read.
					CommonCltTableHandler.setText(excelModel,
							checkBoxCols[colIdx], rowIdx, true);
				} else {
					CommonCltTableHandler.setText(excelModel,
							checkBoxCols[colIdx], rowIdx, false);
				}
			}
		}

		return excelModel;
	}

	/**
	 * Build grid combo items from code list
	 * @param dataList
	 * @return code names, or null if the list is empty
	 */
	private String[] makeCombo4Grid(List<CommonComboDataDomain> dataList){
		// Null is returned for a null or empty list. Callers must handle null, not an empty array.
		if(dataList != null && dataList.size() != 0){
			int dataSize = dataList.size();
			String[] dataAry = new String[dataSize];
			
	        for( int i = 0; i < dataSize; i++ ){
	        	dataAry[i] = dataList.get(i).getCdCodeName();
	        }

	        return dataAry;
			
		}
		return null;
		
	}
	
}
