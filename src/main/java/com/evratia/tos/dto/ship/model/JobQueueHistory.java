/*
 * Holds one job queue history row as strings in a bean inheriting from OpusObject. It records
 * date, time, vessel, voyage, queue name, disload, an active flag, a type, and create and update
 * audit fields. Each getter returns its field, and each setter stores its argument unchanged, with
 * no checks.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.core.model.OpusObject;

	public class JobQueueHistory extends OpusObject {
		
		/**
		 * Changing this serialVersionUID makes previously serialized instances fail to
		 * deserialize.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Date and time are separate strings that no setter combines or checks against each other.
		 */
		private String jobQhistDate;
		private String jobQhistTime;
		private String jobQhistVessel;
		private String jobQhistVoyage;
		private String jobQhistQueuename;
		private String jobQhistDisload;
		/**
		 * Any string is accepted here; nothing limits it to a fixed set of values.
		 */
		private String jobQhistActiveyn;
		private String jobQhistType;
		/**
		 * Each audit side keeps a user id, a user and a date as three separate fields. Setting one
		 * never fills the others, so the caller must set all three.
		 */
		private String jobQhistCreateUserId;
		private String jobQhistCreateUser;
		private String jobQhistCreateDate;
		private String jobQhistUpdateUserId;
		private String jobQhistUpdateUser;
		private String jobQhistUpdateDate;
		
		public String getJobQhistDate() {
			return jobQhistDate;
		}
		/**
		 * Parameters up to the create-date setter drop the hist part of the name but still assign
		 * the matching jobQhist field; the property name comes from the method name, not the
		 * parameter.
		 */
		public void setJobQhistDate(String jobQdate) {
			this.jobQhistDate = jobQdate;
		}
		public String getJobQhistTime() {
			return jobQhistTime;
		}
		public void setJobQhistTime(String jobQtime) {
			this.jobQhistTime = jobQtime;
		}
		public String getJobQhistVessel() {
			return jobQhistVessel;
		}
		public void setJobQhistVessel(String jobQvessel) {
			this.jobQhistVessel = jobQvessel;
		}
		public String getJobQhistVoyage() {
			return jobQhistVoyage;
		}
		public void setJobQhistVoyage(String jobQvoyage) {
			this.jobQhistVoyage = jobQvoyage;
		}
		public String getJobQhistQueuename() {
			return jobQhistQueuename;
		}
		public void setJobQhistQueuename(String jobQqueuename) {
			this.jobQhistQueuename = jobQqueuename;
		}
		public String getJobQhistDisload() {
			return jobQhistDisload;
		}
		public void setJobQhistDisload(String jobQdisload) {
			this.jobQhistDisload = jobQdisload;
		}
		public String getJobQhistActiveyn() {
			return jobQhistActiveyn;
		}
		public void setJobQhistActiveyn(String jobQactiveyn) {
			this.jobQhistActiveyn = jobQactiveyn;
		}
		public String getJobQhistType() {
			return jobQhistType;
		}
		public void setJobQhistType(String jobQtype) {
			this.jobQhistType = jobQtype;
		}
		public String getJobQhistCreateUserId() {
			return jobQhistCreateUserId;
		}
		public void setJobQhistCreateUserId(String jobQcreateUserId) {
			this.jobQhistCreateUserId = jobQcreateUserId;
		}
		public String getJobQhistCreateUser() {
			return jobQhistCreateUser;
		}
		public void setJobQhistCreateUser(String jobQcreateUser) {
			this.jobQhistCreateUser = jobQcreateUser;
		}
		public String getJobQhistCreateDate() {
			return jobQhistCreateDate;
		}
		public void setJobQhistCreateDate(String jobQcreateDate) {
			this.jobQhistCreateDate = jobQcreateDate;
		}

		public String getJobQhistUpdateUserId() {
			return jobQhistUpdateUserId;
		}
		public void setJobQhistUpdateUserId(String jobQhistUpdateUserId) {
			this.jobQhistUpdateUserId = jobQhistUpdateUserId;
		}
		public String getJobQhistUpdateUser() {
			return jobQhistUpdateUser;
		}
		public void setJobQhistUpdateUser(String jobQhistUpdateUser) {
			this.jobQhistUpdateUser = jobQhistUpdateUser;
		}
		public String getJobQhistUpdateDate() {
			return jobQhistUpdateDate;
		}
		/**
		 * Updating this date leaves the create fields unchanged unless a caller overwrites them
		 * too.
		 */
		public void setJobQhistUpdateDate(String jobQhistUpdateDate) {
			this.jobQhistUpdateDate = jobQhistUpdateDate;
		}
		

	}
