/*
 * Describes one audited column; only pkSeq can be changed through this class.
 */
package com.evratia.tos.audit.meta;

import java.io.Serializable;

/**
 * An audited property (column) of an entity: its id, display name and data type, and its order in
 * the key of the entity (pkSeq, null when it is not part of the key).
 */
public class Property implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String id;
  private String entityType;
  private String displayName;
  private String dataType;
  /**
   * Boxed, so null can mark a column outside the key; unboxing a null pkSeq into an int throws
   * NullPointerException.
   */
  private Integer pkSeq;

  public String getId()
  {
    return id;
  }

  public String getEntityType()
  {
    return entityType;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public String getDataType()
  {
    return dataType;
  }

  public Integer getPkSeq()
  {
    return pkSeq;
  }

  /**
   * Passing null takes the column out of the key order.
   */
  public void setPkSeq(Integer pkSeq)
  {
    this.pkSeq = pkSeq;
  }
}
