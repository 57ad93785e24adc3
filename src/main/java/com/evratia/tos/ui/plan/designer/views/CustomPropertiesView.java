/*
 * Hosts a PropertySheetPage in an ordinary view and feeds it the selection of the workbench page.
 * A custom provider turns each selected object into a property source, unwrapping edit parts to
 * their models. The page is registered as a selection listener when the control is created, then
 * primed with the current selection. In dispose, the listener is removed before the page itself is
 * disposed.
 */
package com.evratia.tos.ui.plan.designer.views;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.PageSite;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Properties of the shapes selected in the cell design editor. The design edit parts do not adapt
 * to IPropertySource, so this property sheet takes the properties from the selected part's model
 * (the shape models are property sources), and from nested property sources as they are.
 */
public class CustomPropertiesView extends ViewPart {

	public static final String ID = "com.evratia.tos.ui.plan.designer.views.CustomPropertiesView";

	private PropertySheetPage page;

	@Override
	public void createPartControl(Composite parent) {
		page = new PropertySheetPage();
		page.setPropertySourceProvider(new IPropertySourceProvider() {
			public IPropertySource getPropertySource(Object object) {
				Object source = object instanceof EditPart ? ((EditPart) object).getModel() : object;
				// An object that is not a property source gives null, so it adds no entries to the
				// sheet.
				return source instanceof IPropertySource ? (IPropertySource) source : null;
			}
		});
		// The page needs a site before createControl is called, and it gets its own PageSite built
		// on this view's site.
		page.init(new PageSite(getViewSite()));
		page.createControl(parent);

		// The sheet follows the selection of every part of this window.
		getSite().getPage().addSelectionListener(page);
		IWorkbenchPart activePart = getSite().getPage().getActivePart();
		ISelection selection = getSite().getPage().getSelection();
		// Priming the page with the current selection fills the sheet at once, instead of leaving
		// it empty until the next selection change.
		if (activePart != null && selection != null) {
			page.selectionChanged(activePart, selection);
		}
	}

	@Override
	public void setFocus() {
		page.setFocus();
	}

	@Override
	public void dispose() {
		// The listener is removed before disposal so that the page gets no selection events after
		// it has been disposed.
		getSite().getPage().removeSelectionListener(page);
		page.dispose();
		super.dispose();
	}
}
