/*
 * Parses a vessel profile text into a VesselProfileVo. The text comes either from a ".cvp" file
 * named after the vessel code or from a string. It is first cut at each "+" line break into parts
 * held in cvpAry, and buildProfileData then fills the profile section by section. Each section
 * parser finds its part through getHeadIndex, whose version-dependent name list needs the major
 * and minor version that setHeader stores, so the header is always read first. Items within a part
 * are split on "^" and consumed in a fixed order by a running index, and the counts stored from
 * General Particular (rows, tiers, bays, frames, tanks and others) set how many items each later
 * section reads. Most problems are printed to standard output while parsing goes on, but
 * exceptions thrown outside a parser's try block escape to the caller.
 */
package com.evratia.tos.pno.ship.profile.io;

import com.evratia.tos.cvp.utils.CvpCommonUtils;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellClearTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselDeadWgtInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselFloodAngleInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselFrameInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchClearTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHydroInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselKnInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselLashPatternDomain;
import com.evratia.tos.pno.ship.profile.VesselLgtWgtInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselSValueDomain;
import com.evratia.tos.pno.ship.profile.VesselTankInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Holds per-read working state in instance fields (the profile being built, the raw parts, the bay
 * cursor and drawn-cell counts). Every read overwrites this state, so one read must finish before
 * the next starts on the same instance.
 */
public class VesselProfileReadHandler {

	/** singleton instance */
	private static VesselProfileReadHandler vpfrInstance = null;;

	/**
	 * Replaced at the start of each read. Every section parser writes into it, and
	 * getVesselProfile returns the last one built.
	 */
	private VesselProfileVo vesselProfile;

	/**
	 * Raw text of each part in file order, with no "+" separators. A part's position here must
	 * match its name's position in the list from getDivHead, because getHeadIndex turns a section
	 * name into an index into this list.
	 */
	private ArrayList cvpAry = new ArrayList();

	// Line Separator
	private static final String LINE_SPLITTER = "\\r?\\n";
	
	// CVP Profile Part Separator
	private static final String PART_SPLITTER = "[+]"+ LINE_SPLITTER;
	
	// CVP Profile Item Separator - escaped regex metacharacter
	private static final String ITEM_SPLITTER = "\\^";
	
	// CVP Profile extension name
	private static final String EXTENSION             = ".cvp"; 
	

	/**
	 * Read cursor into bayItem. setBay and its helpers (setRowType, setTierType, setCellTypes,
	 * setHatchType, setHatchClearType, setCellClearType) all advance it, so their call order fixes
	 * the item layout of a bay line. It is reset to 0 after each bay.
	 */
	public int bayIdx = 0;

	/**
	 * Items of the bay line being parsed, without the "Bay=" prefix. It is null between bays.
	 */
	public String[] bayItem = null;


	/**
	 * Number of deck cells in the most recently parsed bay whose slot type is not "0".
	 * setCellTypes writes it and setBay's hatch grouping reads it to choose "DH", "D", "H" or "".
	 */
	private int cellDrawDeckCount = 0;

	/**
	 * Same count for hold cells of the most recently parsed bay.
	 */
	private int cellDrawHoldCount = 0;


	
	/**
	 * get Vessel profile path
	 * @param fullPath profile root full path
	 * @param vsl_code 선박코드
	 * @return
	 */
	public String getProfilePath(String fullPath,String vsl_code){
		// Builds root + separator + upper-cased code + ".cvp". For example, "profiles" with
		// "abc12" gives "profiles/ABC12.cvp", and "profiles/" gives the same result without a
		// doubled slash.
		String _file="";
		if(fullPath.endsWith("/")){
			_file=fullPath+vsl_code.toUpperCase()+EXTENSION;
			
		}else{
			_file=fullPath+"/"+vsl_code.toUpperCase()+EXTENSION;
		}
		
		return _file;
		
	}
	
	
	/**
	 * singleton
	 * @return
	 */
	public static VesselProfileReadHandler getInstance(){
		
		// Creates the instance on the first call or the first call after release. Later calls
		// return the same object, so all callers share its parsing state.
		if(vpfrInstance == null){
			synchronized(VesselProfileReadHandler.class){
				vpfrInstance = new VesselProfileReadHandler();		
			}
		}
		return vpfrInstance;

	}

	/**
	 *  instance destroy
	 */
	public static void release(){


		synchronized(VesselProfileReadHandler.class){
			// Only drops the static reference. Any instance already handed out still works, but
			// the next getInstance returns a new one.
			vpfrInstance = null;

		}

	}
	
	/**
	 * @param fullPath profile root full path
	 * @param vsl_code
	 * @return VesselProfileVo
	 * @throws IOException
	 * 
	 */
	public VesselProfileVo readVesselProfile(String fullPath, String vsl_code) throws IOException{
        
		// A fresh profile is needed because the section parsers append to its lists. Reusing the
		// previous one would mix bays, frames and tanks from two vessels.
		vesselProfile = null;
		// initialize
		vesselProfile = new VesselProfileVo();

		// read file
		readFile(fullPath,vsl_code);
		
        // build profile
        return buildProfileData();
    }
	
	/**
	 * @param fileDt 선박파일 데이터
	 * @return VesselProfileVo
	 * @throws IOException
	 * 
	 */
	public VesselProfileVo readVesselFileContent(String fileDt) throws IOException{
        
		// Same flow as readVesselProfile, but the profile text is passed in directly, so no file
		// is opened.
		vesselProfile = null;
		// initialize
		vesselProfile = new VesselProfileVo();

		// read file
		readContent(fileDt);
		
        // build profile
        return buildProfileData();
    }
	
	public VesselProfileVo buildProfileData(){

        // Matches the length of the shortest part list that getDivHead returns. With fewer parts,
        // only the message is printed, and the returned profile holds whatever the new
        // VesselProfileVo started with.
        int cvpFormSize = 16;

        if(cvpAry.size() < cvpFormSize ){
        	System.out.println("CVP File Read Error. CVP File Type Mismatch. ");
        }else{
	                
	        //Header
	        setHeader("Header")                    ; //Header
	        // General Particular must come right after the header because its counts (bays, rows,
	        // tiers, frames, tanks and others) bound the loops of every later section. Parts
	        // listed by getDivHead but not parsed here, such as "Hatch" or "Bonjean", still take
	        // their places in cvpAry.
	        setGeneralPart("General Particular")   ;
	        setDataStedType("Data Start End")      ;
	        setVisibility("Visibility")            ;
	        setBay("Bay")                          ;
	        setFrameInfo("Frame")                  ;
	        setTankInfo("Tank")                    ;
	        setLightShip("Light Ship")             ;
	        setDeadWeight("Deadweight")            ;
	        setFloodAngle("Flood")                 ;
	        setKnCurve("KN Curve")                 ;
	        setHydroInfo("Hydrodata")              ;
	        setSValue("S-Value")                   ;
	        setLashing("Lashing")                  ;
	        setLashingPattern("Lashing Pattern")   ;
	        setImdgCert("IMDGCert")                ;
        }

        // The same object that getVesselProfile returns until the next read.
        return vesselProfile;
    }
	
	
		
