/*
 * Declares one query whose argument and returned list elements share the BoomUpDownDomain type, so
 * the same bean class serves as request and as each record.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.BoomUpDownDomain;

import java.util.List;

/**
 * Client view of the boom up/down history service; the client calls it through a Hessian proxy.
 */
public interface BoomUpDownControl {

    public List<BoomUpDownDomain> getBoomUpDownList(BoomUpDownDomain param);

}
