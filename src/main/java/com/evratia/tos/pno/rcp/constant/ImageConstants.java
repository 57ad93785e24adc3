/*
 * Holds a program-wide set of mutable String slots, grouped by name prefix, that other code reads
 * and writes directly through the class name. No field has an initializer and nothing in the class
 * assigns any of them, so every one reads null until some other code stores a value. The fields
 * are static and not final, so one assignment replaces the value for every reader in the same
 * class loader. Readers also get the current value rather than a copy fixed when they were
 * compiled. Assignments therefore have to happen before the first read that expects a value.
 */
package com.evratia.tos.pno.rcp.constant;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * no state because every member is static; all access goes through the class itself.
 */
public class ImageConstants {
	/**
	 * Like every field below, this starts as null, so any caller that hands it on to another API
	 * has to cope with null if it runs before the field is assigned.
	 */
	public static String CPCM_IMDG;
	public static String CPCM_20;
	public static String CPCM_20FEET;
	public static String CPCM_40;
	public static String CPCM_40FEET;
	public static String CPCM_ADD;
	public static String CPCM_ACTAPPLY;
	public static String CPCM_ALONGSIDE;
	public static String CPCM_ASCENDING;
	public static String CPCM_BAY_C;
	public static String CPCM_BLOCKSUM;
	public static String CPCM_CARGO_DG;
	public static String CPCM_CGO_AWKWARD;
	public static String CPCM_CGO_BULK;
	public static String CPCM_DAMAGE_CNTR;
	
	/**
	 * These three share a stem but are separate fields; assigning one leaves the other two null,
	 * so code that uses the whole set needs each one assigned.
	 */
	public static String CPCM_CALENDAR_OK;
	public static String CPCM_CALENDAR_CLEAR;
	public static String CPCM_CALENDAR_CLOSE;
	
	public static String CPCM_CGO_DAMAGE;
	public static String CPCM_CGO_EMPTY;
	public static String CPCM_CGO_FR_BUNDLE;
	public static String CPCM_CGO_GENERAL;
	public static String CPCM_CGO_HANGER;
	public static String CPCM_CGO_HAZARDOUS;
	public static String CPCM_CGO_REEFER;
	public static String CPCM_CGO_EMPTY_DG;
	public static String CPCM_CGO_REEFER_DG;
	public static String CPCM_CHART_BAR;
	public static String CPCM_CHART_CURVE;
	public static String CPCM_CHART_PIE;
	public static String CPCM_CLEAR;
	
	/**
	 * With no static initializers in the class, declaration order and the blank lines between
	 * groups have no effect on behaviour, so fields can be moved or regrouped without changing
	 * what any reader sees.
	 */
	public static String CPCM_CNTR_45;
	public static String CPCM_CNTR_EMPTY;
	public static String CPCM_CNTR_FLATRACK;
	
	public static String CPCM_CNTR_BULK;
	public static String CPCM_CNTR_GENERAL;
	public static String CPCM_CNTR_HAZARDOUS;
	public static String CPCM_CNTR_NEST;
	public static String CPCM_CNTR_OPENTOP;
	public static String CPCM_CNTR_REEFER;
	public static String CPCM_CNTR_TANK;
	public static String CPCM_COLLAPSE_ALL;
	public static String CPCM_COMMENT_ADD;
	public static String CPCM_COMMENT;
	public static String CPCM_COMMENTS_ADD;
	public static String CPCM_COMMENTS;
	public static String CPCM_DEFINE_OBJ;
	public static String CPCM_DELETE;
	public static String CPCM_DESCENDING;
	public static String CPCM_DOC_RECAP;
	public static String CPCM_DOC_RECAP2;
	public static String CPCM_DOC_RECAP3;
	public static String CPCM_EXCEL_16;
	public static String CPCM_EXCEL;
	public static String CPCM_EXCEL2;
	public static String CPCM_EXCELDOWN;
	public static String CPCM_EXCELDOWN_ICO;
	public static String CPCM_EXPAND_ALL;
	public static String CPCM_FILL;
	public static String CPCM_FILTERED;
	public static String CPCM_FIND;
	public static String CPCM_FINDREPLACE;
	public static String CPCM_FIT_BEST;
	public static String CPCM_FIT_HORIZONTAL;
	public static String CPCM_FIT_VERTICAL;
	public static String CPCM_FLAT_CONTAINER;
	public static String CPCM_GENERAL;
	public static String CPCM_GN_DOWN;
	public static String CPCM_GN_NEXT;
	public static String CPCM_GN_NOTE;
	public static String CPCM_GN_PREVIOUS;
	public static String CPCM_GN_TAG;
	public static String CPCM_GN_UP;
	public static String CPCM_GN_ZOOMIN;
	public static String CPCM_GN_ZOOMOUT;
	public static String CPCM_GRID;
	public static String CPCM_GROUP_FOOTER;
	public static String CPCM_GROUP_HEADER;
	public static String CPCM_GROUP;
	public static String CPCM_HI;
	public static String CPCM_INTERVAL;
	
	/**
	 * The plain, _F and _S names are three independent slots with nothing linking them; code that
	 * picks one of them by suffix at run time gets null for any variant that was never assigned.
	 */
	public static String CPCM_JOB_ADD;
	public static String CPCM_JOB_ADD_F;
	public static String CPCM_JOB_ADD_S;
	public static String CPCM_JOB_REMOVE;
	public static String CPCM_JOB_REMOVE_F;
	public static String CPCM_JOB_REMOVE_S;
	
	public static String CPCM_LAYOUT_CONTENT;
	public static String CPCM_LIST_VIEW;
	public static String CPCM_LOADPLANBAYVIEW;
	public static String CPCM_LOADPLANLIST;
	public static String CPCM_MERGE;
	public static String CPCM_NEW;
	public static String CPCM_NONFILTERED;
	
