/*
 * Shows a searchable grid of common messages. The filter row built by createOptionComposite feeds
 * refresh, which queries the defineCommonMessageService backend and sets the result as the grid
 * input. refresh also keeps the filter map in schParam and the result list in gridItemList, so
 * printCommonMessage reports exactly the last search, and printing before any search does nothing.
 * Double-clicking a row opens CommonMessageDialog on a copy of that row's cell texts, and the
 * search runs again when the dialog reports an update. The Search and Print toolbar actions call
 * refresh and printCommonMessage.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CommonMessageView extends TerminalBaseView {

  private TGrid tGrid;

  private TGridViewer tableViewer;

  private Combo languageCombo;

  private Combo typeCombo;

  private Label languageLabel;

  private Label typeLabel;

  private Label handlerLabel;

  private Label bodyLabel;

  private Text handlerText;

  private Text bodyText;

  /**
   * Result of the most recent search; null until refresh first runs, and the data source for
   * printing.
   */
  private List<CommonMessageDomain> gridItemList;

  /**
   * Filter map sent with the most recent search, passed to the report as its parameter map.
   */
  private HashMap<String, Object> schParam = new HashMap();

  public static final String ID = "com.evratia.tos.ui.define.common.msg.CommonMessageView";

  private static final Logger log = Logger.getLogger(CommonMessageView.class);

  public CommonMessageView() {
    // The flags subscribe this view to internal and refresh events; refresh is the handler that
    // reloads the grid.
    super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
  }

  @Override
  public void receiveInternalEvent(TEvent opusEvent) {
  }

  @Override
  public void refresh(TEvent opusEvent) {
    CommonMessageControl service = OpusServiceFinder.getService(CommonMessageControl.class,
      "defineCommonMessageService");
    HashMap param = new HashMap();
    // A combo entry is read as everything before the first colon, trimmed and upper-cased, so "ab
    // : xyz" sends "AB". Text with no colon is sent whole, upper-cased, and an empty combo sends
    // an empty string.
    if (!languageCombo.getText().equals(""))
      param.put("msgLanguage", languageCombo.getText().split(":")[0].trim().toUpperCase());
    else
      param.put("msgLanguage", "");
    if (!typeCombo.getText().equals(""))
      param.put("msgType", typeCombo.getText().split(":")[0].trim().toUpperCase());
    else
      param.put("msgType", "");
    // Handler and body text are sent unchanged, including empty strings.
    param.put("msgHandler", handlerText.getText());
    param.put("msgBody", bodyText.getText());
    List<CommonMessageDomain> itemList = service.searchCommonMessageList(param);

    // These are stored only after the service returns, so a search that throws leaves the previous
    // filters and results in place for printing.
    schParam = param;
    gridItemList = itemList;

    tableViewer.setInput(itemList);
  }

  @Override
  public void createPartControl(Composite composite) {
    super.createPartControl(composite);
    composite.setLayout(new GridLayout(1, false));

    Composite optionComposite = new Composite(composite, SWT.NONE);
    // This two-column layout is replaced by the eight-column one set in createOptionComposite.
    optionComposite.setLayout(new GridLayout(2, false));
    createOptionComposite(optionComposite);

    tableViewer = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Common Message Table");
    tGrid = tableViewer.getGrid();
    tGrid.setColumnScrolling(true);
    // Only the grid grabs extra space, so it fills the view below the filter row.
    tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    tGrid.setLinesVisible(true);
    tGrid.setHeaderVisible(true);

    // The double-click handler below reads cells by the column positions these providers create, 0
    // to 5.
    tableViewer.decorateTable(new CommonMessageColumnProvider(tableViewer).createColumn(),
      new CommonMessageTableContentProvider(), new CommonMessageTableLabelProvider());

    tableViewer.addDoubleClickListener(new IDoubleClickListener() {
      @Override
      public void doubleClick(DoubleClickEvent event) {
        int index = 0;
        // A value of -1 means no row is selected, so a double-click on empty space does nothing.
        index = tableViewer.getGrid().getSelectionIndex();
        if (index != -1) {
          GridItem gridItem = tableViewer.getGrid().getItem(index);
          // A fresh TermObj lets the dialog report what it did through getTermCrud.
          TermObj termObj = new TermObj();
          Shell shell = new Shell();
          // The domain is rebuilt from the displayed cell texts rather than taken from
          // gridItemList, so it holds exactly what the grid shows in columns 0 to 5.
          CommonMessageDomain domain = new CommonMessageDomain();
          domain.setMsgLanguage(gridItem.getText(0));
          domain.setMsgCode(gridItem.getText(1));
          domain.setMsgType(gridItem.getText(2));
          domain.setMsgHandler(gridItem.getText(3));
          domain.setMsgBody(gridItem.getText(4));
          domain.setMsgDpCdNm(gridItem.getText(5));
          CommonMessageDialog dialog = new CommonMessageDialog(shell, termObj, domain);
          dialog.open();
          String actionId = dialog.termObj.getTermCrud();
          // Only the "U" result triggers a new search, which reads the current filter widgets
          // rather than the stored schParam.
          if ("U".equals(actionId)) {
            refresh(null);
          }
        }
      }
    });
  }

  private void createOptionComposite(Composite comp) {
    // Eight columns fit the four label and field pairs on one row.
    comp.setLayout(new GridLayout(8, false));

    languageLabel = new Label(comp, SWT.NONE);
    languageLabel.setAlignment(SWT.CENTER);
    languageLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y252").getShortName());
    languageCombo = new Combo(comp, SWT.NONE);
    languageCombo.setVisibleItemCount(10);
    // Group "1004" fills the language choices, and group "1025" below fills the type choices.
    setCommonCombo(languageCombo, "1004");
    // At most six characters can be typed, and losing focus upper-cases whatever was entered.
    languageCombo.setTextLimit(6);
    languageCombo.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        languageCombo.setText(languageCombo.getText().toUpperCase());
      }
    });

    typeLabel = new Label(comp, SWT.NONE);
    typeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y254").getShortName());
    typeCombo = new Combo(comp, SWT.NONE);
    typeCombo.setVisibleItemCount(10);
    setCommonCombo(typeCombo, "1025");
    typeCombo.setTextLimit(6);
    typeCombo.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
    typeCombo.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        typeCombo.setText(typeCombo.getText().toUpperCase());
      }
    });

    handlerLabel = new Label(comp, SWT.NONE);
    handlerLabel.setAlignment(SWT.CENTER);
    handlerLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y255").getShortName());
    handlerText = new Text(comp, SWT.BORDER);
    handlerText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    handlerText.setEnabled(true);
    GridData gd_handlerText = new GridData(SWT.FILL, SWT.CENTER, false, false);
    // Fixed width hints keep the filter row compact: 150 pixels for the handler field and 250 for
    // the body field.
    gd_handlerText.widthHint = 150;
    handlerText.setLayoutData(gd_handlerText);

    bodyLabel = new Label(comp, SWT.NONE);
    bodyLabel.setAlignment(SWT.CENTER);
    bodyLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y256").getShortName());
    bodyText = new Text(comp, SWT.BORDER);
    bodyText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    bodyText.setEnabled(true);
    GridData gd_bodyText = new GridData(SWT.FILL, SWT.CENTER, false, false);
    gd_bodyText.widthHint = 250;
    bodyText.setLayoutData(gd_bodyText);
  }

  /**
   * 
   * <pre>
   * Method  : setCommonCombo
   * Arg     : gubun : CodeGroup
   * Return  : None
   * Desc    : 공통콤보 설정(Language, MessageType)
   * </pre>
   * 
   * @param combo
   * @param gubun
   */
  private void setCommonCombo(Combo combo, String gubun) {
    // Existing items are cleared first, so a repeated call does not duplicate entries.
    combo.removeAll();
    HashMap arg = null;
    // Any failure in the service lookup or while loading is caught and dropped. The combo keeps
    // the items added before the failure, possibly none, and no error is reported.
    try {
      arg = new HashMap();
      arg.put("groupId", gubun);
      CommonMessageControl service = OpusServiceFinder.getService(
        CommonMessageControl.class, "defineCommonMessageService");

      ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
      int nItemSize = itemList.size();
      for (int i = 0; i < nItemSize; i++) {
        // Only the code name is added; refresh later takes the part before the first colon as the
        // value to search on.
        combo.add(itemList.get(i).getCdCodeName());
      }
    } catch (Exception e) {
    }
  }

  @Override
  public void receiveMDSEvent(TEvent opusEvent) {
  }

  @Override
  protected void initializeToolBar(IToolBarManager toolbar) {
    TAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COM_MSG_SCH") {
      @Override
      public void run() {
        // Passes null because refresh reads only the filter widgets, not the event.
        refresh(null);
      }
    };
    searchAction.setId("Search");
    searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
    toolbar.add(searchAction);

    TAction printAction = new TAction("Print", IAction.AS_PUSH_BUTTON, "DFN_COM_MSG_PRT") {
      @Override
      public void run() {
        printCommonMessage();
      }
    };
    printAction.setId("Print");
    printAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_PRINT));
    toolbar.add(printAction);
  }

  public void printCommonMessage() {
    JRBeanCollectionDataSource source = null;
    try {
      // Nothing is printed before a search, or after a search that returned no rows.
      if (gridItemList == null || gridItemList.size() == 0) {
        return;
      }
      Shell shell = new Shell();
      Map<String, Object> map = new HashMap<String, Object>();
      source = new JRBeanCollectionDataSource(gridItemList);

      // The report receives the last search's filters as parameters, the result rows as beans, and
      // the path of the compiled report.
      map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
      map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
      map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "define/commonMessageList.jasper");

      JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
      jrvd.open();
    } catch (Exception exp) {
      log.error("CommonMessageView JasperPrint Exception error", exp);
    }
  }

}
