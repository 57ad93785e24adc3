/*
 * Shows the restricter services a restriction group can hold in a grid, and tracks edits to each
 * row's check and warn flags. The constructor sets up the grid's columns, content and label
 * providers, and passes the caller's selection listener to the viewer. search then loads one row
 * per service of the chosen type and marks the rows that are already group members. isChanged asks
 * each row whether it was modified, so it only reports anything after search has set an input.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.restriction.group.YardRestrictionMember;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Grid of the restricter services a restriction group can hold; the services of the group's
 * target logic are listed, those already in the group checked.
 */
public class RestrictionMemberComposite extends Composite {

	private static final Logger log = Logger.getLogger(RestrictionMemberComposite.class);

	/**
	 * Looked up once per instance by both interface and name; search uses it only when a non-zero
	 * group id is given.
	 */
	private final YardRestrictionGroupManager yardRestrictionGroupManager = OpusServiceFinder
			.getService(YardRestrictionGroupManager.class, "YardRestrictionGroupManager");

	private final TGridViewer tgv;
	private final TGrid tg;

	public RestrictionMemberComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		// The grid fills the composite in both directions, so it grows with the parent.
		tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "RestrictionMemberGrid");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		// The column order from RestrictionMemberColumnProvider must match the COLUMNS enum order,
		// because the label provider turns a column index into a constant by position.
		tgv.decorateTable(new RestrictionMemberColumnProvider(tgv, true).createColumn(), new TGridContentProvider(), new RestrictionMemberLabelProvider());
		// Selection events go straight to the caller's listener; this class keeps no selection
		// state of its own.
		tgv.addSelectionChangedListener(selectionChangedListener);
	}

	/**
	 * Lists the services of the target logic (a service type name; the yard restricters when it
	 * names none) and checks those that are members of the group.
	 */
	public void search(long groupId, String targetLogicId) {
		try {
			// The service manager is fetched from the application context on every search, not
			// held in a field.
			ServiceManager serviceManager = (ServiceManager) ContextFactory.getInstance().ctx.getBean("serviceManager");
			ServiceType serviceType = ServiceType.YARD_RESTRICT;
			// There is no break, but enum names are unique, so at most one constant matches. A
			// null or unknown targetLogicId keeps YARD_RESTRICT; for example "FOO" lists the yard
			// restricters.
			for (ServiceType type : ServiceType.values()) {
				if (type.name().equals(targetLogicId)) {
					serviceType = type;
				}
			}
			List<Service> services = serviceManager.getAllServicesByServiceType(serviceType);
			// A group id of 0 skips the member lookup, so every row comes out unchecked.
			List<YardRestrictionMember> members = groupId == 0 ? null : yardRestrictionGroupManager.getYardRestrictionMembersByGroup(groupId);

			ArrayList<YardRestrictionMemberUo> uos = new ArrayList<YardRestrictionMemberUo>();
			// A null service list still ends in an empty input, so the grid is cleared rather than
			// keeping old rows.
			if (services != null) {
				for (Service service : services) {
					YardRestrictionMemberUo uo = new YardRestrictionMemberUo(service);
					if (members != null) {
						// Every member is scanned with no break; if two members share a service
						// id, the later member's warn flag is kept.
						for (YardRestrictionMember member : members) {
							if (NullChecker.fixNullString(member.getServiceId()).equals(service.getServiceId())) {
								uo.setChecked(true);
								uo.setWarn(member.isWarn());
							}
						}
					}
					// Called only after the checked and warn flags are final for this search.
					uo.insetOrigin();
					uos.add(uo);
				}
			}
			tgv.setInput(uos);
			tgv.refresh();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * True when a row was checked, unchecked or its warn flag changed since the last search.
	 */
	public boolean isChanged() {
		// The cast holds because search is the only place in this class that sets the viewer's
		// input.
		@SuppressWarnings("unchecked")
		List<YardRestrictionMemberUo> uos = (List<YardRestrictionMemberUo>) tgv.getInput();
		if (uos == null) {
			return false;
		}
		for (YardRestrictionMemberUo uo : uos) {
			if (uo.isModified()) {
				return true;
			}
		}
		return false;
	}

	public TGrid getTGrid() {
		return tg;
	}

	private static class RestrictionMemberLabelProvider extends TGridLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			YardRestrictionMemberUo uo = (YardRestrictionMemberUo) element;
			// The column index picks a COLUMNS constant by declaration order; an index past the
			// last constant throws ArrayIndexOutOfBoundsException.
			switch (RestrictionMemberColumnProvider.COLUMNS.values()[columnIndex]) {
			case SELECTED:
				// SELECTED and IS_WARN draw the same pair of check icons from the row's flags;
				// every other column shows no image.
				return ResourceManager.getPluginImage(uo.isChecked() ? "/icons/define/checked.gif" : "/icons/define/unchecked.gif");
			case IS_WARN:
				return ResourceManager.getPluginImage(uo.isWarn() ? "/icons/define/checked.gif" : "/icons/define/unchecked.gif");
			default:
				return null;
			}
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			YardRestrictionMemberUo uo = (YardRestrictionMemberUo) element;
			switch (RestrictionMemberColumnProvider.COLUMNS.values()[columnIndex]) {
			case SERVICE_TYPE:
				// A row with no service type shows an empty cell instead of throwing on name().
				return uo.getServiceType() == null ? "" : uo.getServiceType().name();
			case SERVICE_ID:
				return NullChecker.fixNullString(uo.getServiceId());
			case SERVICE_NAME:
				return NullChecker.fixNullString(uo.getServiceName());
			case SERVICE_DESC:
				return NullChecker.fixNullString(uo.getServiceDesc());
			case USE:
				return uo.isUse() ? "Y" : "N";
			default:
				return null;
			}
		}

		@Override
		public Color getForeground(Object element, int columnIndex) {
			return null;
		}

		@Override
		public Color getBackground(Object element, int columnIndex) {
			return null;
		}
	}
}