	public static String CPCM_PAGE_WHITE_LINK;
	public static String CPCM_PLAN_FILE_DOWN;
	public static String CPCM_PLAN_FILE_UPLOAD;
	public static String CPCM_PLAN;
	public static String CPCM_PRINT;
	public static String CPCM_RECAP;
	public static String CPCM_REFRESH_ICO;
	public static String CPCM_REFRESH;
	public static String CPCM_REMARK;
	public static String CPCM_REPORT_ADD;
	public static String CPCM_REPORT_DOCMENT;
	public static String CPCM_REPORT_EQUAL;
	public static String CPCM_REPORT_FILL;
	public static String CPCM_REPORT_FIND;
	public static String CPCM_REPORT_RECORD_ADD;
	public static String CPCM_REPORT_RECORD_REMOVE;
	public static String CPCM_REPORT_REMOVE;
	public static String CPCM_SAVE_GIF;
	public static String CPCM_SAVE;
	public static String CPCM_SEARCH;
	public static String CPCM_SIZE_G;
	public static String CPCM_SPLASH_LIVE;
	public static String CPCM_SPLASH_TEST;
	public static String CPCM_SPLASH;
	public static String CPCM_SPLIT2;
	public static String CPCM_SUMOPEN;
	public static String CPCM_TANK_CONTAINER;
	public static String CPCM_WL_UNDEPLOY;
	public static String CPCM_ZOOM_IN;
	public static String CPCM_ZOOM_IN_F;
	public static String CPCM_ZOOM_IN_S;
	public static String CPCM_ZOOM_OUT;
	public static String CPCM_ZOOM_SCALE;
	public static String CPCM_GN_RIGHT;
	public static String CPCM_GN_LEFT;
	public static String CPCM_POPUP_TITLE;
	public static String CPCM_RE_SEND;
	/**
	 * TITLE and TITLE_SM carry no group prefix, unlike their neighbours, so a search for fields by
	 * prefix will not find them.
	 */
	public static String TITLE;
	public static String TITLE_SM;
	/**
	 * Because these are not final, code that copies one into a local variable or another field
	 * keeps the old value if the static field is later reassigned; only reads of the field itself
	 * see the latest value.
	 */
	public static String CPCM_BTN_NEW;
	public static String CPCM_BTN_PRINT;
	public static String CPCM_BTN_SAVE;
	public static String CPCM_BTN_SAVE_F;
	public static String CPCM_BTN_SAVE_S;
	public static String CPCM_BTN_CALENDAR_F;
	public static String CPCM_BTN_CALENDAR_S;
	public static String CPCM_BTN_CALENDAR;
	/**
	 * ICO_STAR also has no group prefix, and its position among the CPCM_BTN fields does not tie
	 * it to them in any way.
	 */
	public static String ICO_STAR;
	
	public static String CPCM_BTNG_LEFT;
	public static String CPCM_BTNG_RIGHT;
	
	/**
	 * The checked and unchecked fields here and the numbered and RED_ pairs below are all distinct
	 * slots; assigning one state of a pair does not fill its opposite.
	 */
	public static String CPCM_CHECKED;
	public static String CPCM_UNCHECKED;

	public static String CPCM_CHECKED_DSB;
	
	public static String CPCM_CHECKED1;
	public static String CPCM_UNCHECKED1;
	
	public static String CPCM_RED_CHECKED1;
	public static String CPCM_RED_UNCHECKED1;

	/**
	 * These five _SM fields share their suffixes with the CCTL_STATUS_*_SM fields further down,
	 * but they are separate fields, so assigning one set leaves the other unchanged.
	 */
	public static String CPCM_STATUS_BOOK_SM;
	public static String CPCM_STATUS_CMPL_SM;
	public static String CPCM_STATUS_JOB_SM;
	public static String CPCM_STATUS_PLAN_SM;
	public static String CPCM_STATUS_STOP_SM;
	
	public static String CPCM_ROWADD;
	public static String CPCM_ROWADD_F;
	public static String CPCM_ROWADD_S;
	public static String CPCM_ROWDEL;
	public static String CPCM_ROWDEL_F;
	public static String CPCM_ROWDEL_S;
	public static String CPCM_ROWCOPY;
	public static String CPCM_ROWCOPY_F;
	public static String CPCM_ROWCOPY_S;
	
	public static String CPCM_CLOCK;
	public static String CPCM_FOLDER;
	public static String CPCM_SUMM;
	
	/**
	 * ISEARCH has no group prefix either; it follows the same null-until-assigned rule as the
	 * rest.
	 */
	public static String ISEARCH;

	//***  ico_chart : Berth Planning 
	public static String CADM_ATHOS_1;
	/**
	 * Only _1 and _2 numbered variants are declared for these stems, so code that builds a
	 * numbered choice cannot go past 2.
	 */
	public static String CADM_ATHOS_2;
	public static String CADM_HANJIN;
	public static String CADM_LOCK_OPEN;
	public static String CADM_TTI_1;
	public static String CADM_TTI_2;
	
	/**
	 * CBTP_PLUS and CBTP_MINUS are separate from the CPCM zoom fields above; giving one group a
	 * value does not give it to the other.
	 */
	public static String CBTP_BERTH_ANCHOR;
	public static String CBTP_BERTH_SKD;
	public static String CBTP_DAY;
	public static String CBTP_LONGTERM;
	public static String CBTP_MONTH;
	public static String CBTP_PLANVIEW;
	public static String CBTP_PORTSIDE;
	public static String CBTP_SKD_LIST;
	public static String CBTP_STARBOARD;
	public static String CBTP_VESSEL;
	public static String CBTP_PREVIEW;
	public static String CBTP_PLUS;
	public static String CBTP_MINUS;

	/**
	 * The IBTP prefix differs from CBTP by one letter, and Java treats them as unrelated names, so
	 * any lookup has to use the exact spelling.
	 */
	public static String IBTP_BERTH_CHART;
	public static String IBTP_BERTH_DETAIL;
	public static String IBTP_BERTH_LIST;
	public static String IBTP_BERTH_LONGTERM;

