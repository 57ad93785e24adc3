/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.evratia.tos.pno.ship.productivity.dialog;

public class GCProductivityContainerListDialog {



}
