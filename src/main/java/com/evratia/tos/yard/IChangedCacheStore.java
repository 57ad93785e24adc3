/*
 * Generic cache of changed records: a batch is stored, read back per domain, and its highest key
 * reported by time type.
 */
package com.evratia.tos.yard;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.yard.model.ChangedSubject;

import java.util.List;

public interface IChangedCacheStore<T> {
	public void setChanges(List<T> changes);
	public List<T> getChanges(OpusDomain opusDomain);
	public Long getMaxKey(ChangedSubject.TimeType type);
}
