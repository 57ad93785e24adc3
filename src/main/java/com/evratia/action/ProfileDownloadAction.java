/*
 * Menu action that, once the user confirms message CS004, hands the active vessel from VesselCache
 * to a CvpDownloader built with the environment ini's CVP URL and the cache's CVP directory.
 */
package com.evratia.action;

import com.evratia.opus.cvp.net.CvpDownloader;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import org.eclipse.jface.action.Action;

public class ProfileDownloadAction extends Action {
	

	public ProfileDownloadAction() {
		setText("Vessel Profile &Download");
		setImageDescriptor(Activator.getImageDescriptor("/icons/general/download.png"));
		}
	@Override
	public void run() {
		// Declining leaves everything unchanged.
		if (MessageHandler.openMessageEvent("CS004")) {
			CvpDownloader downloader = new CvpDownloader(RuntimeConfig.getEnvIni()
						.getCvpUrl(), VesselCache.getCvpDir());
			downloader.download(VesselCache.getActiveVessel());
		}
	}
	
}