	/**
	 * Only 03, 07 and 08 exist in this numbered series; no field is declared for the other
	 * numbers.
	 */
	public static String IBTP_UI_BTP_03_GEF;
	public static String IBTP_UI_BTP_07_GEF;
	public static String IBTP_UI_BTP_08_GEF;
	
	//*** Icons for Controller : RCP Version   	 
	public static String CCTL_ACTIVE_OLD;
	/**
	 * CCTL_ACTIVE_OLD and CCTL_ACTIVE are declared side by side but hold independent values.
	 */
	public static String CCTL_ACTIVE;
	public static String CCTL_AFT;
	public static String CCTL_BAYVIEW64;
	public static String CCTL_CRANEPOOL;
	public static String CCTL_CRANESCHEDULE;
	public static String CCTL_DEACTIVE;
	public static String CCTL_DISQUEUE;
	public static String CCTL_DOWN64;
	public static String CCTL_EXIT1;
	public static String CCTL_FIND;
	public static String CCTL_FORCHECKER;
	public static String CCTL_FORE;
	public static String CCTL_FOREAFT;
	public static String CCTL_FORGATE;
	public static String CCTL_FORQUAY;
	public static String CCTL_GTE_IN_STS;
	public static String CCTL_GTE_OUT_STS;
	public static String CCTL_HOLDOFF16;
	public static String CCTL_HOLDON16;
	public static String CCTL_ICON_BOOK;
	public static String CCTL_JOB_MONITOR1;
	public static String CCTL_JOBMANAGER;
	public static String CCTL_JOBPLAN;
	public static String CCTL_JOYSTICK;
	public static String CCTL_LIGHTOFF;
	public static String CCTL_LIGHTOFF16;
	public static String CCTL_LIGHTON;
	public static String CCTL_LIGHTON16;
	public static String CCTL_LOADQUEUE;
	public static String CCTL_LOCKOFF;
	public static String CCTL_LOCKON;
	public static String CCTL_MERGE;
	public static String CCTL_NEXT64;
	public static String CCTL_ORDERMANAGER;
	public static String CCTL_ORDERPLAN;
	public static String CCTL_ORDERSUMMARY;
	public static String CCTL_POOLCODE;
	public static String CCTL_PREV64;
	public static String CCTL_PUTBACK;
	public static String CCTL_QUEUE;
	public static String CCTL_RFID;
	public static String CCTL_SAVE64;
	public static String CCTL_SPLIT_MERGE;
	public static String CCTL_SPLIT;
	public static String CCTL_SPLIT2;
	/**
	 * Each status here has a full-size field and an _SM field, except PARK and SETDOWN, which have
	 * no _SM variant, so code pairing sizes by name finds nothing for those two.
	 */
	public static String CCTL_STATUS_BOOK_SM;
	public static String CCTL_STATUS_BOOK;
	public static String CCTL_STATUS_CMPL_SM;
	public static String CCTL_STATUS_CMPL;
	public static String CCTL_STATUS_JOB_SM;
	public static String CCTL_STATUS_JOB;
	public static String CCTL_STATUS_PARK;
	public static String CCTL_STATUS_PLAN_SM;
	public static String CCTL_STATUS_PLAN;
	public static String CCTL_STATUS_SETDOWN;
	public static String CCTL_STATUS_STOP_SM;
	public static String CCTL_STATUS_STOP;
	public static String CCTL_STSSUMMARY;
	public static String CCTL_TOHIGHCUBIC;
	public static String CCTL_TOSTANDARD;
	public static String CCTL_UP64;
	public static String CCTL_VSL_DIS_STS;
	public static String CCTL_VSL_LOAD_STS;
	public static String CCTL_YARDIN;
	public static String CCTL_YARDOUT;
	public static String CCTL_YRD_SHFT_STS;
	public static String CCTL_YT_FETCH_NON;
	public static String CCTL_YT_FETCH;
	public static String CCTL_YTPOOL;
	public static String ICTL_TRUCKER_MESSAGE;
	public static String ICTL_OCR_SAMPLE;
	public static String ICTL_YARD_CONTROL;


	//*** Icon for Gate : RCP Version   	 
	public static String CGTE_GATE_IO;
	/**
	 * No synchronization or volatile modifier is used, so under the Java memory model a value
	 * stored by one thread is only sure to be seen by another if a happens-before link exists, for
	 * example if the assignment runs before the reading thread is started.
	 */
	public static String CGTE_GATE_MONITOR;
	public static String CGTE_GATE_FULL_IN;
	public static String CGTE_GATE_FULL_OUT;
	public static String CGTE_GATE_EMPTY_IN;
	public static String CGTE_GATE_EMPTY_OUT;
	public static String CGTE_GATE_CHASSIS_IN;
	public static String CGTE_GATE_CHASSIS_OUT;

	public static String CGTE_GATE_PARTICULARS;
	public static String CGTE_GATE_SSCO_CHASSIS;
	public static String CGTE_GATE_FLATBED;
	public static String CGTE_GATE_FLATOTHER;
	public static String CGTE_GATE_GENSET;
	public static String CGTE_GATE_DG_ICON;
	public static String CGTE_GATE_NEW;
	public static String CGTE_GATE_SEAL_ICON;
	public static String CGTE_GATE_CHECK;
	public static String CGTE_GATE_NEXTLANE;
	public static String CGTE_GATE_LOGOUT;
	public static String CGTE_GATE_DRIVER_LISENCE;
	public static String CGTE_GATE_GATE_PASSNO;
	public static String CGTE_GATE_STATUS_STOP;
	public static String CGTE_GATE_RETURN_TO_YARD;
	public static String CGTE_GATE_REPRINT;
	public static String CGTE_GATE_IMDG;
	public static String CGTE_GATE_NOTIFY;
	public static String CGTE_GATE_SCALELANE;
	public static String CGTE_GATE_OUTLANE;
	public static String CGTE_GATE_BOBTAILLANE;
	public static String CGTE_GATE_BARECHASSISLANE;
	public static String CGTE_GATE_QUICKGATE;
	public static String CGTE_GATE_SELECTALL;
	public static String CGTE_GATE_DESELECTALL;
	public static String CGTE_GATE_GN_UP;
	public static String CGTE_GATE_GN_DOWN;
	public static String CGTE_GATE_BACK;
	public static String CGTE_GATE_COPY;
	
