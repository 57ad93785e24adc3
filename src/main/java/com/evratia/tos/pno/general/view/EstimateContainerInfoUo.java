/*
 * Row model for the estimate grid: it wraps one AlgorSlotChosen together with a display index and
 * twin info given at construction. Most getters read straight through to the delegate, so they
 * need a non-null delegate.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.util.NullChecker;

public class EstimateContainerInfoUo extends Model {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text for display, but the sorter parses it as an integer, so it must hold digits.
     */
    private String index;
    private String twinInfo;
    private AlgorSlotChosen delegate;

    public EstimateContainerInfoUo(String index, String twinInfo, AlgorSlotChosen delegate) {
        this.index = index;
        this.twinInfo = twinInfo;
        this.delegate = delegate;
    }

    public String getIndex() {
        return index;
    }

    public String getTwinInfo() {
        return twinInfo;
    }

    public String getCntrNo() {
        return delegate.getCntrNo();
    }

    public String getGroupingFactorName() {
    	return delegate.getCateName();
    }
    
    public String getCateId() {
        // Calls toString on the delegate's category id, so a null id throws NullPointerException.
        return delegate.getCateId().toString();
    }

    public Loc getCurLocation() {
        return delegate.getCurrLoc();
    }

    public Loc getPlanLocation() {
        return delegate.getPlanLoc();
    }

    public String getCntrIso() {
        return delegate.getCntrIso();
    }

    public String getErrorCode() {
        // The error code is resolved to message text on every call, and both the label provider
        // and the sorter call this method. The returned MessageDomain is dereferenced directly, so
        // the lookup must give a non-null domain for each code.
        MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(delegate.getErrorCode());
        return NullChecker.nvl(msgDomain.getMsgContent());
    }

    public AlgorSlotChosen getDelegate() {
        return delegate;
    }

}
