/*
 * Wraps a Machine as a selectable list row by pairing it with a checked flag. The id and type
 * accessors read from and write to the wrapped machine.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.tos.control.operation.model.machine.Machine;

public class MachineUo {
	private Machine delegate;
	/**
	 * Whether the row is selected. It is set in the constructor and is not stored in the machine.
	 */
	private boolean chk;
	
	public MachineUo(Machine delegate, boolean chk) {
		this.delegate = delegate;
		this.chk = chk;
	}
	
	public Machine getDelegate() {
		return this.delegate;
	}
	
	
	public String getId() {
                                                                                  		return delegate.getId();
                                                                                  	}

        /**
         * Writes through to the wrapped Machine, so anyone holding that same object sees the new
         * id.
         */
        public void setId(String id) {
                                                                                  		delegate.setId(id);
                                                                                  	}

        public String getMchnTp() {
                                                                                  		return delegate.getMchnTp();
                                                                                  	}

        public void setMchnTp(String mchnTp) {
                                                                                  		delegate.setMchnTp(mchnTp);
                                                                                  	}

	public boolean isChk() {
		return chk;
	}

	public void setChk(boolean chk) {
		this.chk = chk;
	}
}
