/*
 * Declares one search that takes a LoadingRecapDomain plus a userId String and returns
 * LoadingRecapDomain rows for a pivot.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.LoadingRecapDomain;

import java.util.List;

/**
 * Client view of the loading recap service; the client calls it through a Hessian proxy.
 */
public interface LoadingRecapControl {

    public List<LoadingRecapDomain> searchLoadingRecapForPivot(LoadingRecapDomain loadingRecapDomain, String userId);

}