	public VesselProfileVo getVesselProfile(){
		return vesselProfile;
	}		
	
	
	/**
	 * read file for delimeter
	 * @param file 파일 경로
	 * @return
	 * @throws IOException 
	 */
	 private void readFile(String file,String vsl_code) throws IOException
	    {
	        Scanner scanner = null;
	        String _file=this.getProfilePath(file, vsl_code);
	        // The path always ends in the vessel code plus ".cvp".
	        File f = new File(_file);
	        if(f !=null )
	        {
	            // When the file cannot be opened, the Scanner constructor throws
	            // FileNotFoundException. That exception leaves readVesselProfile before
	            // buildProfileData runs.
	            scanner = new Scanner(f);
	            cvpAry = null;
	            // A new list, so parts from an earlier read never remain.
	            cvpAry = new ArrayList();

	            try
	            {
	        
	                // Parts are separated by a "+" on its own line. The character class "[+]"
	                // keeps the plus literal in the regex. The line break may be LF or CRLF,
	                // whatever the platform.
	                scanner.useDelimiter(PART_SPLITTER );
	                while(scanner.hasNext())
	                {
	                    // Each token is one part's text. The last part needs no trailing
	                    // separator, because the Scanner returns the remaining text at end of
	                    // input.
	                    cvpAry.add(scanner.next());
	                }

	            }catch(Exception e)
	            {
	                // Read errors are only printed. The parts collected so far stay, and
	                // buildProfileData prints its own message if there are fewer than 16.
	                System.out.println(e);
	            }
	            finally
	            {
	                try
	                {
	                    // Closing in finally releases the file even when reading failed.
	                    scanner.close();
	                }catch(Exception ee)
	                {
	                    
	                }
	            }
	        }
	        else
	        {
	            System.out.println(vsl_code+"does not exist");
	        }
	     
	    
	    }
	    
	 
	 /**
		 * read content for delimeter
		 * @param contents 파일 내용
		 * @return
		 * @throws IOException 
		 */
		 private void readContent(String contents) throws IOException
		    {
		        Scanner scanner = null;
		        
		        // Reads from the string itself, so, unlike readFile, no file can be missing.
		        scanner = new Scanner(contents);
		        cvpAry = null;
		        // A new list, so a previous read's parts are dropped.
		        cvpAry = new ArrayList();

		        try
		        {
		    
		            scanner.useDelimiter(PART_SPLITTER );
		            while(scanner.hasNext())
		            {
		                cvpAry.add(scanner.next());
		            }
		        }catch(Exception e)
		        {
		            System.out.println(e);
		        }
		        finally
		        {
		            try
		            {
		                scanner.close();
		            }catch(Exception ee)
		            {
		                
		            }
		        }
		       
		    
		    }
	 
