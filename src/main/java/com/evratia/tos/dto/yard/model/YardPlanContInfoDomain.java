/*
 * Holds one container's yard-planning record as a mutable bean that adds its own fields to
 * ContainerDomain: current and planned yard locations, vessel and voyage data, plan timing,
 * display colors and old position indexes. The only derived value is intPoint, which getIntPoint
 * rebuilds from point. In the first accessors, most String getters pass their field through
 * NullChecker.fixNullString, while every getter from getCommBackcolor onward returns its field as
 * stored. The two location fields are the only ones filtered on both set and get. No call order is
 * needed; each accessor is independent except the pairs that share a field.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

/**
 * Fields are declared in two blocks, before and after the first run of accessors. Position in the
 * file has no effect in Java, so getInVesselNm and the aLocation accessors can use fields declared
 * further down.
 */
public class YardPlanContInfoDomain extends ContainerDomain implements Serializable{

	/**
	 * Assigned only through setCurrentLocation, so it holds either its default null or a value
	 * that has already passed through fixNullString.
	 */
	private String currentLocation;
	private String planLocation;
	private String contClass;
	private String contOperator;
	private String contStat;
	private String inVessel;
	private String outVessel;
	private String inVoyage;
	private String outVoyage;
	private String pod;
	private String contType;
	private String currentSituation;
	private String planSituation;
	private String crCheck;
	private String ediTemp;
	private String imdg;
	private String contDmg;
	private String retSell;
	private String mtyChk;
	private String overValue;
	private String outStowage;
	/**
	 * A primitive, so it reads 0.0 until set and needs no null handling. measWgt is a separate
	 * String field, and nothing keeps the two in step.
	 */
	private double weight;
	private String gcNo;
	/**
	 * Defaults to 0 when never set. It is stored and read separately from miyPlanseq, and no code
	 * here links the two.
	 */
	private int    planSeq;
	/**
	 * The four plan position indexes are stored and returned raw, with no NullChecker call, so an
	 * unset one reads back as null. The matching old values live in oldPlnPsnIdxNo1 to 4.
	 */
	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;
	
    /**
     * Reads inVesselNm, which is declared near the end of the class, and returns it unfiltered, so
     * it yields null until setInVesselNm is called.
     */
    public String getInVesselNm() {
		return inVesselNm;
	}

	public void setInVesselNm(String inVesselNm) {
		this.inVesselNm = inVesselNm;
	}

	public String getOutVesselNm() {
		return outVesselNm;
	}

	public void setOutVesselNm(String outVesselNm) {
		this.outVesselNm = outVesselNm;
	}

	/**
	 * This pair and getALocation/setALocation both read and write the one aLocation field. Under
	 * JavaBeans naming they expose properties called aLocation and ALocation, so a binder using
	 * either name sees the same value.
	 */
	public String getaLocation() {
		return aLocation;
	}

	public void setaLocation(String aLocation) {
		this.aLocation = aLocation;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}

	/**
	 * Filters again even though the setter already filtered. This also covers the case where the
	 * setter was never called and the field is still null.
	 */
	public String getCurrentLocation() {
		return NullChecker.fixNullString(currentLocation);
	}

	/**
	 * This setter and setPlanLocation are the only ones that filter their input before storing it,
	 * so the field never holds the raw argument.
	 */
	public void setCurrentLocation(String currentLocation) {
        this.currentLocation = NullChecker.fixNullString(currentLocation);
    }

    public String getPlanLocation() {
    	return NullChecker.fixNullString( planLocation);
    }

    public void setPlanLocation(String planLocation) {
        this.planLocation = NullChecker.fixNullString(planLocation);
    }

    public String getContClass() {
    	return NullChecker.fixNullString( contClass);
    }

    /**
     * Stored raw, and only getContClass applies fixNullString. Code in this class that reads the
     * field directly instead of through the getter can still see null.
     */
    public void setContClass(String contClass) {
        this.contClass = contClass;
    }

