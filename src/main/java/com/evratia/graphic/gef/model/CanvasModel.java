/*
 * Adds nothing to LayoutNode: its only member is an empty no-argument constructor.
 */
package com.evratia.graphic.gef.model;

public class CanvasModel extends LayoutNode{

    
    public CanvasModel() {

    }

    
}