	 /**
	  * Header
	  * @param divName
	  */
	 private void setHeader(String divName){

		 int index = 0;
		 // The header is taken from index 0 directly because getHeadIndex calls getDivHead, which
		 // parses the major version that this method sets. The prefix is cut by length without
		 // checking its text. Without the -1 limit, trailing empty items are dropped:
		 // "Header=H^2^" yields only ["H","2"] and fails the three-item check.
		 String[] header =((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER );
		 if(header.length >=3){
			  vesselProfile.getBasicInfoDomain().setVesselHead(header[0]);      //0.Header
              vesselProfile.getBasicInfoDomain().setMajorVer(header[1]);        //1.Major Version
              vesselProfile.getBasicInfoDomain().setMinorVer(header[2]);        //2.Minor Version
		 }else{
			 // On failure nothing is set, and later parsers still parse the major version.
			 System.out.println("Vessel Profile Header Information Error.");
		 }

	 }	 
	/**
	 * General Particular
	 * @param divName
	 */

	 private void setGeneralPart(String divName){

	    // "General Particular" is second in every list from getDivHead, so this index is 1.
	    int index = getHeadIndex(divName);
	    
	    // The -1 limit keeps trailing empty items, so blank fields at the end still count toward
	    // the 46 checked below.
	    String[] general = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER,-1);
	   int i =0;
	    // The check covers only the first 46 items. For major version 2 or higher, the reads below
	    // take items 61 and 62, so a shorter line throws ArrayIndexOutOfBoundsException, which is
	    // not caught here and leaves buildProfileData.
	    if(general.length >=46){
            
            vesselProfile.getBasicInfoDomain().setVesselCode(general[i++]);   //0.Vesse Code
            vesselProfile.getBasicInfoDomain().setVesselName(general[i++]);   //1.Vesse Name
            vesselProfile.getBasicInfoDomain().setCallSign(general[i++]);             //2.Call Sign
            vesselProfile.getBasicInfoDomain().setNationality(general[i++]);          //3.Nationality
            vesselProfile.getBasicInfoDomain().setOperator(general[i++]);             //4.Operator
            vesselProfile.getBasicInfoDomain().setSatelliteCode(general[i++]);        //5.Satellite Code
            vesselProfile.getBasicInfoDomain().setLloydCode(general[i++]);            //6.Lloyd Code
            vesselProfile.getBasicInfoDomain().setWidth(general[i++]);                //7.Width
            vesselProfile.getBasicInfoDomain().setDepth(general[i++]);                //8.Depth
            vesselProfile.getBasicInfoDomain().setLoa(general[i++]);                  //9.LOA
            vesselProfile.getBasicInfoDomain().setLbp(general[i++]);                 //10.LBP
            vesselProfile.getBasicInfoDomain().setMaxTeu(general[i++]);              //11.Max TEU
            vesselProfile.getBasicInfoDomain().setGrossTon(general[i++]);            //12.Gross Ton
            vesselProfile.getBasicInfoDomain().setSummerDraft(general[i++]);         //13.Summer Draft
            vesselProfile.getBasicInfoDomain().setNetTon(general[i++]);              //14.Net Ton
            vesselProfile.getBasicInfoDomain().setDisplacement(general[i++]);        //15.Displacement
            vesselProfile.getBasicInfoDomain().setDeadWeight(general[i++]);          //16.Dead Weight
            vesselProfile.getBasicInfoDomain().setShipType(general[i++]);            //17.Ship Type
            vesselProfile.getBasicInfoDomain().setMaxDeckRows(general[i++]);         //18.Max Deck Rows
            vesselProfile.getBasicInfoDomain().setMaxHoldRows(general[i++]);         //19.Max Hold Rows
            vesselProfile.getBasicInfoDomain().setMaxDeckTiers(general[i++]);        //20.Max Deck Tiers
            vesselProfile.getBasicInfoDomain().setMaxHoldTiers(general[i++]);        //21.Max Hold Tiers
            vesselProfile.getBasicInfoDomain().setTotalBays(general[i++]);           //22.Total Bays
            vesselProfile.getBasicInfoDomain().setBridgePosition(general[i++]);      //23.Bridge Position
            vesselProfile.getBasicInfoDomain().setMinDraft(general[i++]);            //24.Min Draft
            vesselProfile.getBasicInfoDomain().setMaxDraft(general[i++]);            //25.Max Draft
            vesselProfile.getBasicInfoDomain().setNoHatchs(general[i++]);            //26.No Hatchs
            vesselProfile.getBasicInfoDomain().setTopHeight(general[i++]);           //27.Top Height
            vesselProfile.getBasicInfoDomain().setAntHeight(general[i++]);           //28.Antena Height
            vesselProfile.getBasicInfoDomain().setProHeight(general[i++]);           //29.Profile Height
            vesselProfile.getBasicInfoDomain().setProDp(general[i++]);               //30.Profile Dp
            vesselProfile.getBasicInfoDomain().setProLa(general[i++]);               //31.Profile La
            vesselProfile.getBasicInfoDomain().setProLm(general[i++]);               //32.Profile Lm
            vesselProfile.getBasicInfoDomain().setProLf(general[i++]);               //33.Profile Lf
            vesselProfile.getBasicInfoDomain().setLightWgt(general[i++]);            //34.Light Ship Weight
            vesselProfile.getBasicInfoDomain().setLightLcg(general[i++]);            //35.Light Ship LCG
            vesselProfile.getBasicInfoDomain().setLightVcg(general[i++]);            //36.Light Ship VCG
            vesselProfile.getBasicInfoDomain().setLightTcg(general[i++]);            //37.Light Ship TCG
            vesselProfile.getBasicInfoDomain().setNoFrame(general[i++]);             //38.No Frame
            vesselProfile.getBasicInfoDomain().setNoTanks(general[i++]);             //39.No Tanks
    	    vesselProfile.getBasicInfoDomain().setNoLgtWgt(general[i++]);            //40.No Light Ship weight
    	    vesselProfile.getBasicInfoDomain().setNoDeadWgt(general[i++]);           //41.No Deadweight
    	    vesselProfile.getBasicInfoDomain().setNoFlood(general[i++]);             //42.No Flood angle
    	    vesselProfile.getBasicInfoDomain().setNoKnCurve(general[i++]);           //43.No KN Curve
    	    vesselProfile.getBasicInfoDomain().setNoHydro(general[i++]);             //44.No Hydro data
    	    vesselProfile.getBasicInfoDomain().setNoSValue(general[i++]);            //45.No SValue
    	    i += 15;// skip the next 15 items
    	    // The major version is compared as an integer, so "2" and "3" both take this branch.
    	    if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2){
    	    	vesselProfile.getBasicInfoDomain().setEnginePosition(general[i++]);  //(2.0) Engine Position
    	    	vesselProfile.getBasicInfoDomain().setVesselRemark(general[i++]);    //(2.0) Vessel Remark
    	    	
    	    }
           
            
            
		}else{
			 System.out.println("Vessel Profile General Particular Information Error.");
		}

	 }
	 /**
	  * Data Start End
	  * @param divName
	  */

	 private void setDataStedType(String divName){

		 int index = getHeadIndex(divName);
		 int i =0;
		 // Ten items are needed. Extra items are ignored.
		 String[] dataStedType = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER,-1);
		if(dataStedType.length >=10){
			vesselProfile.getDataStedTypeDomain().setHydroStart(dataStedType[i++]); //0.Hydro Star
			vesselProfile.getDataStedTypeDomain().setHydroInterval(dataStedType[i++]);     //1.Hydro Interval
			vesselProfile.getDataStedTypeDomain().setKnStart(dataStedType[i++]);           //2.KN Star
			vesselProfile.getDataStedTypeDomain().setKnInterval(dataStedType[i++]);        //3.KN Interval
			vesselProfile.getDataStedTypeDomain().setBonjeanStart(dataStedType[i++]);      //4.Bonjean Star
			vesselProfile.getDataStedTypeDomain().setBonjeanInterval(dataStedType[i++]);   //5.Bonjean Interval
			vesselProfile.getDataStedTypeDomain().setSValueStart(dataStedType[i++]);       //6.S-Value Star
			vesselProfile.getDataStedTypeDomain().setSValueInterval(dataStedType[i++]);    //7.S-Value Interval
			vesselProfile.getDataStedTypeDomain().setMaxDraft(dataStedType[i++]);          //8.Max Draft
			vesselProfile.getDataStedTypeDomain().setMaxDZ(dataStedType[i++]);             //9.Max DZ
			
		}else{
			 System.out.println("Vessel Profile Data Start End Information Error.");
		}

	 }
	 /**
	  * Visibility
	  * @param divName
	  */

	 private void setVisibility(String divName){

		 int index = getHeadIndex(divName);
		 int i =0;

	     // Seven items are needed and extra items are ignored.
	     String[] visibility =((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER,-1);
		if(visibility.length >=7){
			vesselProfile.getVisibilityTypeDomain().setViewDistance(visibility[i++]);  //0.View Distance
			vesselProfile.getVisibilityTypeDomain().setViewHeight(visibility[i++]);    //1.View Height
			vesselProfile.getVisibilityTypeDomain().setFpFe(visibility[i++]);          //2. Ext Field1
			vesselProfile.getVisibilityTypeDomain().setImoReq(visibility[i++]);        //3. Ext Field2
			vesselProfile.getVisibilityTypeDomain().setSuezReq(visibility[i++]);       //4. Ext Field3
			vesselProfile.getVisibilityTypeDomain().setPanamaReq(visibility[i++]);     //5. Ext Field4
			vesselProfile.getVisibilityTypeDomain().setAirDraft(visibility[i++]);      //6. Ext Field5

		}else{
			 System.out.println("Vessel Profile Visibility Information Error.");
		}

	 }
	 /**
	  * Bay
	  * @param divName
	  */
	 private void setBay(String divName){

		 int index = getHeadIndex(divName);
	        
	        // Each line of this part is one bay, and each line keeps its own "Bay=" prefix. With
	        // the -1 limit, a line break just before the separator yields an extra empty element,
	        // and the count check below then fails.
	        String[] bayList = ((String)cvpAry.get(index)).split(LINE_SPLITTER ,-1);

	        VesselHatchNoInfoDomain hatchInfo = new VesselHatchNoInfoDomain();
	        
	        int internalBay = 0;

	        // The number of lines must equal the total bays from General Particular exactly.
	        // Otherwise no bay is loaded and only the message is printed. Exceptions thrown inside
	        // the loop are not caught.
	        if(bayList.length == vesselProfile.getBasicInfoDomain().getTotalBays()){
	        	
	        	int blLength = bayList.length;
	        	
	        	for(int i =0; i < blLength ; i++){
	        		
	        		// One-based position of the line in the file, independent of the bay number
	        		// text. The first line is 1.
	        		internalBay++;
	        		
	        		// Cuts the "Bay=" prefix (4 characters) by length from each line.
	        		bayItem =bayList[i].substring((divName+"=").length()).split(ITEM_SPLITTER,-1);
	        		
	        		VesselBayTypeDomain bayDomain = new VesselBayTypeDomain();
	        		
	        		ArrayList imdgAry = new ArrayList();

	        		bayDomain.setInternalBay(internalBay);
	        		
	        		// The first seven items of a bay line are read in this order: bay, hatch,
	        		// hold, size, hold tier, deck LCG and hold LCG.
	        		bayDomain.setBayNo(bayItem[bayIdx++]);

	                bayDomain.setHatchNo(bayItem[bayIdx++]);

	                bayDomain.setHoldNo(bayItem[bayIdx++]);

	                bayDomain.setBaySize(bayItem[bayIdx++]);

	                bayDomain.setHoldTier(bayItem[bayIdx++]);

	                bayDomain.setLcgDeck(bayItem[bayIdx++]);

	                bayDomain.setLcgHold(bayItem[bayIdx++]);

	                // The helper calls below consume items in call order. For major version 1 with
	                // 2 deck rows, 2 hold rows, 3 deck tiers and 2 hold tiers, a line needs 7 + 8
	                // + 8 + 9 + 6 + 18 + 12 + 8 + 2 + 3 + 8 + 4 = 93 items. Version 2 adds a cone
	                // type per cell (10 more) and a remark, giving 104.
	                bayDomain.setDeckRowArray(setRowType(vesselProfile.getBasicInfoDomain().getMaxDeckRows()));

	                bayDomain.setHoldRowArray(setRowType(vesselProfile.getBasicInfoDomain().getMaxHoldRows()));

	                bayDomain.setDeckTierArray(setTierType(vesselProfile.getBasicInfoDomain().getMaxDeckTiers()));

	                bayDomain.setHoldTierArray(setTierType(vesselProfile.getBasicInfoDomain().getMaxHoldTiers()));

	                // Besides building the cells, each setCellTypes call stores this bay's
	                // drawn-cell count. Deck and hold counts are both current when the hatch
	                // grouping below reads them.
	                bayDomain.setDeckCellArray(setCellTypes(vesselProfile.getBasicInfoDomain().getMaxDeckRows(),vesselProfile.getBasicInfoDomain().getMaxDeckTiers(),"D",internalBay));

	                bayDomain.setHoldCellArray(setCellTypes(vesselProfile.getBasicInfoDomain().getMaxHoldRows(),vesselProfile.getBasicInfoDomain().getMaxHoldTiers(),"H",internalBay));

	                // Consumes no items. It must run after both cell arrays are set because it
	                // walks them.
	                this.setInternalStowage(bayDomain);

	                // Reads maxDeckRows × 4 flags. With 2 deck rows, that is 8 items.
	                bayDomain.setHatchArray(setHatchType());

	                // Derived only from the hatch flags just read, so it consumes no items and
	                // must follow setHatchType.
	                bayDomain.setHatchLocArray(setHatchLocation(bayDomain));

	                bayDomain.setHatchClearArray(setHatchClearType());

	                // Reads one more item than setHatchClearType does, maxHoldRows + 1.
	                bayDomain.setCellClearArray(setCellClearType());

	                // Eight consecutive items go into the bay's IMDG list as raw strings.
	                for(int imdgIdx=0;imdgIdx<8;imdgIdx++)
	                {
	                    imdgAry.add(bayItem[bayIdx++]);
	                }

	                bayDomain.setImdg(imdgAry);

	                // Four frame items follow the IMDG list.
	                bayDomain.setHafFrame(bayItem[bayIdx++]);
	                bayDomain.setHfrFrame(bayItem[bayIdx++]);
	                bayDomain.setDafFrame(bayItem[bayIdx++]);
	                bayDomain.setDfrFrame(bayItem[bayIdx++]);

	                if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) ==1 && Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) ==3)
	                {
	                    /* 1.3 */
	                	bayIdx++;
	                }

	                // Version 2 lines end with a remark item.
	                if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2)
	                {
	                    /* 2.0 */
	                	bayDomain.setBayRemark(bayItem[bayIdx++]);
	                }

	                // Bays are kept in file order in the list and keyed by bay number in the map.
	                vesselProfile.getBayTypeArray().add(bayDomain);

	                vesselProfile.getBayInfoMap().put(bayDomain.getBayNo(), bayDomain);


	                // Consecutive lines with the same hatch number form one hatch group. In each
	                // group, a "40" bay is the middle bay, the first "20" bay is the start and the
	                // next "20" is the end. For bays 01 (20), 02 (40) and 03 (20) under hatch 1,
	                // followed by 05 (20) under hatch 2, the first group is 01/02/03, and it is
	                // stored when 05 is reached.
	                if(i ==0){
	                	hatchInfo.setHatchNo(bayDomain.getHatchNo());
	                	// Sizes are compared as exact strings. Any other size text, such as "45",
	                	// sets neither a middle nor a start bay.
	                	if("40".equals(bayDomain.getBaySize())){
	                		hatchInfo.setMiddleBayNo(bayDomain.getBayNo());
	                		// Both counts above zero give "DH", deck only gives "D", hold only
	                		// gives "H", and no drawn cells give "".
	                		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                			hatchInfo.setMBayDeckHold("DH");
	                		}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                			hatchInfo.setMBayDeckHold("D");
	                		}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                			hatchInfo.setMBayDeckHold("H");
	                		}else{
	                			hatchInfo.setMBayDeckHold("");
	                		}
	                	}else if("20".equals(bayDomain.getBaySize())){
	                		hatchInfo.setStartBayNo(bayDomain.getBayNo());
	                		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                			hatchInfo.setSBayDeckHold("DH");
	                			}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                				hatchInfo.setSBayDeckHold("D");
	                			}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                				hatchInfo.setSBayDeckHold("H");
	                			}else{
	                				hatchInfo.setSBayDeckHold("");
	                			}
	                	}
	                	
	                }else{
	                	// A new hatch number closes the current group. That group is put in the
	                	// map and list, and a new group begins with this bay.
	                	if(!hatchInfo.getHatchNo().equals(bayDomain.getHatchNo())){
	                		vesselProfile.getHatchNoInfo().put(hatchInfo.getHatchNo(),hatchInfo);
	                		vesselProfile.getHatchNoAry().add(hatchInfo);
	                		hatchInfo.setHatchIndex(vesselProfile.getHatchNoAry().indexOf(hatchInfo));
	                		
	                		hatchInfo = new VesselHatchNoInfoDomain();
	                		hatchInfo.setHatchNo(bayDomain.getHatchNo());
	                		if("40".equals(bayDomain.getBaySize())){
	                    		hatchInfo.setMiddleBayNo(bayDomain.getBayNo());
	                    		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                    			hatchInfo.setMBayDeckHold("DH");
	                    		}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                    			hatchInfo.setMBayDeckHold("D");
	                    		}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                    			hatchInfo.setMBayDeckHold("H");
	                    		}else{
	                    			hatchInfo.setMBayDeckHold("");
	                    		}
	                    	}else if("20".equals(bayDomain.getBaySize())){
	                    		hatchInfo.setStartBayNo(bayDomain.getBayNo());
	                    		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                    			hatchInfo.setSBayDeckHold("DH");
	                    		}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                    			hatchInfo.setSBayDeckHold("D");
	                    		}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                    			hatchInfo.setSBayDeckHold("H");
	                    		}else{
	                    			hatchInfo.setSBayDeckHold("");
	                    		}
	                    	}
	                	}else{
	                		if("40".equals(bayDomain.getBaySize())){
	                    		hatchInfo.setMiddleBayNo(bayDomain.getBayNo());
	                    		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                    			hatchInfo.setMBayDeckHold("DH");
	                    		}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                    			hatchInfo.setMBayDeckHold("D");
	                    		}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                    			hatchInfo.setMBayDeckHold("H");
	                    		}else{
	                    			hatchInfo.setMBayDeckHold("");
	                    		}
	                    	}else if("20".equals(bayDomain.getBaySize())){
	                    		// A second 20-foot bay in the same hatch becomes the end bay once
	                    		// a start bay number other than "" is recorded. Otherwise this bay
	                    		// becomes the start.
	                    		if(!"".equals(hatchInfo.getStartBayNo())){
	                    			hatchInfo.setEndBayNo(bayDomain.getBayNo());
	                    			if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                    				hatchInfo.setEBayDeckHold("DH");
	                    			}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                    				hatchInfo.setEBayDeckHold("D");
	                    			}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                    				hatchInfo.setEBayDeckHold("H");
	                    			}else{
	                    				hatchInfo.setEBayDeckHold("");
	                    			}
	                    		}else{
	                        		hatchInfo.setStartBayNo(bayDomain.getBayNo());
	                        		if(cellDrawDeckCount >0 && cellDrawHoldCount > 0){
	                        			hatchInfo.setSBayDeckHold("DH");
	                        			}else if(cellDrawDeckCount > 0 && cellDrawHoldCount == 0){
	                        				hatchInfo.setSBayDeckHold("D");
	                        			}else if(cellDrawDeckCount ==0 && cellDrawHoldCount >0){
	                        				hatchInfo.setSBayDeckHold("H");
	                        			}else{
	                        				hatchInfo.setSBayDeckHold("");
	                        			}
	                        	}
	                    	}
	                		
	                	}
	                	
	                }
	                
	                // No later line can close the last group, so it is stored here on the final
	                // bay.
	                if(i==bayList.length -1){
	                	vesselProfile.getHatchNoInfo().put(hatchInfo.getHatchNo(),hatchInfo);
                		vesselProfile.getHatchNoAry().add(hatchInfo);
	                }
	                
	                // The index is taken from the hatch list. A group not yet added gets -1 until
	                // it is added to the list when its hatch ends, and the last group is added
	                // just above so its index is set here.
	                if(bayDomain != null && hatchInfo != null){
	                	hatchInfo.setHatchIndex(vesselProfile.getHatchNoAry().indexOf(hatchInfo));
	                	bayDomain.setHatchNoInfoDomain(hatchInfo);
	                }
	                // The cursor is reset so the next line is read from its first item.
	                bayIdx =0;
	                
	                bayItem = null;
	        		
	        	}
	        	
	        	
	        }else{
	        	System.out.println("Vessel Profile Bay Information Error.");
	        }
	        
	 }
	 /**
	  *  ROW TYPE
	  * @param maxRows
	  * @return
	  */

	 private ArrayList<VesselRowTypeDomain> setRowType(int maxRows){

		 // Reads four items per row: row number, a moved value, weight and TCG.
		 ArrayList rowTypeArray = new ArrayList();

		 for(int i=0;i<maxRows;i++){
				VesselRowTypeDomain rowTypeDomain = new VesselRowTypeDomain();

	        	rowTypeDomain.setRowNo(bayItem[bayIdx++]);   
	        	rowTypeDomain.setMoved(bayItem[bayIdx++]);   
	        	// The weight item is scaled down by 10, so "125" is stored as 12.5.
	        	rowTypeDomain.setWeight((float) (CvpCommonUtils.fixNullStringToZeroDouble(bayItem[bayIdx++]))/10.0F);
	        	rowTypeDomain.setTcg(bayItem[bayIdx++]); 

	        	rowTypeArray.add(rowTypeDomain);

			}

		 return rowTypeArray;

	 }
	 /**
	  * TIER TYPE
	  * @param maxTier
	  * @return
	  */

	 private ArrayList<VesselTierTypeDomain> setTierType(int maxTier){

		 // Reads three items per tier: tier number, weight and VCG.
		 ArrayList tierTypeArray = new ArrayList();

		 for(int i=0;i<maxTier;i++){
			VesselTierTypeDomain tierTypeDomain = new VesselTierTypeDomain();


            tierTypeDomain.setTierNo(bayItem[bayIdx++]);        //Tier No
            tierTypeDomain.setWeight(bayItem[bayIdx++]);        //Weight
            tierTypeDomain.setVcg(bayItem[bayIdx++]);        //VCG
        	tierTypeArray.add(tierTypeDomain);


		}

		 return tierTypeArray;

	 }
	 /**
	  * DECK CELL TYPE
	  * @param maxRows
	  * @param maxTiers
	  * @param type
	  * @param internalBay
	  * @return
	  */

	 private ArrayList<VesselCellTypeDomain> setCellTypes(int maxRows,int maxTiers,String type,int internalBay){


		 // Cells are read row by row, and within a row tier by tier. With 3 tiers, row 1 tier 2 is
		 // at list position 1 × 3 + 2 = 5, the order that setInternalStowage relies on.
		 ArrayList cellTypeArray = new ArrayList();

		 int drawCount = 0;

		 for(int j=0;j<maxRows;j++){
			for(int i=0;i<maxTiers;i++){
				VesselCellTypeDomain cellTypeDomain = new VesselCellTypeDomain();


	        	cellTypeDomain.setRowIndex(j);
	        	cellTypeDomain.setTierIndex(i);
	            cellTypeDomain.setStowageNo(bayItem[bayIdx++]);
	            cellTypeDomain.setSlotType(bayItem[bayIdx++]);
	            cellTypeDomain.setSlotSize(bayItem[bayIdx++]);

	            // Major version 2 or higher carries a fourth item per cell.
	            if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2){
	            	cellTypeDomain.setConeType(bayItem[bayIdx++]);
	            }


	        	// Only the exact text "0" marks an undrawn cell. Any other value, including "",
	        	// counts as drawn.
	        	if ("0".equals(cellTypeDomain.getSlotType())){
	        		cellTypeDomain.setDrawTF(false);
	        	}else{
	        		cellTypeDomain.setDrawTF(true);
	        		drawCount++;
	        	}

	        	cellTypeDomain.setInternalBay(String.valueOf(internalBay));

	        	cellTypeArray.add(cellTypeDomain);


			}
			}

		 // The type selects which counter receives this bay's total. Any type other than "D" or
		 // "H" leaves both counters unchanged.
		 if("D".equals(type)){
        	cellDrawDeckCount = drawCount;
        }else if("H".equals(type)){
        	cellDrawHoldCount = drawCount;
        }

		 return cellTypeArray;

	 }
	 /**
	  * Internal stowage ("internalBay-row-tier") for deck and hold cells
	  * @param bayDomain
	  */

	 private void setInternalStowage(VesselBayTypeDomain bayDomain){

		 // Walks the deck and then the hold cell lists with one running position k, in the same
		 // row-then-tier order that setCellTypes used. The row and tier array sizes must therefore
		 // match the cell layout.
		 int rowSize = 0;
		 int tierSize = 0;
		 int k = 0;
		 
		 VesselCellTypeDomain cellTypeDomain;


		 rowSize = bayDomain.getDeckRowArray().size();
		 tierSize = bayDomain.getDeckTierArray().size();


		 /* Deck Internal Stowage Setting */

		 for(int i=0;i<rowSize;i++){
			 for(int j=0;j<tierSize;j++){
				 cellTypeDomain = bayDomain.getDeckCellArray().get(k++);

				 // Row and tier are one-based. For internal bay 3, row index 0 and tier index 2
				 // give "3-1-3".
				 cellTypeDomain.setInstowage(cellTypeDomain.getInternalBay()+"-"+(i+1)+"-"+(j+1));

			 }

		 }

		 rowSize = bayDomain.getHoldRowArray().size();
		 tierSize = bayDomain.getHoldTierArray().size();
		 k=0;

		 /* Hold Internal Stowage Setting */

		 for(int i=0;i<rowSize;i++){
			 for(int j=0;j<tierSize;j++){
				 cellTypeDomain = bayDomain.getHoldCellArray().get(k++);

				 cellTypeDomain.setInstowage(cellTypeDomain.getInternalBay()+"-"+(i+1)+"-"+(j+1));

			 }

		 }



	 }

	 /**
	  *   HATCH TYPE
	  * @return
	  */

	 private ArrayList<VesselHatchTypeDomain> setHatchType(){

		 ArrayList hatchTypeArray = new ArrayList();

		 // The loop bound is recomputed on each pass from the general data, giving four flags per
		 // deck row.
		 for(int i=0; i < vesselProfile.getBasicInfoDomain().getMaxDeckRows()*4; i++){
				VesselHatchTypeDomain hatchTypeDomain = new VesselHatchTypeDomain();

	        	hatchTypeDomain.setFlag(bayItem[bayIdx++]);

	        	hatchTypeArray.add(hatchTypeDomain);

			}

		 return hatchTypeArray;

	 }
	 /**
	  * Hatch Location
	  * @param bayDomain
	  * @return
	  */

	 private ArrayList<int[]> setHatchLocation(VesselBayTypeDomain bayDomain){



		 // Records each run of consecutive flags not equal to "0" as [first, last] index. Flags
		 // 0,1,1,0,0,0,0,0 give [1,2], and flags 1,1,1 give [0,2] because the run closes at the
		 // final index.
		 ArrayList hcLocArray = new ArrayList();

		 boolean hatcgFlag = false;

		 int[] hatchLoc = new int[2];

		 for(int i=0;i<bayDomain.getHatchArray().size();i++){

			 if(hatcgFlag ==false  && !"0".equals(bayDomain.getHatchArray().get(i).getFlag()) ){

				 hatcgFlag = true;
				 hatchLoc[0] = i;

			 }else if((hatcgFlag ==true && "0".equals(bayDomain.getHatchArray().get(i).getFlag()))
					 || (hatcgFlag ==true && i == bayDomain.getHatchArray().size()-1)){
				 hatcgFlag = false;
 				if(i == bayDomain.getHatchArray().size()-1){
					hatchLoc[1] = i;
				}else{
					hatchLoc[1] = i-1;
				}

				hcLocArray.add(hatchLoc);
				// A fresh array after each add keeps stored runs from sharing one array.
				hatchLoc = new int[2];

			 }



		 }

		 return hcLocArray;

	 }
	 /**
	  * Hatch Clear Type
	  * @return
	  */

	 private ArrayList<VesselHatchClearTypeDomain> setHatchClearType(){

		 ArrayList hatchClearTypeArray = new ArrayList();

		 // One item per hold row.
		 for(int i=0; i < vesselProfile.getBasicInfoDomain().getMaxHoldRows(); i++){
				VesselHatchClearTypeDomain hatchClearTypeDomain = new VesselHatchClearTypeDomain();

	        	hatchClearTypeDomain.setHatchClearTypeValue(bayItem[bayIdx++]);

	        	hatchClearTypeArray.add(hatchClearTypeDomain);

			}

		 return hatchClearTypeArray;

	 }
	 

	 /**
	  * Cell Clear Type
	  * @return
	  */

	 private ArrayList<VesselCellClearTypeDomain> setCellClearType(){

		 ArrayList cellClearTypeArray = new ArrayList();

		 // The loop runs through maxHoldRows inclusive, so 10 hold rows read 11 items.
		 for(int i=0; i <= vesselProfile.getBasicInfoDomain().getMaxHoldRows(); i++){
				VesselCellClearTypeDomain cellClearTypeDomain = new VesselCellClearTypeDomain();

	        	cellClearTypeDomain.setCellClearTypeValue(bayItem[bayIdx++]);

	        	cellClearTypeArray.add(cellClearTypeDomain);

			}

		 return cellClearTypeArray;

	 }
	 /**
	  * Frame Information
	  * @param divName
	  */

	 private void setFrameInfo(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 // Frame items form one long list across all frames, read by a single running index.
		 String[] frame = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		    
		try {
			
			// For major version 2 or higher, the first item is skipped and frames start at the
			// second item.
			if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2){
				idx = 1;
			}
			
			// Each frame takes 16 items in version 2. Older versions add a Bonjean count and that
			// many area items after the first four. A frame with 3 areas takes 20 items.
			for(int i=0;i < vesselProfile.getBasicInfoDomain().getNoFrame(); i++){
				
				VesselFrameInfoDomain frameDomain = new VesselFrameInfoDomain();
				
               frameDomain.setFmNo(frame[idx++]);
               frameDomain.setDist(frame[idx++]);
               frameDomain.setFactor(frame[idx++]);
               frameDomain.setLsw(frame[idx++]);
               if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) <2){
                   frameDomain.setNoBonj(frame[idx++]);
                   for(int ix=0;ix < frameDomain.getNoBonj(); ix++){
                	   frameDomain.getAreaList().add(frame[idx++]);
                   }
               }
               frameDomain.setShrfseapos(frame[idx++]);
               frameDomain.setShrfseaneg(frame[idx++]);
               frameDomain.setShrfhbrpos(frame[idx++]);
               frameDomain.setShrfhbrneg(frame[idx++]);
               frameDomain.setBmseapos(frame[idx++]);
               frameDomain.setBmseaneg(frame[idx++]);
               frameDomain.setBmhbrpos(frame[idx++]);
               frameDomain.setBmhbrneg(frame[idx++]);
               frameDomain.setTmseapos(frame[idx++]);
               frameDomain.setTmseaneg(frame[idx++]);
               frameDomain.setTmhbrpos(frame[idx++]);
               frameDomain.setTmhbrneg(frame[idx++]);

               vesselProfile.getFrameArray().add(frameDomain);
			}
		} catch (Exception e) {
			// An exception ends the loop, but frames already added stay in the profile.
			System.out.println(e);
		}

	 }
	 /**
	  * Tank Information
	  * @param divName
	  */

	 private void setTankInfo(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] tank = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			// Each tank takes 17 fixed items plus six lists of getNoTkVol items each. A tank with
			// 3 volume points takes 17 + 18 = 35 items.
			for(int i=0;i<vesselProfile.getBasicInfoDomain().getNoTanks(); i++){
			
				VesselTankInfoDomain tankDomain = new VesselTankInfoDomain();
				
				tankDomain.setTkName(tank[idx++]);
				tankDomain.setTkType(tank[idx++]);
				tankDomain.setCapacity(tank[idx++]);
				tankDomain.setDensity(tank[idx++]);
				tankDomain.setAfFrame(tank[idx++]);
				tankDomain.setFrFrame(tank[idx++]);
				tankDomain.setTLcg(tank[idx++]);
				tankDomain.setTVcg(tank[idx++]);
				tankDomain.setTTcg(tank[idx++]) ;
				tankDomain.setTkNo(tank[idx++]);
				tankDomain.setTfsmMax(tank[idx++]);
				tankDomain.setTfsmMin(tank[idx++]);
				tankDomain.setNoTkVol(tank[idx++]);
				tankDomain.setMidBtm(tank[idx++]);
				tankDomain.setMidTop(tank[idx++]);
				tankDomain.setMidPrt(tank[idx++]);
				tankDomain.setMidStb(tank[idx++]);
				
                // The six lists are stored one after another (all levels, then all volumes, LCGs,
                // VCGs, TCGs and FSMs), not interleaved per point.
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                     /* Level List */
                	tankDomain.getLevelList().add(tank[idx++]);
                }
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                    /* Volumn List */
                	tankDomain.getVolumnList().add(tank[idx++]);
                }
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                    /* LCG List */
                	tankDomain.getLcgList().add(tank[idx++]);
                }
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                    /* VCG List */
                	tankDomain.getVcgList().add(tank[idx++]);
                }
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                    /* TCG List */
                	tankDomain.getTcgList().add(tank[idx++]);
                }
                for(int ix=0;ix < tankDomain.getNoTkVol(); ix++){
                    /* FSM List */
                	tankDomain.getFsmList().add(tank[idx++]);
                }
                vesselProfile.getTankArray().add(tankDomain);
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * Light Ship
	  * @param divName
	  */

	 private void setLightShip(String divName){

	    int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] ls = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			for (int i = 0; i < vesselProfile.getBasicInfoDomain().getNoLgtWgt(); i++) {
				VesselLgtWgtInfoDomain lsDomain = new VesselLgtWgtInfoDomain();
				// Stops quietly when fewer than six items remain. Entries added so far are kept.
				if (ls.length < (idx + 6))	return;
				lsDomain.setAfFrame(ls[idx++]);	
				lsDomain.setFrFrame(ls[idx++]);
				lsDomain.setLcg(ls[idx++]);
				lsDomain.setTcg(ls[idx++]);
				lsDomain.setVcg(ls[idx++]);
				lsDomain.setWgt(ls[idx++]);

				vesselProfile.getLgtWgtArray().add(lsDomain);
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * dead weight
	  * @param divName
	  */

	 private void setDeadWeight(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] dwi = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			for(int i =0;i < vesselProfile.getBasicInfoDomain().getNoDeadWgt(); i++){
				VesselDeadWgtInfoDomain dwiDomain = new VesselDeadWgtInfoDomain();
				// Each entry needs seven items, and reading stops quietly at the first entry that
				// lacks them.
				if(dwi.length<(idx+7)){
					return;
				}
			
				dwiDomain.setAfFrame(dwi[idx++]);
				dwiDomain.setFrFrame(dwi[idx++]);
				dwiDomain.setItem(dwi[idx++]);
				dwiDomain.setWgt(dwi[idx++]);
				dwiDomain.setLcg(dwi[idx++]) ;
				dwiDomain.setVcg(dwi[idx++]);
				dwiDomain.setTcg(dwi[idx++]);
				vesselProfile.getDeadWgtArray().add(dwiDomain);

			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * Flood Angle
	  * @param divName
	  */

	 private void setFloodAngle(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] fa = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			for(int i =0;i < vesselProfile.getBasicInfoDomain().getNoFlood(); i++){
				VesselFloodAngleInfoDomain faDomain = new VesselFloodAngleInfoDomain();
				// Each entry is a displacement and an angle pair.
				if(fa.length < (idx + 2)){
					return ;
				}
		
				faDomain.setDisp(fa[idx++]);
				faDomain.setAngle(fa[idx++]);
				
               vesselProfile.getFloodAngleArray().add(faDomain);
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * KN CURVE
	  * @param divName
	  */

	 private void setKnCurve(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] knc = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {

			if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2 || Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=1 && Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=3){
				idx++;
			}
			
			
			// Each KN entry takes 11 items, a displacement followed by 10 angle values.
			for(int i =0;i< vesselProfile.getBasicInfoDomain().getNoKnCurve(); i++){
				VesselKnInfoDomain kncDomain = new VesselKnInfoDomain();
			
		  		 
				kncDomain.setDisp(knc[idx++]);

                for(int j=0;j<10;j++){
                	kncDomain.getAngle().add(knc[idx++]);
                }
                vesselProfile.getKnInfoArray().add(kncDomain);
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * Hydro Info
	  * @param divName
	  */

	 private void setHydroInfo(String divName)  {

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] hi = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2 || Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=1 && Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=3){
				idx++;
			}
			// Each hydrostatic entry takes nine items in fixed order.
			for(int i=0;i<vesselProfile.getBasicInfoDomain().getNoHydro(); i++){
				VesselHydroInfoDomain hiDomain = new VesselHydroInfoDomain();
			
				hiDomain.setDraft(hi[idx++]);
				hiDomain.setDisp(hi[idx++]);
				hiDomain.setVol(hi[idx++]);
				hiDomain.setTpc(hi[idx++]);
				hiDomain.setMtc(hi[idx++]) ;
				hiDomain.setLcb(hi[idx++]);
				hiDomain.setLcf(hi[idx++]);
				hiDomain.setKb(hi[idx++]);
				hiDomain.setKmt(hi[idx++]);
				vesselProfile.getHydroArray().add(hiDomain);
			}
			
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * S-VALUE
	  * @param divName
	  */

	 private void setSValue(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] sv =((String) cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);
		try {
			// Each S-value entry is a single item.
			for(int i=0;i<vesselProfile.getBasicInfoDomain().getNoSValue(); i++){
				
				VesselSValueDomain svDomain = new VesselSValueDomain();

                svDomain.setValue(sv[idx++]);

                vesselProfile.getSValueArray().add(svDomain);

			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * Lashing
	  * @param divName
	  */
	 private void setLashing(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] lashing = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);

		try {
			// Lines with fewer than nine items set nothing.
			if(lashing.length >= 9){
				vesselProfile.getLashingDomain().setLongRodSafeWorkLoad(lashing[idx++]);
				vesselProfile.getLashingDomain().setShortRodSafeWorkLoad(lashing[idx++]);
				vesselProfile.getLashingDomain().setTwistRodSafeWorkLoad(lashing[idx++]);
				vesselProfile.getLashingDomain().setLongRodElasticModulas(lashing[idx++]);
				vesselProfile.getLashingDomain().setShortRodElasticModulas(lashing[idx++]);
				vesselProfile.getLashingDomain().setLongRodDiameter(lashing[idx++]);
				vesselProfile.getLashingDomain().setShortRodDiameter(lashing[idx++]);
				vesselProfile.getLashingDomain().setLongRodLength(lashing[idx++]);
				vesselProfile.getLashingDomain().setShortRodLength(lashing[idx++]);
				
				// Only exactly 11 items supply ship and wind speed. With 9, 10 or more than 11
				// items, both are stored as "0", and any items past the ninth are ignored.
				if(lashing.length == 11){
					vesselProfile.getLashingDomain().setShipSpeed(lashing[idx++]);
					vesselProfile.getLashingDomain().setWindSpeed(lashing[idx++]);
				}else{
					vesselProfile.getLashingDomain().setShipSpeed("0");
					vesselProfile.getLashingDomain().setWindSpeed("0");
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}

	 }
	 /**
	  * Lashing Pattern
	  * @param divName
	  */

	 private void setLashingPattern(String divName){

		    int index = getHeadIndex(divName);
			 int idx = 0;
			 String[] lPattern = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);


			try {
				// Each bay takes 31 fore items and then 31 after items. Before each bay, the
				// length is checked against (i + 1) × 62, and reading stops at the first bay that
				// lacks them.
				for(int i=0;i<vesselProfile.getBasicInfoDomain().getTotalBays(); i++){
					VesselLashPatternDomain lpDomain = new VesselLashPatternDomain();
					
					if((lPattern.length< (i+1)*31*2 ))	return;
					for(int j=0;j<31;j++){
						lpDomain.getLashingPatternFore().add(lPattern[idx++]);
					}
					for(int j=0;j<31;j++){
						lpDomain.getLashingPatternAfter().add(lPattern[idx++]);
					}
					
					if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) <2 && (Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) <1 || Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) <3)){
						if(lPattern.length<(i+1)*31*2+2) return;

						lpDomain.setLashingBridgeFore(lPattern[idx++]);
						lpDomain.setLashingBridgeAfter(lPattern[idx++]);
						
					}else{
						// Advances the cursor past 62 further items without storing them.
						idx = idx + 31;
						idx = idx + 31;
					}
					vesselProfile.getLashPatternArray().add(lpDomain);

				}
			} catch (Exception e) {
				System.out.println(e);
			}
	 }

	private void setImdgCert(String divName){

		 int index = getHeadIndex(divName);
		 int idx = 0;
		 String[] imdgCert = ((String)cvpAry.get(index)).substring((divName+"=").length()).split(ITEM_SPLITTER ,-1);


		try {
			if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) < 2 && (Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) <1 || Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer())  <3)){
				
				// Reads 34 items in fixed order. If items run out, the exception is printed, and
				// the fields set before it keep their values.
				vesselProfile.getImdgCertDomain().setCls11(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls12(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls13(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls14(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls15(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls16(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls21(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls22(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls23(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls3(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls41(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls42(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls43(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls51(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls52(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls61(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls62(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls7(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls8(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCls9(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpDeckA(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpDeckB(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpDeckC(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpHoldA(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpHoldB(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setFpHoldC(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgDeckL(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgDeckS(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgDeckU(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgDeckG(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgHoldL(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgHoldS(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgHoldU(imdgCert[idx++]);
				vesselProfile.getImdgCertDomain().setCgHoldG(imdgCert[idx++]);
	        
                
			}
		} catch (Exception e) {
			System.out.println(e);
		}


	 }

	/**
	 * Division Header Index
	 * @param divName
	 * @return
	 */

	 public int getHeadIndex(String divName){

		 // The section's position in the version's name list is its index into cvpAry. An unknown
		 // name gives -1, and the caller's cvpAry.get(-1) then throws IndexOutOfBoundsException.
		 String[] head = getDivHead();

		 int index = -1;

		 for (int i=0;i<head.length ;i++ )
		 {
		 	if(divName.equals(head[i])){
				 index = i;
				 break;
			}
		 }

		 return index;

	 }
	 /**
	  * Division Header Information
	  * @return
	  */

	 private String[] getDivHead(){

		 // For major version 2 or higher, there are 21 parts, with "Hatch" after "Bay" and "MinGm"
		 // before "IMDGCert". "Frame" is then part 6 and "IMDGCert" is part 20.
		 if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=2){
			 String[] divHead = {"Header","General Particular","Data Start End","Visibility","Bay","Hatch","Frame","Tank","Light Ship",
					 			"Deadweight","Flood","KN Curve","Hydrodata","S-Value","Lashing","Lashing Pattern","Wind Press","Frame List","Bonjean",
					 			"MinGm","IMDGCert"};
			 return divHead;

		 }else if(Integer.parseInt(vesselProfile.getBasicInfoDomain().getMajorVer()) >=1 && Integer.parseInt(vesselProfile.getBasicInfoDomain().getMinorVer()) >=3){
				// Major version 1 or higher with minor version 3 or higher has 19 parts. The three
				// parts after "Lashing Pattern" push "IMDGCert" to part 18. A minor version that
				// is not numeric throws NumberFormatException.
				String[] divHead = {"Header","General Particular","Data Start End","Visibility","Bay","Frame","Tank","Light Ship",
			 			"Deadweight","Flood","KN Curve","Hydrodata","S-Value","Lashing","Lashing Pattern","Wind Press","Frame List","Bonjean",
			 			"IMDGCert"};
				return divHead;
		}else{
				// Every other version uses 16 parts, the minimum that buildProfileData checks for,
				// and "IMDGCert" is part 15.
				String[] divHead = {"Header","General Particular","Data Start End","Visibility","Bay","Frame","Tank","Light Ship",
			 			"Deadweight","Flood","KN Curve","Hydrodata","S-Value","Lashing","Lashing Pattern","IMDGCert"};
				return divHead;

		 }
	 }

}
