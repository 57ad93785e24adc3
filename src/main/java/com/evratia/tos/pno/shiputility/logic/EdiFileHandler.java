/*
 * Turns an EDI file into an upload. readEdiFile reads the file into segments separated by "/n",
 * and dataPasing parses the header segments among the first eight into an
 * EdiDataForTRChangeDomain. When conversion is asked for, that domain and the raw text go to
 * EdiConvert, and the result is written to a new "_TR.edi" file in the upload's path.
 * edifileUpload drives this path and sends either the converted or the original file through
 * FTPClientHandler. readEdiFile also stores its text in the ediData field, while dataPasing works
 * only on its argument.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.shiputility.model.EdiDataForTRChangeDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileForUploadDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.FileHandler;
import com.evratia.util.NullChecker;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class EdiFileHandler {

	private String fileName;
	private String ediData="";

	private final String EDI_SPLIT_STRING = "/n"; 
	/**
	 * EDI 파일을 읽어 줄바꿈을 제거하고 세그먼트 종료자(')를 "/n"으로 치환함.
	 * 이스케이프된 종료자(?')는 그대로 유지함.
	 * @param fileName
	 * @return
	 */
    public String readEdiFile(String fileName) {

    	FileHandler fileHandler = new FileHandler();

        ediData = FileHandler.readFile(fileName);

        // Line breaks and the \032 character are removed first, so segment boundaries come only
        // from the terminator.
        ediData = ediData.replaceAll("\r\n", "");
        ediData = ediData.replaceAll("\n", "");
        ediData = ediData.replaceAll("\032", "");

        // Every quote becomes "/n", and escaped ones are then restored. For example,
        // "UNB+A'UNH+1?'X'" becomes "UNB+A/nUNH+1?/nX/n" and then "UNB+A/nUNH+1?'X/n".
        ediData = ediData.replaceAll("'", "/n");
        ediData = ediData.replaceAll("[?]/n", "?'");

        return ediData;
    }

    /**
     * 앞의 8개 세그먼트 중 UNB, UNH, BGM, TDT 세그먼트를 파싱함.
     * @param ediData
     * @return
     */
    public EdiDataForTRChangeDomain dataPasing(String ediData) {
        EdiDataForTRChangeDomain trDomain = new EdiDataForTRChangeDomain();
        // Splits on the "/n" marker written by readEdiFile. Indexes 0 to 7 are read
        // unconditionally, so text with fewer than eight segments throws
        // ArrayIndexOutOfBoundsException.
        String [] ediDataAry = ediData.split("/n");

        int tmpQty = 0;

        int i = 0;
        String xVesselName = "";
        String xVoyage = "";

        // A segment is matched by its tag, the first '+'-separated element. Segments after the
        // eighth are never examined, and tags other than these four are ignored.
        for(i=0;i<8;i++) {
            ediDataAry[i] = ediDataAry[i].replaceAll("\r\n", "");
        	String [] ediDataH = ediDataAry[i].split("\\+");

	        if(ediDataH[0].equals("UNB")) {
	        	tmpQty = 0;
	        	tmpQty = cntSplit(ediDataAry[i]);
	        	
	            if(tmpQty>=2) {
	            	trDomain.setSendId(ediDataH[2]);
	            }                    
	            if(tmpQty>=3) {
	            	trDomain.setRecvId(ediDataH[3]);
	            }
	        } else if("UNH".equals(ediDataH[0])){
	        	tmpQty = 0;
	        	tmpQty = cntSplit(ediDataAry[i]);
		   		String [] ediDataD = null;
	            if(tmpQty>=2) {
	            	// Element 2 is split on ':'. Component 0 is the document id, and for BAPLIE or
	            	// MOVINS component 4 is kept as the version, so "BAPLIE:a:b:c:d" gives version
	            	// "d".
	            	ediDataD = ediDataH[2].split(":");	              
	            }
	            if(ediDataD!=null) {
	            	trDomain.setDocId(ediDataD[0]);
		            	
	            	if("BAPLIE".equals(ediDataD[0]) || "MOVINS".equals(ediDataD[0])) {
	            		trDomain.setVersion(ediDataD[4]);
	            	} else {
	            		trDomain.setVersion("");
	            	}
		            	
	            }
	        } else if("BGM".equals(ediDataH[0])) {
		   		String [] ediDataD = null;
	            
	        	tmpQty = 0;
	        	tmpQty = cntSplit(ediDataAry[i]);
	            if(tmpQty>=3) {
	            	// Element 3 is the message function, and component 0 of element 1 becomes the
	            	// document code.
	            	trDomain.setMsgFun(ediDataH[3]);                     
	            }   
	            if("".equals(ediDataH[1])&&"null".equals(ediDataH[1])) {
	            	trDomain.setDocCode("");
	            } else {
		            if(tmpQty>=1) {
		            	ediDataD = ediDataH[1].split(":");	              
		            }
		            if(ediDataD!=null) {
		            	trDomain.setDocCode(ediDataD[0]);                  
		            }
	            }
	        } else if("TDT".equals(ediDataH[0])) {
		   		String [] ediDataD = null;
	            
            	tmpQty = 0;
            	tmpQty = cntSplit(ediDataAry[i]);
            	
            	// The whole TDT segment text is kept before its parts are used.
            	trDomain.setOriginTDT(ediDataAry[i]);

            	
            	if(tmpQty>=9) {
            		// Component 3 of element 8, split on ':', is the vessel name, and element 2 is
            		// the voyage.
            		ediDataD = NullChecker.fixNullString(ediDataH[8]).split(":");
            	}
                                
                if(ediDataD!=null && ediDataD.length>3) {
                	xVesselName = NullChecker.fixNullString(ediDataD[3]);
	            } 
                if(tmpQty>=2) {
                	xVoyage = ediDataH[2];
	            }

                // The layout is chosen from the docId set by UNH earlier in the loop, so UNH must
                // come before TDT. Any other docId leaves vessel, voyage and operator unset.
                if("BAPLIE".equals(trDomain.getDocId()) || "MOVINS".equals(trDomain.getDocId())) {
	                trDomain = inBoundTDTPasing(trDomain, ediDataD, ediDataH, xVoyage, xVesselName, tmpQty);
                } else if("COPRAR".equals(trDomain.getDocId())) {
	                trDomain = coprarTDTPasing(trDomain, ediDataD, ediDataH, xVoyage, xVesselName, tmpQty);
                } else if("COLDLT".equals(trDomain.getDocId())) {
                	trDomain = outBoundTDTPasing(trDomain, ediDataD, ediDataH, xVoyage, xVesselName, tmpQty);
                }
	        }              
        }        
        return trDomain;
    }

	/**
	 * The voyage element holds a four-character vessel code followed by the voyage, so "ABCD123"
	 * gives vessel "ABCD" and eVoyage "123". A value of three characters or fewer goes whole into
	 * eVoyage, with no vessel set and the version cleared.
	 */
	private EdiDataForTRChangeDomain inBoundTDTPasing (EdiDataForTRChangeDomain trDomain, String ediDataD[], String ediDataH[],String xVoyage, String xVesselName, int tmpQty){
		int xVoyageLen = xVoyage.length();

        if(xVoyage.length()>3) {
        	trDomain.setVessel (xVoyage.substring(0, 4)); //vesselCode
        	if(xVoyageLen>4) {
            	trDomain.seteVoyage(xVoyage.substring(4, xVoyageLen)); //voy
            }

        } else {
        	trDomain.setVersion("");
        	trDomain.seteVoyage(xVoyage.substring(0, xVoyageLen));          
        }        		
		// The passed ediDataD is replaced. Operator is component 0 of element 5, or empty when the
		// segment has fewer than six elements.
		ediDataD = null;

		if(tmpQty>=6) ediDataD = ediDataH[5].split(":");
        trDomain.setVoyage("");
        trDomain.setVslName(xVesselName);
        if(ediDataD!=null) {
        	trDomain.setOperator(ediDataD[0]);
        } else {
        	trDomain.setOperator("");
        }
		
		return trDomain;
	}
	
	/**
	 * The vessel name carries the vessel code in its first four characters, so "ABCDSHIP" gives
	 * vessel "ABCD" and vslName "SHIP". The voyage is split after two characters: "12A" gives
	 * voyage "12" and eVoyage "A", while "1" gives voyage "1" and an empty eVoyage. Math.min lets
	 * names shorter than four characters pass whole.
	 */
	private EdiDataForTRChangeDomain outBoundTDTPasing (EdiDataForTRChangeDomain trDomain, String ediDataD[], String ediDataH[],String xVoyage, String xVesselName, int tmpQty){
		
		int xVoyageLen = xVoyage.length();
        int xVesselNameLen = xVesselName.length();
        
        trDomain.setVessel(xVesselName.substring(0, Math.min(4, xVesselNameLen)));
        
        if(xVoyageLen>2){
        	trDomain.setVoyage(xVoyage.substring(0, 2));
        	trDomain.seteVoyage(xVoyage.substring(2, xVoyageLen));
        }else{
        	trDomain.setVoyage(xVoyage.substring(0, xVoyageLen));
        	trDomain.seteVoyage("");        	
        }

    	ediDataD = null;
        if(tmpQty>=6) ediDataD = ediDataH[5].split(":");
        
        trDomain.setVslName(xVesselName.substring(Math.min(4, xVesselNameLen), xVesselNameLen));
        if(ediDataD!=null) {
        	trDomain.setOperator(ediDataD[0]);
        } else {
        	trDomain.setOperator("");
        }
		
		return trDomain;
	}
	
