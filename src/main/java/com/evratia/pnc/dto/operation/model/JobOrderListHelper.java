/*
 * Collects the filter and sort settings for a query over JOB_ODR_ columns, and runs nothing
 * itself. The outer object keeps an ORDER BY string and an ordered list of condition groups.
 * createCriteria makes a group and attaches it only while that list is still empty, and or()
 * appends any further group. Each group, a nested Criteria, gathers conditions through chained
 * and... calls that return the group itself. Null tests write a fixed fragment straight into the
 * group's no-value list. Every other call passes its condition text and values to one of three
 * private addCriterion overloads, which reject null or empty input and file a small map in the
 * single-value, list or between list, all handed out live through getters.
 */
package com.evratia.pnc.dto.operation.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the settings that every condition group shares: one sort string and the ordered list of
 * groups. A fresh instance has no groups and a null sort string, so until something is added it
 * carries no condition at all.
 */
public class JobOrderListHelper {
	/**
	 * Stays null until setOrderByClause is called. The getter then returns null, and nothing here
	 * supplies a default sort.
	 */
	private String orderByClause;

	/**
	 * Each element is a Criteria. The raw List type means nothing else is enforced at compile
	 * time.
	 */
	private List oredCriteria;

	/**
	 * Starts with an empty group list, which is what lets the first createCriteria call attach its
	 * group automatically.
	 */
	public JobOrderListHelper() {
		oredCriteria = new ArrayList();
	}

