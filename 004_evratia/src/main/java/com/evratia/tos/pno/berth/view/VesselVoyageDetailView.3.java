package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.VesselTypeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.NullChecker;
import java.util.ArrayList;
import java.util.HashMap;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Detail view of a vessel voyage: a toolbar with search, new, save and delete
 * actions, and combo boxes filled from the services.
 */
public class VesselVoyageDetailView extends ViewPart {
    /**
     * Each entry is "<code> : <name>".
     */
    private Combo vesselTypeCombo;
    private Combo voyageStatusCombo;
    private Text etbTimeText;
    private Combo alongSideCombo;
    private Combo berthCombo;
    private Combo berthPositionCombo;
    private Text sailingNumberExternalInText;
    private Text yyyymmseqText;
    /**
     * Static, so every instance of this view shares one current vessel and voyage. The actions
     * below and setFocus all overwrite them.
     */
    private static String vessel;
    private static String voyage;
    private Action newAction;
    private Action deleteAction;
    private Action saveAction;
    private Action searchAction;
    private VvdCombo vvdCombo;
    ArrayList<BerthCodeDomain> berthArrayList;
    private Combo  cmbCellCd;
    private Combo  cmbBrthWdo;
    private Combo  cmbArrDlay;
    private Combo  cmbLsngDlay;
    private Combo  cmbVoyCxlReason;

    boolean isLoaded = false;

    /**
     * Takes the current vessel and voyage from the VVD combo.
     */
    public void setFocus() {
        // A null VVD leaves the previous static vessel and voyage in place.
        VoyageDomain vvd = vvdCombo.getVvd();
        if (vvd != null) {
            vessel = vvd.getVessel();
            voyage = vvd.getVoyage();
        }

        if (!isLoaded) {

            isLoaded = true;
        }
    }


    /**
     * New and Delete appear only when the BERTH_CD_VVD config flag is on. Search and Save are
     * always added.
     */
    private void initializeToolBar(){
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

        toolBarManager.add(searchAction);
        if(ConfigCache.getBoolean(ConfigIds.BERTH_CD_VVD)) {
            toolBarManager.add(newAction);
        }
        toolBarManager.add(saveAction);
        if(ConfigCache.getBoolean(ConfigIds.BERTH_CD_VVD)) {
            toolBarManager.add(deleteAction);
        }
    }

