/*
 * Adds the lookups that MOVINS validators need on top of the shared document DAO: two container
 * lists keyed by vessel and voyage, and a planned check for one target.
 */
package com.evratia.tos.document.validator.movins.dao;

import com.evratia.tos.document.Container;
import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;

import java.util.List;

public interface MovinsValidateDao extends DocumentValidateDao {
	public List<Container> getContainerListMovins(String vessel, String voyage, DocumentValidatorContext context);

	public List<Container> getContainerListVspShip(String vessel, String voyage, DocumentValidatorContext context);

	public boolean isMovinsPlanned(DocumentValidatorContext context, Target target);
}