/**
 * COPRAR keeps the voyage element whole as eVoyage and the vessel name as read, and leaves vessel
 * and voyage empty.
 */
private EdiDataForTRChangeDomain coprarTDTPasing (EdiDataForTRChangeDomain trDomain, String ediDataD[], String ediDataH[],String xVoyage, String xVesselName, int tmpQty){
		
        ediDataD = null;
        if(tmpQty>=6) ediDataD = ediDataH[5].split(":");
    	trDomain.setVessel("");
    	trDomain.seteVoyage(xVoyage);          
    	trDomain.setVoyage("");
    	trDomain.setVslName(xVesselName);
        if(ediDataD!=null) {
        	trDomain.setOperator(ediDataD[0]);
        } else {
        	trDomain.setOperator("");
        }
		
		return trDomain;
	}

    /**
     * Counts '+'-separated elements, tag included, so "UNB+X+Y" gives 3. String.split drops
     * trailing empty elements, so "TDT+A++" counts 2.
     */
    public int cntSplit(String arg) {
    	int result = 0;
        String [] ediDataAry = arg.split("\\+");
        result = ediDataAry.length;
        
		return result;
    }
    
/**
 * Sends either a freshly converted file or the original one. In both cases the remote name is "D"
 * plus the first 14 characters of DateTimeUtil.getDayMilliSeqTime(), with "_TR" for converted
 * files.
 */
