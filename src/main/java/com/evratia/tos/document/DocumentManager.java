/*
 * Declares the read and write operations over EtvBaplieCont, VspShip, EtvMovins, EtvColdlt,
 * ColdltManagement, MovinsStowage, CllLoadingCrossCheck and InboundReconcile records; no
 * implementation is given here. Queries take a DataDomain or one of those record types as their
 * filter, and most writes take a list so that a batch goes through one call. Most write methods
 * declare throws Exception while many reads do not, so callers must handle checked failures mainly
 * on the update, delete and save paths.
 */
package com.evratia.tos.document;

import com.evratia.tos.container.datachange.ContainerDataChange;

import java.util.ArrayList;
import java.util.List;

public interface DocumentManager {

    public List<EtvBaplieCont> selectEtvBaplieCont(DataDomain dataDomain);

    /**
     * The three updateBaplie variants and updateVspShipBLFromCoprar take List<? extends
     * EtvBaplieCont>, so a list typed with any subclass of EtvBaplieCont can be passed without
     * first copying it into a List<EtvBaplieCont>.
     */
    public void updateBaplie(List<? extends EtvBaplieCont> listAll) throws Exception;

    public void updateBaplieNConfirm(List<? extends EtvBaplieCont> listAll) throws Exception;

    public void updateBaplieBLFromCoprar(List<? extends EtvBaplieCont> listAll) throws Exception;

    public void updateVspShipBLFromCoprar(List<? extends EtvBaplieCont> listAll) throws Exception;

    public VspShip selectVspShpPlanstByContno(EtvBaplieCont vo);

    public int selectCountJobList(EtvBaplieCont baplieVO) throws Exception;

    public void deleteCountJobList(EtvBaplieCont baplieVO) throws Exception;

    /**
     * Requires an ArrayList specifically, so another List implementation must be copied into an
     * ArrayList before this call.
     */
    public void deleteBaplie(ArrayList<EtvBaplieCont> list) throws Exception;

    public int getCountCyyContainer(DataDomain dataDomain) throws Exception;

    public List<VspShip> getListThruCargo(DataDomain dataDomain);

    public void updateThruCargo(ArrayList<DataDomain> arrayList) throws Exception;

    public List<EtvMovins> getListEtvMovins(DataDomain dataDomain);

    public EtvBaplie getEtvBaplie(DataDomain dataDomain);

    public List<EtvColdlt> getListEtvColdlt(DataDomain dataDomain);

    /**
     * Takes one DataDomain alongside two separate DataDomain lists, list and deleteList, all
     * handed over in a single call.
     */
    public void updatePlanConfirm(DataDomain dataDomain, List<DataDomain> list, List<DataDomain> deleteList) throws Exception;

    public List<ColdltManagement> getColdltManagementList(ColdltManagement dataDomain);

    public List<ColdltManagement> getColdltManagementInvList(ColdltManagement dataDomain);

    public void saveOutboundList(List<ColdltManagement> list, String userName, String className) throws Exception;

    /**
     * Unlike most writes, this method, insertColdltParent and yardToCll declare no checked
     * exception.
     */
    public void deleteEtvColdltCont(ColdltManagement vo);

    public int selectColdltParentCheck(ColdltManagement vo);

    public void insertColdltParent(ColdltManagement vo);

    public void yardToCll(ColdltManagement param);

    public List<ColdltManagement> selectVslDuplicateCheck(ColdltManagement getVo);

    public ArrayList<VspShip> getListPlanJob(DataDomain dataDomain);

    /**
     * Takes two lists of different types, DataDomain rows and ContainerDataChange records, in a
     * single call.
     */
    public void updateShipPlanInfo(List<DataDomain> list, List<ContainerDataChange> list2) throws Exception;

    public void deletePlanJob(ArrayList<DataDomain> arrayList) throws Exception;

    public List<VspShip> getVesselWorkList(DataDomain dataDomain);

    public List<VspShip> getListTsReplacement(DataDomain dataDomain);

    public void updateTsReplacement(List<DataDomain> arrayList) throws Exception;

    public ArrayList<MovinsStowage> getListMovins(DataDomain dataDomain);

    public void updateMovins(ArrayList<MovinsStowage> arrayList) throws Exception;

    /**
     * Returns an ArrayList of MovinsStowage as well as taking one, and the isUnionDelete flag is
     * passed through to the implementation.
     */
    public ArrayList<MovinsStowage> deleteMovins(ArrayList<MovinsStowage> arrayList, boolean isUnionDelete) throws Exception;

    public ArrayList<CllLoadingCrossCheck> getAllCllLoadingList(CllLoadingCrossCheck dataDomain) throws Exception;

    public ArrayList<CllLoadingCrossCheck> getCllLoadingStatusList(CllLoadingCrossCheck dataDomain) throws Exception;

    public ArrayList<CllLoadingCrossCheck> getCllInYardViewList(CllLoadingCrossCheck dataDomain) throws Exception;

    public ArrayList<CllLoadingCrossCheck> getOnlyCllViewList(CllLoadingCrossCheck dataDomain) throws Exception;

    public ArrayList<CllLoadingCrossCheck> getNotCllInYardViewList(CllLoadingCrossCheck dataDomain) throws Exception;

    /**
     * Returns a list of strings rather than void, so the caller receives text output from the
     * save.
     */
    public ArrayList<String> saveCllLoadingCrossCheck(ArrayList<CllLoadingCrossCheck> list) throws Exception;

    public void setCllCrossCheckPlanConfirm(CllLoadingCrossCheck dataDomain) throws Exception;

    public List<InboundReconcile> getListInboundReconcile(InboundReconcile dataDomain) throws Exception;

    /**
     * Takes a yardId string along with the list, while confirmInboundReconcile takes only the
     * list.
     */
    public void updateInboundReconcile(List<InboundReconcile> list, String yardId) throws Exception;

    public void confirmInboundReconcile(List<InboundReconcile> list) throws Exception;

    public List<CllLoadingCrossCheck> selectInventoryRehandle(ColdltManagement coldltManagement);

}
