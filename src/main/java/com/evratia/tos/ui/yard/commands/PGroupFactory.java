/*
 * Builds a column of collapsible PGroup sections under one parent composite, each pairing an
 * action command with the composite that edits its request, and tracks which request type is
 * pending. createPGroup fixes which groups a palette gets and their order. addGroup configures the
 * command, builds the group and its composite, and hooks expand and collapse listeners. selection
 * opens a group by request type from code. All listeners from one createPGroup call share that
 * call's group list, so opening any group collapses the others. requestType is the shared state
 * that the listeners, selection and getRequestType use; it falls back to "selection" when the
 * pending group closes.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.composite.CoverageComposite;
import com.evratia.tos.ui.yard.composite.CreationContentComposite;
import com.evratia.tos.ui.yard.composite.DrivingAssignorComposite;
import com.evratia.tos.ui.yard.composite.JobChangeComposite;
import com.evratia.tos.ui.yard.composite.RestrictComposite;
import com.evratia.tos.ui.yard.composite.RestrictorWithOutTierComposite;
import com.evratia.tos.ui.yard.composite.TunnelComposite;
import com.evratia.tos.ui.yard.composite.YardPlanComposite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Builds the palette of a yard view: one collapsible group per request (plan boundary, coverage,
 * restriction ...), each holding the composite that prepares the request and the command that
 * carries it out. Opening a group makes its request the pending one; the group data
 * "ACTION_COMPOSITE" is its composite and "REQUEST_TYPE" its request type.
 */
public class PGroupFactory {

	/** Palette of the yard section view. */
	public static final int SECTION_PALETTE = 2;
	/** Palette of the yard layout view. */
	public static final int LAYOUT_PALETTE = 4;

	/**
	 * Data key under which every group keeps its request type; selection matches groups on it, and
	 * addGroup always sets it.
	 */
	private static final String REQUEST_TYPE = "REQUEST_TYPE";

	private final Composite parent;
	private final GraphicalViewer viewer;
	private final String viewId;

	/**
	 * Request type of the open group, or "selection" when no group's request is pending; written
	 * only by the listeners and by selection.
	 */
	private String requestType = "selection";
	private Object selectionObj;

	public PGroupFactory(Composite parent, GraphicalViewer viewer, String viewId) {
		this.parent = parent;
		this.viewer = viewer;
		this.viewId = viewId;
	}

	/**
	 * Builds the full palette, with nothing left out.
	 */
	public List<PGroup> createPGroup(int palette) {
		return createPGroup(palette, Collections.<String> emptySet());
	}

	/**
	 * @param palette SECTION_PALETTE or LAYOUT_PALETTE
	 * @param excluded request types left out of the palette
	 */
	public List<PGroup> createPGroup(int palette, Set<String> excluded) {
		// The boundary group comes first in both palettes. Every palette value other than
		// LAYOUT_PALETTE gets the section set, so LAYOUT_PALETTE yields five groups and anything
		// else yields three, before exclusions. The groups are SWT children of parent, so they
		// stack in the order they are added here.
		List<PGroup> groups = new ArrayList<PGroup>();
		addGroup(groups, excluded, "BOUNDARY_PLAN", "Yard Plan", new BoundaryCommand());
		if (palette == LAYOUT_PALETTE) {
			addGroup(groups, excluded, "COVERAGE_PLAN", "Coverage", new CoverageCommand());
			addGroup(groups, excluded, "NO_WORK_AREA", "No Work Area", new RestrictCommand());
			addGroup(groups, excluded, "TUNNEL", "Tunnel", new TunnelCommand());
			addGroup(groups, excluded, "CHANGE_DRIVING_LANE", "Driving Lane", new DrivingLaneCommand());
		} else {
			addGroup(groups, excluded, "VOID_SPACE", "Void Space", new RestrictCommand());
			addGroup(groups, excluded, "CHANGE_JOB", "Change Job", new ChangeJobCommand());
		}
		return groups;
	}

