/*
 * Serializable queue order: a header with order code, description, crane, user and three flags,
 * plus a list of HkQueueDetail rows, one per container number. Each row holds current and
 * estimated locations, both as text and as four index parts, along with a Message, an etw value
 * and a vvd. The details list is stored and returned by reference, so rows added to it after
 * setDetails are seen through this domain.
 */
package com.evratia.tos.yard.housekeeping.job.queue;

import com.evratia.tos.common.message.Message;

import java.io.Serializable;
import java.util.List;

public class HkQueueDomain implements Serializable {

	private String orderCode;
	private String description;

	private String crane;
	private String userId;

	/**
	 * ytUsed is a String, not a boolean; this class reads none of its values.
	 */
	private String ytUsed;

	/**
	 * Three independent booleans, each false on a new instance.
	 */
	private boolean skipValidation;
	/**
	 * Because the fields carry an is prefix, the accessors are isCreated/setCreated and
	 * isActiveQueue/setActiveQueue, and JavaBeans tools see the properties as created and
	 * activeQueue.
	 */
	private boolean isCreated;
	private boolean isActiveQueue;

	/**
	 * Starts null, not empty, so a caller must set a list before adding rows to it.
	 */
	private List<HkQueueDetail> details;

	/**
	 * Returns a new detail with every field null or 0; it is not added to details, so the caller
	 * must put it in the list.
	 */
	public HkQueueDetail createQueueDetail() {
		return new HkQueueDetail();
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCrane() {
		return crane;
	}

	public void setCrane(String crane) {
		this.crane = crane;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getYtUsed() {
		return ytUsed;
	}

	public void setYtUsed(String ytUsed) {
		this.ytUsed = ytUsed;
	}

	public boolean isSkipValidation() {
		return skipValidation;
	}

	public void setSkipValidation(boolean skipValidation) {
		this.skipValidation = skipValidation;
	}

	public boolean isCreated() {
		return isCreated;
	}

	public boolean isActiveQueue() {
		return isActiveQueue;
	}

	public void setActiveQueue(boolean isActiveQueue) {
		this.isActiveQueue = isActiveQueue;
	}

	public void setCreated(boolean isCreated) {
		this.isCreated = isCreated;
	}

	public List<HkQueueDetail> getDetails() {
		return details;
	}

	public void setDetails(List<HkQueueDetail> details) {
		this.details = details;
	}

	/**
	 * Static nested, so a detail holds no reference to the domain that made it and can be built or
	 * serialized on its own.
	 */
	public static class HkQueueDetail implements Serializable {

		private String cntrNo;
		private String cntrPoint; // pod or pol
		private String mchnNo;
		private String currLoc;
		private String estLoc;
		/**
		 * Current and estimated positions are each split into four index strings kept apart from
		 * the currLoc and estLoc text; nothing keeps the two forms aligned.
		 */
		private String crntPsnIdxNo1;
		private String crntPsnIdxNo2;
		private String crntPsnIdxNo3;
		private String crntPsnIdxNo4;
		private String estPsnIdxNo1;
		private String estPsnIdxNo2;
		private String estPsnIdxNo3;
		private String estPsnIdxNo4;
		private String ahJbRsnRmk;
		private String iso;

		/**
		 * A non-null Message is written with the detail when serialized, so it must itself be
		 * Serializable.
		 */
		private Message message;
		/**
		 * Primitive long, 0 until set.
		 */
		private long etw;
		private String logId;

		/**
		 * Per-row vvd, held apart from the vvd argument that
		 * HkQueueProvider.checkHkQueueContainers takes for a whole list.
		 */
		private String vvd;

		public String getCntrNo() {
			return cntrNo;
		}

		public void setCntrNo(String cntrNo) {
			this.cntrNo = cntrNo;
		}

		public String getCntrPoint() {
			return cntrPoint;
		}

		public void setCntrPoint(String cntrPoint) {
			this.cntrPoint = cntrPoint;
		}

		public String getMchnNo() {
			return mchnNo;
		}

		public void setMchnNo(String mchnNo) {
			this.mchnNo = mchnNo;
		}

		public String getCurrLoc() {
			return currLoc;
		}

		public void setCurrLoc(String currLoc) {
			this.currLoc = currLoc;
		}

		public String getEstLoc() {
			return estLoc;
		}

		public void setEstLoc(String estLoc) {
			this.estLoc = estLoc;
		}

		public String getCrntPsnIdxNo1() {
			return crntPsnIdxNo1;
		}

		public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
			this.crntPsnIdxNo1 = crntPsnIdxNo1;
		}

		public String getCrntPsnIdxNo2() {
			return crntPsnIdxNo2;
		}

		public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
			this.crntPsnIdxNo2 = crntPsnIdxNo2;
		}

		public String getCrntPsnIdxNo3() {
			return crntPsnIdxNo3;
		}

		public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
			this.crntPsnIdxNo3 = crntPsnIdxNo3;
		}

		public String getCrntPsnIdxNo4() {
			return crntPsnIdxNo4;
		}

		public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
			this.crntPsnIdxNo4 = crntPsnIdxNo4;
		}

		public String getEstPsnIdxNo1() {
			return estPsnIdxNo1;
		}

		public void setEstPsnIdxNo1(String estPsnIdxNo1) {
			this.estPsnIdxNo1 = estPsnIdxNo1;
		}

		public String getEstPsnIdxNo2() {
			return estPsnIdxNo2;
		}

		public void setEstPsnIdxNo2(String estPsnIdxNo2) {
			this.estPsnIdxNo2 = estPsnIdxNo2;
		}

		public String getEstPsnIdxNo3() {
			return estPsnIdxNo3;
		}

		public void setEstPsnIdxNo3(String estPsnIdxNo3) {
			this.estPsnIdxNo3 = estPsnIdxNo3;
		}

		public String getEstPsnIdxNo4() {
			return estPsnIdxNo4;
		}

		public void setEstPsnIdxNo4(String estPsnIdxNo4) {
			this.estPsnIdxNo4 = estPsnIdxNo4;
		}

		public String getAhJbRsnRmk() {
			return ahJbRsnRmk;
		}

		public void setAhJbRsnRmk(String ahJbRsnRmk) {
			this.ahJbRsnRmk = ahJbRsnRmk;
		}

		public String getIso() {
			return iso;
		}

		public void setIso(String iso) {
			this.iso = iso;
		}

		public Message getMessage() {
			return message;
		}

		public void setMessage(Message message) {
			this.message = message;
		}

		public long getEtw() {
			return etw;
		}

		public void setEtw(long etw) {
			this.etw = etw;
		}

		public String getLogId() {
			return logId;
		}

		public void setLogId(String logId) {
			this.logId = logId;
		}

		public String getVvd() {
			return vvd;
		}

		public void setVvd(String vvd) {
			this.vvd = vvd;
		}

	}

}
