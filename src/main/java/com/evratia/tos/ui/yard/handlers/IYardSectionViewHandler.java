/*
 * Declares one call that opens a yard section view for given properties and returns its view part.
 */
package com.evratia.tos.ui.yard.handlers;

import com.evratia.tos.ui.yard.views.YardSectionProperties;

import org.eclipse.ui.IViewPart;

public interface IYardSectionViewHandler {

	public IViewPart openYardSectionView(YardSectionProperties hiddenObject);

}
