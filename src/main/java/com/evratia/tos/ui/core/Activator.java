/*
 * Keeps the running plug-in in a static field from start to stop, so getDefault() returns null
 * outside that span. startScheduler tracks IOpusTaskFactory services for the life of the bundle
 * and hands the growing list to a new OpusScheduler. Each call opens another tracker and creates
 * another scheduler, each working over its own list.
 */
package com.evratia.tos.ui.core;

import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.core.scheduler.OpusScheduler;
import com.evratia.tos.ui.core.scheduler.ReferenceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Plug-in object of the ui core classes (service finders, scheduler); started by
 * com.evratia.tos.app.Activator.
 */
public class Activator extends AbstractUIPlugin {

	// The shared instance
	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Starts the task scheduler as this plug-in's context did: every IOpusTaskFactory service is
	 * bound to ReferenceListener, which schedules it, and listed for OpusScheduler. It runs after
	 * sign-in, because the factories look up their server services when they are created.
	 */
	public void startScheduler() {
		final ReferenceListener referenceListener = new ReferenceListener();
		// A copy-on-write list lets the tracker add factories from service events while other code
		// is iterating over the same list.
		final List<IOpusTaskFactory> opusTaskFactories = new CopyOnWriteArrayList<IOpusTaskFactory>();
		// open() runs addingService at once for services already registered, so the list is filled
		// before the scheduler gets it; services registered later are added afterwards. The
		// listener is bound with the reference before the service object is obtained and added to
		// the list.
		new ServiceTracker<IOpusTaskFactory, IOpusTaskFactory>(getBundle().getBundleContext(), IOpusTaskFactory.class, null) {
			public IOpusTaskFactory addingService(ServiceReference<IOpusTaskFactory> reference) {
				referenceListener.bind(reference);
				IOpusTaskFactory opusTaskFactory = super.addingService(reference);
				opusTaskFactories.add(opusTaskFactory);
				return opusTaskFactory;
			}
		}.open();

		OpusScheduler opusScheduler = new OpusScheduler();
		opusScheduler.setOpusTaskFactories(opusTaskFactories);
		opusScheduler.init();
	}
}
