/*
 * Holds one entity type string, which the class exposes through a getter and offers no way to set.
 */
package com.evratia.tos.audit.meta;

import java.io.Serializable;

/**
 * An audited entity (a kind of record whose changes are kept), named by its entity type.
 */
public class Entity implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String entityType;

  public String getEntityType()
  {
    return entityType;
  }
}
