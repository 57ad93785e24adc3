package com.evratia.tos.ui.gef.views;

import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;

/**
 * Zoomable root edit part of the views and composites in this package: the project's
 * BasicScalableRootEditPart under the name this package uses.
 */
public class GefScalableRootEditPart extends BasicScalableRootEditPart {
}
