/*
 * Declares the terminal monitoring queries: berth view, berth vessel names, job cranes, job
 * orders, job quantities and vessel info. Each takes one domain object of the type it returns and
 * gives back an ArrayList of that type.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.tos.dto.ship.model.TerminalJobCraneDomain;
import com.evratia.tos.dto.ship.model.TerminalJobOrderDomain;
import com.evratia.tos.dto.ship.model.TerminalJobQuantityDomain;
import com.evratia.tos.dto.ship.model.TerminalJobShipDomain;

import java.util.ArrayList;

public interface TerminalMonitoringControl {

    /**
     * BerthVoyageDomain comes from the berth package, the only type here from outside the ship
     * model.
     */
    public ArrayList<BerthVoyageDomain> getListBerthView(BerthVoyageDomain berthVoyageDomain);

    public ArrayList<TerminalBerthVesselNameDomain> getTerminalBerthVesselNameInfo(TerminalBerthVesselNameDomain terminalBerthVesselNameDomain);

    public ArrayList<TerminalJobCraneDomain> getTerminalJobCraneInfo(TerminalJobCraneDomain terminalJobCraneDomain);

    public ArrayList<TerminalJobOrderDomain > getTerminalJobOrderInfo(TerminalJobOrderDomain terminalJobOrderDomain);

    public ArrayList<TerminalJobQuantityDomain> getTerminalJobQuantityInfo(TerminalJobQuantityDomain terminalJobQuantityDomain);

    public ArrayList<TerminalJobShipDomain> getTerminalVesselInfo(TerminalJobShipDomain terminalJobShipDomain);

}