	/**
	 * The CGTE_US_GATE names are a separate set from the CGTE_GATE ones above; a name such as
	 * CGTE_US_GATE_BACK does not share a value with CGTE_GATE_BACK.
	 */
	public static String CGTE_US_GATE_BACK;
	public static String CGTE_US_GATE_CLEAR;
	public static String CGTE_US_GATE_EDITCHECK;
	/**
	 * The _FOCUS fields are separate from their unsuffixed partners, so both need values if code
	 * switches between them.
	 */
	public static String CGTE_US_GATE_EDITCHECK_FOCUS;
	public static String CGTE_US_GATE_GOTROUBLE;
	public static String CGTE_US_GATE_TURN;
	public static String CGTE_US_GATE_TROUBLE;
	public static String CGTE_US_GATE_REPRINT;
	public static String CGTE_US_GATE_NEXT;
	public static String CGTE_US_GATE_NEXT_FOCUS;
	public static String CGTE_US_GATE_NEXTLANE;
	public static String CGTE_US_GATE_REFRESH;
	public static String CGTE_US_GATE_WIZARD_TITLE;
	//*** (Route) Designer Palette Element
	public static String IPDN_DEFINE_ROUTE;
	/**
	 * The group comment above covers these three IPDN fields; CRLP fields below start a different
	 * prefix.
	 */
	public static String IPDN_DEFINE_VOID;
	public static String IPDN_DEFINE_YLAYOUT;

		
	/**
	 * The sixteen CRLP direction fields are eight stems, each with an _S twin; code that appends
	 * _S to a stem name only finds a field for these exact eight stems.
	 */
	public static String CRLP_RIGHTUPLEFT;
	public static String CRLP_RIGHTLEFTUP;
	public static String CRLP_LEFTUPRIGHT;
	public static String CRLP_LEFTRIGHTUP;
	public static String CRLP_RIGHTDNLEFT;
	public static String CRLP_RIGHTLEFTDN;
	public static String CRLP_LEFTDNRIGHT;
	public static String CRLP_LEFTRIGHTDN;
	public static String CRLP_RIGHTUPLEFT_S;
	public static String CRLP_RIGHTLEFTUP_S;
	public static String CRLP_LEFTUPRIGHT_S;
	public static String CRLP_LEFTRIGHTUP_S;
	public static String CRLP_RIGHTDNLEFT_S;
	public static String CRLP_RIGHTLEFTDN_S;
	public static String CRLP_LEFTDNRIGHT_S;
	public static String CRLP_LEFTRIGHTDN_S;
	
	/**
	 * These eight CRLP fields have no _S twins, unlike the direction fields above.
	 */
	public static String CRLP_STARTRAILIN;
	public static String CRLP_STARTRAILOUT;
	public static String CRLP_RAILWELL;
	public static String CRLP_BIG_RAILWELL;
	public static String CRLP_TRACK_VIEW;
	public static String CRLP_HUB_MIX;
	public static String CRLP_ROUTE_ROTATION;
	public static String CRLP_LOADING_CANCEL;

	/**
	 * Several CVMT names repeat CCTL names, such as AFT, FORE and LOCKON, but each prefix has its
	 * own field and its own value.
	 */
	public static String CVMT_AFT;
	public static String CVMT_BAYVIEW64;
	public static String CVMT_CHECK;
	public static String CVMT_CONTAINER;
	public static String CVMT_DOWN64;
	public static String CVMT_EXIT;
	public static String CVMT_FIND;
	public static String CVMT_FORE;
	public static String CVMT_FOREAFT;
	public static String CVMT_FORKLIFT;
	public static String CVMT_ICON_QC;
	public static String CVMT_ICON_RTG_LOCK;
	public static String CVMT_ICON_RTG_NO_DP;
	public static String CVMT_ICON_RTG;
	public static String CVMT_ICON_SHC_IDLE;
	public static String CVMT_ICON_SHC_ORDER;
	public static String CVMT_ICON_SHC_PICKUP;
	public static String CVMT_ICON_SHC;
	public static String CVMT_ICON_SHC2;
	public static String CVMT_ICON_SHC3;
	public static String CVMT_ICON_TC_IDLE;
	public static String CVMT_ICON_TC_ORDER;
	public static String CVMT_ICON_TC_PICKUP;
	public static String CVMT_ICON_TRK;
	public static String CVMT_ICON_WHITEBOX;
	public static String CVMT_ICON_YT;
	/**
	 * There is no array or map here, so code that selects one of these by lane number has to map
	 * the number to a field itself; only lanes 1 to 3 exist, each as a plain field plus _A and _F
	 * variants.
	 */
	public static String CVMT_LANE_1_A;
	public static String CVMT_LANE_1_F;
	public static String CVMT_LANE_1;
	public static String CVMT_LANE_2_A;
	public static String CVMT_LANE_2_F;
	public static String CVMT_LANE_2;
	public static String CVMT_LANE_3_A;
	public static String CVMT_LANE_3_F;
	public static String CVMT_LANE_3;
	public static String CVMT_LIGHTOFF;
	public static String CVMT_LIGHTON;
	public static String CVMT_LOCKOFF;
	public static String CVMT_LOCKON;
	public static String CVMT_NEXT64;
	public static String CVMT_PREV64;
	public static String CVMT_PUTBACK;
	public static String CVMT_QC;
	public static String CVMT_RFID;
	public static String CVMT_SAVE64;
	public static String CVMT_SAVEACTION;
	/**
	 * The step fields run from 1 to 8 with no 0 and nothing above 8, so a number outside that
	 * range has no slot to map to.
	 */
	public static String CVMT_STP_1;
	public static String CVMT_STP_2;
	public static String CVMT_STP_3;
	public static String CVMT_STP_4;
	public static String CVMT_STP_5;
	public static String CVMT_STP_6;
	public static String CVMT_STP_7;
	public static String CVMT_STP_8;
	public static String CVMT_TC_BLUE;
	public static String CVMT_TC_STANBY;
	public static String CVMT_TC;
	public static String CVMT_TOHIGHCUBIC;
	public static String CVMT_TOSTANDARD;
	public static String CVMT_TRUCK;
	public static String CVMT_TRUCK2;
	public static String CVMT_UP64;
	public static String CVMT_XX;
	public static String CVMT_YI;
	public static String CVMT_YX;
	public static String CVMT_YY;
	
