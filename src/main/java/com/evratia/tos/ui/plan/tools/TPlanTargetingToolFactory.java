/*
 * Builds a TPlanTargetingTool that sorts its selection and target lists by location. Selected
 * parts are ordered by bay first, ascending or descending per the yard twin lift preference. Row
 * and tier then follow in an order chosen from the viewer's PlanViewProperties. Targets always use
 * ascending bay and ascending tier. Dummy containers are filtered out of selections when
 * mouseButton is 1.
 */
package com.evratia.tos.ui.plan.tools;

import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.ui.plan.editparts.utils.LocationComparator;
import com.evratia.tos.ui.plan.preference.PlanPreferenceConstants;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.log4j.Logger;
import org.eclipse.ui.PlatformUI;

public class TPlanTargetingToolFactory {
	private static final Logger log = Logger
			.getLogger(TPlanTargetingToolFactory.class);

	public static TPlanTargetingTool createTplanTargetingTool() {
		TPlanTargetingTool dragTool = new TPlanTargetingTool() {
			@Override
			public void sortSelectionObjs(Collection selectedParts) {
				try {
					// The preference is read on every sort, so a change takes effect on the next
					// drag without rebuilding the tool.
					boolean isBackward = PlatformUI.getPreferenceStore()
							.getBoolean(
									PlanPreferenceConstants.YARD_TWIN_DIRECTION_BACKWARD);	// Yard Twin Lift Direction

					// ComparatorChain consults comparators in the order they are added, so bay is
					// the primary key and each later comparator only breaks ties.
					ComparatorChain chain = new ComparatorChain();
					PlanViewProperties property = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
					if (isBackward){
						chain.addComparator(LocationComparator.compareBayDesc);
					}else{
						chain.addComparator(LocationComparator.compareBayAsc);
					}
					
					// When vertical-first is set, row ranks ahead of tier; otherwise tier ranks
					// first. A horizontal mouse direction other than 0 or 1 adds no row
					// comparator, which leaves rows in their existing relative order.
					if (property.isVerticalFirst()) {
						if (property.getHMouseDiretion() == 0) {
							chain.addComparator(LocationComparator.compareRowAsc);
						} else if (property.getHMouseDiretion() == 1) {
							chain.addComparator(LocationComparator.compareRowDesc);
						}

						chain.addComparator(LocationComparator.compareTierDesc);
					} else {
						chain.addComparator(LocationComparator.compareTierDesc);

						if (property.getHMouseDiretion() == 0) {
							chain.addComparator(LocationComparator.compareRowAsc);
						} else if (property.getHMouseDiretion() == 1) {
							chain.addComparator(LocationComparator.compareRowDesc);
						}
					}

					// Sorts the caller's collection in place, so it must be a List or the cast
					// throws. That failure, like any other, is only logged and leaves the order
					// unchanged.
					Collections.sort((List) selectedParts, chain);
				} catch (Exception e) {
					log.error(e);
				}
			}

			@Override
			public void sortTargetingObjs(Collection selectedParts) {
				try {
					ComparatorChain chain = new ComparatorChain();
					PlanViewProperties property = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

					// Unlike selections, targets ignore the twin lift preference and sort tiers
					// ascending instead of descending.
					chain.addComparator(LocationComparator.compareBayAsc);

					if (property.isVerticalFirst()) {
						if (property.getHMouseDiretion() == 0) {
							chain.addComparator(LocationComparator.compareRowAsc);
						} else if (property.getHMouseDiretion() == 1) {
							chain.addComparator(LocationComparator.compareRowDesc);
						}
						chain.addComparator(LocationComparator.compareTierAsc);
					} else {
						chain.addComparator(LocationComparator.compareTierAsc);

						if (property.getHMouseDiretion() == 0) {
							chain.addComparator(LocationComparator.compareRowAsc);
						} else if (property.getHMouseDiretion() == 1) {
							chain.addComparator(LocationComparator.compareRowDesc);
						}
					}

					Collections.sort((List) selectedParts, chain);
				} catch (Exception e) {
					log.error(e);
				}
			}

			@Override
			protected Collection validateSelections(Collection collection) {
				Collection totalSelections = new ArrayList();
				Iterator iter = collection.iterator();
				int size = collection.size();
				while (iter.hasNext()) {
					Object obj = iter.next();
					if (obj instanceof IHaveContainerParticular) {
						// Dummy containers are dropped only for mouse button 1. Other buttons keep
						// them, and non-container objects always pass through in their original
						// order.
						if (((IHaveContainerParticular) obj).isDummy()
								&& (mouseButton == 1)) {
							continue;
						}
					}

					totalSelections.add(obj);
				}

				return totalSelections;
			}
		};

		return dragTool;
	}
}
