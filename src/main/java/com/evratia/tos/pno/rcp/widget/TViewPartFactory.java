/*
 * Supplies Eclipse view instances that are built by the contributing bundle's Blueprint container,
 * not by the extension registry. The registry hands the configuration element to
 * setInitializationData first. That method finds the container registered for the contributor's
 * bundle, fetches the component whose id matches the element's id attribute, and passes the
 * initialization data on to it. create then returns that one stored instance.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.Activator;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.service.blueprint.container.BlueprintContainer;
import org.osgi.util.tracker.ServiceTracker;

public class TViewPartFactory implements IExecutableExtensionFactory, IExecutableExtension {

	private static final Logger log = Logger.getLogger(TViewPartFactory.class);


	// 생성할 TViewPart 객체
	private TViewPart viewPart;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {

		// BlueprintContainer service of the contributing bundle
		ServiceReference blueprintRef = null;

		BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();

		try {
			// Filters on the container's symbolic-name service property, so only the container of
			// the bundle that contributed the extension can match.
			ServiceReference[] serviceReferences = bundleContext.getServiceReferences(BlueprintContainer.class.getName(), "(" + "osgi.blueprint.container.symbolicname=" + config.getContributor().getName() + ")");

			if (serviceReferences == null) {
				log.error("serviceReferences is null");
				return;
			}

			if (serviceReferences.length != 0) {
				log.info(serviceReferences[0]);
				blueprintRef = serviceReferences[0];
			}

		} catch (InvalidSyntaxException e) {
			e.printStackTrace();
		}

		ServiceTracker st = new ServiceTracker(bundleContext, blueprintRef, null);

		st.open();

		BlueprintContainer blueprintContainer = (BlueprintContainer)st.getService();

		// The Blueprint component id must equal the extension's id attribute, and the bean must be
		// a TViewPart.
		viewPart = (TViewPart)blueprintContainer.getComponentInstance(config.getAttribute("id"));

		viewPart.setInitializationData(config, propertyName, data);

		st.close();
	}

	@Override
	public Object create() throws CoreException {
		return viewPart;
	}
}
