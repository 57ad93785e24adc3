/*
 * Produces BlockStackDetailInfo views from a container dimension, a block point set and a context,
 * or from a zone id alone, and gives a long maximum score per bay.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Point;
import com.evratia.tos.sys.util.Context;

import java.util.Set;

public interface BlockStackDetailInfoBuilder {
	public BlockStackDetailInfo makeBlockStackDetailInfo(Dim<Cntr> cntrDim, Set<Point> blockGroup, Context context);
	public long getMaxBayScore(int bay);
	public BlockStackDetailInfo makeBlockStackDetailInfo4UI(String zoneId);
}