	public static String CVMT_FRONTVIEW;
	public static String CVMT_SIDEVIEW;
	public static String CVMT_TRIANGLEUP;
	public static String CVMT_TRIANGLEDOWN;
	public static String CVMT_CIRCLE;
	public static String CVMT_CIRCLERED;
	public static String CVMT_REFRESH;
	public static String CVMT_RAILWHELL;

	public static String CVMT_RAILDECK;


	/**
	 * These ten fields are keyed by a single trailing letter; a letter not listed here has no
	 * field, so a lookup built from a letter must allow for a missing match.
	 */
	public static String CVMT_RAILBKG_B;
	public static String CVMT_RAILBKG_D;
	public static String CVMT_RAILBKG_I;
	public static String CVMT_RAILBKG_J;
	public static String CVMT_RAILBKG_O;
	public static String CVMT_RAILBKG_P;
	public static String CVMT_RAILBKG_R;
	public static String CVMT_RAILBKG_S;
	public static String CVMT_RAILBKG_V;
	public static String CVMT_RAILBKG_Y;

	public static String CVMT_LIST_CNTR;
	public static String CVMT_LIST_G_PASS;

	public static String CVMT_CHANGE_QUEUE;
	public static String CVMT_QUEUE_NONE;
	public static String CVMT_CHANGE_CRANE;
	public static String CVMT_RETURN_TO_YARD;
	public static String CVMT_UNDO_LAST_MOVE;

	/**
	 * IVMT and CVMT are different prefixes; IVMT_LIGHTON and CVMT_LIGHTON, for instance, are
	 * independent.
	 */
	public static String IVMT_DUPLICATE;
	public static String IVMT_EXIT;
	public static String IVMT_FAR_LEFT;
	public static String IVMT_FAR_RIGHT;
	public static String IVMT_GN_DOWN;
	public static String IVMT_GN_UP;

	public static String IVMT_LEFT;
	public static String IVMT_LIGHTOFF;
	public static String IVMT_LIGHTON;
	public static String IVMT_RIGHT;

	public static String IVMT_SIDE_LEFT;
	public static String IVMT_SIDE_LEFT_BIG;
	public static String IVMT_SIDE_RIGHT;
	
	/**
	 * IVMT_STAR_BLUE and IVMT_STAR_RED are distinct from IYDP_STAR_BLUE and IYDP_STAR_RED further
	 * down, even though the names match after the prefix.
	 */
	public static String IVMT_STAR_BLUE;
	public static String IVMT_STAR_RED;

	public static String IVMT_HOLD;
	public static String IVMT_DAMAGE;
	
	//*** Icons for VSP(Vessel Work Plan) : RCP version 
	public static String CVSP_ADD_PLAN;
	/**
	 * CVSP_ADD_PLAN2 and similar trailing-digit names are standalone fields, not entries in a
	 * sequence.
	 */
	public static String CVSP_ADD_PLAN2;
	public static String CVSP_AUTOPLAN;
	public static String CVSP_BAPLIE;
	public static String CVSP_BAY_A;
	public static String CVSP_BAY_B;
	public static String CVSP_BAY_C;
	public static String CVSP_BAY_DETAIL;
	public static String CVSP_BAYDETAIL;
	public static String CVSP_BAYS;
	public static String CVSP_BLUEDIS;
	public static String CVSP_BLUEDIS2;
	public static String CVSP_BLUELAD;
	public static String CVSP_BLUELAD2;
	public static String CVSP_BRG_L;
	public static String CVSP_BRG_R;
	public static String CVSP_COD;
	public static String CVSP_DIR_CENTER;
	public static String CVSP_DIR_CENTER2;
	public static String CVSP_DIR_FILL;
	public static String CVSP_DIR_LEFT;
	public static String CVSP_DIR_OUT;
	public static String CVSP_DIR_RIGHT;
	public static String CVSP_DIR_TOP;
	public static String CVSP_DIRECTLOAD;
	public static String CVSP_DISP_CM;
	public static String CVSP_DISP_ROW;
	public static String CVSP_DISP_WGT;

	public static String CVSP_DISQUEUE;
	public static String CVSP_GCLANE;

	/**
	 * Each of these has a plain field and an _S field, both null until set.
	 */
	public static String CVSP_GTE_IN_STS_S;
	public static String CVSP_GTE_IN_STS;
	public static String CVSP_GTE_OUT_STS_S;
	public static String CVSP_GTE_OUT_STS;

	public static String CVSP_HANDLER;
	public static String CVSP_HC_CLEARANCE;
	public static String CVSP_HD_DECK;
	public static String CVSP_HD_DECK2;
	public static String CVSP_HD_HOLD;
	public static String CVSP_HD_HOLD2;
	public static String CVSP_ICON_QC;
	public static String CVSP_IMG_VERSION_CHECK;
	public static String CVSP_IR;
	public static String CVSP_JOB_GN;
	public static String CVSP_JOB_MONITOR;
	public static String CVSP_JOB_TW;
	public static String CVSP_JOB_TWSUB;
	public static String CVSP_LOADQUEUE;
	public static String CVSP_MODE_ADD;
	public static String CVSP_MODE_COD;
	public static String CVSP_MODE_DESIGN;
	public static String CVSP_MODE_DIS;
	public static String CVSP_MODE_DISCHARGE;
	public static String CVSP_MODE_EXCHANGE;
	
