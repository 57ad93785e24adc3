/*
 * Decides whether containers chosen by the user may form a bundle: one master container with child
 * containers nested onto it. Each public check reads the container's yard inventory through the
 * manager passed to the constructor. It then runs its rules in a fixed order, shows a message and
 * returns false at the first rule that fails, and returns true only when every rule passes.
 * validate4Master requires the master to exist in the yard and be stacked. validate4Child adds
 * rules on nesting, container type, status, container number and size, the last two compared
 * against the master.
 */
package com.evratia.tos.ui.container.bundle.validator;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.bundle.BundleCntrManager;
import com.evratia.tos.container.bundle.domain.BundleKey;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.util.NullChecker;

public class BundleCntrValidator {
  
  /**
   * Source of every inventory lookup made by the checks below.
   */
  private BundleCntrManager bundleCntrSvc;
  
  public BundleCntrValidator(BundleCntrManager bundleCntrSvc) {
    this.bundleCntrSvc = bundleCntrSvc;
  }
  
  /**
   * Fails with a message when the master number is empty, when the inventory has no record or a
   * blank container number for it, or when the container is not stacked.
   */
  public boolean validate4Master(BundleKey bundleKey) {
    String masterCntr = bundleKey.getMasterCntr();
    if (NullChecker.isNullOrEmpty(masterCntr)) {
      MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
      return false;
    }
    
    YardInContainerDomain masterCntrDomain = this.bundleCntrSvc.getInventory(masterCntr);
    if (masterCntrDomain == null || NullChecker.isNullOrEmpty(masterCntrDomain.getCyyContContno())) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", "Master Container does not exist in yard.");
      return false;
    }
    
    // stacked 여부 체크
    if (!validateCntrStacked(masterCntrDomain.getCyyContContno(), masterCntrDomain.getCyyContCsituation())) {
      return false;
    }
    
    return true;
  }
  
  public boolean validate4Child(BundleKey bundleKey) {
    String childCntr = bundleKey.getSlaveCntr();
    if (NullChecker.isNullOrEmpty(childCntr)) {
      MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
      return false;
    }
    
    YardInContainerDomain childCntrDomain = this.bundleCntrSvc.getInventory(childCntr);
    if (childCntrDomain == null || NullChecker.isNullOrEmpty(childCntrDomain.getCyyContContno())) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", "Child Container does not exist in yard.");
      return false;
    }
    
    // bundle 여부 체크
    if (!validateBundle(childCntr, childCntrDomain.getCyyContNestcont())) {
      return false;
    }

    // stacked 여부 체크
    if (!validateCntrStacked(childCntr, childCntrDomain.getCyyContCsituation())) {
      return false;
    }
    
    // cntr type 체크
    if (!validateCntrType(childCntr, childCntrDomain.getCyyContConttype())) {
      return false;
    }
    
    // cntr status 체크
    if (!validateCntrStatus(childCntr, childCntrDomain.getCyyContStatus())) {
      return false;
    }
    
    // The master number comes from the key, not from inventory, and validateCntrNo calls equals on
    // it, so it must be non-null at this point.
    String mastCntr = bundleKey.getMasterCntr();
    // master/slave cntr no 체크
    if (!validateCntrNo(mastCntr, childCntr)) {
      return false;
    }
    
    // master/slave cntr size 체크
    if (!validateCntrIso(mastCntr, childCntr, childCntrDomain.getCyyContIso())) {
      return false;
    }
    
    return true;
  }
  
  private boolean validateCntrNo(String mastCntr, String slaveCntr) {
    if (mastCntr.equals(slaveCntr)) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", slaveCntr + " This is same with Master CNTR. You can add Master CNTR to Nest CNTR!");
      return false;
    }
    
    return true;
  }
  
  private boolean validateBundle(String cntrNo, String nestCont) {
    if (!NullChecker.isNullOrEmpty(nestCont)) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", cntrNo + " Nest Container Already Registered..!");
      return false;
    }
    return true;
  }
  
  private boolean validateCntrType(String cntrNo, String contType) {
    // Only the types FR and PF pass; null or any other value fails.
    if ( !("FR".equals(contType) || "PF".equals(contType)) ) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", cntrNo + " Nest Container ContType Check..!");
      return false;
    }
    return true;
  }
  
  private boolean validateCntrStatus(String cntrNo, String cntrStatus) {
    // When the BUNDLE_STATUS_CHANGE_YN setting is true, any status passes; otherwise only status M
    // passes, so a setting of false with status F fails.
    if (!ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN) &&
        !"M".equals(cntrStatus)) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", cntrNo + " must be empty.");
      return false;
    }
    
    return true;
  }
  
  private boolean validateCntrIso(String mastCntr, String slaveCntr, String contIso) {
    // The master must exist here and have a non-empty ISO code, otherwise the charAt call below
    // throws.
    YardInContainerDomain masterCntrDomain = this.bundleCntrSvc.getInventory(mastCntr);
    
    String slaveIso = NullChecker.fixNullString(contIso);
    // Only the first ISO character is compared: a child 45G1 against a master 42G1 passes (both
    // 4), while 22G1 fails. A null child ISO becomes empty and fails.
    if (slaveIso.isEmpty() || slaveIso.charAt(0) != masterCntrDomain.getCyyContIso().charAt(0)) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", slaveCntr + " Nest Container Size Check..!");
      return false;
    }
    
    return true;
  }
  
  private boolean validateCntrStacked(String cntrNo, String situation) {
    // A null situation becomes empty and fails; any value starting with Y passes.
    if (! (NullChecker.fixNullString(situation).startsWith("Y")) ) {
      MessageHandler.openMessageChange("WN000", "#usermsg#", cntrNo + " is not stacked.!");
      return false;
    }
    
    return true;
  }

}
