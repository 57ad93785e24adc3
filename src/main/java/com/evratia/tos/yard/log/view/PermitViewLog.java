/*
 * Adds only the category name to the shared constraint log fields, and getPermitLogs returns these
 * rows for one log id.
 */
package com.evratia.tos.yard.log.view;

/**
 * A permitter log line: the category whose permitter refused the slot.
 */
public class PermitViewLog extends ConstViewLogBase {
    
    private static final long serialVersionUID = 1L;
    
    private String cateName;
    
    public String getCateName() {
        return cateName;
    }
    
    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
