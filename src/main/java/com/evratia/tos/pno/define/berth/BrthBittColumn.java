package com.evratia.tos.pno.define.berth;

/**
 * Column index constants for the two tables. The berth and bitt sets both start at 0, so each is
 * only meaningful for its own table.
 */
public interface BrthBittColumn {

  //브릿지 정박지 영역 관련 컬럼 위치 인덱스 
  public static final int CMN_BRTH_NO = 0;//Berth No
  public static final int CMN_BRTH_DESC = 1;//Berth 설명
  public static final int CMN_BRTH_LEN = 2;//Berth 길이
  public static final int CMN_BRTH_FM_BITT = 3;//Berth Bitt From 번호
  public static final int CMN_BRTH_TO_BITT = 4;//Berth Bitt To 번호
  public static final int CMN_BRTH_ST_LOC = 5;//Berth 시작 위치
  public static final int CMN_BRTH_ED_LOC = 6;//Berth 끝 위치
  public static final int CMN_BRTH_GRP = 7;//Berth Group
  
  //Biit 번호 영역 관련 컬럼 위치 인덱스 
  public static final int CMN_BITT_NO = 0;//Bitt No
  public static final int CMN_BITT_LEN = 1;//Bitt 위치
  public static final int CMN_BITT_NM = 2;//Bitt Name
  public static final int CMN_BITT_BRTH = 3;//Bitt 사용 Berth
    
}
