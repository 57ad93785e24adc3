/*
 * Declares a single lookup that returns every productivity record as a list.
 */
package com.evratia.tos.vessel.etw.service.dao;

import com.evratia.tos.dto.berth.model.ProductivityDomain;

import java.util.List;

public interface IProductivityDao {
	public List<ProductivityDomain> getProductivities();

}
