/*
 * Decodes a hex-encoded binary message into a flat map of named fields. getArmgcMessage turns the
 * hex text into bytes with hexStringToByteArray and reads the fixed header with putHeader. It then
 * uses the 32-bit Class word at offset 36 and the Method word at offset 40 to pick one private
 * parser, and merges that parser's map into the header map. Every numeric field is a big-endian
 * 32-bit int read by getint, and every message body starts at offset 80. Text fields are
 * fixed-width byte ranges cut at the first NUL. No state is kept between calls, and each call
 * builds fresh maps.
 */
package com.evratia.tos.automation.ui.utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class AalpMessageReader {
	
	/**
	 * A one-character string holding NUL (code 0), the same terminator that availableValue and
	 * getNstr split on.
	 */
	public static final String NULLVALUE = "\0";
	
	/**
	 * Reads the four bytes start..start+3 as a big-endian signed 32-bit int. The first byte needs
	 * no mask because its sign-extension bits are shifted out past bit 31. The other three are
	 * masked with 0xFF so negative bytes do not fill higher bits with ones. Example: bytes 00 00
	 * 00 B0 give 176, and FF FF FF FE give -2. A start less than four bytes from the array end
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static int getint(byte[] b, int start) {
		  return b[start] << 24 |
		         (b[start+1] & 0xFF) << 16 |
		         (b[start+2] & 0xFF) << 8  |
		         (b[start+3] & 0xFF) << 0  ;
	}
	
	/**
	 * 以两个字符为一组分割字符串，并生成相应的16进制数组
	 * @param str 源字符串
	 * @return
	 */
	private static String[] getHexString(String str) {
		// 计数用
		int count = 0;
		// 保留两位16进制字符串
		String tem = "";
		// 保存结果
		char[] tempchar = str.toCharArray();
		// The array holds length/2 pairs, so with an odd-length input the last character is kept
		// in tem but never written out. For "ABC" the result is just ["AB"].
		String[] strArray = new String[tempchar.length/2];
		// Even indexes start a pair and odd indexes complete it, so count equals i/2 each time a
		// pair is stored.
		for(int i=0; i<tempchar.length; i++) {
			if(i%2 == 0) {
				tem = Character.toString(tempchar[i]);
			} else {
				strArray[count] = tem + tempchar[i];
				count++;
			}
		}
		tempchar = null;
		tem = null;
		return strArray;
	}

	/**
	 * 16进制字符串转换为byte数组
	 * @param hexStr
	 * @return
	 */
	public byte[] hexStringToByteArray(String hexStr) {
		// This is an instance method, so callers need an AalpMessageReader object. Pairing is done
		// by getHexString, so a trailing odd character is dropped there.
		int count = 0;
		// 获得16进制字符串数组
		String[] strArray = getHexString(hexStr);
		// 存储16进制数字的byte数组
		byte[] b = new byte[strArray.length];
		for (String s : strArray) {
			// 解析16进制字符串，生成相应的16进制数字
			b[count] = (byte) Integer.parseInt(s, 16);
			count += 1;
		}
		return b;
	}
	
	/**
	 * Returns the text before the first NUL. A leading NUL before other text yields "", because
	 * split keeps leading empty strings.
	 */
	private  String availableValue(String str){
		String[]tempStr=str.split("\0");
		// A string of only NULs splits into zero elements, because split drops trailing empty
		// strings. This check returns "" instead of indexing an empty array.
		if(tempStr.length==0){
			return "";
		}
		return str.split("\0")[0];
		
	}
	
	/**
	 * The three NAK parsers each read one int at offset 80, the first body word, and differ only
	 * in the key they store it under.
	 */
	private HashMap dataPartNak(byte[] data) {
		HashMap info=new HashMap();
		info.put("fieldNo", getint(data, 80));
		return info;
	}
	
	private HashMap bufferNak(byte[] data) {
		HashMap info=new HashMap();
		info.put("bufferStatus", getint(data, 80));
		return info;
	}
	
	private HashMap logicalNak(byte[] data) {
		HashMap info=new HashMap();
		info.put("reasonForNak", getint(data, 80));
		return info;
	}

	/**
	 * Request to move a container between two block positions. Seven pick-up words sit at offsets
	 * 80..104 and seven set-down words at 108..132, each 4 bytes apart. Unlike the other parsers
	 * it is public, so it can also be called on a byte array directly.
	 */
	public HashMap blockShuffle(byte[] data) {
		HashMap info=new HashMap();
		info.put("blockPickUp", getint(data, 80));	//地勤侧源地址的block
		info.put("rowPickUp", getint(data, 84));	//地勤侧源地址的row
		info.put("bayPickUp", getint(data, 88));	//地勤侧源地址的bay
		info.put("tierNumberPickUp", getint(data, 92));	//地勤侧源地址的height
		
		info.put("contSizePickUp", getint(data, 96));	//20，40，45等;
		info.put("landingTypePickUp", getint(data, 100)); //定义集卡位置的分类，如右I,右II,前，后等
		info.put("clearancePickUp", getint(data, 104)); //集卡到大车底部的干净高度 //地勤侧源地址的clearance
		
		info.put("blockSetDown", getint(data, 108));  	//地勤侧目的地址的block
		info.put("rowSetDown", getint(data, 112)); 		//地勤侧目的地址的row
		info.put("baySetDown", getint(data, 116));  	//地勤侧目的地址的bay
		info.put("tierNumberSetDown", getint(data, 120)); //地勤侧目的地址的height
		info.put("doorReqDirSetDown", getint(data, 124)); 	//目标位置要求的door方向
		info.put("landingTypeSetDown", getint(data, 128)); 	//定义集卡位置的分类，如右I,右II,前，后等
		info.put("clearanceSetDown", getint(data, 132)); 	//集卡到大车底部的干净高度 //地勤侧目的地址的clearance
		return info;
	}
	
	/**
	 * Reads six pick-up ints, then two fixed-width text fields, then more ints. The offsets are
	 * contiguous: 24 RFID bytes at 104..127 and 32 container-number bytes at 128..159 put the next
	 * int at 160, so resizing either field shifts every later offset.
	 */
	private HashMap pickUpChassis(byte[] data) {
		HashMap info=new HashMap();
		try {
			info.put("blockPickUp", getint(data, 80));	//地勤侧源地址的block
			info.put("chassisRowPickUp", getint(data, 84));	//地勤侧源地址的row
			info.put("chassisBayPickUp", getint(data, 88));	//地勤侧源地址的bay
			info.put("positionOnChassisPickUp", getint(data, 92));	//地勤侧源地址的hlight
			info.put("chassisTypePickUp", getint(data, 96)); 	//集卡的type(比如单挂车或拖挂车等)
			info.put("chassisNoPickUp", getint(data, 100)); 	//集卡所在的线路
			byte[] RFID=new byte[24];
			System.arraycopy(data, 104, RFID, 0, 24);
			// RFID is decoded as UTF-8, while the container number below uses the platform default
			// charset. Both are cut at the first NUL by availableValue.
			info.put("RFID", availableValue(new String(RFID, "UTF-8"))); //该RFID标签的值
			byte[] contNumber=new byte[32];
			System.arraycopy(data, 128, contNumber, 0, 32);
			info.put("contNumberPickUp", availableValue(new String(contNumber)));	//集装箱的编号
			info.put("weightPickUp", getint(data, 160));	//集装箱的重量			//原地址
			info.put("doorDirPickUp", getint(data, 164));	//集装箱center door的方向
			info.put("contSizePickUp", getint(data, 168));	//原地址集装箱长度 20，40，45等
			info.put("contHeightPickUp", getint(data, 172));	//原地址集装箱的高度编码
			info.put("contTypePickUp", getint(data, 176));	//集装箱的种类
			info.put("landingTypePickUp", getint(data, 180));	//定义源地址位置的分类，如南边，北边，中间，道口等
			info.put("clearancePickUp", getint(data, 184));	//拿取地位置到原高度的干净距离.
			info.put("blockSetDown", getint(data, 188));	//地勤侧目的地址的block															//目的地址
			info.put("rowSetDown", getint(data, 192));	//地勤侧目的地址的row
			info.put("baySetDown", getint(data, 196));	//地勤侧目的地址的bay
			info.put("tierNumberSetDown", getint(data, 200));	//地勤侧目的地址的hlight
			info.put("doorReqDirSetDown", getint(data, 204)); 	//目标位置要求的door方向
			info.put("landingTypeSetDown", getint(data, 208)); 	//定义集卡位置的分类，如右I,右II,前，后等
			info.put("clearanceSetDown", getint(data, 212)); 	//集卡到大车底部的干净高度
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		return info;
	}

	/**
	 * Matches blockShuffle's pick-up words at 80..104, then holds chassis set-down fields from
	 * 108. RFID sits at 132..155 and the container number at 156..187.
	 */
	private HashMap setDownChassis(byte[] data) {
		HashMap info=new HashMap();
		try {
			info.put("blockPickUp", getint(data, 80));	//地勤侧源地址的block
			info.put("rowPickUp", getint(data, 84));	//地勤侧源地址的row
			info.put("bayPickUp", getint(data, 88));	//地勤侧源地址的bay
			info.put("tierNumberPickUp", getint(data, 92));	//地勤侧源地址的top
			info.put("contSizePickUp", getint(data, 96));	//20，40，45等;
			info.put("landingTypePickUp", getint(data, 100)); //定义集卡位置的分类，如右I,右II,前，后等
			info.put("clearancePickUp", getint(data, 104)); 	//集卡到大车底部的干净高度,地勤侧源地址的clearance
			info.put("blockSetDown", getint(data, 108));  	//大车侧目的地址的block								//目的地址
			info.put("chassisRowSetDown", getint(data, 112)); 		//大车侧集卡目的地址的row
			info.put("chassisBaySetDown", getint(data, 116));  	//大车侧集卡目的地址的bay
			info.put("posOnChassisSetDown", getint(data, 120)); 	//大车侧目的地址的hlight
			info.put("chassisTypeSetDown", getint(data, 124)); 	//集卡的type(比如单挂车或拖挂车等)
			info.put("chassisNoSetDown", getint(data, 128)); 	//集卡所在的线路
			byte[] RFID=new byte[24];
			System.arraycopy(data, 132, RFID, 0, 24);
			info.put("RFID", availableValue(new String(RFID, "UTF-8"))); //该RFID标签的值
			byte[] contNumber=new byte[32];
			System.arraycopy(data, 156, contNumber, 0, 32);
			info.put("contNumberPickUp", availableValue(new String(contNumber)));//集装箱的编号
			info.put("doorReqDirSetDown", getint(data, 192)); //目标位置要求的door方向
			info.put("landingTypeSetDown", getint(data, 196)); //定义集卡位置的分类，如右I,右II,前，后等
			info.put("clearanceSetDown", getint(data, 200)); //集卡到大车底部的干净高度
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		return info;
	}
	
	/**
	 * Carries only a job id at offset 80. jobAcceptedReport has the same one-word shape.
	 */
	private HashMap abortJob(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		return info;
	}

	/**
	 * Target position as block, row, bay and height words at 80..92, plus the spreader size word
	 * at 96.
	 */
	private HashMap move(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("row", getint(data, 84));
		info.put("bay", getint(data, 88));
		info.put("height", getint(data, 92));
		info.put("spreaderSize", getint(data, 96)); 			//40英尺（ft）或20英尺大小的吊具。
																	//在这里将设置preset到相应的大小，以调整大车到集装箱的距离（只适用于前伸）通过前伸方式抓取集装箱不能实现，
																	//因为吊具将不会触碰到集装箱
		return info;
	}

	/**
	 * Two words: the block at 80 and the park position code at 84.
	 */
	private HashMap park(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("parkPos", getint(data, 84)); 	// show or job: 1, hide: 2
		return info;
	}

	/**
	 * Seven consecutive words from 80 to 104. calibrateSensorsReport repeats this layout and
	 * appends jobId and reportType at 108 and 112.
	 */
	private HashMap calibrateSensors(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("calibrate", getint(data, 84));		//1 = headTop, 2 = rightSide, 3 = leftSide, footBottom = 4
		info.put("startRow", getint(data, 88)); 		//下列参数定义了待校准的位置区域，他由四个轨道组成。
		info.put("stopRow", getint(data, 92)); 
		info.put("startBay", getint(data, 96)); 
		info.put("stopBay", getint(data, 100)); 
		info.put("rigNumber", getint(data, 104));		//1编号于场桥荷载表中（=状态report175）同时于它结合的例行检查
		return info;
	}
	/**
	 * A job id plus the pick-up and set-down clearances to apply to that job.
	 */
	private HashMap updateBlockShuffle(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		info.put("clearancePickUp", getint(data, 84));
		info.put("clearanceSetDown", getint(data, 92));
		return info;
	}
	
	/**
	 * Five consecutive words at 80..96 that update the chassis job identified by jobId.
	 */
	private HashMap updateChassis(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		info.put("clearanceBlock", getint(data, 84));				//该车在这里处理的集装箱的clearance块。
		info.put("landingTypeChassis", getint(data, 88)); 			//该车在这里处理的集装箱的停靠类型。
		info.put("clearanceChassis", getint(data, 92)); 			//该集卡在这里处理的集装箱的clearance块。
		info.put("chassisNo", getint(data, 96)); 					//为更新中间信息，在载具位置设置后，jobId必须传递chassis数（其他字段为空）!
		return info;
	}
	/**
	 * A single buffer-slot word at 80.
	 */
	private HashMap jobBufferRequest(byte[] data) {
		HashMap info=new HashMap();
		info.put("bufferSlot", getint(data, 80));
		return info;
	}
	
	private HashMap jobAcceptedReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		return info;
	}

	/**
	 * Three consecutive words at 80..88, starting with the job id.
	 */
	private HashMap jobStartedReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		info.put("predictedTime", getint(data, 84)); 		//当前工作结束的预期时间。
		info.put("partOfJob", getint(data, 88)); 			//如果此工作是一个大型工作的一部分，以便起重机自动减轻负担，将无法得到。
		return info;
	}

	/**
	 * Four words at 80..92. rejectCode is stored as read, with no check against regarding or
	 * action.
	 */
	private HashMap jobDoneReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		info.put("regarding", getint(data, 84)); 	//该报告与当前工作准确的关系。
		info.put("action", getint(data, 88)); 	//最后工作执行的准确度报告
		info.put("rejectCode", getint(data, 92)); 
		return info;
	}

	/**
	 * Three words at 80..88; latchedWeight is stored raw, without scaling.
	 */
	private HashMap waitingReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("jobId", getint(data, 80));
		info.put("waitType", getint(data, 84)); 	//预期在集卡上载具的wait_load_chassis/0 = see lastcontnumber。
		info.put("latchedWeight", getint(data, 88)); //总重量的吊具带集装箱到起重机吊具（约）。*10kg需求
		return info;
	}

	/**
	 * Four actual-position words at 80..92, followed by the transfer-area word at 96.
	 */
	private HashMap transferPosReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("actBlock", getint(data, 80));
		info.put("actRow", getint(data, 84));
		info.put("actBay", getint(data, 88));
		info.put("actHeight", getint(data, 92));
		info.put("blockTransferArea", getint(data, 96)); 		//在此区域定义的数据有在正确的车位。 RTG/1是一个完全停止的RTG,或QC/1 laneside区域
		return info;
	}

	/**
	 * Repeats the blockShuffle request layout word for word at 80..132, then adds jobId at 136 and
	 * reportType at 140. Both parsers must change together if that shared layout moves.
	 */
	private HashMap blockShuffleReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("blockPickUp", getint(data, 80));
		info.put("rowPickUp", getint(data, 84));
		info.put("bayPickUp", getint(data, 88));
		info.put("tierNumberPickUp", getint(data, 92));
		info.put("contSizePickUp", getint(data, 96));	//20，40，45等
		info.put("landingTypePickUp", getint(data, 100));
		info.put("clearancePickUp", getint(data, 104));
		info.put("blockSetDown", getint(data, 108));
		info.put("rowSetDown", getint(data, 112));
		info.put("baySetDown", getint(data, 116));
		info.put("tierNumberSetDown", getint(data, 120));
		info.put("doorReqDirSetDown", getint(data, 124)); //目标位置要求的door方向
		info.put("landingTypeSetDown", getint(data, 128)); //landingType为0， 1，2……分别对应南中北，这个Type决定上下架东下去
		info.put("clearanceSetDown", getint(data, 132)); //集装箱到大车底部的clearance
		info.put("jobId", getint(data, 136)); //工作ID
		info.put("reportType", getint(data, 140)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		return info;
	}

	/**
	 * Mirrors pickUpChassis through offset 212, including the RFID and container-number ranges. It
	 * appends jobId and reportType at 216 and 220.
	 */
	private HashMap pickUpChassisReport(byte[] data) {
		HashMap info=new HashMap();
		try {
			info.put("blockPickUp", getint(data, 80));
			info.put("chassisRowPickUp", getint(data, 84));
			info.put("chassisBayPickUp", getint(data, 88));
			info.put("positionOnChassisPickUp", getint(data, 92));
			info.put("chassisTypePickUp", getint(data, 96)); //集卡的类型
			info.put("chassisNoPickUp", getint(data, 100)); //集卡所在的线路
			byte[] RFID=new byte[24];
			System.arraycopy(data, 104, RFID, 0, 24);
			info.put("RFID", availableValue(new String(RFID, "UTF-8"))); //该RFID标签的值
			byte[] contNumber=new byte[32];
			System.arraycopy(data, 128, contNumber, 0, 32);
			info.put("contNumberPickUp", availableValue(new String(contNumber)));//吊具OCR读到的集装箱编号
			info.put("weightPickUp", getint(data, 160));
			info.put("doorDirPickUp", getint(data, 164)); //方向
			info.put("contSizePickUp", getint(data, 168));	//20，40，45等
			info.put("contHeightPickUp", getint(data, 172));
			info.put("contTypePickUp", getint(data, 176));
			info.put("landingTypePickUp", getint(data, 180)); //landingType为0， 1，2……分别对应南中北，这个Type决定上下架东下去
			info.put("clearancePickUp", getint(data, 184));
			info.put("blockSetDown", getint(data, 188));
			info.put("rowSetDown", getint(data, 192));
			info.put("baySetDown", getint(data, 196));
			info.put("tierNumberSetDown", getint(data, 200));
			info.put("doorReqDirSetDown", getint(data, 204)); //目标位置要求的door方向
			info.put("landingTypeSetDown", getint(data, 208)); //landingType为0， 1，2……分别对应南中北，这个Type决定上下架东下去
			info.put("clearanceSetDown", getint(data, 212)); //集装箱到大车底部的clearance
			info.put("jobId", getint(data, 216)); //工作ID
			info.put("reportType", getint(data, 220)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * Mirrors setDownChassis through offset 200, including the RFID at 132 and the container
	 * number at 156. It appends jobId and reportType at 204 and 208.
	 */
	private HashMap setDownChassisReport(byte[] data) {
		HashMap info=new HashMap();
		try {
			info.put("blockPickUp", getint(data, 80));
			info.put("rowPickUp", getint(data, 84));
			info.put("bayPickUp", getint(data, 88));
			info.put("tierNumberPickUp", getint(data, 92));
			info.put("contSizePickUp", getint(data, 96));	//20，40，45等
			info.put("landingTypePickUp", getint(data, 100)); //landingType为0， 1，2……分别对应南中北，这个Type决定上下架东下去
			info.put("clearancePickUp", getint(data, 104));
			info.put("blockSetDown", getint(data, 108));  	//陆侧目的地址的block
			info.put("chassisRowSetDown", getint(data, 112)); 	//陆侧目的地址的row
			info.put("chassisBaySetDown", getint(data, 116));  	//陆侧目的地址的bay
			info.put("posOnChassisSetDown", getint(data, 120)); 			//陆侧目的地址的hlight
			info.put("chassisTypeSetDown", getint(data, 124)); 	//陆侧地址集卡的type(比如单挂车或拖挂车等) 
			info.put("chassisNoSetDown", getint(data, 128)); 	//陆侧地址集卡所在的线路
			byte[] RFID=new byte[24];
			System.arraycopy(data, 132, RFID, 0, 24);
			info.put("RFID", availableValue(new String(RFID, "UTF-8"))); //该RFID标签的值
			byte[] contNumber=new byte[32];
			System.arraycopy(data, 156, contNumber, 0, 32);
			info.put("contNumberPickUp", availableValue(new String(contNumber)));		//陆侧地址集装箱的编号
			info.put("doorReqDirSetDown", getint(data, 192)); //目标位置要求的door方向
			info.put("landingTypeSetDown", getint(data, 196)); //landingType为0， 1，2……分别对应南中北，这个Type决定上下架东下去
			info.put("clearanceSetDown", getint(data, 200)); //陆侧地址的clearance
			info.put("jobId", getint(data, 204)); //工作ID
			info.put("reportType", getint(data, 208)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * The move layout at 80..96, plus jobId and reportType at 100 and 104.
	 */
	private HashMap moveReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("row", getint(data, 84));
		info.put("bay", getint(data, 88));
		info.put("height", getint(data, 92));
		info.put("spreaderSize", getint(data, 96));
		info.put("jobId", getint(data, 100)); //工作ID
		info.put("reportType", getint(data, 104)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		return info;
	}

	/**
	 * The park layout at 80..84, plus jobId and reportType at 88 and 92.
	 */
	private HashMap parkReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("parkPos", getint(data, 84));
		info.put("jobId", getint(data, 88)); //工作ID
		info.put("reportType", getint(data, 92)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		return info;
	}

	/**
	 * The calibrateSensors layout at 80..104, plus jobId and reportType at 108 and 112.
	 */
	private HashMap calibrateSensorsReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));
		info.put("calibrate", getint(data, 84));
		info.put("startRow", getint(data, 88));
		info.put("stopRow", getint(data, 92));
		info.put("startBay", getint(data, 96));
		info.put("stopBay", getint(data, 100));
		info.put("rigNumber", getint(data, 104));
		info.put("jobId", getint(data, 108)); //工作ID
		info.put("reportType", getint(data, 112)); //reportType为1表示到达取集装箱的位置，为2表示到达放集装箱的位置
		return info;
	}

	/**
	 * Six consecutive spreader status words at 80..100.
	 */
	private HashMap spreaderReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("spreaderSize", getint(data, 80));
		info.put("twistLock", getint(data, 84));
		info.put("slew", getint(data, 88));
		info.put("slackRope", getint(data, 92));
		info.put("landed", getint(data, 96));
		info.put("flipper", getint(data, 100)); //吊具翻转档卡位：0=未知，1=up，2= down.
		return info;
	}

	/**
	 * Fifteen status words at 80..136, a 32-byte container number at 140..171 and bufferedJobs at
	 * 172. The message must therefore be at least 176 bytes long.
	 */
	private HashMap craneStatusReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("manInterv", getint(data, 80));	//当有手动介入时，PLC程序不会输出作业指令，其他指令不受影响。
		info.put("craneWaiting", getint(data, 84));
		info.put("operationMode", getint(data, 88));
		info.put("automaticStatus", getint(data, 92));
		info.put("consolConnected", getint(data, 96));	//本车是否和控制台建立直接连接
		info.put("craneOn", getint(data, 100));				//本车是否开着
		info.put("lightsOn", getint(data, 104));				//本车灯光是否开着
		info.put("reducedMaxSpeed", getint(data, 108)); 
		info.put("reducedRampRate", getint(data, 112)); 
		info.put("tpsFogMode", getint(data, 116)); 		//是否在审查者3号车迷雾模式
		info.put("chassisTimeOut", getint(data, 120));	//基于由地勤提供集卡事件（intelligentfleetmaster内部的参数）
		info.put("fireAlarm", getint(data, 124));
		info.put("windAlarm", getint(data, 128)); 
		info.put("vehicleDetected", getint(data, 132));	//是否有人或车在检测区域（无X115）
		info.put("weight", getint(data, 136));				//重量预吊具
		byte[] contNumber=new byte[32];
		System.arraycopy(data, 140, contNumber, 0, 32);
		// Uses getNstr rather than availableValue, so surrounding spaces are trimmed and a blank
		// or all-NUL field becomes "".
		info.put("contNumber", getNstr(new String(contNumber)));
		info.put("bufferedJobs", getint(data, 172)); 	//如果工作开始，一个4x20是一个工作类型数对应0=none,1=sai,2=mvmt的数组。
		return info;
	}
	
	/**
	 * Public static helper. trim removes every character up to U+0020, NUL included, so an all-NUL
	 * field counts as blank and returns "". Otherwise it returns the text before the first NUL,
	 * trimmed: "AB12 \0\0" gives "AB12".
	 */
	public static final String getNstr(String str) {
		if (str == null || "".equals(str.trim()))
			return "";
		return str.split("\0")[0].trim();
	}

	/**
	 * Ten words at 80..116. setObstacle shares the first seven words at the same offsets, then has
	 * setObstacle at 108 and hiddenCrane at 112, four bytes earlier than hiddenCrane here.
	 */
	private HashMap obstacleReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));	
		info.put("startRow", getint(data, 84));
		info.put("endRow", getint(data, 88));	
		info.put("startBay", getint(data, 92));	
		info.put("endBay", getint(data, 96));	
		info.put("height", getint(data, 100));	
		info.put("travelOver", getint(data, 104));
		info.put("noOfObstacle", getint(data, 108));		// 设置障碍物=0，大车在该位置然后请更新所有障碍物的列表。
		info.put("obstacleIndex", getint(data, 112));
		info.put("hiddenCrane", getint(data, 116));  		//考虑只有当该车设置尝试障碍物的事件。
		return info;
	}

	/**
	 * One word at 80 holding the disturbance type code.
	 */
	private HashMap craneDisturbanceReport(byte[] data) {
		HashMap info=new HashMap();
		info.put("disturbanceType", getint(data, 80));	
		return info;
	}

	/**
	 * Five words at 80..96, a 24-byte RFID at 100..123 decoded as UTF-8, then jobId at 124.
	 */
	private HashMap chassisReport(byte[] data) {
		HashMap info=new HashMap();
		try {
			info.put("block", getint(data, 80));
			info.put("row", getint(data, 84));
			info.put("bay", getint(data, 88));
			info.put("reader", getint(data, 92));
			info.put("status", getint(data, 96));
			byte[] RFID=new byte[24];
			System.arraycopy(data, 100, RFID, 0, 24);
			info.put("RFID", availableValue(new String(RFID, "UTF-8"))); 	//该RFID标签的值
			info.put("jobId", getint(data, 124));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		return info;
	}

	/**
	 * One mode word at 80; craneOnOff and lightOnOff below have the same one-word shape under
	 * different keys.
	 */
	private  HashMap setOperatingMode(byte[] data) {
		HashMap info=new HashMap();
		info.put("mode", getint(data, 80));	
		return info;
	}

	private  HashMap craneOnOff(byte[] data) {
		HashMap info=new HashMap();
		info.put("craneOn", getint(data, 80));	
		return info;
	}

	private  HashMap lightOnOff(byte[] data) {
		HashMap info=new HashMap();
		info.put("on", getint(data, 80));	
		return info;
	}

	/**
	 * The key reducedRampRates here differs from reducedRampRate in craneStatusReport, so
	 * consumers must look up each spelling for its own message.
	 */
	private  HashMap modifyOperationLimits(byte[] data) {
		HashMap info=new HashMap();
		info.put("reducedMaxSpeed", getint(data, 80));	
		info.put("reducedRampRates", getint(data, 84));	
		info.put("tpsFogMode", getint(data, 88));	
		return info;
	}

	/**
	 * Nine consecutive words at 80..112.
	 */
	private HashMap setObstacle(byte[] data) {
		HashMap info=new HashMap();
		info.put("block", getint(data, 80));	
		info.put("startRow", getint(data, 84));	
		info.put("endRow", getint(data, 88));	
		info.put("startBay", getint(data, 92));	
		info.put("endBay", getint(data, 96));	
		info.put("height", getint(data, 100));
		info.put("travelOver", getint(data, 104));
		info.put("setObstacle", getint(data, 108));
		info.put("hiddenCrane", getint(data, 112));  		//考虑只有当该车设置尝试障碍物的事件。
		return info;
	}
	
	/**
	 * Concatenates str quant times. A zero or negative quant gives "" because the loop body never
	 * runs.
	 */
	private String stringGen(String str, int quant) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < quant; i++)
			sb.append(str);
		return sb.toString();
	}
	
	/**
	 * Header layout shared by every message: TotalLength at 0, Sync at 4, a 12-byte Sender at
	 * 8..19, a 12-byte Receiver at 20..31 and InstanceNumber at 32. Reading it needs at least 36
	 * bytes.
	 */
	public HashMap putHeader(byte[] data){
		HashMap header=new HashMap();
		// In main's sample, the first word 000000B0 gives TotalLength 176, which is 352 hex
		// characters.
		header.put("TotalLength", getint(data, 0));//该字段是消息的总长度
		header.put("Sync", getint(data, 4));//设置AALP在内部进行同步的序列号
		// The name fields are decoded with the platform default charset and cut at the first NUL.
		header.put("Sender", availableValue(new String(data, 8, 12)));
		header.put("Receiver", availableValue(new String(data, 20, 12)));
		header.put("InstanceNumber", getint(data, 32));
		return header;
	}
	
	/**
	 * The result always contains the header keys plus Class and Method as Integers. MsgName and
	 * body keys are added only for recognised pairs. An unknown Class, or an unknown Method under
	 * classes 2, 101, 102, 103 or 105, leaves MsgName absent, while class 100 stores a not-found
	 * text instead.
	 */
	public HashMap getArmgcMessage(String source){
		HashMap info=new HashMap();
		byte[] data=hexStringToByteArray(source);
		// The header map becomes the result, replacing the empty map created above. Body keys
		// added later never coincide with header keys, so putAll overwrites nothing.
		info=putHeader(data);
		// Class selects the message group and Method the message within it. The inner switches for
		// classes 100..103 read offset 40 again, which gives the same value as Method.
		int type=getint(data, 36);
		int Method=getint(data, 40);
		info.put("Class", type);
		info.put("Method", Method);
		switch (type) {
		// Class 2 holds acknowledgements: nak, ack and methodBusyNak have no body, while the other
		// three add one body word.
		case 2:
			switch (Method) {
			case 1:
				info.put("MsgName", "nak");
				break;
			case 2:
				info.put("MsgName", "ack");
				break;
			case 3:
				info.put("MsgName", "dataPartNak");
				info.putAll(dataPartNak(data));
				break;
			case 4:
				info.put("MsgName", "bufferNak");
				info.putAll(bufferNak(data));
				break;
			case 5:
				info.put("MsgName", "methodBusyNak");
				break;
			case 6:
				info.put("MsgName", "logicalNak");
				info.putAll(logicalNak(data));
				break;
			default:
				break;
			}
			break;
		// Class 100 holds job requests. jobOrderRequest is named but has no body parsed.
		case 100:
			switch (getint(data, 40)) {
			case 1:
				info.put("MsgName", "blockShuffle");
				info.putAll(blockShuffle(data));
				break;
			case 2:
				info.put("MsgName", "pickUpChassis");
				info.putAll(pickUpChassis(data));
				break;
			case 3:
				info.put("MsgName", "setDownChassis");
				info.putAll(setDownChassis(data));
				break;
			case 5:
				info.put("MsgName", "abortJob");
				info.putAll(abortJob(data));
				break;
			case 6:
				info.put("MsgName", "move");
				info.putAll(move(data));
				break;
			case 7:
				info.put("MsgName", "park");
				info.putAll(park(data));
				break;
			case 8:
				info.put("MsgName", "calibrateSensors");
				info.putAll(calibrateSensors(data));
				break;
			case 9:
				info.put("MsgName", "updateBlockShuffle");
				info.putAll(updateBlockShuffle(data));
				break;
			case 10:
				info.put("MsgName", "updateChassis");
				info.putAll(updateChassis(data));
				break;
			case 11:
				info.put("MsgName", "jobBufferRequest");
				info.putAll(jobBufferRequest(data));
				break;
			case 12:
				info.put("MsgName", "jobOrderRequest");
				break;
			default:
				info.put("MsgName", "Not Found method Number in job_Crane");
				break;
			}
			break;
		// Class 101 holds job reports. Several of them append jobId and reportType after a copy of
		// the matching request layout.
		case 101:
			switch (getint(data, 40)) {
			case 1:
				info.put("MsgName", "jobAcceptedReport");
				info.putAll(jobAcceptedReport(data));
				break;
			case 2:
				info.put("MsgName", "jobStartedReport");
				info.putAll(jobStartedReport(data));
				break;
			case 3:
				info.put("MsgName", "jobDoneReport");
				info.putAll(jobDoneReport(data));
				break;
			case 4:
				info.put("MsgName", "waitingReport");
				info.putAll(waitingReport(data));
				break;
			case 5:
				info.put("MsgName", "transferPosReport");
				info.putAll(transferPosReport(data));
				break;
			case 6:
				info.put("MsgName", "blockShuffleReport");
				info.putAll(blockShuffleReport(data));
				break;
			case 7:
				info.put("MsgName", "pickUpChassisReport");
				info.putAll(pickUpChassisReport(data));
				break;
			case 8:
				info.put("MsgName", "setDownChassisReport");
				info.putAll(setDownChassisReport(data));
				break;
			case 9:
				info.put("MsgName", "moveReport");
				info.putAll(moveReport(data));
				break;
			case 10:
				info.put("MsgName", "parkReport");
				info.putAll(parkReport(data));
				break;
			case 11:
				info.put("MsgName", "calibrateSensorsReport");
				info.putAll(calibrateSensorsReport(data));
				break;

			default:
				break;
			}
			break;
		// Class 102 holds control requests. The get* methods only set a name, since no body is
		// read for them.
		case 102:
			switch (getint(data, 40)) {
			case 1:
				info.put("MsgName", "setOperatingMode");
				info.putAll(setOperatingMode(data));
				break;
			case 2:
				info.put("MsgName", "craneOnOff");
				info.putAll(craneOnOff(data));
				break;
			case 3:
				info.put("MsgName", "lightOnOff");
				info.putAll(lightOnOff(data));
				break;
			case 4:
				info.put("MsgName", "getCraneStatus");
				break;
			case 5:
				info.put("MsgName", "getPositionSpeed");
				break;
			case 6:
				info.put("MsgName", "getSpreaderStatus");
				break;
			case 7:
				info.put("MsgName", "modifyOperationLimits");
				info.putAll(modifyOperationLimits(data));
				break;
			case 8:
				info.put("MsgName", "setObstacle");
				info.putAll(setObstacle(data));
				break;
			case 9:
				info.put("MsgName", "getObstacle");
				break;
			case 10:
				info.put("MsgName", "getCraneDisturbanceReport");
				break;
			default:
				break;
			}
			break;
		// Class 103 holds status reports. positionSpeedReport is named but its body is not parsed.
		case 103:
			switch (getint(data, 40)) {
			case 1:
				info.put("MsgName", "positionSpeedReport");
				break;
			case 2:
				info.put("MsgName", "spreaderReport");
				info.putAll(spreaderReport(data));
				break;
			case 3:
				info.put("MsgName", "craneStatusReport");
				info.putAll(craneStatusReport(data));
				break;
			case 4:
				info.put("MsgName", "obstacleReport");
				info.putAll(obstacleReport(data));
				break;
			case 5:
				info.put("MsgName", "craneDisturbanceReport");
				info.putAll(craneDisturbanceReport(data));
				break;
			case 6:
				info.put("MsgName", "chassisReport");
				info.putAll(chassisReport(data));
				break;
			default:
				break;
			}
			break;
		// Class 105 recognises only method 2.
		case 105:
			switch (Method) {
			case 2:
				info.put("MsgName", "writeStack");
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return info;
	}

	/**
	 * Decodes a fixed sample and prints the resulting map. Its Class word 00000067 (103) and
	 * Method 3 route it to craneStatusReport, whose last field ends at byte 175, matching
	 * TotalLength 176.
	 */
	public static void main(String[] args) {

		String strs="000000B04142422144363200000000000000000044363200000000000000000000000004000000670000000300000001000333AF000007D90000000A0000001F0000000500000023000000030000020F000000010000000100000004000000020000C35500000001000000010000000100000001000000010000005A000000010000000200000002000000002D31000044C9320E010000000B0000000B00000000A93B0EF7632D0008A93B0E00000000";
		AalpMessageReader ww = new AalpMessageReader();
		HashMap ht = ww.getArmgcMessage(strs);
		System.out.println(ht);
	}

}