    private void createActions() {
        /**
         * <pre>
         * Search Action
         * </pre>
         */
        searchAction = new Action("Search") {
            public void run(){
                // Search needs a non-empty vessel typed in the combo and a resolved VVD with both
                // vessel and voyage set. Anything less does nothing.
                if(!NullChecker.isNullOrEmpty(vvdCombo.getVessel()) && vvdCombo.getVvd() != null && vvdCombo.getVvd().getVessel() != null && vvdCombo.getVvd().getVoyage() != null) {
                    openVesselVoyageData();
                }
            }
        };
        CommonIconHandler.setActionIcon(searchAction, 1);
        searchAction.setToolTipText("Search Information");

        /**
         * <pre>
         * New Action
         * </pre>
         */
        newAction = new Action("New") {
            public void run() {

                boolean isNewNode = false;
                // The year comes from the combo, not from the clock. It is also the year appended
                // to the generated voyage, as in "<next>/2024".
                String berthing_year = vvdCombo.getYear();

                BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
                        .getInstance().ctx.getBean("berthVesselVoyageService");
                VoyageDomain voyageDomainParameter = new VoyageDomain();

                vessel = vvdCombo.getVessel();
                voyageDomainParameter.setVessel(vessel);
                // An empty vessel ends here, before any service call or message is shown.
                if("".equals(vessel)) {
                    return;
                }

                // Active Vessel Check
                ContainerUtilControl containerUtilControl = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
                // The active check reads only the first row returned for the vessel. A vessel
                // flagged "N" in cdvVslActive gets warning WW029, and no voyage is created.
                ArrayList vessels = containerUtilControl.getVesselCodeInfo(vessel);
                if(vessel.length() < 1 || "N".equals(((HashMap)vessels.get(0)).get("cdvVslActive"))) {
                    MessageHandler.openMessageChange("WW029", "#vessel#", vessel);
                    return;
                }
                // Active Vessel Check, End

                String maxYear = berthVesselVoyageService.getMaxYearVoyage(voyageDomainParameter);
                // An empty max year means the vessel has no voyage yet. This branch creates the
                // first one without calling applyVoyageOperator or applyLanePort.
                if ("".equals(maxYear)) {
                    VoyageDomain voyageDomain = new VoyageDomain();
                    voyageDomain.setVessel(vessel);
                    voyageDomain.setYear(berthing_year);
                    String nextVoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
                    isNewNode =	MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "New Node" , vessel +" "+ nextVoyage +"/" + berthing_year +" will be generated..!", "QUESTION");
                    if(isNewNode) {
                        newVesselVoyage(berthing_year);
                        vvdCombo.setVesselVoyage(vessel, nextVoyage + "/"+ berthing_year);
                        openVesselVoyageData();
                        VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                    }
                } else {
                    // Both values are parsed as integers, so they must be numeric. For example, a
                    // max year of 2025 with a combo year of 2024 is refused, because voyages may
                    // not be created behind a later year. The existing data is then reloaded.
                    if (Integer.parseInt(maxYear) > Integer.parseInt(berthing_year)) {
                        MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Next-Year Voyage already exist..!!" , "WARN");
                        openVesselVoyageData();
                        return;
                    } else {
                        // The max year equals or precedes the combo year, so the next voyage
                        // number is asked for that year.
                        VoyageDomain voyageDomain = new VoyageDomain();
                        voyageDomain.setVessel(vessel);
                        voyageDomain.setYear(berthing_year);
                        String nextvoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
                        isNewNode = MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "New Node" , vessel +" "+ nextvoyage +"/" + berthing_year +" will be generated..!", "QUESTION");
                        // The order matters. Create the voyage, point the combo at it, and reload
                        // the view. Only then copy the operator and lane port, and generate the
                        // default job queues for the static vessel and voyage.
                        if(isNewNode) {
                            newVesselVoyage(berthing_year);
                            vvdCombo.setVesselVoyage(vessel, nextvoyage + "/"+ berthing_year);
                            openVesselVoyageData();
                            applyVoyageOperator();
                            applyLanePort();
                            VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                        }
                    }
                }
            }
        };
        CommonIconHandler.setActionIcon(newAction, 2);
        newAction.setToolTipText("New VVD");


        /**
         * <pre>
         * Save Action
         * </pre>
         */
        saveAction = new Action("Save") {
            public void run(){
                vessel = vvdCombo.getVessel();
                // This dereferences getVvd() directly, so Save is only meaningful once a VVD is
                // resolved in the combo.
                voyage           = vvdCombo.getVvd().getVoyage();

                // Both vessel and voyage must be non-null and non-empty after fixNullString.
                // Otherwise nothing is saved and no dialog appears.
                if ((vessel != null && !"".equals(NullChecker.fixNullString(vessel)))
                        && (voyage != null && !"".equals(NullChecker.fixNullString(voyage)))) {

                    boolean isSaveNode = false;
                    // Remembers whether the ETB field had focus. Focus is then moved off it before
                    // the dialog, and given back only if the user cancels.
                    boolean isEtbFocus = etbTimeText.isFocusControl();
                    if(isEtbFocus) {
                        sailingNumberExternalInText.setFocus();
                    }
                    isSaveNode = MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Save Node" , vessel +" "+voyage + " Do you want to save?", "QUESTION");
                    if(isSaveNode) {
                        // Focus is moved off the input fields again right before saving.
                        sailingNumberExternalInText.setFocus();
                        saveVesselVoyage();
                        // Default ship job queues are generated after every confirmed save, not
                        // only after creation.
                        VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                    } else {
                        if(isEtbFocus) {
                            etbTimeText.setFocus();
                        }
                    }
                }
            }
        };
        // The user-group handler is given Save and Delete against the "&Vessel Voyage Detail" menu
        // entry. Search and New are not passed to it.
        UserGroupMenuHandler.isEnableFunctionAction("&Vessel Voyage Detail", saveAction);
        CommonIconHandler.setActionIcon(saveAction, 4);
        saveAction.setToolTipText("Save Data");

        /**
         * <pre>
         * Delete Action
         * </pre>
         */
        deleteAction = new Action("Delete") {
            public void run() {
                boolean isDeleteNode = false;
                int nVesselPlanCompleteCount = 0;

                BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
                        .getInstance().ctx.getBean("berthVesselVoyageService");
                VoyageDomain voyageDomainParameter = new VoyageDomain();

                vessel = vvdCombo.getVessel();
                // Like Save, this reads the voyage from getVvd() without a null check.
                voyage = vvdCombo.getVvd().getVoyage();


                if ((vessel != null && !"".equals(NullChecker.fixNullString(vessel)))
                        && (voyage != null && !"".equals(NullChecker.fixNullString(voyage)))) {

                    voyageDomainParameter.setVessel(vessel);
                    voyageDomainParameter.setVoyage(voyage);

                    // A null value becomes "0" before parsing, so a missing next-voyage number
                    // never blocks deletion. getDeleteStatus is called once for this value and
                    // again for the status below.
                    String maxVoyageOut = NullChecker.fixNullStringToZero(berthVesselVoyageService.getDeleteStatus(voyageDomainParameter).getIvoyageout());
                    String status = berthVesselVoyageService.getDeleteStatus(voyageDomainParameter).getStatus();
                    String outVoyage = NullChecker.fixNullStringToZero(yyyymmseqText.getText());

                    // For example, a max out-voyage of 202405 against this voyage's 202403 is
                    // refused, because a later voyage exists.
                    if (Integer.parseInt(maxVoyageOut) > Integer.parseInt(outVoyage)) {
                        MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Next Voyage exist..!!" , "WARN");
                    } else {
                        // Only status "P" (planned) can be deleted. Any other status gets the
                        // Arrival/Departed warning.
                        if ("P".equals(status)) {
                            isDeleteNode =	MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Delete Node" , vessel + " " +voyage+" will be deleted..!", "QUESTION");
                            if(isDeleteNode){
                                // The completed vessel plan count is checked only after the user
                                // confirms. Any count above zero cancels the delete.
                                nVesselPlanCompleteCount = berthVesselVoyageService.getVesselPlanStatus(voyageDomainParameter);
                                if (nVesselPlanCompleteCount>0) {
                                    MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Vessel Plan(Complete) exist..!!" , "WARN");
                                    return;
                                }

                                deleteVesselVoyage();
                                // Reloads the view so it no longer shows the deleted voyage.
                                openVesselVoyageData();
                            }
                        } else {
                            MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Arrival/Departed VVD..!!" , "WARN");
                        }
                    }
                }
            }
        };
        UserGroupMenuHandler.isEnableFunctionAction("&Vessel Voyage Detail", deleteAction);
        // Icon indices are 1 search, 2 new, 3 delete, 4 save.
        CommonIconHandler.setActionIcon(deleteAction, 3);
        deleteAction.setToolTipText("Delete Data");
    }




    /**
     * Each entry starts with the one-letter status code followed by " : ". Delete tests the status
     * "P".
     */
    private void setVoyageStatusCombo() {
        voyageStatusCombo.removeAll();
        voyageStatusCombo.add("P : PLANNED");
        voyageStatusCombo.add("A : ARRIVED");
        voyageStatusCombo.add("D : DEPARTED");
        voyageStatusCombo.add("W : WORKING");
    }

    private void setAlongSideCombo() {
        alongSideCombo.removeAll();
        alongSideCombo.add("P : Port Side");
        alongSideCombo.add("S : StarBoard");
    }

    private void setBerthPositionCombo() {
        berthPositionCombo.removeAll();
        berthPositionCombo.add("F : Fore");
        berthPositionCombo.add("C : Center");
        berthPositionCombo.add("A : After");
    }
    /**
     * berthArrayList keeps the list in the same order as the combo items, so a combo index maps
     * directly to its BerthCodeDomain.
     */
    private void setBerthCombo() {
        BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
                .getInstance().ctx.getBean("berthShipCodeService");
        berthArrayList = berthShipCodeService.getListBerthCode();
        berthCombo.removeAll();
        for(BerthCodeDomain berthCodeDomain : berthArrayList){
            // Example format: "<no> : <name> (<start>~<end>)".
            berthCombo.add(berthCodeDomain.getCdvBrthNo()+" : "+berthCodeDomain.getCdvBrthName()+" ("+berthCodeDomain.getCdvBrthStart()+"~"+berthCodeDomain.getCdvBrthEnd() +")");
        }
    }

    private void setVesselTypeCombo(){
        BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
                .getInstance().ctx.getBean("berthShipCodeService");

        ArrayList<VesselTypeDomain> itemList = berthShipCodeService.getListVesselType();

        vesselTypeCombo.removeAll();
        for(VesselTypeDomain vesselTypeDomain : itemList){
            vesselTypeCombo.add(vesselTypeDomain.getCdvVsType()+" : "+vesselTypeDomain.getCdvVsName());
        }
    }

    /**
     * setItems replaces all existing entries, so no removeAll is needed. Only the code names are
     * shown.
     */
    private void setCellularCombo() {

        HashMap<String,String> arg = new HashMap<String, String>();
        arg.put("sqlType", "");
        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
                .getInstance().ctx.getBean("commonComboDataService");
        int CellCd_idx = 2002;
        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CellCd_idx);

        String[] cellCdCodes 	=	new String[itemList.size()];
        for(int i=0;i<itemList.size();i++) {
            CommonComboDataDomain getBookingType =	itemList.get(i);
            cellCdCodes[i] 		= getBookingType.getCdCodeName();
        }
        cmbCellCd.setItems(cellCdCodes);
    }
	private void setVoyCxlRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        arg.put("sqlType", "");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        // This uses index 2003 with an empty sqlType.
	        int CxlRsn_idx = 2003;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbVoyCxlReason.setItems(cxlRsnCodes);
	}
	private void setBrthWdoRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        // Index 2004 is shared by the berth, arrival-delay and lashing-delay combos. The
	        // sqlType value ("BERT", "WAIT", "LASH") selects each list.
	        arg.put("sqlType", "BERT");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbBrthWdo.setItems(cxlRsnCodes);
	}
	private void setArrDlayRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        // This is the same index as the berth combo, filtered with "WAIT".
	        arg.put("sqlType", "WAIT");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbArrDlay.setItems(cxlRsnCodes);
	}
	private void setLsngDlayRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        // This is the same index as the berth combo, filtered with "LASH".
	        arg.put("sqlType", "LASH");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbLsngDlay.setItems(cxlRsnCodes);
	}
}