	private void addGroup(final List<PGroup> groups, Set<String> excluded, final String type, String text, final AbstractActionCommand action) {
		// A null set excludes nothing; an excluded type gets neither a group nor command setup.
		if (excluded != null && excluded.contains(type)) {
			return;
		}
		action.setRequestType(type);
		action.setText(text);
		// The command id joins the view id and the type; for example, view id "v" and TUNNEL give
		// "v.TUNNEL".
		action.setId(viewId + "." + type);
		action.setViewer(viewer);

		final PGroup group = new PGroup(parent, SWT.SMOOTH);
		group.setText(text);
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		group.setData(REQUEST_TYPE, type);
		group.setData("ACTION", action);

		Composite composite = createComposite(group, type, action);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		group.setData(CreationContentComposite.ACTION_COMPOSITE, composite);
		// Groups start closed, so no request is pending until one is opened.
		group.setExpanded(false);

		// The list captured here is the one still being filled, so this listener also sees groups
		// added after it. It collapses the others first, then makes this type pending and runs the
		// command.
		group.addListener(SWT.Expand, new Listener() {
			public void handleEvent(Event e) {
				for (PGroup other : groups) {
					if (other != group) {
						hideSelectionGroup(other, groups);
					}
				}
				requestType = type;
				selectionObj = null;
				action.run();
			}
		});
		group.addListener(SWT.Collapse, new Listener() {
			public void handleEvent(Event e) {
				// The pending type is cleared only if it is still this group's, so a collapse that
				// arrives after another group became pending leaves that other request in place.
				if (type.equals(requestType)) {
					requestType = "selection";
					selectionObj = null;
				}
			}
		});
		groups.add(group);
	}

	private Composite createComposite(PGroup group, String type, IRequestAction action) {
		// Each known type gets its own composite. Any other type falls through to
		// JobChangeComposite, which in createPGroup is only CHANGE_JOB.
		if ("BOUNDARY_PLAN".equals(type)) {
			return new YardPlanComposite(group, SWT.NONE, action);
		} else if ("COVERAGE_PLAN".equals(type)) {
			return new CoverageComposite(group, SWT.NONE, action);
		} else if ("NO_WORK_AREA".equals(type)) {
			return new RestrictComposite(group, SWT.NONE, action);
		} else if ("TUNNEL".equals(type)) {
			return new TunnelComposite(group, SWT.NONE, action);
		} else if ("CHANGE_DRIVING_LANE".equals(type)) {
			return new DrivingAssignorComposite(group, SWT.NONE, action);
		} else if ("VOID_SPACE".equals(type)) {
			return new RestrictorWithOutTierComposite(group, SWT.NONE, action);
		} else {
			return new JobChangeComposite(group, SWT.NONE, action);
		}
	}

	/**
	 * Opens the group of the request type and closes the others; the request becomes the pending
	 * one. Returns the group, or null when the palette has none for it.
	 */
	public PGroup selection(String requestType, List<PGroup> groups) {
		// Every group whose type differs is collapsed, even when none matches. With no match the
		// pending type is left unchanged and null is returned.
		PGroup selected = null;
		for (PGroup group : groups) {
			// A null argument matches no group, because each group holds a non-null type.
			if (group.getData(REQUEST_TYPE).equals(requestType)) {
				selected = group;
			} else {
				hideSelectionGroup(group, groups);
			}
		}
		if (selected != null) {
			selected.setExpanded(true);
			// The pending type is set and the command is run here directly, besides expanding the
			// group.
			this.requestType = requestType;
			((IRequestAction) selected.getData("ACTION")).run();
			// Relayout is recursive because the group heights have changed.
			parent.layout(true, true);
		}
		return selected;
	}

	public void hideSelectionGroup(PGroup group, List<PGroup> groups) {
		// Groups that are already closed are skipped, which avoids a needless relayout.
		if (group.getExpanded()) {
			group.setExpanded(false);
			parent.layout(true, true);
		}
	}

	public String getRequestType() {
		return requestType;
	}

	public Object getSelectionObj() {
		return selectionObj;
	}
}
