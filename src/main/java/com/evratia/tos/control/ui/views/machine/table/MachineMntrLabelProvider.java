/*
 * Supplies cell text and row colours for the machine monitoring grid from RDTMonitoringDomain
 * rows. Text is picked by mapping the column index to a MachineMntrColumnProvider.Columns
 * constant, and idle time is turned from seconds into minutes. Colours depend on the row's on/off
 * value: an "O" row is coloured by idle time against the supplied WaitTimeDomain list when the
 * idle-colour setting is on, and any other non-empty value is coloured through the machine-state
 * preference map.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.control.ui.views.machine.table.MachineMntrColumnProvider.Columns;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MachineMntrLabelProvider extends TGridLabelProvider {

    /**
     * Colour map keyed by the on/off value, fetched once for each provider instance.
     */
    private Map<String, PreferenceCode> stateColors = ControlColorUtil.getMchnStsPrfColorMap();
    private List<WaitTimeDomain> idleColors;
    /**
     * Read once from ConfigCache in the constructor, so a later change of the setting only takes
     * effect in a provider created after it.
     */
    private boolean displayIdleColor;

    public MachineMntrLabelProvider(List<WaitTimeDomain> colors) {
        this.idleColors = colors;
        this.displayIdleColor = ConfigCache.getBoolean(ConfigIds.IDLE_TIME_COLOR);
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        if (!(element instanceof RDTMonitoringDomain)) {
            return "";
        }

        RDTMonitoringDomain model = (RDTMonitoringDomain) element;

        //-------------------------------------------------------------------------
        // Show Cell Data String
        //-------------------------------------------------------------------------
        switch (Columns.values()[columnIndex]) {
            case MCHN:
                return model.getMachineCode();
            case MCHN_TP:
                return model.getMachineType();
            case ONOFF:
                return model.getOnOffNm();
            case JOB_TP:
                return model.getMachineStatus();
            case IDLE_TIME:
                return getIdleTime(model.getMachineIdleTime());
            case LAST_DT:
                return DateTimeUtil.getDateTimeTypeStr(model.getMachineTime(), ".", ":");
            case DRIVER:
                return model.getMachineUserNm();
            case USER_ID:
                return model.getMachineUserId();
            case LOGINDT:
                // Login and logout times are returned as stored, unlike LAST_DT, which is
                // formatted.
                return model.getLoginTime();
            case LOGOUTDT:
                return model.getLogoutTime();
            case RELIGION:
                return model.getMachineUserRlgNm();
            case REGION:
                return model.getMachineUserAccmNm();
            case LOCATION:
                return model.getMachineLoc();
            case REMAIN_JOB:
                return model.getMachineJobCnt();
            case MCHN_RANGE:
                return model.getMachineCoverage();
            case STATUS:
                return model.getStopCode();
            case MCHN_REMARK:
                return model.getMchnRemark();
            default:
                return "";
        }
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        if (!(element instanceof RDTMonitoringDomain)) {
            return null;
        }

        RDTMonitoringDomain model = (RDTMonitoringDomain) element;

        // A null or empty on/off value keeps the grid's default foreground; columnIndex is not
        // used, so one colour covers the whole row.
        if (NullChecker.isNullOrEmpty(model.getMachineOnOff())) {
            return null;
        }

        // Only "O" rows switch to idle-time colours, and only with the setting on; with it off,
        // "O" rows fall through to the state map like any other value.
        if ("O".equals(model.getMachineOnOff()) && displayIdleColor) {
            return ControlColorUtil.getForeColor4WaitTime(idleColors, model.getMachineIdleTime());

        } else {
            return ControlColorUtil.getForegroundColor(stateColors, model.getMachineOnOff());
        }
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        if (!(element instanceof RDTMonitoringDomain)) {
            return null;
        }

        RDTMonitoringDomain model = (RDTMonitoringDomain) element;

        if (NullChecker.isNullOrEmpty(model.getMachineOnOff())) {
            return null;
        }

        // Same choice as getForeground, so a row's foreground and background always come from the
        // same source.
        if ("O".equals(model.getMachineOnOff()) && displayIdleColor) {
            return ControlColorUtil.getBackColor4WaitTime(idleColors, model.getMachineIdleTime());

        } else {
            return ControlColorUtil.getBackgroundColor(stateColors, model.getMachineOnOff());
        }
    }

    /**
     * Turns a seconds string into whole minutes by integer division, e.g. "125" gives "2" and "59"
     * gives "0"; null, empty or non-numeric input yields an empty cell.
     */
    private String getIdleTime(String second) {
        String idleTime = "";

        if (!NullChecker.isNullOrEmpty(second) && NumberUtil.isNumber(second)) {
            idleTime = String.valueOf(Long.parseLong(second) / 60);
        }
        return idleTime;
    }
}
