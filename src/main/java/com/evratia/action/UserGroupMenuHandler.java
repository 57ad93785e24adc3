package com.evratia.action;

import com.evratia.tos.dto.code.model.CdsProgramDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * 메뉴명을 이용하여 사용자의 권한일 보여지는지 권한에 따라 Disable되는지를 체크하는 핸들러 클래스
 */

public class UserGroupMenuHandler {

    /**
     * 메뉴 사용 가능 여부 반환
     * @param menu
     * @return
     */
    public static boolean isEnableMenu(String menu) {

        return AccessControl.isAuthorized("");

    }
    
    
    /**
     * 기능별 Action Setting Static Method
     * @param menuActId
     * @param action
     */
    public static void isEnableFunctionAction(String menuActId, Action action) {

        action.setEnabled(AccessControl.isAuthorized(""));

    }
    
    
    /**
     * menu Setting Static Method
     * @param menuActId
     * @param action
     */
    public static void isEnableMenu(String menuActId, Action action) {
        action.setEnabled(AccessControl.isAuthorized(""));
    }

    /**
     * 기능별 Button Setting Static Method
     * @param menuActId
     * @param buttion
     */
    public static void isEnableFunctionButton(String menuActId, Button buttion) {

        buttion.setEnabled(AccessControl.isAuthorized(""));

    }



    /**
     * Action 사용 가능 여부 반환
     * @param menu
     * @return
     */
    public static boolean isEnableAction(String menu) {

        return AccessControl.isAuthorized("");

    }

    /**
     * SubMenu Disable
     * @param menuActId
     * @param menuItem
     */
    public static void isEnableFunctionMenuItem(String menuActId, MenuItem menuItem) {
        menuItem.setEnabled(AccessControl.isAuthorized(""));
    }

    /**
     * Menu Disable
     * @param menuActId
     * @param menu
     */
    public static void isEnableFunctionMenu(String menuActId, Menu menu ) {
                menu.setEnabled(AccessControl.isAuthorized(""));
    }

    /**
     * 화면 Action/Button Disable
     * @param menuActId
     * @param menuObj
     */
    public static void isEnableMenuAndFunction(String menuActId, Object menuObj) {

        // Only Action and Button are handled; any other object, including null, is left unchanged
        // without an error.
        if (menuObj instanceof Action ) {
            ((Action)menuObj).setEnabled(AccessControl.isAuthorized(""));
        } else if (menuObj instanceof Button ) {
            ((Button)menuObj).setEnabled(AccessControl.isAuthorized(""));
        }

    }


    /**
     * 화면 Action/Button Disable
     * @param menuObj
     * @param isAuth
     */
    public static void isEnableMenuAndFunction(Object menuObj, boolean isAuth) {

        // Same type rule as the other overload, but the caller's flag is applied directly.
        if (menuObj instanceof Action ) {
            ((Action)menuObj).setEnabled(isAuth);
        } else if (menuObj instanceof Button ) {
            ((Button)menuObj).setEnabled(isAuth);
        }

    }

    /**
     * 메뉴명을 입력받아 사용자의 권한정보에 설정된 메뉴인지 아닌지 반환<br>
     * 시스템관리자는 모든 권한을 가지도록 설계
     * @param menu  String 메뉴명
     * @return  boolean 사용자 권한그룹의 메뉴인지 아닌지에 따라 결과를 반환함(시스템관리자는 모든 권한을 가지도록 함)
     */
    public static boolean isVisibleMenu(String menu) {

        boolean result = false;

        // Strips every '&' so a label carrying SWT mnemonic markers (e.g. "&File" becomes "File")
        // matches the plain program name used as the menu group key; a null menu throws
        // NullPointerException here.
        menu = menu.replaceAll("&", "");
        // 시스템관리자(SUPERMANAGER)는 모든 메뉴를 사용할 수 있도록 설정함
        if (!"SUPERMANAGER".equals(UserInfoDomain.getInstance().getUserGroup())) {
            // The cast assumes every value in the menu group map is a CdsProgramDomain; any other
            // value type fails with ClassCastException.
            CdsProgramDomain cdsPgmDomain = UserInfoDomain.getInstance().getMenuGroup().get(menu);
            // Visible only when the key is found and its program name equals the stripped label
            // exactly (case-sensitive), so a map entry stored under the right key with a different
            // program name still hides the menu.
            if (cdsPgmDomain != null && menu.equals(cdsPgmDomain.getCdsPgmName())) {
                result = true;
            } else {
                result = false;
            }
        } else {
            // A SUPERMANAGER user group sees every menu without any lookup, even labels absent
            // from the menu group map.
            result = true;
        }

        return result;

    }
}
