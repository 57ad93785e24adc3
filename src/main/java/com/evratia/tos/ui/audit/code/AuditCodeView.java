/*
 * Audit-history view: the user picks an entity type, optionally a key column and key value, and a
 * from/to date span, and the Search action or a refresh queries AuditCodeManager and shows the
 * rows in a grid. Entity and property metadata are loaded once in the constructor and shared by
 * the property combo, the column-type lookup and the grid's label provider. The two DateTime
 * widgets keep each other inside the configured search period: any edit of one runs setFromDate or
 * setToDate, which moves the other. refresh splits each audit entry's pipe-separated content into
 * one row per column piece and fills in old values for updates from other entries of the same
 * category and key.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.audit.code.AuditCode;
import com.evratia.tos.audit.code.AuditCodeManager;
import com.evratia.tos.audit.meta.AuditMetaManager;
import com.evratia.tos.audit.meta.Entity;
import com.evratia.tos.audit.meta.Property;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class AuditCodeView extends TerminalBaseView {

	/** Bean. */
	private TGrid tGrid;

	/**
	 * Grid viewer holding the expanded audit rows; a change of entity clears its input and refresh
	 * replaces it.
	 */
	private TGridViewer tableViewer;

	/**
	 * Entity-type combo; its selected Entity supplies the audit category for the query and decides
	 * what the property combo holds.
	 */
	private ComboViewer cboVEntity;

	/**
	 * Key-column combo, refilled per entity by setPropertyComboData; a selected item with pkSeq 0
	 * leaves the query without a key sequence.
	 */
	private ComboViewer cboVProperty;

	/**
	 * Free-text key value, passed to the query exactly as typed, empty text included.
	 */
	private Text txtValue;
	
	/**
	 * Start of the search span; SWT months are 0-based, so every read here adds 1 and every write
	 * subtracts 1.
	 */
	private DateTime fromDate;
	
	/**
	 * End of the search span; set from DateTimeUtil.getDay() when the controls are built and kept
	 * at or after fromDate.
	 */
	private DateTime toDate;
	
	private TGridColumn keyColumn;

	/** Field. */
	private static final Logger log = Logger.getLogger(AuditCodeView.class);

	private AuditCodeManager auditCodeManager;

	private AuditMetaManager auditMetaManager;

	/**
	 * Loaded once with an empty Entity filter; its first element becomes the initial selection.
	 */
	private List<Entity> entityList;

	/**
	 * Properties of every entity, loaded once; filtered per entity for the combo and searched by
	 * id for column types.
	 */
	private List<Property> propertyList;

	/**
	 * Receives the pipe-joined display names of the selected entity's key columns.
	 */
	private AuditCodeColumnProvider auditCodeColumnProvider;
	
	/** Negated search period in days, limiting the span between from and to date. */
	private int gap = -7;
	
	
	/**
	 * AuditCodeView constructor.
	 */
	public AuditCodeView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
		// Stored negated: with a configured period of 7, gap is -7; setToDate passes it as is and
		// setFromDate negates it back, so the two calls give DateTimeUtil.gapDay opposite signs.
		this.gap = (ConfigCache.getInteger(ConfigIds.AUDIT_SEARCH_PERIOD) * (-1));
		this.auditCodeManager = OpusServiceFinder.getService(AuditCodeManager.class);
		this.auditMetaManager = OpusServiceFinder.getService(AuditMetaManager.class);
		// Empty filter objects; these lists are not reloaded anywhere in the class, so metadata
		// changes need a new view.
		this.entityList = auditMetaManager.getListEntity(new Entity());
		this.propertyList = auditMetaManager.getListProperty(new Property());
	}

	/**
	 * Create Part Control.
	 * 
	 * @param parent Composite.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		Composite composite2 = new Composite(parent, SWT.NONE);
		// Nine columns fit the label and control pairs for entity, column and value, plus the
		// period label and both date widgets, in one row.
		composite2.setLayout(new GridLayout(9, false));

		Label lblCodeType = new Label(composite2, SWT.NONE);
		lblCodeType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCodeType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D018").getFullName());

		cboVEntity = new ComboViewer(composite2, SWT.READ_ONLY);
		Combo cboEntity = cboVEntity.getCombo();
		cboEntity.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cboVEntity.setLabelProvider(new EntityComboVLabelProvider());
		cboVEntity.setContentProvider(new EntityComboVContentProvider());
		cboVEntity.setInput(this.entityList);
		cboVEntity.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Rows of the previous entity are cleared first, even when the new selection turns
				// out empty.
				tableViewer.setInput(null);
				if (null == event.getSelection()) {
					return;
				}
				if (null == ((StructuredSelection) event.getSelection()).getFirstElement()) {
					return;
				}
				// The chosen entity type decides the column combo contents and the key-column
				// header.
				setPropertyComboData(((Entity) ((StructuredSelection) event.getSelection()).getFirstElement()).getEntityType());
			}
		});
		Label lblColumn = new Label(composite2, SWT.NONE);
		lblColumn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblColumn.setText("Column");

		cboVProperty = new ComboViewer(composite2, SWT.READ_ONLY);
		Combo cboProperty = cboVProperty.getCombo();
		cboProperty.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cboVProperty.setLabelProvider(new PropertyComboVLabelProvider());
		cboVProperty.setContentProvider(new EntityComboVContentProvider());

		Label lblValue = new Label(composite2, SWT.NONE);
		lblValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblValue.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D020").getShortName());
		txtValue = new Text(composite2, SWT.BORDER);
		txtValue.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

	    Label periodDateLabel = new Label(composite2, SWT.RIGHT);
		periodDateLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D022").getShortName());

		fromDate = new DateTime(composite2, SWT.BORDER);
		fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Key, mouse, focus and selection events all re-clamp toDate, so the span is checked
		// whichever way the date is changed.
		fromDate.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				setFromDate(gap);
			}
		});
		fromDate.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseDown(MouseEvent e) {
				setFromDate(gap);
			}
		});
		fromDate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				setFromDate(gap);
			}
		});
		fromDate.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				setFromDate(gap);
			}
		});

		toDate = new DateTime(composite2, SWT.BORDER);
		toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Mirror of the fromDate listeners: any change here re-clamps fromDate.
		toDate.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				setToDate(gap);
			}
		});
		toDate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				setToDate(gap);
			}
		});
		toDate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				setToDate(gap);
			}
		});
		toDate.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				setToDate(gap);
			}
		});
		// Created on parent rather than composite2, so the grid sits below the filter row and
		// takes the remaining space.
		tableViewer = new TGridViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "Common Message Table");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		this.auditCodeColumnProvider = new AuditCodeColumnProvider(tableViewer);
		tableViewer.decorateTable(auditCodeColumnProvider.createColumn(), new AuditCodeTableContentProvider(),
				new AuditCodeTableLabelProvider(this.propertyList), new AuditCodeSorter());
		// Done after the grid exists: setSelection fires the entity listener, which clears
		// tableViewer and fills the property combo; an empty entity list leaves both combos empty.
		if (!this.entityList.isEmpty()) {
			cboVEntity.setSelection(new StructuredSelection(entityList.get(0)));
		}
		// Dates are set before the first refresh so the first query uses today as toDate and the
		// clamped fromDate.
		setFromAndToDate();
		refresh(null);

	}

	/**
	 * Reads fromDate as a yyyyMMdd int, zero-padding month and day: month index 2 and day 5 become
	 * 03 and 05.
	 */
	private void setFromDate(int gap) {
		StringBuffer fDate = new StringBuffer();

		fDate.append(fromDate.getYear());
		if ((fromDate.getMonth() + 1) < 10) {
			fDate.append("0" + (fromDate.getMonth() + 1));
		} else {
			fDate.append(fromDate.getMonth() + 1);
		}
		if (fromDate.getDay() < 10) {
			fDate.append("0" + fromDate.getDay());
		} else {
			fDate.append(fromDate.getDay());
		}
		setFromDate(gap, Integer.parseInt(fDate.toString()));
	}

	/**
	 * Keeps the to date within the search period after the given from date (yyyyMMdd).
	 */
	private void setFromDate(int gap, int day) {
		// gap is negated back to the positive period here; the result is read as yyyyMMdd text by
		// fixed substrings.
		String gapDay = String.valueOf(DateTimeUtil.gapDay(day, (gap * -1)));
		int year = Integer.parseInt(gapDay.substring(0, 4));
		int month = Integer.parseInt(gapDay.substring(4, 6));
		int dd = Integer.parseInt(gapDay.substring(6, 8));
		
		int afterDay = (year * 10000) + (month * 100) + dd;
		// Current toDate as yyyyMMdd; read once, so the second check below still compares the old
		// value after the first check moves toDate.
		int beforeDay = (toDate.getYear() * 10000) + (((toDate.getMonth() + 1) * 100) + toDate.getDay());

		// A from date later than toDate pulls toDate up to it; the int is split back by division:
		// day / 10000 gives the year, the remainder / 100 the month, and what is left the day.
		if (day > beforeDay) {
			int yearx = day / 10000;
			int monthx = (day - (yearx * 10000)) / 100;
			int dayx = day - (yearx * 10000) - (monthx * 100);

			// monthx - 1 because DateTime months are 0-based.
			toDate.setDate(yearx, monthx - 1, dayx);

		}

		// A toDate beyond the computed limit is pulled back to that limit.
		if (beforeDay > afterDay) {
			toDate.setDate(year, month - 1, dd);

		}
	}

	/**
	 * Same yyyyMMdd build as setFromDate(int), read from toDate.
	 */
	private void setToDate(int gap) {
		StringBuffer tDate = new StringBuffer();

		tDate.append(toDate.getYear());
		if ((toDate.getMonth() + 1) < 10) {
			tDate.append("0" + (toDate.getMonth() + 1));
		} else {
			tDate.append(toDate.getMonth() + 1);
		}
		if (toDate.getDay() < 10) {
			tDate.append("0" + toDate.getDay());
		} else {
			tDate.append(toDate.getDay());
		}
		setToDate(gap, Integer.parseInt(tDate.toString()));
	}
	
	private void setFromAndToDate(){
		
		// Today's date from DateTimeUtil.getDay is split as yyyyMMdd text, with the month lowered
		// by 1 for the 0-based widget.
		toDate.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay()).substring(0, 4)), Integer.parseInt(String.valueOf(DateTimeUtil.getDay()).substring(4, 6)) - 1, Integer.parseInt(String.valueOf(DateTimeUtil.getDay()).substring(6, 8)));
		// Then pulls fromDate into the span ending today.
		setToDate(gap);
		
	}
	
	/**
	 * Keeps the from date within the search period before the given to date (yyyyMMdd).
	 */
	private void setToDate(int gap, int day) {
		// gap stays negative here, the opposite sign to the call in setFromDate.
		String gapDay = String.valueOf(DateTimeUtil.gapDay(day, gap));
		int year = Integer.parseInt(gapDay.substring(0, 4));
		int month = Integer.parseInt(gapDay.substring(4, 6));
		int dd = Integer.parseInt(gapDay.substring(6, 8));

		int afterDay = (year * 10000) + (month * 100) + dd;
		int beforeDay = (fromDate.getYear() * 10000) + (((fromDate.getMonth() + 1) * 100) + fromDate.getDay());

		// A to date earlier than fromDate pulls fromDate down to it, split back into year, month
		// and day the same way as in setFromDate.
		if (day < beforeDay) {
			int yearx = day / 10000;
			int monthx = (day - (yearx * 10000)) / 100;
			int dayx = day - (yearx * 10000) - (monthx * 100);

			fromDate.setDate(yearx, monthx - 1, dayx);

		}

		// A fromDate earlier than the computed limit is pushed forward to that limit.
		if (beforeDay < afterDay) {
			fromDate.setDate(year, month - 1, dd);

		}
	}
	
	public TGridColumn getKeyColumn() {
		return keyColumn;
	}
	
	
	private void setPropertyComboData(String entityType) {
		// A blank type leaves the combo's previous input in place.
		if (NullChecker.isNullOrEmpty(entityType)) {
			return;
		}
		List<Property> properties = new ArrayList<Property>(); 
		// Keeps only properties of this entity that have a key sequence.
		for (Property property : this.propertyList) {
			if (!(property.getEntityType().equals(entityType))) {
				continue;
			}
			if (null == property.getPkSeq()) {
				continue;
			}
			properties.add(property);
		}

		if (!properties.isEmpty()) {
			cboVProperty.setSelection(new StructuredSelection(properties.get(0)));
			// Joins key display names with '|': names A and B give "A|B"; a single key gives just
			// its name with no separator.
			String keyColumnName = "";
			String del = "";
			for (Property property : properties) {
				keyColumnName = keyColumnName + del;
				keyColumnName = keyColumnName + property.getDisplayName();
				del = "|";
			}
			
			this.auditCodeColumnProvider.setKeyColumnName(keyColumnName);
		}
		// A placeholder with pkSeq 0 is added even when no key property matched; refresh leaves
		// pkSeq unset for a sequence of 0.
		Property allProperty = new Property();
		allProperty.setPkSeq(0);
		properties.add(allProperty);
		// Sorted by pkSeq ascending, so the placeholder comes before any positive key sequence.
		Collections.sort(properties, new Comparator<Property>() {
			@Override
			public int compare(Property o1, Property o2) {
				return o1.getPkSeq().compareTo(o2.getPkSeq());
			}
		});
		cboVProperty.setInput(properties);
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void refresh(TEvent opusEvent) {
		// Re-clamps fromDate against toDate before either is read, so the query uses the dates
		// after clamping.
		setToDate(gap);
		AuditCode paramAuditCode = new AuditCode();
		// With no entity selected there is no query and the grid keeps its contents.
		if (null == this.cboVEntity.getSelection()) {
			return;
		}
		if (null == ((StructuredSelection) this.cboVEntity.getSelection()).getFirstElement()) {
			return;
		}
		paramAuditCode.setAdtCodeCate(((Entity) ((StructuredSelection) this.cboVEntity.getSelection()).getFirstElement())
				.getEntityType());
		paramAuditCode.setAdtCodeKey(txtValue.getText());
		if (null != this.cboVProperty.getSelection()
				&& null != ((StructuredSelection) this.cboVProperty.getSelection()).getFirstElement()) {
			int seq = ((Property) ((StructuredSelection) this.cboVProperty.getSelection()).getFirstElement()).getPkSeq();
			// Only a positive sequence is sent as a filter; the placeholder's 0 leaves pkSeq
			// unset.
			if (0 < seq) {
				paramAuditCode.setPkSeq(seq + "");
			}
		}
		// Both bounds are rebuilt as 8-character yyyyMMdd strings, so comparing them as strings
		// orders them like dates.
		StringBuffer fDate = new StringBuffer();
		StringBuffer tDate = new StringBuffer();
		fDate.append(fromDate.getYear());
		if ((fromDate.getMonth() + 1) < 10) {
			fDate.append("0" + (fromDate.getMonth() + 1));
		} else {
			fDate.append(fromDate.getMonth() + 1);
		}
		if (fromDate.getDay() < 10) {
			fDate.append("0" + fromDate.getDay());
		} else {
			fDate.append(fromDate.getDay());
		}
		tDate.append(toDate.getYear());
		if ((toDate.getMonth() + 1) < 10) {
			tDate.append("0" + (toDate.getMonth() + 1));
		} else {
			tDate.append(toDate.getMonth() + 1);
		}
		if (toDate.getDay() < 10) {
			tDate.append("0" + toDate.getDay());
		} else {
			tDate.append(toDate.getDay());
		}

		// When from is after to, message WB020 is shown and the grid keeps its previous rows.
		if (fDate.toString().compareTo(tDate.toString()) > 0) {
			MessageHandler.openMessage("WB020");
			return;
		}

		paramAuditCode.setFromDate(fDate.toString());
		paramAuditCode.setToDate(tDate.toString());
		List<AuditCode> auditCodeList = this.auditCodeManager.getListAuditCode(paramAuditCode);
		List<AuditCode> resultList = new ArrayList<AuditCode>();
		
		// Content is "column=value|column=value|..."; one row per column.
		for (AuditCode auditCode : auditCodeList) {
			
			// Entries without content pass through unchanged as a single row with no column.
			if (NullChecker.isNullOrEmpty(auditCode.getAdtCodeCtnt())) {
				resultList.add(auditCode);
				continue;
			}
			String ctnt = auditCode.getAdtCodeCtnt();
			// Each piece is column=value; content "A=1|B=2" gives two rows, for columns A and B.
			String[] ctntSplit = ctnt.split("\\|");
			String adtCodeType = auditCode.getAdtCodeType();

			for (String column : ctntSplit) {

				String[] colNValue = column.split("=");
				AuditCode newAuditCode = new AuditCode();

				// Every row copies the entry's header fields so rows split from one entry can
				// still be told apart by time, sequence and user.
				newAuditCode.setAdtCodeDateTime(auditCode.getAdtCodeDateTime());
				newAuditCode.setAdtCodeSeq(auditCode.getAdtCodeSeq());
				newAuditCode.setAdtCodeCate(auditCode.getAdtCodeCate());
				newAuditCode.setAdtCodeKey(auditCode.getAdtCodeKey());
				newAuditCode.setAdtCodeType(auditCode.getAdtCodeType());
				newAuditCode.setAdtCodeUsr(auditCode.getAdtCodeUsr());
				newAuditCode.setAdtCodeUsrId(auditCode.getAdtCodeUsrId());
				// A piece without '=' names the column only, with no old or new value.
				if (colNValue.length == 1) {
					newAuditCode.setColumn(colNValue[0]);
				} else if (colNValue.length == 2) {
					if (adtCodeType.equals("I")) {
						newAuditCode.setColumn(colNValue[0]);
						newAuditCode.setNewValue(colNValue[1]);
						newAuditCode.setOldValue("");
					} else if (adtCodeType.equals("D")) {
						newAuditCode.setColumn(colNValue[0]);
						newAuditCode.setNewValue("");
						newAuditCode.setOldValue(colNValue[1]);
					} else if (adtCodeType.equals("U")) {
						newAuditCode.setColumn(colNValue[0]);
						newAuditCode.setNewValue(colNValue[1]);
						newAuditCode.setOldValue(getOldValue(auditCodeList, auditCode.getAdtCodeCate(),
								auditCode.getAdtCodeKey(), auditCode.getAdtCodeSeq(), colNValue[0]));
					}
				}
				
				// Column type comes from the property metadata, and is TEXT when no property id
				// matches.
				newAuditCode.setColumnType(getColumnType(auditCode.getAdtCodeCate(), newAuditCode.getColumn()));

				resultList.add(newAuditCode);
			}
		}
		tableViewer.setInput(resultList);
	}

	/**
	 * Finds the value of the column in an earlier audit entry of the same category and key.
	 */
	private String getOldValue(List<AuditCode> auditCodeList, String adtCodeCate, String adtCodeKey, String adtCodeSeq,
			String columnNm) {
		// Returned as an empty string when no suitable entry carries the column.
		String oldValue = "";
		int size = auditCodeList.size();
		// Scans the whole list in order and returns the value from the first entry with the same
		// category and key, a numerically lower sequence, and the column with a value in its
		// content; this is not necessarily the closest lower sequence.
		for (int i = 0; i < size; i++) {
			AuditCode auditCode = auditCodeList.get(i);
			if (auditCode.getAdtCodeCate().equals(adtCodeCate)) {
				if (auditCode.getAdtCodeKey().equals(adtCodeKey)) {
					// compare is false only when this entry's sequence is below adtCodeSeq, so the
					// entry itself and later ones are skipped.
					if (!compare(auditCode.getAdtCodeSeq(), adtCodeSeq)) {
						// indexOf is only a quick substring test; the exact column match is
						// checked after splitting.
						if (!NullChecker.isNullOrEmpty(auditCode.getAdtCodeCtnt())
								&& auditCode.getAdtCodeCtnt().indexOf(columnNm) >= 0) {
							String[] ctntSplit = auditCode.getAdtCodeCtnt().split("\\|");
							for (String column : ctntSplit) {
								String[] colNValue = column.split("=");
								if (colNValue[0].equals(columnNm)) {
									// A column listed without a value is passed over and the
									// search goes on.
									if (colNValue.length > 1) {
										return colNValue[1];
									}
								}
							}
						}
					}
				}
			}
		}
		return oldValue;
	}

	/**
	 * True when num1 >= num2 as longs from getStrTolong, where a blank string counts as 0.
	 */
	private boolean compare(String num1, String num2) {

		long tmpNum1 = this.getStrTolong(num1);
		long tmpNum2 = this.getStrTolong(num2);

		if (tmpNum1 >= tmpNum2) {
			return true;
		}

		return false;
	}

	/**
	 * Blank gives 0; any other text must parse as a long once passed through getOnlyNumberStr, or
	 * NumberFormatException propagates up through getOldValue into refresh.
	 */
	private long getStrTolong(String num) throws NumberFormatException {

		if (!StringUtil.isBlank(num)) {
			return new Long(this.getOnlyNumberStr(num));
		}
		return 0;
	}

	private String getOnlyNumberStr(String str) throws NumberFormatException {

		// Hands the string and the comma character to StringUtil.deleteChar; the result is what
		// getStrTolong parses as a long.
		return StringUtil.deleteChar(str, ',');
	}

	/**
	 * A single Search button that reruns refresh with no event.
	 */
	protected void initializeToolBar(IToolBarManager toolbar) {

		// Search Action.
		IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_DFN_SCH") {
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbar.add(searchAction);
	}

	@Override
	public void setFocus() {
		super.setFocus();
		// Refreshes the status line from the grid viewer each time the view gains focus.
		TGridUtil.writeStatusLineMessage(this.tableViewer, this.getViewSite());
	}
	
	/**
	 * Matches the audit category against the entity type and the column against the property id,
	 * not the display name.
	 */
	private String getColumnType(String codeCate, String column) {
		for (Property property : this.propertyList) {
			if (property.getEntityType().equals(codeCate)) {
				if (property.getId().equals(column)) {
					return property.getDataType();
				}
			}
		}
	
		return "TEXT";
	}
	

}
