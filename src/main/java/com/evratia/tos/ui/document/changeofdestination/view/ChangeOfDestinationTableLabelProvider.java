/*
 * Supplies the icon, text and background and foreground colours for each cell of a table whose
 * rows are ChangeOfDestinationUo objects. Every method casts the row element and turns the column
 * index into a COLUMNS constant by position, so the table's column order must match the enum's
 * declaration order. Text columns pass row fields through NullChecker.fixNullString, except
 * weight, which goes through NumberUtil.kg2Ton. Colours are hex strings stored on the row and
 * converted by CColor.hexToRgb. The POD colours also depend on a configuration setting, and edited
 * cell values are never written back to the row.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.BaseDocumentLabelProvider;
import com.evratia.tos.ui.document.changeofdestination.view.ChangeOfDestinationColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ChangeOfDestinationTableLabelProvider extends BaseDocumentLabelProvider {
    /**
     * Apache log4j logger. <br>
     * Local log4j logger definition.
     */
    private static final Logger log = Logger.getLogger(ChangeOfDestinationTableLabelProvider.class);
    
    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        // The cast throws ClassCastException if the viewer's input holds anything other than
        // ChangeOfDestinationUo rows.
        ChangeOfDestinationUo domain = (ChangeOfDestinationUo) element;
        // An index outside the enum's range throws ArrayIndexOutOfBoundsException rather than
        // falling to the default branch.
        switch (COLUMNS.values()[columnIndex]) {
        case CHECK:
            Boolean chk = domain.isChecked();
            // A null checked flag is shown as unchecked, which also prevents a
            // NullPointerException when the Boolean is unboxed below.
            if (chk == null) {
                chk = false;
            }
            if (chk) {
                return ResourceManager.getPluginImage("/icons/define/checked.gif");
            } else {
                return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
            }
        // The container type code is matched exactly and is case-sensitive, so any other value,
        // including null, gets general.png.
        case CONTTYPE:
            String contType = domain.getVspShpConttype();
            if ("RF".equals(contType)) {
                return ResourceManager.getPluginImage("icons/container/Reefer.png");
            } else if ("OT".equals(contType)) {
                return ResourceManager.getPluginImage("icons/container/opentop_container.png");
            } else if ("FR".equals(contType)) {
                return ResourceManager.getPluginImage("icons/container/flat_container.png");
            } else if ("TK".equals(contType)) {
                return ResourceManager.getPluginImage("icons/container/tank_container.png");
            } else if ("DB".equals(contType)) {
                return ResourceManager.getPluginImage("icons/container/bulk.png");
            } else {
                return ResourceManager.getPluginImage("icons/container/general.png");
            }
        case COMM:
            String contComm = domain.getVspShpCommodity();
            if (domain.getVspShpContno() == null || "".equals(domain.getVspShpContno())) {
                log.info("");
            }
            // Each commodity code pair, such as "R" and "RH", shares one icon, and "H" is matched
            // only on its own.
            if ("R".equals(contComm) || "RH".equals(contComm)) {
                return ResourceManager.getPluginImage("icons/container/refer.png");
            } else if ("M".equals(contComm) || "MH".equals(contComm)) {
                return ResourceManager.getPluginImage("icons/container/Empty.png");
            } else if ("H".equals(contComm)) {
                return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
            } else {
                // A commodity that fixNullString reduces to an empty string gets dummy.png, while
                // an unmatched non-empty code such as "X" gets general.png.
                if ("".equals(NullChecker.fixNullString(contComm))) {
                    return ResourceManager.getPluginImage("icons/container/dummy.png");
                }
                return ResourceManager.getPluginImage("icons/container/general.png");
            }
        // Columns with no icon, for example the text-only ones, return null, so no image is drawn.
        default:
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        ChangeOfDestinationUo domain = (ChangeOfDestinationUo) element;
        switch (COLUMNS.values()[columnIndex]) {
        case CNTR:
            return NullChecker.fixNullString(domain.getVspShpContno());
        case STOWAGE:
            return NullChecker.fixNullString(domain.getVspShpStowage());
        case ISO:
            return NullChecker.fixNullString(domain.getVspShpIso());
        case CONTTYPE:
            return NullChecker.fixNullString(domain.getVspShpConttype());
        case OPER:
            return NullChecker.fixNullString(domain.getVspShpOperator());
        case FM:
            return NullChecker.fixNullString(domain.getVspShpStatus());
        case POL:
            return NullChecker.fixNullString(domain.getVspShpOrginport());
        case POD:
            return NullChecker.fixNullString(domain.getVspShpDischport());
        case NPOD:
            return NullChecker.fixNullString(domain.getVspShpNextport());
        case FPOD:
            return NullChecker.fixNullString(domain.getVspShpFinalport());
        case WGT:
            // Unlike the other columns, weight is not null-fixed here, so its output depends
            // entirely on kg2Ton's handling of the raw value.
            return NumberUtil.kg2Ton(domain.getVspShpWeight());
        case COMM:
            return NullChecker.fixNullString(domain.getVspShpCommodity());
        case TEMP:
            return NullChecker.fixNullString(domain.getVspShpTemper());
        case IMDG:
            return NullChecker.fixNullString(domain.getVspShpHazaimdg());
        // Columns without text, such as CHECK, return null and show only their image.
        default:
            return null;
        }
    }
    
    @Override
    public Color getBackground(Object element, int columnIndex) {
        ChangeOfDestinationUo domain = (ChangeOfDestinationUo) element;
        // Null leaves the viewer's default colour in place, and only OPER and POD can receive any
        // other colour.
        Color color = null;
        switch (COLUMNS.values()[columnIndex]) {
        case OPER:
            // The operator colour is applied whatever the configuration says, whereas the port
            // colour below depends on a setting.
            color = CColor.hexToRgb(NullChecker.fixNullString(domain.getCdgOperBcolor()));
            break;
        case POD:
            //컬러 테이블에서의 색 지정 여부 확인(config.ini)
            if("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay())){
                color = CColor.hexToRgb(NullChecker.fixNullString(domain.getCdgPortBcolor()));
            }else{
                color = null;
            }
            break;
        default:
            break;
        }
        return color;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        ChangeOfDestinationUo domain = (ChangeOfDestinationUo) element;
        Color color = null;
        switch (COLUMNS.values()[columnIndex]) {
        case OPER:
            // The foreground uses the row's separate operator foreground hex string, paired with
            // the background method above.
            color = CColor.hexToRgb(NullChecker.fixNullString(domain.getCdgOperFcolor()));
            break;
        case POD:
            //컬러 테이블에서의 색 지정 여부 확인(config.ini)
            if("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay())){
                color = CColor.hexToRgb(NullChecker.fixNullString(domain.getCdgPortFcolor()));
            }else{
                color = null;
            }
            break;
        default:
            break;
        }
        return color;
    }

    /**
     * Editing does nothing here, so any value typed into a cell is dropped and the row stays
     * unchanged.
     */
    @Override
    public void assignElementBy(Object element, int columnIndex, String textValue) {
    }
}
