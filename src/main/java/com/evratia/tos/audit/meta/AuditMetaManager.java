/*
 * Declares two lookups, each taking an Entity or Property and returning a list of that type.
 */
package com.evratia.tos.audit.meta;

import java.util.List;

public abstract interface AuditMetaManager
{
  public abstract List<Entity> getListEntity(Entity entity);
  
  public abstract List<Property> getListProperty(Property property);
}
