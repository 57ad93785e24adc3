/*
 * Declares lookups of yard structure held in memory: whole lists of blocks and block groups, plus
 * single blocks, bays and rows found by a Location, with a call that rebuilds the cached data at
 * once.
 */
package com.evratia.tos.ui.yard.cache;

import com.evratia.tos.container.Location;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IBlockGroup;
import com.evratia.tos.yard.model.IRow;

import java.util.List;

public interface IYardCache {
  public List<IBlock> getBlockList(); // 전체 block layout 을 표현한다.
  public List<IBlockGroup> getBlockGroupList(); // 전체 Block Group 을 표현한다.
  
  public IBlock getblock(Location blockLoc);

  public List<IBay> getBayList(Location blockLoc);
  public IBay getBay(Location bayLoc);
  
  public List<IRow> getRowList(Location blockLoc);
  public IRow getRow(Location rowLoc);

  public void refreshYardCahceImmediately();
}