	/**
	 * The string is kept exactly as given and is not checked, so it must already be a valid ORDER
	 * BY fragment in column terms, not in property names.
	 */
	public void setOrderByClause(String orderByClause) {
		// Passing null clears a sort set earlier. A second call replaces the first string instead
		// of appending to it.
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		// Returns the string as stored, including null when no sort was set.
		return orderByClause;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it alter the query this
	 * object describes.
	 */
	public List getOredCriteria() {
		// Because this is the same list object, clearing it empties the groups while leaving the
		// sort string as it was. The next createCriteria call then attaches its group again, since
		// the size check sees zero.
		return oredCriteria;
	}

	/**
	 * Appends a group as an extra OR branch. Nothing stops the same Criteria from being added
	 * twice, or the group createCriteria already added from being added again, so such a group
	 * would appear as a repeated branch.
	 */
	public void or(Criteria criteria) {
		// Groups keep the order in which they are appended. For example, createCriteria() followed
		// by or(b) leaves the list as [first group, b], size 2.
		oredCriteria.add(criteria);
	}

	/**
	 * Only the first Criteria ever made is added to the outer list automatically. Any later one is
	 * returned detached and has no effect until it is passed to or(). For example, two
	 * createCriteria calls with no or() give a list of size 1.
	 */
	public Criteria createCriteria() {
		// A new group starts with all four of its condition lists empty, so it adds no condition
		// until one of its and... methods is called.
		Criteria criteria = new Criteria();
		// This size check keeps createCriteria from adding a second group on its own. Without it,
		// each call would silently add another OR branch.
		if (oredCriteria.size() == 0) {
			// Example: calling or(a) first and then createCriteria() finds size 1, so the new
			// group is returned detached and the list stays [a].
			oredCriteria.add(criteria);
		}
		// The same kind of object comes back whether or not it was attached, so the result alone
		// does not show which case happened. Checking getOredCriteria().size() before the call
		// does.
		return criteria;
	}

	/**
	 * Holds one AND group of conditions. A row matches the group only if it meets every condition
	 * in all four lists, and the SQL builder joins the groups in the outer list with OR. Callers
	 * get one only through createCriteria, because the constructor is private.
	 */
	public static class Criteria implements Serializable {
		/**
		 * Holds complete SQL fragments such as "COL is null" that need no bound parameter.
		 */
		private List criteriaWithoutValue;

		/**
		 * Each entry is a Map with the keys "condition" and "value". The SQL builder that reads
		 * these lists depends on those exact key names.
		 */
		private List criteriaWithSingleValue;

		/**
		 * Each entry is a Map with the keys "condition" and "values", where "values" is the
		 * caller's own List.
		 */
		private List criteriaWithListValue;

		/**
		 * Each entry is a Map with the keys "condition" and "values". Here "values" always holds
		 * exactly two elements, the lower bound first.
		 */
		private List criteriaWithBetweenValue;

		/**
		 * The constructor is private, so a group can only come from createCriteria on the outer
		 * object. A group keeps no reference back to the outer object, so a detached group has no
		 * link to it.
		 */
		private Criteria() {
			// The four lists are created here and never reassigned, since no setter exists.
			// References handed out by the getters therefore stay valid for the group's whole
			// life.
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			// Serializing a group writes all four lists along with the values inside them,
			// including any List a caller passed to an In or NotIn method, so those lists must
			// themselves be serializable.
			criteriaWithBetweenValue = new ArrayList();
		}

		public List getCriteriaWithoutValue() {
			// Entries here are plain String fragments, unlike the other three lists, which hold
			// Maps.
			return criteriaWithoutValue;
		}

		public List getCriteriaWithSingleValue() {
			// Each entry is a fresh HashMap, so two calls with equal arguments still add two
			// separate entries.
			return criteriaWithSingleValue;
		}

		public List getCriteriaWithListValue() {
			// The Map entries point at the caller's List objects. Reading this list therefore
			// shows the current contents of those lists, not their contents at the time of the
			// call.
			return criteriaWithListValue;
		}

		public List getCriteriaWithBetweenValue() {
			// Entries placed by addCriterion each hold a two-element list built there, so no
			// caller-owned list reaches this list through the between methods.
			return criteriaWithBetweenValue;
		}

		/**
		 * Records a condition that takes one bound value. The property name is used only in the
		 * error message.
		 */
		private void addCriterion(String condition, Object value, String property) {
			// A null value is rejected here instead of being bound, because "COL = null" never
			// matches in SQL. Callers who want null matching must use the IsNull or IsNotNull
			// methods instead.
			if (value == null) {
				// Example: andJobOdrPointEqualTo(null) reaches this line and throws "Value for
				// jobOdrPoint cannot be null". The throw comes before any list is touched, so the
				// group is left as it was, and conditions added earlier in the same chain stay in
				// place.
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			// A new map per call keeps entries independent. The two keys are fixed strings that
			// whatever reads getCriteriaWithSingleValue must look up by exactly these names.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			// Within this list, entries keep call order, but nothing records their order relative
			// to entries in the other three lists.
			criteriaWithSingleValue.add(map);
		}

		/**
		 * Records an in or not in condition. The list is stored by reference, so changing it after
		 * this call changes the query.
		 */
		private void addCriterion(String condition, List values, String property) {
			// An empty list is rejected because "in ()" is not valid SQL. A list that holds null
			// elements passes this check.
			if (values == null || values.size() == 0) {
				// Example: andJobOdrVesselIn(new ArrayList()) throws "Value list for jobOdrVessel
				// cannot be null or empty" before anything is stored. Only the size at call time
				// is looked at, so a list emptied afterwards is not checked again.
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			// Java chooses this overload over the Object one because the In methods pass an
			// argument whose static type is List, which is more specific than Object.
			map.put("values", values);
			criteriaWithListValue.add(map);
		}

		/**
		 * Records a between or not between condition. The bounds are stored in the order they are
		 * given and are neither compared nor swapped.
		 */
		private void addCriterion(String condition, Object value1, Object value2, String property) {
			// The check fails if either bound is null. A range that is open on one side has to be
			// written with the GreaterThan or LessThan methods instead.
			if (value1 == null || value2 == null) {
				// Example: andJobOdrJobidBetween(Long.valueOf(5), null) throws "Between values for
				// jobOdrJobid cannot be null", and neither bound is stored.
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			// A new two-element list is built so that the "values" key has the same shape in the
			// between list as in the list for in conditions.
			List list = new ArrayList();
			// value1 goes in first, so position 0 always holds the first argument of the public
			// method and position 1 the second.
			list.add(value1);
			list.add(value2);
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			// Both between and not between land in this same list. Only the condition text tells
			// them apart.
			criteriaWithBetweenValue.add(map);
		}

		/**
		 * Adds a fixed fragment to the no-value list. Calling this twice adds the same fragment
		 * twice, which ANDs a repeated condition and leaves the result unchanged.
		 */
		public Criteria andJobOdrContnoIsNull() {
			// The fragment bypasses addCriterion, so no null or empty check runs and no value is
			// stored. The whole test lives in the string itself.
			criteriaWithoutValue.add("JOB_ODR_CONTNO is null");
			return this;
		}

		public Criteria andJobOdrContnoIsNotNull() {
			// Combined with andJobOdrContnoIsNull in one group, the two tests contradict each
			// other, and that group matches no row.
			criteriaWithoutValue.add("JOB_ODR_CONTNO is not null");
			return this;
		}

		/**
		 * String comparisons such as this one are done by the database using the column's own type
		 * and collation.
		 */
		public Criteria andJobOdrContnoEqualTo(String value) {
			// Example: andJobOdrContnoEqualTo("A1") stores the map {condition="JOB_ODR_CONTNO =",
			// value="A1"}. The value is kept apart from the condition text rather than pasted into
			// it.
			addCriterion("JOB_ODR_CONTNO =", value, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoNotEqualTo(String value) {
			// A row whose JOB_ODR_CONTNO is null fails <> in SQL as well as =. To include such
			// rows, add andJobOdrContnoIsNull in a separate group passed to or().
			addCriterion("JOB_ODR_CONTNO <>", value, "jobOdrContno");
			return this;
		}

		/**
		 * On a character column the comparison runs character by character. For example, "9" >
		 * "10" is true, so numeric text that is not padded to a fixed width does not sort by
		 * numeric value.
		 */
		public Criteria andJobOdrContnoGreaterThan(String value) {
			// The test is strict: GreaterThan("B") leaves out a row holding exactly "B", while
			// GreaterThanOrEqualTo("B") keeps it.
			addCriterion("JOB_ODR_CONTNO >", value, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_CONTNO >=", value, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoLessThan(String value) {
			// Pairing this with a GreaterThan call in the same group gives an open range. For
			// example, >"A" with <"C" keeps "B" but drops both ends.
			addCriterion("JOB_ODR_CONTNO <", value, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoLessThanOrEqualTo(String value) {
			// GreaterThanOrEqualTo(v1) plus LessThanOrEqualTo(v2) selects the same rows as
			// andJobOdrContnoBetween(v1, v2), but files two entries in the single-value list
			// instead of one in the between list.
			addCriterion("JOB_ODR_CONTNO <=", value, "jobOdrContno");
			return this;
		}

		/**
		 * The value goes to the database unchanged, so the caller must supply any % or _
		 * wildcards. A value with no wildcards behaves like an equality test.
		 */
		public Criteria andJobOdrContnoLike(String value) {
			// Example: "AB%" matches "AB" and "ABC" but not "XAB". "A_" matches "AB" but not "A"
			// or "ABC", because _ stands for exactly one character.
			addCriterion("JOB_ODR_CONTNO like", value, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoNotLike(String value) {
			// not like also leaves out rows where the column is null, since a comparison with null
			// is unknown rather than false.
			addCriterion("JOB_ODR_CONTNO not like", value, "jobOdrContno");
			return this;
		}

		/**
		 * The element type of the list is not checked, and its elements should match the column
		 * type.
		 */
		public Criteria andJobOdrContnoIn(List values) {
			// A one-element list selects the same rows as andJobOdrContnoEqualTo with that
			// element. A null element inside the list never matches a null column.
			addCriterion("JOB_ODR_CONTNO in", values, "jobOdrContno");
			return this;
		}

		public Criteria andJobOdrContnoNotIn(List values) {
			// If the list holds a null element, SQL not in matches no row at all, because every
			// row's comparison with that null is unknown.
			addCriterion("JOB_ODR_CONTNO not in", values, "jobOdrContno");
			return this;
		}

		/**
		 * SQL between includes both bounds. For example, bounds "A" and "C" match "A", "B" and
		 * "C". Bounds given in reverse order match no rows.
		 */
		public Criteria andJobOdrContnoBetween(String value1, String value2) {
			// Example: andJobOdrContnoBetween("A", "C") files the condition "JOB_ODR_CONTNO
			// between" with values ["A", "C"] in the between list.
			addCriterion("JOB_ODR_CONTNO between", value1, value2, "jobOdrContno");
			return this;
		}

		/**
		 * "not between" excludes both bounds. Rows where the column is null match neither between
		 * nor not between.
		 */
		public Criteria andJobOdrContnoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_CONTNO not between", value1, value2, "jobOdrContno");
			// not between(v1, v2) keeps the rows that are below v1 or above v2. With bounds "A"
			// and "C", the value "D" passes and "B" does not.
			return this;
		}

		public Criteria andJobOdrPointIsNull() {
			// Only the null tests are possible without an argument. Every typed method below
			// rejects a null argument.
			criteriaWithoutValue.add("JOB_ODR_POINT is null");
			return this;
		}

		public Criteria andJobOdrPointIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_POINT is not null");
			return this;
		}

		/**
		 * This column is typed Short, so the caller must box the value as a Short. Passing an
		 * Integer does not compile.
		 */
		public Criteria andJobOdrPointEqualTo(Short value) {
			// Example: andJobOdrPointEqualTo(Short.valueOf((short) 3)) stores value 3 as a Short.
			// The property string "jobOdrPoint" appears only in the exception text.
			addCriterion("JOB_ODR_POINT =", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointNotEqualTo(Short value) {
			// As with any <> test, rows where JOB_ODR_POINT is null are not returned.
			addCriterion("JOB_ODR_POINT <>", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointGreaterThan(Short value) {
			addCriterion("JOB_ODR_POINT >", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointGreaterThanOrEqualTo(Short value) {
			// The bound is passed as a Short object, so callers cannot hand in text for this
			// column through this method.
			addCriterion("JOB_ODR_POINT >=", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointLessThan(Short value) {
			// Example: LessThan((short) 5) keeps 4 and drops 5, while LessThanOrEqualTo((short) 5)
			// keeps both.
			addCriterion("JOB_ODR_POINT <", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointLessThanOrEqualTo(Short value) {
			addCriterion("JOB_ODR_POINT <=", value, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointIn(List values) {
			// The parameter is a raw List, so a list of Integer compiles here even though the
			// single-value methods for this column take Short. Whatever types the list holds are
			// stored as given.
			addCriterion("JOB_ODR_POINT in", values, "jobOdrPoint");
			return this;
		}

		public Criteria andJobOdrPointNotIn(List values) {
			// A list such as [1, 2] keeps rows holding 3, but, as for any not in, it drops rows
			// where the column is null.
			addCriterion("JOB_ODR_POINT not in", values, "jobOdrPoint");
			return this;
		}

		/**
		 * Because the bounds are Short, their range is limited to -32768 through 32767.
		 */
		public Criteria andJobOdrPointBetween(Short value1, Short value2) {
			addCriterion("JOB_ODR_POINT between", value1, value2, "jobOdrPoint");
			// Example: Between((short) 1, (short) 5) keeps 1 and 5 themselves, since both ends are
			// included.
			return this;
		}

		public Criteria andJobOdrPointNotBetween(Short value1, Short value2) {
			addCriterion("JOB_ODR_POINT not between", value1, value2, "jobOdrPoint");
			// Each bound is checked for null separately by addCriterion. The Short type alone does
			// not prevent null, since a boxed Short can be null.
			return this;
		}

		public Criteria andJobOdrSeqnoIsNull() {
			// Each IsNull call adds this fixed text. Because the column is named directly in the
			// string, renaming the column means editing every fragment in this block.
			criteriaWithoutValue.add("JOB_ODR_SEQNO is null");
			return this;
		}

		public Criteria andJobOdrSeqnoIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_SEQNO is not null");
			return this;
		}

		public Criteria andJobOdrSeqnoEqualTo(String value) {
			// Strings are compared as the database compares them, so "01" and "1" are different
			// values for EqualTo.
			addCriterion("JOB_ODR_SEQNO =", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoNotEqualTo(String value) {
			// Rows with a null JOB_ODR_SEQNO fail this test as well, and only IsNull finds them.
			addCriterion("JOB_ODR_SEQNO <>", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoGreaterThan(String value) {
			// Example of text ordering: GreaterThan("100") keeps "2", because "2" sorts after
			// "100" when compared from the first character.
			addCriterion("JOB_ODR_SEQNO >", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_SEQNO >=", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoLessThan(String value) {
			// Values must share a width to compare by size: "099" < "100" holds, while "99" <
			// "100" does not, because '9' sorts after '1'.
			addCriterion("JOB_ODR_SEQNO <", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_SEQNO <=", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoLike(String value) {
			// A pattern with no % or _ selects the same rows as EqualTo with that text. A lone "%"
			// selects every non-null value.
			addCriterion("JOB_ODR_SEQNO like", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoNotLike(String value) {
			addCriterion("JOB_ODR_SEQNO not like", value, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoIn(List values) {
			// Values in the list are stored exactly as the caller's List holds them, and
			// duplicates in the list are kept.
			addCriterion("JOB_ODR_SEQNO in", values, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoNotIn(List values) {
			// The list must have at least one element. A one-element list gives the same rows as
			// NotEqualTo.
			addCriterion("JOB_ODR_SEQNO not in", values, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoBetween(String value1, String value2) {
			// Example: Between("0010", "0020") keeps "0015". With the bounds written unpadded as
			// "10" and "20", "150" would also fall inside, because "10" < "150" < "20" as text.
			addCriterion("JOB_ODR_SEQNO between", value1, value2, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrSeqnoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_SEQNO not between", value1, value2, "jobOdrSeqno");
			return this;
		}

		public Criteria andJobOdrVesselIsNull() {
			criteriaWithoutValue.add("JOB_ODR_VESSEL is null");
			return this;
		}

		public Criteria andJobOdrVesselIsNotNull() {
			// The database does this check. No value crosses from Java for this test.
			criteriaWithoutValue.add("JOB_ODR_VESSEL is not null");
			return this;
		}

		public Criteria andJobOdrVesselEqualTo(String value) {
			// Example: EqualTo("ABC") and EqualTo("XYZ") in the same group require the column to
			// equal both, so the group returns nothing. To accept either, use In or a second group
			// through or().
			addCriterion("JOB_ODR_VESSEL =", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselNotEqualTo(String value) {
			addCriterion("JOB_ODR_VESSEL <>", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselGreaterThan(String value) {
			// The comparison value goes into the single-value list just like an equality test.
			// Only the operator text in the condition differs.
			addCriterion("JOB_ODR_VESSEL >", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_VESSEL >=", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselLessThan(String value) {
			addCriterion("JOB_ODR_VESSEL <", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselLessThanOrEqualTo(String value) {
			// LessThanOrEqualTo("M") keeps "M" itself but drops "MA", which sorts after "M".
			addCriterion("JOB_ODR_VESSEL <=", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselLike(String value) {
			// Any % or _ that the caller includes acts as a wildcard, because nothing in this
			// method escapes them.
			addCriterion("JOB_ODR_VESSEL like", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselNotLike(String value) {
			addCriterion("JOB_ODR_VESSEL not like", value, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselIn(List values) {
			// Example: In(["A", "B"]) keeps rows holding A or B. A list with duplicates such as
			// ["A", "A"] selects the same rows as ["A"].
			addCriterion("JOB_ODR_VESSEL in", values, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselNotIn(List values) {
			// Passing null instead of a list fails the same check as an empty list, with the
			// message naming jobOdrVessel.
			addCriterion("JOB_ODR_VESSEL not in", values, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselBetween(String value1, String value2) {
			// Two Between calls on this column in one group keep only rows inside both ranges, so
			// ["A","M"] and ["H","Z"] leave "H" through "M".
			addCriterion("JOB_ODR_VESSEL between", value1, value2, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVesselNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_VESSEL not between", value1, value2, "jobOdrVessel");
			return this;
		}

		public Criteria andJobOdrVoyageIsNull() {
			// Using IsNull and EqualTo on this column in one group leaves no row, since a null
			// column never passes =.
			criteriaWithoutValue.add("JOB_ODR_VOYAGE is null");
			return this;
		}

		public Criteria andJobOdrVoyageIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_VOYAGE is not null");
			return this;
		}

		public Criteria andJobOdrVoyageEqualTo(String value) {
			// The stored value is the caller's String object. Strings cannot change, so later code
			// cannot alter the condition through that reference.
			addCriterion("JOB_ODR_VOYAGE =", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageNotEqualTo(String value) {
			addCriterion("JOB_ODR_VOYAGE <>", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageGreaterThan(String value) {
			addCriterion("JOB_ODR_VOYAGE >", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageGreaterThanOrEqualTo(String value) {
			// Unlike the between method, a single bound here may be given alone, which is how a
			// range that is open on one side is written.
			addCriterion("JOB_ODR_VOYAGE >=", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageLessThan(String value) {
			addCriterion("JOB_ODR_VOYAGE <", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_VOYAGE <=", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageLike(String value) {
			// Example: "%01" matches values ending in 01, such as "A01", but not "A010".
			addCriterion("JOB_ODR_VOYAGE like", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageNotLike(String value) {
			// NotLike("%X%") keeps the non-null values that do not contain X anywhere.
			addCriterion("JOB_ODR_VOYAGE not like", value, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageIn(List values) {
			// The same List object can be passed to several In calls. Every entry then shares it,
			// so one change reaches all of them.
			addCriterion("JOB_ODR_VOYAGE in", values, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageNotIn(List values) {
			addCriterion("JOB_ODR_VOYAGE not in", values, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageBetween(String value1, String value2) {
			// Chained straight after createCriteria(), as in
			// createCriteria().andJobOdrVoyageBetween("A", "C"), the condition lands in the group
			// that is already in the outer list.
			addCriterion("JOB_ODR_VOYAGE between", value1, value2, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrVoyageNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_VOYAGE not between", value1, value2, "jobOdrVoyage");
			return this;
		}

		public Criteria andJobOdrLocationIsNull() {
			criteriaWithoutValue.add("JOB_ODR_LOCATION is null");
			return this;
		}

		public Criteria andJobOdrLocationIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_LOCATION is not null");
			return this;
		}

		public Criteria andJobOdrLocationEqualTo(String value) {
			// The length of the String is not checked here. Any non-null value is accepted, and
			// any limit is left to the database.
			addCriterion("JOB_ODR_LOCATION =", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationNotEqualTo(String value) {
			addCriterion("JOB_ODR_LOCATION <>", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationGreaterThan(String value) {
			// Each call returns this same group, so a chain such as
			// andJobOdrLocationGreaterThan(a).andJobOdrLocationLessThan(b) adds both tests to one
			// group.
			addCriterion("JOB_ODR_LOCATION >", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_LOCATION >=", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationLessThan(String value) {
			addCriterion("JOB_ODR_LOCATION <", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_LOCATION <=", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationLike(String value) {
			// Like and NotLike with the same pattern in one group can never both hold, so that
			// group matches nothing.
			addCriterion("JOB_ODR_LOCATION like", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationNotLike(String value) {
			addCriterion("JOB_ODR_LOCATION not like", value, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationIn(List values) {
			// The entry stores the list under "values", not "value", so a reader of these entries
			// must use the plural key.
			addCriterion("JOB_ODR_LOCATION in", values, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationNotIn(List values) {
			addCriterion("JOB_ODR_LOCATION not in", values, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationBetween(String value1, String value2) {
			// Between and NotBetween with the same bounds in one group contradict each other, so
			// that group selects no row.
			addCriterion("JOB_ODR_LOCATION between", value1, value2, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrLocationNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_LOCATION not between", value1, value2, "jobOdrLocation");
			return this;
		}

		public Criteria andJobOdrDirectIsNull() {
			// Calls to these two methods never throw, since nothing is checked.
			criteriaWithoutValue.add("JOB_ODR_DIRECT is null");
			return this;
		}

		public Criteria andJobOdrDirectIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_DIRECT is not null");
			return this;
		}

		public Criteria andJobOdrDirectEqualTo(String value) {
			addCriterion("JOB_ODR_DIRECT =", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectNotEqualTo(String value) {
			// NotEqualTo(x) selects every non-null value other than x.
			addCriterion("JOB_ODR_DIRECT <>", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectGreaterThan(String value) {
			addCriterion("JOB_ODR_DIRECT >", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectGreaterThanOrEqualTo(String value) {
			// GreaterThanOrEqualTo and LessThanOrEqualTo with the same value keep only rows equal
			// to it. That is the same as EqualTo, but it uses two entries.
			addCriterion("JOB_ODR_DIRECT >=", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectLessThan(String value) {
			// Character ordering applies: with single uppercase-letter values, LessThan("M") keeps
			// "A" through "L".
			addCriterion("JOB_ODR_DIRECT <", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_DIRECT <=", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectLike(String value) {
			addCriterion("JOB_ODR_DIRECT like", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectNotLike(String value) {
			addCriterion("JOB_ODR_DIRECT not like", value, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectIn(List values) {
			// This works like several EqualTo tests joined by OR, but it is held in one entry of
			// the list-value list.
			addCriterion("JOB_ODR_DIRECT in", values, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectNotIn(List values) {
			addCriterion("JOB_ODR_DIRECT not in", values, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectBetween(String value1, String value2) {
			// The bounds are two separate String arguments, and addCriterion copies them into a
			// new list, so no caller list is shared here.
			addCriterion("JOB_ODR_DIRECT between", value1, value2, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrDirectNotBetween(String value1, String value2) {
			// NotBetween with equal bounds keeps every non-null value except that one.
			addCriterion("JOB_ODR_DIRECT not between", value1, value2, "jobOdrDirect");
			return this;
		}

		public Criteria andJobOdrBnumberIsNull() {
			criteriaWithoutValue.add("JOB_ODR_BNUMBER is null");
			return this;
		}

		public Criteria andJobOdrBnumberIsNotNull() {
			// Use this rather than NotEqualTo to exclude missing values, since NotEqualTo needs a
			// non-null argument.
			criteriaWithoutValue.add("JOB_ODR_BNUMBER is not null");
			return this;
		}

		/**
		 * This column is also typed Short, so its In lists should hold Short values to stay
		 * consistent with the single-value methods.
		 */
		public Criteria andJobOdrBnumberEqualTo(Short value) {
			// Example: EqualTo(Short.valueOf((short) 12)) files value 12. Writing
			// andJobOdrBnumberEqualTo(12) does not compile, because an int literal does not box to
			// Short in a method call.
			addCriterion("JOB_ODR_BNUMBER =", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberNotEqualTo(Short value) {
			addCriterion("JOB_ODR_BNUMBER <>", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberGreaterThan(Short value) {
			addCriterion("JOB_ODR_BNUMBER >", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberGreaterThanOrEqualTo(Short value) {
			// GreaterThanOrEqualTo((short) 1) keeps 1 and above. No upper limit is set unless
			// another test adds one.
			addCriterion("JOB_ODR_BNUMBER >=", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberLessThan(Short value) {
			addCriterion("JOB_ODR_BNUMBER <", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberLessThanOrEqualTo(Short value) {
			addCriterion("JOB_ODR_BNUMBER <=", value, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberIn(List values) {
			// Arrays.asList((short) 1, (short) 2) holds Short values, while Arrays.asList(1, 2)
			// holds Integer values instead. Both compile here.
			addCriterion("JOB_ODR_BNUMBER in", values, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberNotIn(List values) {
			addCriterion("JOB_ODR_BNUMBER not in", values, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberBetween(Short value1, Short value2) {
			// Example: Between((short) 10, (short) 20) keeps 10 through 20, which is 11
			// whole-number values in all.
			addCriterion("JOB_ODR_BNUMBER between", value1, value2, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrBnumberNotBetween(Short value1, Short value2) {
			// NotBetween((short) 10, (short) 20) keeps 9 and 21 but neither bound.
			addCriterion("JOB_ODR_BNUMBER not between", value1, value2, "jobOdrBnumber");
			return this;
		}

		public Criteria andJobOdrJobidIsNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBID is null");
			return this;
		}

		public Criteria andJobOdrJobidIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBID is not null");
			return this;
		}

		/**
		 * This column is typed Long, and only the between and single-value methods enforce that
		 * type. The In and NotIn lists accept any element type.
		 */
		public Criteria andJobOdrJobidEqualTo(Long value) {
			// Example: EqualTo(Long.valueOf(42L)) files value 42 as a Long. A plain int such as 42
			// does not box to Long, so the L suffix or a cast is required.
			addCriterion("JOB_ODR_JOBID =", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidNotEqualTo(Long value) {
			addCriterion("JOB_ODR_JOBID <>", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidGreaterThan(Long value) {
			// Long bounds reach -9223372036854775808 through 9223372036854775807, so any value the
			// Long type can hold can be passed.
			addCriterion("JOB_ODR_JOBID >", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidGreaterThanOrEqualTo(Long value) {
			addCriterion("JOB_ODR_JOBID >=", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidLessThan(Long value) {
			addCriterion("JOB_ODR_JOBID <", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidLessThanOrEqualTo(Long value) {
			addCriterion("JOB_ODR_JOBID <=", value, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidIn(List values) {
			// A list built with Arrays.asList(1, 2) holds Integer objects while the single-value
			// methods pass Long. The mixed types are stored as they are.
			addCriterion("JOB_ODR_JOBID in", values, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidNotIn(List values) {
			addCriterion("JOB_ODR_JOBID not in", values, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidBetween(Long value1, Long value2) {
			// Example: Between(100L, 199L) keeps 100, 199 and the 98 values between them, 100
			// whole numbers in all.
			addCriterion("JOB_ODR_JOBID between", value1, value2, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobidNotBetween(Long value1, Long value2) {
			addCriterion("JOB_ODR_JOBID not between", value1, value2, "jobOdrJobid");
			return this;
		}

		public Criteria andJobOdrJobtypeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBTYPE is null");
			return this;
		}

		public Criteria andJobOdrJobtypeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBTYPE is not null");
			return this;
		}

		public Criteria andJobOdrJobtypeEqualTo(String value) {
			// The exception for null names jobOdrJobtype, the property string passed in, not the
			// column name.
			addCriterion("JOB_ODR_JOBTYPE =", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeNotEqualTo(String value) {
			addCriterion("JOB_ODR_JOBTYPE <>", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeGreaterThan(String value) {
			addCriterion("JOB_ODR_JOBTYPE >", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeGreaterThanOrEqualTo(String value) {
			// GreaterThanOrEqualTo("B") keeps "B", "BA" and "C" but drops "A" and "AZ".
			addCriterion("JOB_ODR_JOBTYPE >=", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeLessThan(String value) {
			addCriterion("JOB_ODR_JOBTYPE <", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_JOBTYPE <=", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeLike(String value) {
			// A pattern of a single "_" matches only values that are exactly one character long.
			addCriterion("JOB_ODR_JOBTYPE like", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeNotLike(String value) {
			addCriterion("JOB_ODR_JOBTYPE not like", value, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeIn(List values) {
			// For a handful of allowed values, In files one entry. Separate groups through or()
			// would need one group per value.
			addCriterion("JOB_ODR_JOBTYPE in", values, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeNotIn(List values) {
			// NotIn(["X"]) keeps every non-null value except X, and rows where the column is null
			// are left out too.
			addCriterion("JOB_ODR_JOBTYPE not in", values, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_JOBTYPE between", value1, value2, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrJobtypeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_JOBTYPE not between", value1, value2, "jobOdrJobtype");
			return this;
		}

		public Criteria andJobOdrQueuenameIsNull() {
			criteriaWithoutValue.add("JOB_ODR_QUEUENAME is null");
			return this;
		}

		public Criteria andJobOdrQueuenameIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_QUEUENAME is not null");
			return this;
		}

		public Criteria andJobOdrQueuenameEqualTo(String value) {
			// EqualTo here and In with a one-element list give the same rows, but they land in
			// different lists.
			addCriterion("JOB_ODR_QUEUENAME =", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameNotEqualTo(String value) {
			addCriterion("JOB_ODR_QUEUENAME <>", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameGreaterThan(String value) {
			addCriterion("JOB_ODR_QUEUENAME >", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameGreaterThanOrEqualTo(String value) {
			// GreaterThanOrEqualTo("M") keeps "M" and anything sorting after it, such as "MA" and
			// "N".
			addCriterion("JOB_ODR_QUEUENAME >=", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameLessThan(String value) {
			addCriterion("JOB_ODR_QUEUENAME <", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_QUEUENAME <=", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameLike(String value) {
			// Example: "Q%" keeps every value starting with Q, including "Q" itself, since % may
			// match nothing.
			addCriterion("JOB_ODR_QUEUENAME like", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameNotLike(String value) {
			// NotLike("TMP%") keeps every non-null value that does not start with TMP.
			addCriterion("JOB_ODR_QUEUENAME not like", value, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameIn(List values) {
			addCriterion("JOB_ODR_QUEUENAME in", values, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameNotIn(List values) {
			addCriterion("JOB_ODR_QUEUENAME not in", values, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameBetween(String value1, String value2) {
			addCriterion("JOB_ODR_QUEUENAME between", value1, value2, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrQueuenameNotBetween(String value1, String value2) {
			// NotBetween("A", "B") keeps "C", and it also keeps "BA", since "BA" sorts after "B".
			addCriterion("JOB_ODR_QUEUENAME not between", value1, value2, "jobOdrQueuename");
			return this;
		}

		public Criteria andJobOdrEtwdateIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ETWDATE is null");
			return this;
		}

		public Criteria andJobOdrEtwdateIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ETWDATE is not null");
			return this;
		}

		/**
		 * This date column is bound as a String, so range tests order the values as text. They
		 * give date order only if every stored value has the same fixed-width format.
		 */
		public Criteria andJobOdrEtwdateEqualTo(String value) {
			// Example: if every value is stored as digits in the same fixed width, ordered from
			// the largest unit to the smallest, then GreaterThanOrEqualTo on such a value keeps
			// that value and every later one.
			addCriterion("JOB_ODR_ETWDATE =", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateNotEqualTo(String value) {
			addCriterion("JOB_ODR_ETWDATE <>", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateGreaterThan(String value) {
			addCriterion("JOB_ODR_ETWDATE >", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETWDATE >=", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateLessThan(String value) {
			// LessThan compares text, so a value written in a different layout, for example with
			// separators, does not line up with the stored ones.
			addCriterion("JOB_ODR_ETWDATE <", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETWDATE <=", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateLike(String value) {
			// Like allows prefix searches on this text. A pattern made of a leading part followed
			// by % keeps every value that shares that prefix.
			addCriterion("JOB_ODR_ETWDATE like", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateNotLike(String value) {
			addCriterion("JOB_ODR_ETWDATE not like", value, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateIn(List values) {
			// Each element is compared as text, so an element must be written in exactly the
			// stored format to match.
			addCriterion("JOB_ODR_ETWDATE in", values, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateNotIn(List values) {
			addCriterion("JOB_ODR_ETWDATE not in", values, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateBetween(String value1, String value2) {
			// Between on this text column includes both ends, so a bound equal to a stored value
			// keeps that row.
			addCriterion("JOB_ODR_ETWDATE between", value1, value2, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwdateNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETWDATE not between", value1, value2, "jobOdrEtwdate");
			return this;
		}

		public Criteria andJobOdrEtwtimeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ETWTIME is null");
			return this;
		}

		public Criteria andJobOdrEtwtimeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ETWTIME is not null");
			return this;
		}

		/**
		 * This time column is a String as well, and the same fixed-width requirement applies to
		 * range tests on it.
		 */
		public Criteria andJobOdrEtwtimeEqualTo(String value) {
			// Example: with values stored as four digits, "0930" < "1000" holds, but an unpadded
			// "930" would sort after "1000".
			addCriterion("JOB_ODR_ETWTIME =", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeNotEqualTo(String value) {
			addCriterion("JOB_ODR_ETWTIME <>", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeGreaterThan(String value) {
			// A test on this column ignores JOB_ODR_ETWDATE, since each condition looks at one
			// column only.
			addCriterion("JOB_ODR_ETWTIME >", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETWTIME >=", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeLessThan(String value) {
			addCriterion("JOB_ODR_ETWTIME <", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETWTIME <=", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeLike(String value) {
			addCriterion("JOB_ODR_ETWTIME like", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeNotLike(String value) {
			addCriterion("JOB_ODR_ETWTIME not like", value, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeIn(List values) {
			addCriterion("JOB_ODR_ETWTIME in", values, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeNotIn(List values) {
			addCriterion("JOB_ODR_ETWTIME not in", values, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETWTIME between", value1, value2, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtwtimeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETWTIME not between", value1, value2, "jobOdrEtwtime");
			return this;
		}

		public Criteria andJobOdrEtcdateIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ETCDATE is null");
			return this;
		}

		public Criteria andJobOdrEtcdateIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ETCDATE is not null");
			return this;
		}

		public Criteria andJobOdrEtcdateEqualTo(String value) {
			// The String passed here is compared exactly as written, with the same text ordering
			// as JOB_ODR_ETWDATE.
			addCriterion("JOB_ODR_ETCDATE =", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateNotEqualTo(String value) {
			// NotEqualTo(x) leaves out both the rows whose value is x and the rows that hold null.
			addCriterion("JOB_ODR_ETCDATE <>", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateGreaterThan(String value) {
			addCriterion("JOB_ODR_ETCDATE >", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETCDATE >=", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateLessThan(String value) {
			addCriterion("JOB_ODR_ETCDATE <", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETCDATE <=", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateLike(String value) {
			addCriterion("JOB_ODR_ETCDATE like", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateNotLike(String value) {
			addCriterion("JOB_ODR_ETCDATE not like", value, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateIn(List values) {
			// The elements of this list are not parsed or reformatted. They are filed as given.
			addCriterion("JOB_ODR_ETCDATE in", values, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateNotIn(List values) {
			addCriterion("JOB_ODR_ETCDATE not in", values, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETCDATE between", value1, value2, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtcdateNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETCDATE not between", value1, value2, "jobOdrEtcdate");
			return this;
		}

		public Criteria andJobOdrEtctimeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ETCTIME is null");
			return this;
		}

		public Criteria andJobOdrEtctimeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ETCTIME is not null");
			return this;
		}

		public Criteria andJobOdrEtctimeEqualTo(String value) {
			// The value is not parsed or validated, and any non-null String is accepted.
			addCriterion("JOB_ODR_ETCTIME =", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeNotEqualTo(String value) {
			addCriterion("JOB_ODR_ETCTIME <>", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeGreaterThan(String value) {
			addCriterion("JOB_ODR_ETCTIME >", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETCTIME >=", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeLessThan(String value) {
			addCriterion("JOB_ODR_ETCTIME <", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ETCTIME <=", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeLike(String value) {
			addCriterion("JOB_ODR_ETCTIME like", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeNotLike(String value) {
			addCriterion("JOB_ODR_ETCTIME not like", value, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeIn(List values) {
			addCriterion("JOB_ODR_ETCTIME in", values, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeNotIn(List values) {
			addCriterion("JOB_ODR_ETCTIME not in", values, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETCTIME between", value1, value2, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrEtctimeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ETCTIME not between", value1, value2, "jobOdrEtctime");
			return this;
		}

		public Criteria andJobOdrJobSecIsNull() {
			criteriaWithoutValue.add("JOB_ODR_JOB_SEC is null");
			return this;
		}

		public Criteria andJobOdrJobSecIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_JOB_SEC is not null");
			return this;
		}

		/**
		 * This column is typed Integer, unlike the neighbouring String columns.
		 */
		public Criteria andJobOdrJobSecEqualTo(Integer value) {
			// Example: EqualTo(7) compiles, because an int literal boxes to Integer. This differs
			// from the Short and Long columns above.
			addCriterion("JOB_ODR_JOB_SEC =", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecNotEqualTo(Integer value) {
			addCriterion("JOB_ODR_JOB_SEC <>", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecGreaterThan(Integer value) {
			addCriterion("JOB_ODR_JOB_SEC >", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecGreaterThanOrEqualTo(Integer value) {
			addCriterion("JOB_ODR_JOB_SEC >=", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecLessThan(Integer value) {
			// Example: LessThan(60) keeps 59 and drops 60.
			addCriterion("JOB_ODR_JOB_SEC <", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecLessThanOrEqualTo(Integer value) {
			addCriterion("JOB_ODR_JOB_SEC <=", value, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecIn(List values) {
			// For this Integer column, Arrays.asList(1, 2, 3) produces matching Integer elements
			// directly.
			addCriterion("JOB_ODR_JOB_SEC in", values, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecNotIn(List values) {
			addCriterion("JOB_ODR_JOB_SEC not in", values, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecBetween(Integer value1, Integer value2) {
			// Example: Between(0, 59) keeps 60 whole values, 0 and 59 included.
			addCriterion("JOB_ODR_JOB_SEC between", value1, value2, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrJobSecNotBetween(Integer value1, Integer value2) {
			addCriterion("JOB_ODR_JOB_SEC not between", value1, value2, "jobOdrJobSec");
			return this;
		}

		public Criteria andJobOdrCompdateIsNull() {
			criteriaWithoutValue.add("JOB_ODR_COMPDATE is null");
			return this;
		}

		public Criteria andJobOdrCompdateIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_COMPDATE is not null");
			return this;
		}

		public Criteria andJobOdrCompdateEqualTo(String value) {
			// The value is a plain String, so the caller chooses its layout and must use the one
			// that is stored.
			addCriterion("JOB_ODR_COMPDATE =", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateNotEqualTo(String value) {
			addCriterion("JOB_ODR_COMPDATE <>", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateGreaterThan(String value) {
			addCriterion("JOB_ODR_COMPDATE >", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_COMPDATE >=", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateLessThan(String value) {
			addCriterion("JOB_ODR_COMPDATE <", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_COMPDATE <=", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateLike(String value) {
			addCriterion("JOB_ODR_COMPDATE like", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateNotLike(String value) {
			addCriterion("JOB_ODR_COMPDATE not like", value, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateIn(List values) {
			addCriterion("JOB_ODR_COMPDATE in", values, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateNotIn(List values) {
			addCriterion("JOB_ODR_COMPDATE not in", values, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateBetween(String value1, String value2) {
			addCriterion("JOB_ODR_COMPDATE between", value1, value2, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrCompdateNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_COMPDATE not between", value1, value2, "jobOdrCompdate");
			return this;
		}

		public Criteria andJobOdrComptimeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_COMPTIME is null");
			return this;
		}

		public Criteria andJobOdrComptimeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_COMPTIME is not null");
			return this;
		}

		public Criteria andJobOdrComptimeEqualTo(String value) {
			// Tests on this column and on JOB_ODR_COMPDATE filter each column on its own. Together
			// they bound each column separately rather than one combined value.
			addCriterion("JOB_ODR_COMPTIME =", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeNotEqualTo(String value) {
			addCriterion("JOB_ODR_COMPTIME <>", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeGreaterThan(String value) {
			addCriterion("JOB_ODR_COMPTIME >", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_COMPTIME >=", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeLessThan(String value) {
			addCriterion("JOB_ODR_COMPTIME <", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_COMPTIME <=", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeLike(String value) {
			addCriterion("JOB_ODR_COMPTIME like", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeNotLike(String value) {
			addCriterion("JOB_ODR_COMPTIME not like", value, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeIn(List values) {
			addCriterion("JOB_ODR_COMPTIME in", values, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeNotIn(List values) {
			addCriterion("JOB_ODR_COMPTIME not in", values, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_COMPTIME between", value1, value2, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrComptimeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_COMPTIME not between", value1, value2, "jobOdrComptime");
			return this;
		}

		public Criteria andJobOdrArmgcIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ARMGC is null");
			return this;
		}

		public Criteria andJobOdrArmgcIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ARMGC is not null");
			return this;
		}

		public Criteria andJobOdrArmgcEqualTo(String value) {
			// Example: EqualTo("1") files {condition="JOB_ODR_ARMGC =", value="1"} in the
			// single-value list.
			addCriterion("JOB_ODR_ARMGC =", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcNotEqualTo(String value) {
			addCriterion("JOB_ODR_ARMGC <>", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcGreaterThan(String value) {
			addCriterion("JOB_ODR_ARMGC >", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ARMGC >=", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcLessThan(String value) {
			addCriterion("JOB_ODR_ARMGC <", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ARMGC <=", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcLike(String value) {
			addCriterion("JOB_ODR_ARMGC like", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcNotLike(String value) {
			// A NotLike pattern of "%" excludes every non-null value, and null values fail it too,
			// so no row passes.
			addCriterion("JOB_ODR_ARMGC not like", value, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcIn(List values) {
			addCriterion("JOB_ODR_ARMGC in", values, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcNotIn(List values) {
			addCriterion("JOB_ODR_ARMGC not in", values, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ARMGC between", value1, value2, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrArmgcNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ARMGC not between", value1, value2, "jobOdrArmgc");
			return this;
		}

		public Criteria andJobOdrRmgTravelIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_TRAVEL is null");
			return this;
		}

		public Criteria andJobOdrRmgTravelIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_TRAVEL is not null");
			return this;
		}

		public Criteria andJobOdrRmgTravelEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL =", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelNotEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL <>", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelGreaterThan(String value) {
			// Text ordering applies: GreaterThan("5") keeps "50" and "6" but drops "10".
			addCriterion("JOB_ODR_RMG_TRAVEL >", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL >=", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelLessThan(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL <", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL <=", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelLike(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL like", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelNotLike(String value) {
			addCriterion("JOB_ODR_RMG_TRAVEL not like", value, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelIn(List values) {
			addCriterion("JOB_ODR_RMG_TRAVEL in", values, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelNotIn(List values) {
			addCriterion("JOB_ODR_RMG_TRAVEL not in", values, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_TRAVEL between", value1, value2, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgTravelNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_TRAVEL not between", value1, value2, "jobOdrRmgTravel");
			return this;
		}

		public Criteria andJobOdrRmgSecIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_SEC is null");
			return this;
		}

		public Criteria andJobOdrRmgSecIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_SEC is not null");
			return this;
		}

		/**
		 * This column is typed Integer like JOB_ODR_JOB_SEC.
		 */
		public Criteria andJobOdrRmgSecEqualTo(Integer value) {
			// Example: EqualTo(30) boxes to Integer and files value 30, and a null argument's
			// exception names jobOdrRmgSec.
			addCriterion("JOB_ODR_RMG_SEC =", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecNotEqualTo(Integer value) {
			addCriterion("JOB_ODR_RMG_SEC <>", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecGreaterThan(Integer value) {
			addCriterion("JOB_ODR_RMG_SEC >", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecGreaterThanOrEqualTo(Integer value) {
			addCriterion("JOB_ODR_RMG_SEC >=", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecLessThan(Integer value) {
			// Example: LessThanOrEqualTo(0) keeps 0 and any negative values held.
			addCriterion("JOB_ODR_RMG_SEC <", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecLessThanOrEqualTo(Integer value) {
			addCriterion("JOB_ODR_RMG_SEC <=", value, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecIn(List values) {
			addCriterion("JOB_ODR_RMG_SEC in", values, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecNotIn(List values) {
			addCriterion("JOB_ODR_RMG_SEC not in", values, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecBetween(Integer value1, Integer value2) {
			// Between(1, 1) keeps only rows holding 1, the same as EqualTo(1), but it is filed in
			// the between list.
			addCriterion("JOB_ODR_RMG_SEC between", value1, value2, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgSecNotBetween(Integer value1, Integer value2) {
			addCriterion("JOB_ODR_RMG_SEC not between", value1, value2, "jobOdrRmgSec");
			return this;
		}

		public Criteria andJobOdrRmgLastposIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_LASTPOS is null");
			return this;
		}

		public Criteria andJobOdrRmgLastposIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_LASTPOS is not null");
			return this;
		}

		public Criteria andJobOdrRmgLastposEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS =", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposNotEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS <>", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposGreaterThan(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS >", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS >=", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposLessThan(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS <", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS <=", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposLike(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS like", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposNotLike(String value) {
			addCriterion("JOB_ODR_RMG_LASTPOS not like", value, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposIn(List values) {
			// Combining In with NotIn on this column in one group keeps the values from the first
			// list that are absent from the second.
			addCriterion("JOB_ODR_RMG_LASTPOS in", values, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposNotIn(List values) {
			addCriterion("JOB_ODR_RMG_LASTPOS not in", values, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_LASTPOS between", value1, value2, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrRmgLastposNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_LASTPOS not between", value1, value2, "jobOdrRmgLastpos");
			return this;
		}

		public Criteria andJobOdrPoolnameIsNull() {
			criteriaWithoutValue.add("JOB_ODR_POOLNAME is null");
			return this;
		}

		public Criteria andJobOdrPoolnameIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_POOLNAME is not null");
			return this;
		}

		public Criteria andJobOdrPoolnameEqualTo(String value) {
			// Example: EqualTo("P1") chained with andJobOdrPoolnameIsNotNull() files one entry in
			// each of two lists. The IsNotNull adds nothing the EqualTo did not already require.
			addCriterion("JOB_ODR_POOLNAME =", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameNotEqualTo(String value) {
			addCriterion("JOB_ODR_POOLNAME <>", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameGreaterThan(String value) {
			addCriterion("JOB_ODR_POOLNAME >", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_POOLNAME >=", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameLessThan(String value) {
			addCriterion("JOB_ODR_POOLNAME <", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_POOLNAME <=", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameLike(String value) {
			addCriterion("JOB_ODR_POOLNAME like", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameNotLike(String value) {
			addCriterion("JOB_ODR_POOLNAME not like", value, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameIn(List values) {
			addCriterion("JOB_ODR_POOLNAME in", values, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameNotIn(List values) {
			// NotIn(["A", "B"]) keeps "C" and drops A, B and null rows.
			addCriterion("JOB_ODR_POOLNAME not in", values, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameBetween(String value1, String value2) {
			addCriterion("JOB_ODR_POOLNAME between", value1, value2, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrPoolnameNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_POOLNAME not between", value1, value2, "jobOdrPoolname");
			return this;
		}

		public Criteria andJobOdrYtnoIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YTNO is null");
			return this;
		}

		public Criteria andJobOdrYtnoIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YTNO is not null");
			return this;
		}

		public Criteria andJobOdrYtnoEqualTo(String value) {
			addCriterion("JOB_ODR_YTNO =", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoNotEqualTo(String value) {
			addCriterion("JOB_ODR_YTNO <>", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoGreaterThan(String value) {
			addCriterion("JOB_ODR_YTNO >", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YTNO >=", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoLessThan(String value) {
			addCriterion("JOB_ODR_YTNO <", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YTNO <=", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoLike(String value) {
			addCriterion("JOB_ODR_YTNO like", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoNotLike(String value) {
			addCriterion("JOB_ODR_YTNO not like", value, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoIn(List values) {
			// Passing Collections.emptyList() throws just as new ArrayList() does, because only
			// the size is looked at.
			addCriterion("JOB_ODR_YTNO in", values, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoNotIn(List values) {
			addCriterion("JOB_ODR_YTNO not in", values, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YTNO between", value1, value2, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtnoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YTNO not between", value1, value2, "jobOdrYtno");
			return this;
		}

		public Criteria andJobOdrYtTravelIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_TRAVEL is null");
			return this;
		}

		public Criteria andJobOdrYtTravelIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_TRAVEL is not null");
			return this;
		}

		public Criteria andJobOdrYtTravelEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL =", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL <>", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL >", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL >=", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelLessThan(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL <", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL <=", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelLike(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL like", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelNotLike(String value) {
			addCriterion("JOB_ODR_YT_TRAVEL not like", value, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelIn(List values) {
			addCriterion("JOB_ODR_YT_TRAVEL in", values, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelNotIn(List values) {
			addCriterion("JOB_ODR_YT_TRAVEL not in", values, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelBetween(String value1, String value2) {
			// Between with two equal bounds keeps only that exact value.
			addCriterion("JOB_ODR_YT_TRAVEL between", value1, value2, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtTravelNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_TRAVEL not between", value1, value2, "jobOdrYtTravel");
			return this;
		}

		public Criteria andJobOdrYtSecIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_SEC is null");
			return this;
		}

		public Criteria andJobOdrYtSecIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_SEC is not null");
			return this;
		}

		/**
		 * This column is typed String even though JOB_ODR_JOB_SEC and JOB_ODR_RMG_SEC are Integer,
		 * so its GreaterThan, LessThan and between tests compare text. For example, "9" sorts
		 * after "10".
		 */
		public Criteria andJobOdrYtSecEqualTo(String value) {
			// Example: EqualTo("5") compiles, but EqualTo(5) does not, because this column takes a
			// String, unlike JOB_ODR_JOB_SEC and JOB_ODR_RMG_SEC.
			addCriterion("JOB_ODR_YT_SEC =", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_SEC <>", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_SEC >", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_SEC >=", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecLessThan(String value) {
			// LessThan("5") as text keeps "10" through "49" as well as "0" through "4", because
			// their first character sorts before 5.
			addCriterion("JOB_ODR_YT_SEC <", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_SEC <=", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecLike(String value) {
			addCriterion("JOB_ODR_YT_SEC like", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecNotLike(String value) {
			addCriterion("JOB_ODR_YT_SEC not like", value, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecIn(List values) {
			addCriterion("JOB_ODR_YT_SEC in", values, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecNotIn(List values) {
			addCriterion("JOB_ODR_YT_SEC not in", values, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecBetween(String value1, String value2) {
			// Between("10", "20") as text also keeps "100" and "1999", since both sort between
			// those bounds character by character.
			addCriterion("JOB_ODR_YT_SEC between", value1, value2, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtSecNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_SEC not between", value1, value2, "jobOdrYtSec");
			return this;
		}

		public Criteria andJobOdrYtToposIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_TOPOS is null");
			return this;
		}

		public Criteria andJobOdrYtToposIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_TOPOS is not null");
			return this;
		}

		public Criteria andJobOdrYtToposEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TOPOS =", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TOPOS <>", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_TOPOS >", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TOPOS >=", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposLessThan(String value) {
			addCriterion("JOB_ODR_YT_TOPOS <", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_TOPOS <=", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposLike(String value) {
			addCriterion("JOB_ODR_YT_TOPOS like", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposNotLike(String value) {
			addCriterion("JOB_ODR_YT_TOPOS not like", value, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposIn(List values) {
			// In takes any List implementation, and the map keeps the object passed, whatever its
			// concrete class.
			addCriterion("JOB_ODR_YT_TOPOS in", values, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposNotIn(List values) {
			addCriterion("JOB_ODR_YT_TOPOS not in", values, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_TOPOS between", value1, value2, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtToposNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_TOPOS not between", value1, value2, "jobOdrYtTopos");
			return this;
		}

		public Criteria andJobOdrYtLaneIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_LANE is null");
			return this;
		}

		public Criteria andJobOdrYtLaneIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_LANE is not null");
			return this;
		}

		public Criteria andJobOdrYtLaneEqualTo(String value) {
			addCriterion("JOB_ODR_YT_LANE =", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_LANE <>", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_LANE >", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_LANE >=", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneLessThan(String value) {
			addCriterion("JOB_ODR_YT_LANE <", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_LANE <=", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneLike(String value) {
			// Like("__") keeps only values that are exactly two characters long.
			addCriterion("JOB_ODR_YT_LANE like", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneNotLike(String value) {
			addCriterion("JOB_ODR_YT_LANE not like", value, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneIn(List values) {
			addCriterion("JOB_ODR_YT_LANE in", values, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneNotIn(List values) {
			addCriterion("JOB_ODR_YT_LANE not in", values, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_LANE between", value1, value2, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtLaneNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_LANE not between", value1, value2, "jobOdrYtLane");
			return this;
		}

		public Criteria andJobOdrYtStatusIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_STATUS is null");
			return this;
		}

		public Criteria andJobOdrYtStatusIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_STATUS is not null");
			return this;
		}

		public Criteria andJobOdrYtStatusEqualTo(String value) {
			// To accept several values for this column in one group, use In, because repeated
			// EqualTo calls in one group must all hold at once.
			addCriterion("JOB_ODR_YT_STATUS =", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_STATUS <>", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_STATUS >", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_STATUS >=", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusLessThan(String value) {
			addCriterion("JOB_ODR_YT_STATUS <", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_STATUS <=", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusLike(String value) {
			addCriterion("JOB_ODR_YT_STATUS like", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusNotLike(String value) {
			addCriterion("JOB_ODR_YT_STATUS not like", value, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusIn(List values) {
			addCriterion("JOB_ODR_YT_STATUS in", values, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusNotIn(List values) {
			addCriterion("JOB_ODR_YT_STATUS not in", values, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_STATUS between", value1, value2, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtStatusNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_STATUS not between", value1, value2, "jobOdrYtStatus");
			return this;
		}

		public Criteria andJobOdrYtMessageIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_MESSAGE is null");
			return this;
		}

		public Criteria andJobOdrYtMessageIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_MESSAGE is not null");
			return this;
		}

		public Criteria andJobOdrYtMessageEqualTo(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE =", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE <>", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE >", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE >=", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageLessThan(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE <", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_MESSAGE <=", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageLike(String value) {
			// Example: "%ERR%" keeps any value containing ERR anywhere: at the start, in the
			// middle or at the end.
			addCriterion("JOB_ODR_YT_MESSAGE like", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageNotLike(String value) {
			// NotLike("%ERR%") keeps the non-null values that have no ERR anywhere in them.
			addCriterion("JOB_ODR_YT_MESSAGE not like", value, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageIn(List values) {
			addCriterion("JOB_ODR_YT_MESSAGE in", values, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageNotIn(List values) {
			addCriterion("JOB_ODR_YT_MESSAGE not in", values, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_MESSAGE between", value1, value2, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtMessageNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_MESSAGE not between", value1, value2, "jobOdrYtMessage");
			return this;
		}

		public Criteria andJobOdrYtfetchchkIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YTFETCHCHK is null");
			return this;
		}

		public Criteria andJobOdrYtfetchchkIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YTFETCHCHK is not null");
			return this;
		}

		public Criteria andJobOdrYtfetchchkEqualTo(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK =", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkNotEqualTo(String value) {
			// NotEqualTo(x) and NotIn with the single element x select the same rows, but file
			// into different lists.
			addCriterion("JOB_ODR_YTFETCHCHK <>", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkGreaterThan(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK >", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK >=", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkLessThan(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK <", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK <=", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkLike(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK like", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkNotLike(String value) {
			addCriterion("JOB_ODR_YTFETCHCHK not like", value, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkIn(List values) {
			addCriterion("JOB_ODR_YTFETCHCHK in", values, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkNotIn(List values) {
			addCriterion("JOB_ODR_YTFETCHCHK not in", values, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YTFETCHCHK between", value1, value2, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrYtfetchchkNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YTFETCHCHK not between", value1, value2, "jobOdrYtfetchchk");
			return this;
		}

		public Criteria andJobOdrRegonoIsNull() {
			criteriaWithoutValue.add("JOB_ODR_REGONO is null");
			return this;
		}

		public Criteria andJobOdrRegonoIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_REGONO is not null");
			return this;
		}

		public Criteria andJobOdrRegonoEqualTo(String value) {
			// Each call builds one map, so EqualTo on this column and EqualTo on JOB_ODR_RFIDNO in
			// one chain add two entries to the same list.
			addCriterion("JOB_ODR_REGONO =", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoNotEqualTo(String value) {
			addCriterion("JOB_ODR_REGONO <>", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoGreaterThan(String value) {
			addCriterion("JOB_ODR_REGONO >", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_REGONO >=", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoLessThan(String value) {
			addCriterion("JOB_ODR_REGONO <", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_REGONO <=", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoLike(String value) {
			addCriterion("JOB_ODR_REGONO like", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoNotLike(String value) {
			addCriterion("JOB_ODR_REGONO not like", value, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoIn(List values) {
			addCriterion("JOB_ODR_REGONO in", values, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoNotIn(List values) {
			addCriterion("JOB_ODR_REGONO not in", values, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoBetween(String value1, String value2) {
			addCriterion("JOB_ODR_REGONO between", value1, value2, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRegonoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_REGONO not between", value1, value2, "jobOdrRegono");
			return this;
		}

		public Criteria andJobOdrRfidnoIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RFIDNO is null");
			return this;
		}

		public Criteria andJobOdrRfidnoIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RFIDNO is not null");
			return this;
		}

		public Criteria andJobOdrRfidnoEqualTo(String value) {
			// Matching is exact apart from whatever the database's collation treats as equal. No
			// trimming or case change happens in this method.
			addCriterion("JOB_ODR_RFIDNO =", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoNotEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDNO <>", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoGreaterThan(String value) {
			addCriterion("JOB_ODR_RFIDNO >", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDNO >=", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoLessThan(String value) {
			addCriterion("JOB_ODR_RFIDNO <", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDNO <=", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoLike(String value) {
			// A caller who builds "%" + x + "%" and passes it here searches for x anywhere in the
			// value.
			addCriterion("JOB_ODR_RFIDNO like", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoNotLike(String value) {
			addCriterion("JOB_ODR_RFIDNO not like", value, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoIn(List values) {
			addCriterion("JOB_ODR_RFIDNO in", values, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoNotIn(List values) {
			addCriterion("JOB_ODR_RFIDNO not in", values, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDNO between", value1, value2, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidnoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDNO not between", value1, value2, "jobOdrRfidno");
			return this;
		}

		public Criteria andJobOdrRfidposIsNull() {
			// The no-value list mixes fragments from every column, and the column name inside each
			// string is the only thing that tells them apart.
			criteriaWithoutValue.add("JOB_ODR_RFIDPOS is null");
			return this;
		}

		public Criteria andJobOdrRfidposIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RFIDPOS is not null");
			return this;
		}

		public Criteria andJobOdrRfidposEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDPOS =", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposNotEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDPOS <>", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposGreaterThan(String value) {
			addCriterion("JOB_ODR_RFIDPOS >", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDPOS >=", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposLessThan(String value) {
			addCriterion("JOB_ODR_RFIDPOS <", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDPOS <=", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposLike(String value) {
			addCriterion("JOB_ODR_RFIDPOS like", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposNotLike(String value) {
			addCriterion("JOB_ODR_RFIDPOS not like", value, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposIn(List values) {
			// Elements are not deduplicated, so In(["A", "A", "B"]) stores all three and selects
			// the same rows as In(["A", "B"]).
			addCriterion("JOB_ODR_RFIDPOS in", values, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposNotIn(List values) {
			addCriterion("JOB_ODR_RFIDPOS not in", values, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDPOS between", value1, value2, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidposNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDPOS not between", value1, value2, "jobOdrRfidpos");
			return this;
		}

		public Criteria andJobOdrRfidchkIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RFIDCHK is null");
			return this;
		}

		public Criteria andJobOdrRfidchkIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RFIDCHK is not null");
			return this;
		}

		public Criteria andJobOdrRfidchkEqualTo(String value) {
			// EqualTo adds to the group the caller holds. On a detached group from a second
			// createCriteria call, it has no effect until that group is passed to or().
			addCriterion("JOB_ODR_RFIDCHK =", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkNotEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDCHK <>", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkGreaterThan(String value) {
			addCriterion("JOB_ODR_RFIDCHK >", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDCHK >=", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkLessThan(String value) {
			addCriterion("JOB_ODR_RFIDCHK <", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFIDCHK <=", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkLike(String value) {
			addCriterion("JOB_ODR_RFIDCHK like", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkNotLike(String value) {
			addCriterion("JOB_ODR_RFIDCHK not like", value, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkIn(List values) {
			addCriterion("JOB_ODR_RFIDCHK in", values, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkNotIn(List values) {
			addCriterion("JOB_ODR_RFIDCHK not in", values, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDCHK between", value1, value2, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrRfidchkNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFIDCHK not between", value1, value2, "jobOdrRfidchk");
			return this;
		}

		public Criteria andJobOdrTwintandemIsNull() {
			// A common pair for an optional column is IsNull in one group and EqualTo in another,
			// joined by or(). Together they select rows that lack the value or hold the given one.
			criteriaWithoutValue.add("JOB_ODR_TWINTANDEM is null");
			return this;
		}

		public Criteria andJobOdrTwintandemIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_TWINTANDEM is not null");
			return this;
		}

		public Criteria andJobOdrTwintandemEqualTo(String value) {
			addCriterion("JOB_ODR_TWINTANDEM =", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemNotEqualTo(String value) {
			addCriterion("JOB_ODR_TWINTANDEM <>", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemGreaterThan(String value) {
			addCriterion("JOB_ODR_TWINTANDEM >", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_TWINTANDEM >=", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemLessThan(String value) {
			addCriterion("JOB_ODR_TWINTANDEM <", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_TWINTANDEM <=", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemLike(String value) {
			addCriterion("JOB_ODR_TWINTANDEM like", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemNotLike(String value) {
			addCriterion("JOB_ODR_TWINTANDEM not like", value, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemIn(List values) {
			addCriterion("JOB_ODR_TWINTANDEM in", values, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemNotIn(List values) {
			addCriterion("JOB_ODR_TWINTANDEM not in", values, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemBetween(String value1, String value2) {
			addCriterion("JOB_ODR_TWINTANDEM between", value1, value2, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrTwintandemNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_TWINTANDEM not between", value1, value2, "jobOdrTwintandem");
			return this;
		}

		public Criteria andJobOdrDualcycleIsNull() {
			criteriaWithoutValue.add("JOB_ODR_DUALCYCLE is null");
			return this;
		}

		public Criteria andJobOdrDualcycleIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_DUALCYCLE is not null");
			return this;
		}

		public Criteria andJobOdrDualcycleEqualTo(String value) {
			// Calling this on a group after it was added through or() still takes effect, because
			// the outer list holds the group object itself.
			addCriterion("JOB_ODR_DUALCYCLE =", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleNotEqualTo(String value) {
			addCriterion("JOB_ODR_DUALCYCLE <>", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleGreaterThan(String value) {
			addCriterion("JOB_ODR_DUALCYCLE >", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_DUALCYCLE >=", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleLessThan(String value) {
			addCriterion("JOB_ODR_DUALCYCLE <", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_DUALCYCLE <=", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleLike(String value) {
			addCriterion("JOB_ODR_DUALCYCLE like", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleNotLike(String value) {
			addCriterion("JOB_ODR_DUALCYCLE not like", value, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleIn(List values) {
			addCriterion("JOB_ODR_DUALCYCLE in", values, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleNotIn(List values) {
			addCriterion("JOB_ODR_DUALCYCLE not in", values, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleBetween(String value1, String value2) {
			addCriterion("JOB_ODR_DUALCYCLE between", value1, value2, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrDualcycleNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_DUALCYCLE not between", value1, value2, "jobOdrDualcycle");
			return this;
		}

		public Criteria andJobOdrForeafterIsNull() {
			criteriaWithoutValue.add("JOB_ODR_FOREAFTER is null");
			return this;
		}

		public Criteria andJobOdrForeafterIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_FOREAFTER is not null");
			return this;
		}

		public Criteria andJobOdrForeafterEqualTo(String value) {
			addCriterion("JOB_ODR_FOREAFTER =", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterNotEqualTo(String value) {
			addCriterion("JOB_ODR_FOREAFTER <>", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterGreaterThan(String value) {
			addCriterion("JOB_ODR_FOREAFTER >", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_FOREAFTER >=", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterLessThan(String value) {
			addCriterion("JOB_ODR_FOREAFTER <", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_FOREAFTER <=", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterLike(String value) {
			addCriterion("JOB_ODR_FOREAFTER like", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterNotLike(String value) {
			addCriterion("JOB_ODR_FOREAFTER not like", value, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterIn(List values) {
			// Example: In(["F", "A"]) stores the list under "values". The order of its elements
			// does not change which rows match.
			addCriterion("JOB_ODR_FOREAFTER in", values, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterNotIn(List values) {
			addCriterion("JOB_ODR_FOREAFTER not in", values, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterBetween(String value1, String value2) {
			addCriterion("JOB_ODR_FOREAFTER between", value1, value2, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrForeafterNotBetween(String value1, String value2) {
			// NotBetween("B", "D") keeps "A" and "E" but not "C".
			addCriterion("JOB_ODR_FOREAFTER not between", value1, value2, "jobOdrForeafter");
			return this;
		}

		public Criteria andJobOdrJobstatusIsNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBSTATUS is null");
			return this;
		}

		public Criteria andJobOdrJobstatusIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_JOBSTATUS is not null");
			return this;
		}

		public Criteria andJobOdrJobstatusEqualTo(String value) {
			// A filter for one value starts with createCriteria().andJobOdrJobstatusEqualTo(s). A
			// second accepted value goes into a group made by a later, detached createCriteria()
			// that is then passed to or().
			addCriterion("JOB_ODR_JOBSTATUS =", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusNotEqualTo(String value) {
			addCriterion("JOB_ODR_JOBSTATUS <>", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusGreaterThan(String value) {
			addCriterion("JOB_ODR_JOBSTATUS >", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_JOBSTATUS >=", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusLessThan(String value) {
			addCriterion("JOB_ODR_JOBSTATUS <", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_JOBSTATUS <=", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusLike(String value) {
			addCriterion("JOB_ODR_JOBSTATUS like", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusNotLike(String value) {
			addCriterion("JOB_ODR_JOBSTATUS not like", value, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusIn(List values) {
			addCriterion("JOB_ODR_JOBSTATUS in", values, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusNotIn(List values) {
			addCriterion("JOB_ODR_JOBSTATUS not in", values, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusBetween(String value1, String value2) {
			addCriterion("JOB_ODR_JOBSTATUS between", value1, value2, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrJobstatusNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_JOBSTATUS not between", value1, value2, "jobOdrJobstatus");
			return this;
		}

		public Criteria andJobOdrRffaIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RFFA is null");
			return this;
		}

		public Criteria andJobOdrRffaIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RFFA is not null");
			return this;
		}

		public Criteria andJobOdrRffaEqualTo(String value) {
			// An exception from this call leaves any earlier condition in the chain in place, so
			// catching a failure halfway through a chain yields a partly built group.
			addCriterion("JOB_ODR_RFFA =", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaNotEqualTo(String value) {
			addCriterion("JOB_ODR_RFFA <>", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaGreaterThan(String value) {
			addCriterion("JOB_ODR_RFFA >", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFFA >=", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaLessThan(String value) {
			addCriterion("JOB_ODR_RFFA <", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RFFA <=", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaLike(String value) {
			addCriterion("JOB_ODR_RFFA like", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaNotLike(String value) {
			addCriterion("JOB_ODR_RFFA not like", value, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaIn(List values) {
			addCriterion("JOB_ODR_RFFA in", values, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaNotIn(List values) {
			addCriterion("JOB_ODR_RFFA not in", values, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFFA between", value1, value2, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRffaNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RFFA not between", value1, value2, "jobOdrRffa");
			return this;
		}

		public Criteria andJobOdrRmgAbortIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_ABORT is null");
			return this;
		}

		public Criteria andJobOdrRmgAbortIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_ABORT is not null");
			return this;
		}

		public Criteria andJobOdrRmgAbortEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_ABORT =", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortNotEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_ABORT <>", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortGreaterThan(String value) {
			addCriterion("JOB_ODR_RMG_ABORT >", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_ABORT >=", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortLessThan(String value) {
			addCriterion("JOB_ODR_RMG_ABORT <", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_ABORT <=", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortLike(String value) {
			addCriterion("JOB_ODR_RMG_ABORT like", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortNotLike(String value) {
			addCriterion("JOB_ODR_RMG_ABORT not like", value, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortIn(List values) {
			// Example: In(["Y"]) files {condition="JOB_ODR_RMG_ABORT in", values=["Y"]} in the
			// list-value list.
			addCriterion("JOB_ODR_RMG_ABORT in", values, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortNotIn(List values) {
			addCriterion("JOB_ODR_RMG_ABORT not in", values, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_ABORT between", value1, value2, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrRmgAbortNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_ABORT not between", value1, value2, "jobOdrRmgAbort");
			return this;
		}

		public Criteria andJobOdrYtNeighborIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_NEIGHBOR is null");
			return this;
		}

		public Criteria andJobOdrYtNeighborIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_NEIGHBOR is not null");
			return this;
		}

		public Criteria andJobOdrYtNeighborEqualTo(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR =", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR <>", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR >", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR >=", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborLessThan(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR <", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR <=", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborLike(String value) {
			// Whether the pattern is case-sensitive depends on the column's collation. This method
			// passes the pattern text as it is.
			addCriterion("JOB_ODR_YT_NEIGHBOR like", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborNotLike(String value) {
			addCriterion("JOB_ODR_YT_NEIGHBOR not like", value, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborIn(List values) {
			addCriterion("JOB_ODR_YT_NEIGHBOR in", values, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborNotIn(List values) {
			addCriterion("JOB_ODR_YT_NEIGHBOR not in", values, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_NEIGHBOR between", value1, value2, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtNeighborNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_NEIGHBOR not between", value1, value2, "jobOdrYtNeighbor");
			return this;
		}

		public Criteria andJobOdrYtPriorIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_PRIOR is null");
			return this;
		}

		public Criteria andJobOdrYtPriorIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_PRIOR is not null");
			return this;
		}

		public Criteria andJobOdrYtPriorEqualTo(String value) {
			addCriterion("JOB_ODR_YT_PRIOR =", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_PRIOR <>", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorGreaterThan(String value) {
			// On text, LessThan("2") keeps "10" and "19", because each starts with a character
			// that sorts before 2.
			addCriterion("JOB_ODR_YT_PRIOR >", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_PRIOR >=", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorLessThan(String value) {
			addCriterion("JOB_ODR_YT_PRIOR <", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_PRIOR <=", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorLike(String value) {
			addCriterion("JOB_ODR_YT_PRIOR like", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorNotLike(String value) {
			addCriterion("JOB_ODR_YT_PRIOR not like", value, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorIn(List values) {
			addCriterion("JOB_ODR_YT_PRIOR in", values, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorNotIn(List values) {
			addCriterion("JOB_ODR_YT_PRIOR not in", values, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_PRIOR between", value1, value2, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrYtPriorNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_PRIOR not between", value1, value2, "jobOdrYtPrior");
			return this;
		}

		public Criteria andJobOdrRmgReodrIsNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_REODR is null");
			return this;
		}

		public Criteria andJobOdrRmgReodrIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_RMG_REODR is not null");
			return this;
		}

		public Criteria andJobOdrRmgReodrEqualTo(String value) {
			// The single-value methods for this column differ only in their operator text, and all
			// of them share the same null check.
			addCriterion("JOB_ODR_RMG_REODR =", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrNotEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_REODR <>", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrGreaterThan(String value) {
			addCriterion("JOB_ODR_RMG_REODR >", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_REODR >=", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrLessThan(String value) {
			addCriterion("JOB_ODR_RMG_REODR <", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_RMG_REODR <=", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrLike(String value) {
			addCriterion("JOB_ODR_RMG_REODR like", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrNotLike(String value) {
			addCriterion("JOB_ODR_RMG_REODR not like", value, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrIn(List values) {
			addCriterion("JOB_ODR_RMG_REODR in", values, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrNotIn(List values) {
			addCriterion("JOB_ODR_RMG_REODR not in", values, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_REODR between", value1, value2, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrRmgReodrNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_RMG_REODR not between", value1, value2, "jobOdrRmgReodr");
			return this;
		}

		public Criteria andJobOdrYtQstatusIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_QSTATUS is null");
			return this;
		}

		public Criteria andJobOdrYtQstatusIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YT_QSTATUS is not null");
			return this;
		}

		public Criteria andJobOdrYtQstatusEqualTo(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS =", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusNotEqualTo(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS <>", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusGreaterThan(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS >", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS >=", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusLessThan(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS <", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS <=", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusLike(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS like", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusNotLike(String value) {
			addCriterion("JOB_ODR_YT_QSTATUS not like", value, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusIn(List values) {
			// An In list that is built once and reused across many queries carries into each query
			// the contents it has when it is read.
			addCriterion("JOB_ODR_YT_QSTATUS in", values, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusNotIn(List values) {
			addCriterion("JOB_ODR_YT_QSTATUS not in", values, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_QSTATUS between", value1, value2, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrYtQstatusNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YT_QSTATUS not between", value1, value2, "jobOdrYtQstatus");
			return this;
		}

		public Criteria andJobOdrCorntypeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_CORNTYPE is null");
			return this;
		}

		public Criteria andJobOdrCorntypeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_CORNTYPE is not null");
			return this;
		}

		public Criteria andJobOdrCorntypeEqualTo(String value) {
			addCriterion("JOB_ODR_CORNTYPE =", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeNotEqualTo(String value) {
			addCriterion("JOB_ODR_CORNTYPE <>", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeGreaterThan(String value) {
			addCriterion("JOB_ODR_CORNTYPE >", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_CORNTYPE >=", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeLessThan(String value) {
			addCriterion("JOB_ODR_CORNTYPE <", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_CORNTYPE <=", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeLike(String value) {
			addCriterion("JOB_ODR_CORNTYPE like", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeNotLike(String value) {
			addCriterion("JOB_ODR_CORNTYPE not like", value, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeIn(List values) {
			// The map key for this entry is "values". A reader that asks the HashMap for "value"
			// gets null back.
			addCriterion("JOB_ODR_CORNTYPE in", values, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeNotIn(List values) {
			addCriterion("JOB_ODR_CORNTYPE not in", values, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_CORNTYPE between", value1, value2, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrCorntypeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_CORNTYPE not between", value1, value2, "jobOdrCorntype");
			return this;
		}

		public Criteria andJobOdrErrorcodeIsNull() {
			// IsNotNull on this column selects every row that holds any value in it, whatever the
			// value is.
			criteriaWithoutValue.add("JOB_ODR_ERRORCODE is null");
			return this;
		}

		public Criteria andJobOdrErrorcodeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ERRORCODE is not null");
			return this;
		}

		public Criteria andJobOdrErrorcodeEqualTo(String value) {
			addCriterion("JOB_ODR_ERRORCODE =", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeNotEqualTo(String value) {
			addCriterion("JOB_ODR_ERRORCODE <>", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeGreaterThan(String value) {
			addCriterion("JOB_ODR_ERRORCODE >", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ERRORCODE >=", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeLessThan(String value) {
			addCriterion("JOB_ODR_ERRORCODE <", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ERRORCODE <=", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeLike(String value) {
			// Example: Like("E1%") keeps "E1", "E10" and "E1X", but not "XE1".
			addCriterion("JOB_ODR_ERRORCODE like", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeNotLike(String value) {
			addCriterion("JOB_ODR_ERRORCODE not like", value, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeIn(List values) {
			addCriterion("JOB_ODR_ERRORCODE in", values, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeNotIn(List values) {
			addCriterion("JOB_ODR_ERRORCODE not in", values, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ERRORCODE between", value1, value2, "jobOdrErrorcode");
			return this;
		}

		public Criteria andJobOdrErrorcodeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ERRORCODE not between", value1, value2, "jobOdrErrorcode");
			return this;
		}

		/**
		 * The column name begins with a digit after the prefix. The name is passed through
		 * unchanged, exactly as written here.
		 */
		public Criteria andJobOdr1stdoneIsNull() {
			criteriaWithoutValue.add("JOB_ODR_1STDONE is null");
			return this;
		}

		public Criteria andJobOdr1stdoneIsNotNull() {
			// This fragment is written literally. The property string for this column,
			// jobOdr1stdone, keeps the digit too.
			criteriaWithoutValue.add("JOB_ODR_1STDONE is not null");
			return this;
		}

		public Criteria andJobOdr1stdoneEqualTo(String value) {
			// A null argument throws "Value for jobOdr1stdone cannot be null" and leaves the group
			// unchanged.
			addCriterion("JOB_ODR_1STDONE =", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneNotEqualTo(String value) {
			addCriterion("JOB_ODR_1STDONE <>", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneGreaterThan(String value) {
			addCriterion("JOB_ODR_1STDONE >", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_1STDONE >=", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneLessThan(String value) {
			addCriterion("JOB_ODR_1STDONE <", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_1STDONE <=", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneLike(String value) {
			addCriterion("JOB_ODR_1STDONE like", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneNotLike(String value) {
			addCriterion("JOB_ODR_1STDONE not like", value, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneIn(List values) {
			addCriterion("JOB_ODR_1STDONE in", values, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneNotIn(List values) {
			addCriterion("JOB_ODR_1STDONE not in", values, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneBetween(String value1, String value2) {
			addCriterion("JOB_ODR_1STDONE between", value1, value2, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdr1stdoneNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_1STDONE not between", value1, value2, "jobOdr1stdone");
			return this;
		}

		public Criteria andJobOdrGnrotateIsNull() {
			criteriaWithoutValue.add("JOB_ODR_GNROTATE is null");
			return this;
		}

		public Criteria andJobOdrGnrotateIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_GNROTATE is not null");
			return this;
		}

		public Criteria andJobOdrGnrotateEqualTo(String value) {
			addCriterion("JOB_ODR_GNROTATE =", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateNotEqualTo(String value) {
			addCriterion("JOB_ODR_GNROTATE <>", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateGreaterThan(String value) {
			addCriterion("JOB_ODR_GNROTATE >", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_GNROTATE >=", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateLessThan(String value) {
			addCriterion("JOB_ODR_GNROTATE <", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_GNROTATE <=", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateLike(String value) {
			addCriterion("JOB_ODR_GNROTATE like", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateNotLike(String value) {
			addCriterion("JOB_ODR_GNROTATE not like", value, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateIn(List values) {
			addCriterion("JOB_ODR_GNROTATE in", values, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateNotIn(List values) {
			addCriterion("JOB_ODR_GNROTATE not in", values, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateBetween(String value1, String value2) {
			// Between("0", "9") as text keeps "0" through "9", and it also keeps longer values
			// such as "10" or "85".
			addCriterion("JOB_ODR_GNROTATE between", value1, value2, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrGnrotateNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_GNROTATE not between", value1, value2, "jobOdrGnrotate");
			return this;
		}

		public Criteria andJobOdrActvdateIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ACTVDATE is null");
			return this;
		}

		public Criteria andJobOdrActvdateIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ACTVDATE is not null");
			return this;
		}

		public Criteria andJobOdrActvdateEqualTo(String value) {
			// The value is compared exactly as text, so two values written in different layouts do
			// not match each other even when they denote the same thing.
			addCriterion("JOB_ODR_ACTVDATE =", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateNotEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVDATE <>", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateGreaterThan(String value) {
			addCriterion("JOB_ODR_ACTVDATE >", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVDATE >=", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateLessThan(String value) {
			addCriterion("JOB_ODR_ACTVDATE <", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVDATE <=", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateLike(String value) {
			addCriterion("JOB_ODR_ACTVDATE like", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateNotLike(String value) {
			addCriterion("JOB_ODR_ACTVDATE not like", value, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateIn(List values) {
			addCriterion("JOB_ODR_ACTVDATE in", values, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateNotIn(List values) {
			addCriterion("JOB_ODR_ACTVDATE not in", values, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ACTVDATE between", value1, value2, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvdateNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ACTVDATE not between", value1, value2, "jobOdrActvdate");
			return this;
		}

		public Criteria andJobOdrActvtimeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_ACTVTIME is null");
			return this;
		}

		public Criteria andJobOdrActvtimeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_ACTVTIME is not null");
			return this;
		}

		public Criteria andJobOdrActvtimeEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVTIME =", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeNotEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVTIME <>", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeGreaterThan(String value) {
			addCriterion("JOB_ODR_ACTVTIME >", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVTIME >=", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeLessThan(String value) {
			// A test on this column ignores JOB_ODR_ACTVDATE, so each column gets its own separate
			// bound.
			addCriterion("JOB_ODR_ACTVTIME <", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_ACTVTIME <=", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeLike(String value) {
			addCriterion("JOB_ODR_ACTVTIME like", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeNotLike(String value) {
			addCriterion("JOB_ODR_ACTVTIME not like", value, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeIn(List values) {
			addCriterion("JOB_ODR_ACTVTIME in", values, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeNotIn(List values) {
			addCriterion("JOB_ODR_ACTVTIME not in", values, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ACTVTIME between", value1, value2, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrActvtimeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_ACTVTIME not between", value1, value2, "jobOdrActvtime");
			return this;
		}

		public Criteria andJobOdrYardplaninfoIsNull() {
			criteriaWithoutValue.add("JOB_ODR_YARDPLANINFO is null");
			return this;
		}

		public Criteria andJobOdrYardplaninfoIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_YARDPLANINFO is not null");
			return this;
		}

		public Criteria andJobOdrYardplaninfoEqualTo(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO =", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoNotEqualTo(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO <>", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoGreaterThan(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO >", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO >=", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoLessThan(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO <", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO <=", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoLike(String value) {
			// Only the pattern text is filed here. The matching itself happens when the condition
			// is run.
			addCriterion("JOB_ODR_YARDPLANINFO like", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoNotLike(String value) {
			addCriterion("JOB_ODR_YARDPLANINFO not like", value, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoIn(List values) {
			addCriterion("JOB_ODR_YARDPLANINFO in", values, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoNotIn(List values) {
			addCriterion("JOB_ODR_YARDPLANINFO not in", values, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YARDPLANINFO between", value1, value2, "jobOdrYardplaninfo");
			return this;
		}

		public Criteria andJobOdrYardplaninfoNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_YARDPLANINFO not between", value1, value2, "jobOdrYardplaninfo");
			return this;
		}

		/**
		 * This combined date and time column is a String, so its range tests order by text.
		 */
		public Criteria andJobOdrProdatetimeIsNull() {
			criteriaWithoutValue.add("JOB_ODR_PRODATETIME is null");
			return this;
		}

		public Criteria andJobOdrProdatetimeIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_PRODATETIME is not null");
			return this;
		}

		public Criteria andJobOdrProdatetimeEqualTo(String value) {
			// EqualTo requires the full stored text. A leading part of the stored text matches
			// only through Like with a trailing %.
			addCriterion("JOB_ODR_PRODATETIME =", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeNotEqualTo(String value) {
			addCriterion("JOB_ODR_PRODATETIME <>", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeGreaterThan(String value) {
			addCriterion("JOB_ODR_PRODATETIME >", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_PRODATETIME >=", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeLessThan(String value) {
			addCriterion("JOB_ODR_PRODATETIME <", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_PRODATETIME <=", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeLike(String value) {
			addCriterion("JOB_ODR_PRODATETIME like", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeNotLike(String value) {
			addCriterion("JOB_ODR_PRODATETIME not like", value, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeIn(List values) {
			addCriterion("JOB_ODR_PRODATETIME in", values, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeNotIn(List values) {
			addCriterion("JOB_ODR_PRODATETIME not in", values, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeBetween(String value1, String value2) {
			// Between(a, b) on this text keeps every value from a through b in character order.
			// Values of different lengths compare by their first differing character.
			addCriterion("JOB_ODR_PRODATETIME between", value1, value2, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrProdatetimeNotBetween(String value1, String value2) {
			addCriterion("JOB_ODR_PRODATETIME not between", value1, value2, "jobOdrProdatetime");
			return this;
		}

		public Criteria andJobOdrTwinkeyIsNull() {
			criteriaWithoutValue.add("JOB_ODR_TWINKEY is null");
			return this;
		}

		public Criteria andJobOdrTwinkeyIsNotNull() {
			criteriaWithoutValue.add("JOB_ODR_TWINKEY is not null");
			return this;
		}

		public Criteria andJobOdrTwinkeyEqualTo(String value) {
			// Rows whose JOB_ODR_TWINKEY equals the given text pass. Rows holding null fail both
			// this test and NotEqualTo.
			addCriterion("JOB_ODR_TWINKEY =", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyNotEqualTo(String value) {
			addCriterion("JOB_ODR_TWINKEY <>", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyGreaterThan(String value) {
			addCriterion("JOB_ODR_TWINKEY >", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyGreaterThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_TWINKEY >=", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyLessThan(String value) {
			addCriterion("JOB_ODR_TWINKEY <", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyLessThanOrEqualTo(String value) {
			addCriterion("JOB_ODR_TWINKEY <=", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyLike(String value) {
			addCriterion("JOB_ODR_TWINKEY like", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyNotLike(String value) {
			addCriterion("JOB_ODR_TWINKEY not like", value, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyIn(List values) {
			// In and NotIn on this column follow the same empty-list rule as every other column: a
			// list of size 0 throws before anything is stored.
			addCriterion("JOB_ODR_TWINKEY in", values, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyNotIn(List values) {
			addCriterion("JOB_ODR_TWINKEY not in", values, "jobOdrTwinkey");
			return this;
		}

		/**
		 * The between and not between methods on String columns all use the text ordering
		 * described above.
		 */
		public Criteria andJobOdrTwinkeyBetween(String value1, String value2) {
			addCriterion("JOB_ODR_TWINKEY between", value1, value2, "jobOdrTwinkey");
			return this;
		}

		public Criteria andJobOdrTwinkeyNotBetween(String value1, String value2) {
			// Like every method in this class, NotBetween returns this group, so the chain can go
			// on with another column or end here.
			addCriterion("JOB_ODR_TWINKEY not between", value1, value2, "jobOdrTwinkey");
			return this;
		}
	}
}
