/*
 * Copies bean properties by reflection between two types, in either direction. The constructor
 * matches properties that share a name and have both a getter and a setter on both types. It
 * stores the matched pairs once for first-to-second and once, with roles swapped, for
 * second-to-first. Every copy then just walks the stored pairs. The to* methods create the target
 * with its no-argument constructor, and the list versions map element by element.
 */
package com.evratia.tos.sys.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.log4j.Logger;

public class EntityCopier<F, S> {
	private static final Logger log = Logger.getLogger(EntityCopier.class);

	private Class<F> firstType;
	private Class<S> secondType;

	/**
	 * Each couple pairs a destination with a source descriptor; the two arrays hold the same
	 * matches with the roles swapped.
	 */
	private PropDescCouple[] propCopules4ToSecond;
	private PropDescCouple[] propCopules4ToFirst;

	public EntityCopier(Class<F> firstType, Class<S> secondType) {
		this.firstType = firstType;
		this.secondType = secondType;

		// Descriptors include the "class" property from getClass, which has no setter, so the
		// accessor check below drops it.
		PropertyDescriptor[] firstPds = BeanUtilsBean.getInstance().getPropertyUtils().getPropertyDescriptors(firstType);
		PropertyDescriptor[] secondPds = BeanUtilsBean.getInstance().getPropertyUtils().getPropertyDescriptors(secondType);

		Map<String, PropertyDescriptor> destPdMap = makePDMap(secondPds);
		propCopules4ToSecond = makePropDescCouples(destPdMap, firstPds);
		propCopules4ToFirst = reverse(propCopules4ToSecond);
	}

	private Map<String, PropertyDescriptor> makePDMap(PropertyDescriptor[] pds) {
		Map<String, PropertyDescriptor> pdMap = new HashMap<String, PropertyDescriptor>();
		for (PropertyDescriptor pd : pds) {
			pdMap.put(pd.getName(), pd);
		}
		return pdMap;
	}

	private PropDescCouple[] makePropDescCouples(Map<String, PropertyDescriptor> destPdMap, PropertyDescriptor[] origPds) {
		List<PropDescCouple> list = new ArrayList<PropDescCouple>();

		for (PropertyDescriptor origPd : origPds) {
			String propName = origPd.getName();
			// Matching is by name only, so same-named properties must have compatible types or the
			// copy throws.
			PropertyDescriptor destPd = destPdMap.get(propName);
			if (destPd == null) continue;

			// should have all accessor methods
			Method origRm = origPd.getReadMethod();
			Method origWm = origPd.getWriteMethod();
			Method destRm = destPd.getReadMethod();
			Method destWm = destPd.getWriteMethod();
			if (origRm == null || origWm == null || destRm == null || destWm == null) continue;

			list.add(new PropDescCouple(destPd, origPd));
		}
		
		return list.toArray(new PropDescCouple[list.size()]);
	}

	private PropDescCouple[] reverse(PropDescCouple[] orgPropCouples) {
		PropDescCouple[] retPropCouples = new PropDescCouple[orgPropCouples.length];
		for (int i = 0; i < orgPropCouples.length; i++) {
			// The old source becomes the destination, keeping the forward array's order.
			PropDescCouple couple = new PropDescCouple(orgPropCouples[i].getOrigPd(), orgPropCouples[i].getDestPd());
			retPropCouples[i] = couple;
		}

		return retPropCouples;
	}

	/**
	 * Copies in pair order. The first failing getter or setter stops the loop and leaves the
	 * destination partly written. The cause is logged and rethrown unchecked.
	 */
	private void copyProperties(PropDescCouple[] propCouples, Object dest, Object orig) {
		try {
			for (PropDescCouple couple : propCouples) {
				PropertyDescriptor destPd = couple.getDestPd();
				PropertyDescriptor origPd = couple.getOrigPd();

				Method origRm = origPd.getReadMethod();
				Method destWm = destPd.getWriteMethod();

				destWm.invoke(dest, origRm.invoke(orig));
			}
		} catch (Exception e) {
			log.warn(e);
			throw new RuntimeException(e);
		}
	}

	public void copyToSecond(F first, S second) {
		copyProperties(propCopules4ToSecond, second, first);
	}

	public void copyToFirst(F first, S second) {
		copyProperties(propCopules4ToFirst, first, second);
	}

	/**
	 * Null input gives null; otherwise the second type needs an accessible no-argument
	 * constructor, and its failures are rethrown unchecked.
	 */
	public S toSecond(F first) {
		if (first == null) return null;

		S second;
		try {
			second = secondType.newInstance();
		} catch (InstantiationException e) {
			log.warn(e);
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			log.warn(e);
			throw new RuntimeException(e);
		}
		copyToSecond(first, second);

		return second;
	}

	public F toFirst(S second) {
		if (second == null) return null;

		F first;
		try {
			first = firstType.newInstance();
		} catch (InstantiationException e) {
			log.warn(e);
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			log.warn(e);
			throw new RuntimeException(e);
		}
		copyToFirst(first, second);

		return first;
	}

	/**
	 * Null elements map to null entries, so the result keeps the input's size and iteration order.
	 */
	public List<S> toSeconds(Collection<F> firsts) {
		List<S> seconds = new ArrayList<S>();
		for (F first : firsts) {
			seconds.add(toSecond(first));
		}

		return seconds;
	}

	public List<F> toFirsts(Collection<S> seconds) {
		List<F> firsts = new ArrayList<F>();
		for (S second : seconds) {
			firsts.add(toFirst(second));
		}

		return firsts;
	}

	private static class PropDescCouple {
		private PropertyDescriptor destPd;
		private PropertyDescriptor origPd;

		public PropDescCouple(PropertyDescriptor destPd, PropertyDescriptor origPd) {
			this.destPd = destPd;
			this.origPd = origPd;
		}

		public PropertyDescriptor getDestPd() {
			return destPd;
		}

		public PropertyDescriptor getOrigPd() {
			return origPd;
		}
	}
}
