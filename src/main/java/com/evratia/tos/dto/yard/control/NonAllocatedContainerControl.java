/*
 * Lists containers that have no allocated location and updates the location of one such container,
 * passed as a domain object.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;

import java.util.ArrayList;

/**
 * Client view of the non-allocated container service; the client calls it through a Hessian proxy.
 */
public interface NonAllocatedContainerControl {

    public void updateLocation(NonAllocatedContainerDomain nonAlloContDomain);

    public ArrayList<NonAllocatedContainerDomain> getListNonAllocatedContainer();

}