	public static String CVSP_MODE_GC;
	public static String CVSP_MODE_LOAD;
	public static String CVSP_MODE_LOADING;
	//*** Icon & Logo
	public static String CVSP_ORIGIN_GROUP_CODE;
	/**
	 * The four group fields are two _CODE and two _PNG slots; nothing links a _CODE field to the
	 * _PNG field with the same stem.
	 */
	public static String CVSP_NEW_GROUP_CODE;
	public static String CVSP_ORIGIN_GROUP_PNG;
	public static String CVSP_NEW_GROUP_PNG;
	//*** Modes according to the status of cargo
	public static String CVSP_MODE_MOVE;
	public static String CVSP_MODE_MOVINS;

	public static String CVSP_MODE_PICKUP;
	public static String CVSP_MODE_REMOVE;
	public static String CVSP_MODE_SHIFT;
	public static String CVSP_MODE_SHIFTING;
	public static String CVSP_MODE_VSL_MNTR;
	public static String CVSP_MODE_VSL_PLAN;

	/**
	 * CVSP_MONITORINGMODE, CVSP_PLANMODE and CVSP_PLANNING_MODE are separate fields despite the
	 * close names.
	 */
	public static String CVSP_MONITORINGMODE;
	public static String CVSP_MOVE_MODE;
	public static String CVSP_MOVINS_SUM;
	public static String CVSP_OPTION_OT;
	public static String CVSP_PICKUP;
	public static String CVSP_PLAN_DOWNLOAD;
	public static String CVSP_PLAN_FILE_DOWN;
	public static String CVSP_PLAN_FILE_UPLOAD;
	public static String CVSP_PLAN_INSERT;
	public static String CVSP_PLAN_SHIFT1;
	public static String CVSP_PLAN_SHIFT2;
	public static String CVSP_PLAN_UPLOAD;
	public static String CVSP_PLANMODE;
	public static String CVSP_PLANNING_MODE;
	public static String CVSP_PORTSIDE;
	public static String CVSP_QUE_ACTIVE;
	public static String CVSP_QUE_PLAN;
	public static String CVSP_REDDIS;
	public static String CVSP_REDLAD;
	
	public static String CVSP_REMOVE_PLAN;
	public static String CVSP_SHIFT_LIST;
	public static String CVSP_SHIP_BODY_L;
	public static String CVSP_SHIP_BODY_R;
	public static String CVSP_SHIP_FULL;
	public static String CVSP_SHIP_MONITOR;
	public static String CVSP_SHIP_TOP_L;
	public static String CVSP_SHIP_TOP_PORTSIDE;
	public static String CVSP_SHIP_TOP_R;
	public static String CVSP_SHIP_TOP_STARBOARD;
	public static String CVSP_STARBOARD;
	public static String CVSP_STATUS_SUM;
	

	public static String CVSP_STEVEDORE;
	
	public static String CVSP_STOCKRECV;
	public static String CVSP_TANDEMMODE;
	public static String CVSP_TD1;
	public static String CVSP_TIME_CURRENT;
	public static String CVSP_TIME_FUTURE;
	public static String CVSP_TIME_PLAN;
	public static String CVSP_TW;
	public static String CVSP_TWIN_LIST;
	public static String CVSP_TWIN_MARK;
	public static String CVSP_TWINMODE;
	/**
	 * The four version-update fields are independent; setting the plain one does not fill the
	 * LIVE, OLD or TEST variants.
	 */
	public static String CVSP_VERSION_UPDATE_LIVE;
	public static String CVSP_VERSION_UPDATE_OLD;
	public static String CVSP_VERSION_UPDATE_TEST;
	public static String CVSP_VERSION_UPDATE;
	public static String CVSP_VESSELMG;
	public static String CVSP_VESSELSIDE_HEAD;
	public static String CVSP_VESSELSIDE_TAIL;
	public static String CVSP_VESSELSIDE_TEMP;
	public static String CVSP_VSL_BODY_L1;
	public static String CVSP_VSL_BODY_L2;
	public static String CVSP_VSL_BODY_R1;
	public static String CVSP_VSL_BODY_R2;
	public static String CVSP_VSL_DIS_STS_S;
	public static String CVSP_VSL_DIS_STS;
	public static String CVSP_VSL_LOAD_STS_S;
	public static String CVSP_VSL_LOAD_STS;
	public static String CVSP_VSL;
	public static String CVSP_WEIGHT;
	public static String CVSP_HORIZONTAL;
	public static String CVSP_VERTICAL;
	public static String CVSP_THROUGH_CARGO;
	public static String CVSP_QC;
	public static String CVSP_BAY_D_H;
	public static String CVSP_BAY_HOLD;
	public static String CVSP_BAY_DECK;
	
	public static String CVSP_QC_MODE;
	public static String CVSP_VSL_MODE;
	
	public static String CVSP_LAYOUT_LEFT;
	public static String CVSP_LAYOUT_RIGHT;
	public static String CVSP_LAYOUT_UP;
	
	public static String CVSP_MOVINS;
	public static String CVSP_BAP;
	
	/**
	 * CPCM fields declared here among CVSP ones belong to no group by position; the prefix is the
	 * only visible grouping.
	 */
	public static String CPCM_FINISHED_JOB;
	public static String CPCM_TARGET_EMPTY;
	
