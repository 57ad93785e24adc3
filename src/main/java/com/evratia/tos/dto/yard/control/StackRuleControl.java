/*
 * Offers a single write that inserts a stack rule and returns nothing.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.StackRuleDomain;

/**
 * Client view of the stack rule service; the client calls it through a Hessian proxy.
 */
public interface StackRuleControl {

    public void insertCypStackRule(StackRuleDomain stackRuleDomain);

}
