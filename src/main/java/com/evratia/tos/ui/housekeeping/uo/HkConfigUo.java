package com.evratia.tos.ui.housekeeping.uo;

import com.evratia.tos.yard.housekeeping.config.HkConfig;
import com.evratia.tos.yard.housekeeping.config.HkConfigType;

/**
 * Builds a fresh HkConfig from the constructor arguments and exposes its fields through read-only
 * getters; getDelegate hands out that same instance when the underlying object is needed.
 */
public class HkConfigUo {
	private HkConfig delegate;

	public HkConfigUo(String cfgId, String cfgNm, HkConfigType cfgTp, String userId) {
		delegate = new HkConfig();
		delegate.setCfgId(cfgId);
		delegate.setCfgNm(cfgNm);
		delegate.setCfgTp(cfgTp);
		// One user id fills both the creator and the updater, so a new config starts with the two
		// equal.
		delegate.setCreUsrId(userId);
		delegate.setUpdUsrId(userId);
	}
	
	public HkConfig getDelegate() {
		return delegate;
	}
	public String getCfgId() {
		return delegate.getCfgId();		
	}
	public String getCfgNm() {
		return delegate.getCfgNm();		
	}
	public HkConfigType getCfgTp() {
		return delegate.getCfgTp();	
	}
	public String getCreUsrId() {
		return delegate.getCreUsrId();		
	}
	public String getUpdUsrId() {
		return delegate.getUpdUsrId();		
	}
}