	public static String CVSP_VSL_SYNC;
	public static String CPCM_CROSS_CHECK;
	public static String CPCM_SAVE_USER_SETTING;
	public static String CVSP_RECON_CONFIG;
	public static String CVSP_MODE_SHIFT_SYNC;
	public static String CVSP_ARROW_LEFT;
	public static String CVSP_ARROW_RIGHT;
	public static String CVSP_CONFIRM;
	public static String CVSP_IMPORT;
	public static String CVSP_EXPORT;
	public static String CVSP_ZOOMIN;
	public static String CVSP_ZOOMOUT;
	public static String CVSP_ZOOMSCALE;
	public static String CVSP_FIT_BEST;
	public static String CVSP_FIT_HORI;
	public static String CVSP_FIT_VERT;
	public static String CVSP_CWP_LINE;
	public static String CVSP_CWP_RECTANGLE;
	public static String CVSP_CWP_SIMULATION;
	public static String CVSP_QUEUE_MERGE;
	public static String CVSP_QUEUE_SPLIT;
	public static String CVSP_CARGO_THR;
	public static String CVSP_CNTR_GROUPCODE;
	public static String CVSP_JOB_CREATE;
	public static String CVSP_EDI_DOWNLOAD;
	public static String CVSP_EDI_UPLOAD;
	public static String CVSP_PRINT_OPTION;
	public static String CVSP_REMARK;
	public static String CVSP_MOUSE;
	public static String CVSP_REMARK_1;
	public static String CVSP_REMARK_2;
	public static String CVSP_SHIFT_NIGHT;
	public static String CVSP_SHIFT_DAY;
	public static String CVSP_SHIFT_HOOT;
	public static String CVSP_JOB_CREATE_SYNC;
	public static String CVSP_STOW_VAL;
	/**
	 * CVSP_DISP_WGT_20 and CVSP_DISP_WGT_40 are separate from CVSP_DISP_WGT declared earlier.
	 */
	public static String CVSP_DISP_WGT_20;
	public static String CVSP_DISP_WGT_40;
	//*** Images for VSP(Vessel Work Plan) : IImage version 
	public static String IVSP_SHIP_BAY;
	/**
	 * IVSP_SHIP_TOP and IVSP_SHIP_TOP_PNG are distinct slots and can hold different values.
	 */
	public static String IVSP_SHIP_CCHECK;
	public static String IVSP_SHIP_CWP;
	public static String IVSP_SHIP_HATCH;
	public static String IVSP_SHIP_IRRCHECK;
	public static String IVSP_SHIP_LAYOUT;
	public static String IVSP_SHIP_LIST;
	public static String IVSP_SHIP_LIST2;
	public static String IVSP_SHIP_MANAGER;
	public static String IVSP_SHIP_PRFSUM;
	public static String IVSP_SHIP_TOP;
	public static String IVSP_SHIP_TOP_PNG;
	
	//***	Icons for portal menu(vsp)
	public static String IVSP_PMTW;
	public static String IVSP_WIP;
	
	public static String IVSP_JAID;
	
	public static String IVSP_VSL_MGR;
	
	/**
	 * The six UI_VSP01 fields are separate values; code that lays them out together needs every
	 * one assigned or must handle the nulls.
	 */
	public static String IVSP_UI_VSP01_TOP;
	public static String IVSP_UI_VSP01_MIDDLE;
	public static String IVSP_UI_VSP01_BOTTOM_1;
	public static String IVSP_UI_VSP01_BOTTOM_2;
	public static String IVSP_UI_VSP01_RIGHT_1;
	public static String IVSP_UI_VSP01_RIGHT_2;



//	Icon from CYDP (YDP Images) : RCP version   
	public static String CYDP_AREAPLAN;
	public static String CYDP_BIRDEYE;
	public static String CYDP_BLKDTL;
	public static String CYDP_BLOCK;
	/**
	 * Four direction stems each have _F, _T and _T_16 variants; no _F_16 field exists, so code
	 * building names by joining these suffixes finds nothing for that combination.
	 */
	public static String CYDP_BLOCKSTACKDIR_LRBU_F;
	public static String CYDP_BLOCKSTACKDIR_LRBU_T;
	public static String CYDP_BLOCKSTACKDIR_LRBU_T_16;
	public static String CYDP_BLOCKSTACKDIR_LRUB_F;
	public static String CYDP_BLOCKSTACKDIR_LRUB_T;
	public static String CYDP_BLOCKSTACKDIR_LRUB_T_16;
	public static String CYDP_BLOCKSTACKDIR_RLBU_F;
	public static String CYDP_BLOCKSTACKDIR_RLBU_T;
	public static String CYDP_BLOCKSTACKDIR_RLBU_T_16;
	public static String CYDP_BLOCKSTACKDIR_RLUB_F;
	public static String CYDP_BLOCKSTACKDIR_RLUB_T;
	public static String CYDP_BLOCKSTACKDIR_RLUB_T_16;
	public static String CYDP_BLOCKSUM;
	public static String CYDP_BLUE_DOWN;
	public static String CYDP_BOUNDARY_SUM;
	public static String CYDP_CARGO_HG;
	public static String CYDP_CONTCHANGE;
	public static String CYDP_DELETEBOUNDARY;
	public static String CYDP_DELETEFACTOR;
	public static String CYDP_FILTER;
	public static String CYDP_GCLANE;
	public static String CYDP_GENERALMODE;
	public static String CYDP_GREEN_DOWN;
	public static String CYDP_GREEN_UP;
	public static String CYDP_ICON_NO_WORK_AREA;
	public static String CYDP_IRREGUAR_CHECK;
	public static String CYDP_LAYOUT_CONTENT;
	public static String CYDP_LIGHTOFF;
	public static String CYDP_LIGHTON;
	public static String CYDP_ORANGE_DOWN;
	public static String CYDP_ORANGE_UP;
	public static String CYDP_POLICYID;
	public static String CYDP_RED_UP;
	public static String CYDP_TC_OFF;
	public static String CYDP_TC_ON;
	public static String CYDP_TC_PARKING;
	public static String CYDP_TC_PROCESS;
	public static String CYDP_TC_STANBY;
	public static String CYDP_TESTERR;
	public static String CYDP_TMNL_MAP;
	public static String CYDP_TP_OFF;
	public static String CYDP_TP_ON;
	public static String CYDP_TP_PARKING;
	public static String CYDP_TP_PROCESS;
	public static String CYDP_TP_STANBY;
	public static String CYDP_TSUITERUN;
	public static String CYDP_WHITE_DOWN;
	public static String CYDP_WHITE_UP;
	public static String CYDP_YARD_BAY;
	public static String CYDP_YARD_BLOCK;
	public static String CYDP_YRD_SHFT_STS_S;
	public static String CYDP_YRD_SHFT_STS;
	public static String CYDP_YRD_SHFT2_STS_S;
	public static String CYDP_YRD_SHFT2_STS;
	