    public String getContOperator() {
    	return NullChecker.fixNullString(contOperator);
    }

    public void setContOperator(String contOperator) {
        this.contOperator = contOperator;
    }

    public String getContStat() {
    	return NullChecker.fixNullString( contStat);
    }

    public void setContStat(String contStat) {
        this.contStat = contStat;
    }

    /**
     * inVessel is filtered on read, while inVesselNm is set separately and returned raw; nothing
     * here keeps the two in step.
     */
    public String getInVessel() {
    	return NullChecker.fixNullString( inVessel);
    }

    public void setInVessel(String inVessel) {
        this.inVessel = inVessel;
    }

    public String getOutVessel() {
    	return NullChecker.fixNullString( outVessel);
    }

    public void setOutVessel(String outVessel) {
        this.outVessel = outVessel;
    }

    public String getInVoyage() {
    	return NullChecker.fixNullString( inVoyage);
    }

    public void setInVoyage(String inVoyage) {
        this.inVoyage = inVoyage;
    }

    public String getOutVoyage() {
    	return NullChecker.fixNullString( outVoyage);
    }

    public void setOutVoyage(String outVoyage) {
        this.outVoyage = outVoyage;
    }

    public String getPod() {
    	return NullChecker.fixNullString( pod);
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getContType() {
    	return NullChecker.fixNullString( contType);
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getCurrentSituation() {
    	return NullChecker.fixNullString( currentSituation);
    }

    public void setCurrentSituation(String currentSituation) {
        this.currentSituation = currentSituation;
    }

    public String getPlanSituation() {
    	return NullChecker.fixNullString( planSituation);
    }

    public void setPlanSituation(String planSituation) {
        this.planSituation = planSituation;
    }

    public String getCrCheck() {
    	return NullChecker.fixNullString( crCheck);
    }

    public void setCrCheck(String crCheck) {
        this.crCheck = crCheck;
    }

    public String getEdiTemp() {
    	return NullChecker.fixNullString( ediTemp);
    }

    public void setEdiTemp(String ediTemp) {
        this.ediTemp = ediTemp;
    }

    public String getImdg() {
    	return NullChecker.fixNullString( imdg);
    }

    public void setImdg(String imdg) {
        this.imdg = imdg;
    }

    public String getContDmg() {
    	return NullChecker.fixNullString( contDmg);
    }

    public void setContDmg(String contDmg) {
        this.contDmg = contDmg;
    }

    public String getRetSell() {
    	return NullChecker.fixNullString( retSell);
    }

    public void setRetSell(String retSell) {
        this.retSell = retSell;
    }

    public String getMtyChk() {
    	return NullChecker.fixNullString( mtyChk);
    }

    public void setMtyChk(String mtyChk) {
        this.mtyChk = mtyChk;
    }

    public String getOverValue() {
    	return NullChecker.fixNullString( overValue);
    }

    public void setOverValue(String overValue) {
        this.overValue = overValue;
    }

    public String getOutStowage() {
    	return NullChecker.fixNullString( outStowage);
    }

    public void setOutStowage(String outStowage) {
        this.outStowage = outStowage;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getGcNo() {
    	return NullChecker.fixNullString( gcNo);
    }

    public void setGcNo(String gcNo) {
        this.gcNo = gcNo;
    }

    public int getPlanSeq() {
    	return planSeq;
    }

    public void setPlanSeq(int planSeq) {
    	this.planSeq = planSeq;
    }

    /**
     * A second block of fields, whose accessors begin at getHandle. Whether a getter filters
     * through NullChecker depends on the accessor, not on where the field sits in this block; for
     * example, planStatus is returned raw.
     */
    private String handle;
    private String estJobDate;
    private String estJobTime;
    private String planStatus;
    /**
     * point is the source for intPoint, because getIntPoint overwrites intPoint from it on every
     * call.
     */
    private double point;
    private int    intPoint;
    private String lastDate;
    private String lastTime;
    private String userId;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int    miyPlanseq;

	/**
	 * Each display element has a background and a foreground pair. The getters for these pairs
	 * filter through NullChecker, unlike the commBackcolor/commForecolor and weight Vsp pairs
	 * further down, which are returned raw.
	 */
	private String podBgColor;
	private String podFgColor;
	private String vvdBgColor;
	private String vvdFgColor;

	private String classBgColor;
	private String classFgColor;
	private String operBgColor;
	private String operFgColor;
	                                  
	private String fmBgColor;
	private String fmFgColor;
	private String gcBgColor;
	private String gcFgColor;
	private String laneBgColor;
	private String laneFgColor;
	private String weightBgColor;
	private String weightFgColor;
	private String lengthBgColor;
	private String lengthFgColor;
	private String orderNo;
	private String sepcialtype;
	private String regono;
	private String yt;
	private String machineid;
	private String tmlid;
	private String oldlocation;
	private String oldPlocation;
	private String rhlocation;
	private String refa;
	private String historyDate;
	private String historyTime;
	private String historyType;
	private String inquiryDate;
	private String inquiryTime;
	private String histType;
	private String holdSetcheck;
	/**
	 * Returned raw by their getters, so these can come back null while the other color pairs go
	 * through fixNullString.
	 */
	private String commBackcolor;
	private String commForecolor;
	private String rowInfo; //grid Color ROW값(yyyymmdd+location+마지막수행순번)
	private String unno;
	private String cymOlistSeqno;
	private String listChk;
	private String aLocation;
	/**
	 * The setter accepts any string without checking it against the listed codes.
	 */
	private String doubleStacking; // 2Stack contaner ""X", "L", "U" 
	private String doubleStackContNo; // 2Stack Cont No
	private String inStowage;
	private String clocationIndex;
	private String planLocationIndex;
	private String oldPsnIdxNo1;
	private String oldPsnIdxNo2;
	private String oldPsnIdxNo3;
	private String oldPsnIdxNo4;
	private String oldPlnPsnIdxNo1;
	private String oldPlnPsnIdxNo2;
	private String oldPlnPsnIdxNo3;
	private String oldPlnPsnIdxNo4;
	
	//서비스 레인
	private String serviceLane;
	private String jobOdrJobType;
	private String jobOdrJobStatus;
	/**
	 * Kept apart from weightBgColor/weightFgColor. The Vsp pair is neither filtered nor derived
	 * from the plain weight colors.
	 */
	private String weightBgColorVsp;
	private String weightFgColorVsp;	
	private String cntrSize;
		
	/**
	 * A String, independent of the double weight field; nothing converts one into the other.
	 */
	private String measWgt;
	
	private String inVesselNm; //입항 모선명
	private String outVesselNm; //출항 모선명
	    
	    /**
	     * Start of the accessors for the second field block. These first getters still filter
	     * through NullChecker on read, while their setters store the input raw.
	     */
	    public String getHandle() {
	    	return NullChecker.fixNullString( handle);
	    }
	    public void setHandle(String handle) {
	        this.handle = handle;
	    }
	    public String getEstJobDate() {
	    	return NullChecker.fixNullString( estJobDate);
	    }
	    public void setEstJobDate(String estJobDate) {
	    	this.estJobDate = estJobDate;
	    }
	    public String getEstJobTime() {
	    	return NullChecker.fixNullString( estJobTime);
	    }
	    public void setEstJobTime(String estJobTime) {
	    	this.estJobTime = estJobTime;
	    }
	    public double getPoint() {
	        return point;
	    }
	    public void setPoint(double point) {
	        this.point = point;
	    }

	    // integer part of the point value
	    public int getIntPoint() {
	    	// Casting double to int truncates toward zero, so 3.7 gives 3 and -2.5 gives -2. NaN
	    	// gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or
	    	// Integer.MIN_VALUE. The result is also cached in intPoint.
	    	intPoint = (int)getPoint();
	        return intPoint;
	    }
	    /**
	     * Any value set here is replaced on the next getIntPoint call, because that getter
	     * recomputes intPoint from point. To change the integer result, set point instead.
	     */
	    public void setIntPoint(int intPoint) {
	    	this.intPoint = intPoint;
	    }
	    
	    public String getLastDate() {
	    	return NullChecker.fixNullString( lastDate);
	    }
	    public void setLastDate(String lastDate) {
	    	this.lastDate = lastDate;
	    }
	    
	    public String getLastTime() {
	    	return NullChecker.fixNullString( lastTime);
	    }
	    public void setLastTime(String lastTime) {
	    	this.lastTime = lastTime;
	    }
	    
	    public String getUserId() {
	    	return NullChecker.fixNullString( userId);
	    }
	    public void setUserId(String userId) {
	    	this.userId = userId;
	    }
	    
	    /**
	     * Stored and returned as is; no code here links it to planSeq.
	     */
	    public int getMiyPlanseq() {
	    	return miyPlanseq;
	    }
	    public void setMiyPlanseq(int miyPlanseq) {
	        this.miyPlanseq = miyPlanseq;
	    }

		/**
		 * Like the other getters in this run, returns fixNullString applied to the field, while
		 * the setter stores the raw input.
		 */
		public String getPodBgColor() {
			return NullChecker.fixNullString( podBgColor);
		}
		public void setPodBgColor(String podBgColor) {
			this.podBgColor = podBgColor;
		}
		
		public String getPodFgColor() {
			return NullChecker.fixNullString( podFgColor);
		}
		public void setPodFgColor(String podFgColor) {
			this.podFgColor = podFgColor;
		}
		
		public String getVvdBgColor() {
			return NullChecker.fixNullString( vvdBgColor);
		}
		public void setVvdBgColor(String vvdBgColor) {
			this.vvdBgColor = vvdBgColor;
		}
		
		public String getVvdFgColor() {
			return NullChecker.fixNullString( vvdFgColor);
		}
		public void setVvdFgColor(String vvdFgColor) {
			this.vvdFgColor = vvdFgColor;
		}
		
		public String getClassBgColor() {
			return NullChecker.fixNullString( classBgColor);
		}
		public void setClassBgColor(String classBgColor) {
			this.classBgColor = classBgColor;
		}
		
		public String getClassFgColor() {
			return NullChecker.fixNullString( classFgColor);
		}
		public void setClassFgColor(String classFgColor) {
			this.classFgColor = classFgColor;
		}
		
		public String getOperBgColor() {
			return NullChecker.fixNullString( operBgColor);
		}
		public void setOperBgColor(String operBgColor) {
			this.operBgColor = operBgColor;
		}
		
		public String getOperFgColor() {
			return NullChecker.fixNullString( operFgColor);
		}
		public void setOperFgColor(String operFgColor) {
			this.operFgColor = operFgColor;
		}
		
		
		public String getFmBgColor() {
			return NullChecker.fixNullString( fmBgColor);
		}
		public void setFmBgColor(String fmBgColor) {
			this.fmBgColor= fmBgColor;
		}
		
		public String getFmFgColor() {
			return NullChecker.fixNullString( fmFgColor);
		}
		public void setFmFgColor(String fmFgColor) {
			this.fmFgColor = fmFgColor;
		}
		
		public String getGcBgColor() {
			return NullChecker.fixNullString( gcBgColor);
		}
		public void setGcBgColor(String gcBgColor) {
			this.gcBgColor = gcBgColor;
		}
		
		public String getGcFgColor() {
			return NullChecker.fixNullString( gcFgColor);
		}
		public void setGcFgColor(String gcFgColor) {
			this.gcFgColor = gcFgColor;
		}

		public String getLaneBgColor() {
			return NullChecker.fixNullString( laneBgColor);
		}
		public void setLaneBgColor(String laneBgColor) {
			this.laneBgColor = laneBgColor;
		}
		
		public String getLaneFgColor() {
			return NullChecker.fixNullString( laneFgColor);
		}
		public void setLaneFgColor(String laneFgColor) {
			this.laneFgColor = laneFgColor;
		}

		public String getWeightBgColor() {
			return NullChecker.fixNullString( weightBgColor);
		}
		public void setWeightBgColor(String weightBgColor) {
			this.weightBgColor = weightBgColor;
		}
		public String getWeightFgColor() {
			return NullChecker.fixNullString( weightFgColor);
		}
		public void setWeightFgColor(String weightFgColor) {
			this.weightFgColor = weightFgColor;
		}
		public String getLengthBgColor() {
			return NullChecker.fixNullString( lengthBgColor);
		}
		public void setLengthBgColor(String lengthBgColor) {
			this.lengthBgColor = lengthBgColor;
		}
		public String getLengthFgColor() {
			return NullChecker.fixNullString( lengthFgColor);
		}
		public void setLengthFgColor(String lengthFgColor) {
			this.lengthFgColor = lengthFgColor;
		}
		
		public String getOrderNo() {
			return NullChecker.fixNullString( orderNo);
		}
		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}
		
		public String getSepcialtype() {
			return NullChecker.fixNullString( sepcialtype);
		}
		public void setSepcialtype(String sepcialtype) {
			this.sepcialtype = sepcialtype;
		}
		public String getRegono() {
			return NullChecker.fixNullString( regono);
		}
		public void setRegono(String regono) {
			this.regono = regono;
		}
		public String getYt() {
			return NullChecker.fixNullString( yt);
		}
		public void setYt(String yt) {
			this.yt = yt;
		}
		
		public String getMachineid() {
			return NullChecker.fixNullString( machineid);
		}
		public void setMachineid(String machineid) {
			this.machineid = machineid;
		}
		
		public String getTmlid() {
			return NullChecker.fixNullString( tmlid);
		}
		public void setTmlid(String tmlid) {
			this.tmlid = tmlid;
		}
		
		/**
		 * oldlocation and oldPlocation are separate from the oldPsnIdxNo and oldPlnPsnIdxNo index
		 * fields, and setting one does not touch the other.
		 */
		public String getOldlocation() {
			return NullChecker.fixNullString( oldlocation);
		}
		public void setOldlocation(String oldlocation) {
			this.oldlocation = oldlocation;
		}
		
		public String getOldPlocation() {
			return NullChecker.fixNullString( oldPlocation);
		}
		public void setOldPlocation(String oldPlocation) {
			this.oldPlocation = oldPlocation;
		}
		
		public String getRhlocation() {
			return NullChecker.fixNullString( rhlocation);
		}
		public void setRhlocation(String rhlocation) {
			this.rhlocation = rhlocation;
		}

		public String getRefa() {
			return NullChecker.fixNullString( refa);
		}
		public void setRefa(String refa) {
			this.refa = refa;
		}
		
		
		public String getHistoryDate() {
			return NullChecker.fixNullString( historyDate);
		}
		public void setHistoryDate(String historyDate) {
			this.historyDate = historyDate;
		}
		
		public String getHistoryTime() {
			return NullChecker.fixNullString( historyTime);
		}
		public void setHistoryTime(String historyTime) {
			this.historyTime = historyTime;
		}
		
		public String getHistoryType() {
			return NullChecker.fixNullString( historyType);
		}
		public void setHistoryType(String historyType) {
			this.historyType = historyType;
		}
		
		public String getInquiryDate() {
			return NullChecker.fixNullString( inquiryDate);
		}
		public void setInquiryDate(String inquiryDate) {
			this.inquiryDate = inquiryDate;
		}
	
		public String getInquiryTime() {
			return NullChecker.fixNullString( inquiryTime);
		}
		public void setInquiryTime(String inquiryTime) {
			this.inquiryTime = inquiryTime;
		}
		
		public String getHistType() {
			return NullChecker.fixNullString( histType);
		}
		public void setHistType(String histType) {
			this.histType = histType;
		}
		
		/**
		 * From here to the end of the class, every getter returns its field exactly as stored, so
		 * an unset field comes back as null instead of passing through fixNullString.
		 */
		public String getCommBackcolor() {
			return commBackcolor;
		}
		public void setCommBackcolor(String commBackcolor) {
			this.commBackcolor = commBackcolor;
		}
		
		public String getCommForecolor() {
			return commForecolor;
		}
		public void setCommForecolor(String commForecolor) {
			this.commForecolor = commForecolor;
		}
		
		/**
		 * planStatus is declared among fields whose getters filter, but its own getter returns it
		 * raw.
		 */
		public String getPlanStatus() {
			return planStatus;
		}
		public void setPlanStatus(String planStatus) {
			this.planStatus = planStatus;
		}
		
		/**
		 * Nothing in this class builds the row key described at the field; it is stored and
		 * returned as given.
		 */
		public String getRowInfo() {
			return rowInfo;
		}
		public void setRowInfo(String rowInfo) {
			this.rowInfo = rowInfo;
		}
		
		public String getCymOlistSeqno() {
			return cymOlistSeqno;
		}
		public void setCymOlistSeqno(String cymOlistSeqno) {
			this.cymOlistSeqno = cymOlistSeqno;
		}
		
		public String getHoldSetcheck() {
			return holdSetcheck;
		}
		public void setHoldSetcheck(String holdSetcheck) {
			this.holdSetcheck = holdSetcheck;
		}
		
		public String getUnno() {
			return unno;
		}
		public void setUnno(String unno) {
			this.unno = unno;
		}
		
		public String getListChk() {
			return listChk;
		}
		public void setListChk(String listChk) {
			this.listChk = listChk;
		}
		
		/**
		 * Shares aLocation with getaLocation/setaLocation, so a value set through either setter is
		 * returned by both getters.
		 */
		public String getALocation() {
			return aLocation;
		}
		public void setALocation(String location) {
			aLocation = location;
		}
		
		
		public String getDoubleStacking() {
			return doubleStacking;
		}
		public void setDoubleStacking(String doubleStacking) {
			this.doubleStacking = doubleStacking;
		}
		public String getDoubleStackContNo() {
			return doubleStackContNo;
		}
		public void setDoubleStackContNo(String doubleStackContNo) {
			this.doubleStackContNo = doubleStackContNo;
		}
		
		public String getInStowage() {
			return inStowage;
		}
		public void setInStowage(String inStowage) {
			this.inStowage = inStowage;
		}
		
		/**
		 * Unlike currentLocation and planLocation, these index strings are filtered neither on set
		 * nor on get.
		 */
		public String getClocationIndex() {
			return clocationIndex;
		}
		public void setClocationIndex(String clocationIndex) {
			this.clocationIndex = clocationIndex;
		}
		
		public String getPlanLocationIndex() {
			return planLocationIndex;
		}
		public void setPlanLocationIndex(String planLocationIndex) {
			this.planLocationIndex = planLocationIndex;
		}
		
		/**
		 * Old position indexes come in two groups of four, oldPsnIdxNo1 to 4 here and
		 * oldPlnPsnIdxNo1 to 4 below. Nothing in this class copies the current planPsnIdxNo values
		 * into them, so callers must set them.
		 */
		public String getOldPsnIdxNo1() {
			return oldPsnIdxNo1;
		}
		public void setOldPsnIdxNo1(String oldPsnIdxNo1) {
			this.oldPsnIdxNo1 = oldPsnIdxNo1;
		}
		
		public String getOldPsnIdxNo2() {
			return oldPsnIdxNo2;
		}
		public void setOldPsnIdxNo2(String oldPsnIdxNo2) {
			this.oldPsnIdxNo2 = oldPsnIdxNo2;
		}
		
		public String getOldPsnIdxNo3() {
			return oldPsnIdxNo3;
		}
		public void setOldPsnIdxNo3(String oldPsnIdxNo3) {
			this.oldPsnIdxNo3 = oldPsnIdxNo3;
		}
		
		public String getOldPsnIdxNo4() {
			return oldPsnIdxNo4;
		}
		public void setOldPsnIdxNo4(String oldPsnIdxNo4) {
			this.oldPsnIdxNo4 = oldPsnIdxNo4;
		}
		
		/**
		 * The old plan position index group, returned raw like the rest of this part of the class.
		 */
		public String getOldPlnPsnIdxNo1() {
			return oldPlnPsnIdxNo1;
		}
		public void setOldPlnPsnIdxNo1(String oldPlnPsnIdxNo1) {
			this.oldPlnPsnIdxNo1 = oldPlnPsnIdxNo1;
		}
		
		public String getOldPlnPsnIdxNo2() {
			return oldPlnPsnIdxNo2;
		}
		public void setOldPlnPsnIdxNo2(String oldPlnPsnIdxNo2) {
			this.oldPlnPsnIdxNo2 = oldPlnPsnIdxNo2;
		}
		
		public String getOldPlnPsnIdxNo3() {
			return oldPlnPsnIdxNo3;
		}
		public void setOldPlnPsnIdxNo3(String oldPlnPsnIdxNo3) {
			this.oldPlnPsnIdxNo3 = oldPlnPsnIdxNo3;
		}
		
		public String getOldPlnPsnIdxNo4() {
			return oldPlnPsnIdxNo4;
		}
		public void setOldPlnPsnIdxNo4(String oldPlnPsnIdxNo4) {
			this.oldPlnPsnIdxNo4 = oldPlnPsnIdxNo4;
		}
		
		public String getServiceLane() {
			return serviceLane;
		}
		public void setServiceLane(String serviceLane) {
			this.serviceLane = serviceLane;
		}
		
		/**
		 * jobOdrJobType and jobOdrJobStatus are plain holders, and no method in this class reads
		 * them.
		 */
		public String getJobOdrJobType() {
			return jobOdrJobType;
		}
		public void setJobOdrJobType(String jobOdrJobType) {
			this.jobOdrJobType = jobOdrJobType;
		}
		
		public String getJobOdrJobStatus() {
			return jobOdrJobStatus;
		}
		public void setJobOdrJobStatus(String jobOdrJobStatus) {
			this.jobOdrJobStatus = jobOdrJobStatus;
		}
		
		
		public String getWeightBgColorVsp() {
			return weightBgColorVsp;
		}
		public void setWeightBgColorVsp(String weightBgColorVsp) {
			this.weightBgColorVsp = weightBgColorVsp;
		}
		
		public String getWeightFgColorVsp() {
			return weightFgColorVsp;
		}
		public void setWeightFgColorVsp(String weightFgColorVsp) {
			this.weightFgColorVsp = weightFgColorVsp;
		}
		
		/**
		 * A String holder of its own; nothing here relates it to the length colors or to any other
		 * field.
		 */
		public String getCntrSize() {
			return cntrSize;
		}
		public void setCntrSize(String cntrSize) {
			this.cntrSize = cntrSize;
		}
		
		/**
		 * The last accessor pair. measWgt is returned raw, is not parsed into a number and has no
		 * link to getWeight.
		 */
		public String getMeasWgt() {
			return measWgt;
		}
		public void setMeasWgt(String measWgt) {
			this.measWgt = measWgt;
		}
		
		
		

}
