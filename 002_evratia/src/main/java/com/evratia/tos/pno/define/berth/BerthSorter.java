package com.evratia.tos.pno.define.berth;

import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * Orders berth table rows by the clicked column, using the same column indexes as BrthBittColumn.
 */
public class BerthSorter extends TableViewerSorter {
  @Override
  public int getSortValue(Object e1, Object e2) {
    int rc = 0;
    BrthDefineDomain domain1 = (BrthDefineDomain) e1;
    BrthDefineDomain domain2 = (BrthDefineDomain) e2;
    switch (getColumn()) {
      //Berth No
      case 0: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getBrthNo()),
    			  NullChecker.fixNullString(domain2.getBrthNo())
          );
      }
      break;
      //Berth 설명
      case 1: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getBrthDesc()),
    			  NullChecker.fixNullString(domain2.getBrthDesc())
          );
      }
      break;
      //Berth 길이
      case 2: 
      {
    	  // The round-trip through *10000 and /10000 truncates the length to a whole number, so
    	  // 12.7 and 12.2 both sort as 12.
    	  int ratio1 = (int) ((Math.round(domain1.getBrthLen() * 10000))/10000);
    	  int ratio2 = (int) ((Math.round(domain2.getBrthLen() * 10000))/10000);
    	  // Numbers are compared as text through the collator, so "100" sorts before "99".
    	  rc = collator.compare(String.valueOf(ratio1), String.valueOf(ratio2));       
      }
      break;
      //Berth Bitt From 번호
      case 3: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getFrmBittNo()),
    			  NullChecker.fixNullString(domain2.getFrmBittNo())
          );       
      }
      break;
      //Berth Bitt To 번호
      case 4: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getToBittNo()),
    			  NullChecker.fixNullString(domain2.getToBittNo())
          );       
      }
      break;
      //Berth 시작 위치
      case 5: 
      {
    	  // Long.toString is applied before fixNullString, so a null position throws here instead
    	  // of becoming an empty string.
    	  rc = collator.compare(
    			  NullChecker.fixNullString(Long.toString(domain1.getBrthStPsnNo())),
    			  NullChecker.fixNullString(Long.toString(domain2.getBrthStPsnNo()))
          );       
      }
      break;
      //Berth 끝 위치
      case 6: 
      {
    	  rc = collator.compare(
    			  NullChecker.fixNullString(Long.toString(domain1.getBrthEndPsnNo())),
    			  NullChecker.fixNullString(Long.toString(domain2.getBrthEndPsnNo()))
          );       
      }
      break;
      //Berth Group
      case 7: 
      {
    	  rc = collator.compare(
    			  NullChecker.fixNullString(domain1.getBrthGrpNm()),
    			  NullChecker.fixNullString(domain2.getBrthGrpNm())
          );       
      }
      break;
      
    }
    return rc;
  }
}