public void edifileUpload(EdiFileForUploadDomain uploadDomain) {
    	    	
    	//파일 전송.
    	String reFileName = "";
    	String reFullFileName = "";
    	
    	//EdiFileForUploadDomain 에 TR변환 요구 유무를 입력받아서  comvert 여부를 결정한다.
    	if(uploadDomain.isNeedConvert()) {
    		reFileName = getTrDataHandle(uploadDomain);
    		// An empty name means conversion stopped, so no transfer is attempted.
    		if("".equals(reFileName)) throw new IllegalStateException("EDI file not converted");
        	// Joined with a backslash, the same way makeTrFile builds the path it writes to.
        	reFullFileName = uploadDomain.getFilePath()+"\\"+reFileName;
    	} else {
            // file name setting
            String newData = DateTimeUtil.getDayMilliSeqTime();
            reFileName = "D"+newData.substring(0, 14)+".edi";
            reFullFileName = uploadDomain.getFileFullName();
    	}
    	
    	//ftp 전송.
        FTPClientHandler ftpClt = new FTPClientHandler();
        ftpClt.ftpSend(reFullFileName, reFileName);  
    	
    }
        
	/**
	 * Returns the name of the written _TR file. It returns "" when the source file name is blank,
	 * or when the file's document differs from a requested type other than BAPLIE or MOVINS.
	 */
	public String getTrDataHandle (EdiFileForUploadDomain uploadDomain) {
		ResultDataDomain resultDataDomain = new ResultDataDomain();
		MessageDomain msgDomain = new MessageDomain();
		String frmFileName = ""; 
		String ediData = "";
		String xTrDocId = "";
		String sDocID = "";
		String reFileName = "";
		
		boolean flag = true;

    	String ediDataBuffer = "";
		
    	//1. read data.
		frmFileName = uploadDomain.getFileFullName();
		if("".equals(NullChecker.fixNullString(frmFileName))) {
			resultDataDomain.setSuccess(false);
			resultDataDomain.setMessageVO(msgDomain);
		} else {
			//call edi
			ediData = readEdiFile(frmFileName);
			
			//Doc Code
			xTrDocId 	= uploadDomain.getDocId(); // BAPLIE,MOVINS,COPRAR,COLDLT
			
			// 최초,재변경,삭제를 기본적으로 구분하지 않음.
			if(!"2".equals(uploadDomain.getMsgFun())) {
				// Any message function other than "2" becomes "9", and this is written into the
				// caller's domain.
				uploadDomain.setMsgFun("9");
			}
			
			//2. Edi Data Parsing.
			EdiDataForTRChangeDomain trDomain = dataPasing(ediData);
					
			sDocID = trDomain.getDocId();
			// EDI DATA내에 선언된 DOC과 전송할 DOC이 다를 경우, BAPLIE/MOVINS는 전송할 DOC으로 변경하고 그 외는 오류 메시지를 표시함.
			if(!sDocID.equals(xTrDocId)){
				if(xTrDocId.equals("BAPLIE") || xTrDocId.equals("MOVINS")) {
					trDomain.setDocId(uploadDomain.getDocId());
				} else {
			    	// For other types, message EE004 is shown and flag stays false, so no file is
			    	// written and "" is returned.
			    	MessageHandler.openMessage("EE004");
					flag = false;
				}		
			}
			
			if(flag) {
		        //3. 변경된 데이터 조합.
		        EdiConvert ediConvert = new EdiConvert();
		        ediDataBuffer = ediConvert.convertTr(trDomain, ediData, uploadDomain, sDocID);
		        
		        reFileName = makeTrFile(ediDataBuffer,uploadDomain);	
			}
		}
		return reFileName;
    }
	
	private String makeTrFile(String trEdiDataBuffer,EdiFileForUploadDomain uploadDomain) {
		// file name setting
        String newData = DateTimeUtil.getDayMilliSeqTime();
        String trFileName = "D"+newData.substring(0, 14)+"_TR.edi";
        String trFullName = uploadDomain.getFilePath()+"\\"+trFileName;
        
        // An IOException is printed, and the file name is still returned.
        try { 
            BufferedWriter bw= new BufferedWriter(new FileWriter(trFullName)); 
            bw.write(trEdiDataBuffer);
            bw.flush();
            bw.close();
       } catch (IOException e) {
           e.printStackTrace();
       }
		 
		return trFileName;
	}

}