	/**
	 * Four yard direction stems appear here in plain, _S and _LIST forms, and four more combined
	 * stems follow at the end of this group; each is its own field.
	 */
	public static String CYDP_YRD_LRBT;
	public static String CYDP_YRD_LRTB;
	public static String CYDP_YRD_RLBT;
	public static String CYDP_YRD_RLTB;
		
	public static String CYDP_YRD_LRBT_S;
	public static String CYDP_YRD_LRTB_S;
	public static String CYDP_YRD_RLBT_S;
	public static String CYDP_YRD_RLTB_S;

	public static String CYDP_YRD_LRBT_LIST;
	public static String CYDP_YRD_LRTB_LIST;
	public static String CYDP_YRD_RLBT_LIST;
	public static String CYDP_YRD_RLTB_LIST;
	
	public static String CYDP_FOLDER;
	public static String CYDP_CALENDAR;
	
	
	/**
	 * These four extend the direction stems with a two-letter suffix and have no _S or _LIST
	 * variants.
	 */
	public static String CYDP_YRD_LRTB_BR;
	public static String CYDP_YRD_LRBT_TR;
	public static String CYDP_YRD_RLTB_BL;
	public static String CYDP_YRD_RLBT_TL;
	
	public static String CYDP_YRD_EQUIPMENT_VIEW;
	public static String CYDP_YRD_WORK_LOAD;
	public static String CYDP_YRD_ACTIVE_QUEUE;
	public static String CYDP_YRD_MEMORY_RELOAD;
	
	public static String CYDP_YDP_FND_PSN;
	public static String CYDP_YDP_QUICK_PLAN_ITEM;
	public static String CYDP_YDP_UI_20;
		
	public static String CYDP_YDP_SINGLE_BLOCK;
	public static String CYDP_YARD_SIDEVIEW;
	public static String CYDP_YARD_FRONTVIEW;
	
	//Icons from IYDP (YDP Images)
	public static String IYDP_YARD_LAYOUTVIEW;
	public static String IYDP_YARD_HORIZONTAL;
	public static String IYDP_YARD_VERTICAL;
	public static String IYDP_YARD_SIDETRACK;
	
	 
	/**
	 * This CYDP field sits among IYDP fields; its prefix, not its position, identifies its group.
	 */
	public static String CYDP_YRD_DE_SELECT;
	public static String IYDP_YARD_GREENDOT;

	public static String IYDP_LEFT;
	public static String IYDP_RIGHT;

	public static String IYDP_UTR_DIR_RIGHT;
	public static String IYDP_UTR_DIR_LEFT;
		
	/**
	 * As with the IVMT pair above, these star fields share names after the prefix but not values.
	 */
	public static String IYDP_STAR_BLUE;
	public static String IYDP_STAR_RED;

	public static String IYDP_HOLD;
	public static String IYDP_DAMAGE;

	public static String IYDP_ASSIGN_SIDE_TRACK;
	/**
	 * The ADD and DELETE fields each have a _DOWN twin declared as a separate slot.
	 */
	public static String IYDP_RESTRICT_ADD;
	public static String IYDP_RESTRICT_ADD_DOWN;
	public static String IYDP_RESTRICT_DELETE;
	public static String IYDP_RESTRICT_DELETE_DOWN;
	public static String IYDP_APPOINTMENT;

	/**
	 * WELCOME_SEA and WELCOME_LGB carry no group prefix.
	 */
	public static String WELCOME_SEA;
	public static String WELCOME_LGB;
	
	
	// From KTBL Images (RCP_version)

	public static String KTBL_EXAM_Aachen;
	/**
	 * Java field names are case-sensitive, so these mixed-case names must be written exactly as
	 * declared; an all-caps spelling refers to no field.
	 */
	public static String KTBL_EXAM_Cologne;
	public static String KTBL_EXAM_Edinburgh;
	
	//***  Login
	public static String LOGIN_HEAD;
	/**
	 * LOGIN_OK and LOGIN_CANCEL are unrelated to CPCM_CALENDAR_OK and the other OK or CANCEL
	 * fields.
	 */
	public static String LOGIN_OK;
	public static String LOGIN_CANCEL;
	
	//*** Bookmark
	public static String BOOKMARK_ADD_DISABLE;
	/**
	 * BOOKMARK_ADD_DISABLE and BOOKMARK_ADD_ENABLE are two slots; code toggling between them needs
	 * both assigned.
	 */
	public static String BOOKMARK_ADD_ENABLE;
	public static String BOOKMARK_OPEN;
	public static String BOOKMARK_CLOSE;
	public static String BOOKMARK_TITLE;
	public static String BOOKMARK_ADD_GRP;
	public static String BOOKMARK_INFO;
	public static String BOOKMARK_LOC;
	public static String BOOKMARK_NODE;
	public static String BOOKMARK_VIEW_TITLE;
	public static String BOOKMARK_USER_INFO;
	public static String BOOKMARK_REMOVE_CATEGORY;
	public static String BOOKMARK_REMOVE_VIEW;
	
	/**
	 * The extra space before these names has no effect. CRON runs 1 to 4 and SIMPLE runs 1 to 3,
	 * so the two numbered series differ in length.
	 */
	public static String  ISCJ_CRON_TYPE;
	public static String  ISCJ_SIMPLE_TYPE;
	public static String  ISCJ_CRON1;
	public static String  ISCJ_CRON2;
	public static String  ISCJ_CRON3;
	public static String  ISCJ_CRON4;
	public static String  ISCJ_SIMPLE1;
	public static String  ISCJ_SIMPLE2;
	public static String  ISCJ_SIMPLE3;
	
}
