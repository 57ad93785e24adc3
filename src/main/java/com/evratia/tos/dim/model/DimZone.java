/*
 * Builds a zone as a fixed grid of bays, rows and tiers: each bay is a section, each section holds
 * one stack per row, and each stack holds one cell per tier. The zone acts as the root dimension,
 * whose coordinates are already absolute. Each cell keeps its own time-stamped occupancies,
 * permitters and availability flag, and finds its bay, row and zone by walking up its parent
 * links. The region methods demarcate a sub-dimension and change every cell in it. Most queries
 * are delegated to DimHelper and IteratorHelper, and copy() rebuilds the grid and replays
 * restricters, occupancies and permitters into it.
 */
package com.evratia.tos.dim.model;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.MassRestricter;
import com.evratia.tos.dim.Occupancy;
import com.evratia.tos.dim.OccupancyFilter;
import com.evratia.tos.dim.Permitter;
import com.evratia.tos.dim.Restricter;
import com.evratia.tos.dim.RestricterAssorter;
import com.evratia.tos.dim.SectionRestricter;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.SlotRestricter;
import com.evratia.tos.dim.StackRestricter;
import com.evratia.tos.dim.TimePeriod;
import com.evratia.tos.dim.TimePoint;
import com.evratia.tos.dim.helper.IteratorHelper;
import com.evratia.tos.dim.internal.DimHelper;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DimZone<T> implements Dim<T> {
	private String zoneId;
	/**
	 * Indexed by bay; its length is size.baySize(), and each entry is filled once by the
	 * constructor.
	 */
	private Section<T> [] sections;
	private TimePoint now;
	private TimePoint infinity;
	private Size size;
	/**
	 * Each zone owns its own assorter; copy() registers the original's restricters into the new
	 * zone's assorter rather than sharing this object.
	 */
	private RestricterAssorter<T> restricterAssorter = new RestricterAssorterImpl<>();
	
	/**
	 * Builds every section, stack and cell up front, so lookups never meet an empty slot. For
	 * example, 2 bays, 3 rows and 4 tiers give 2 sections, 6 stacks and 24 cells. Each child is
	 * given its parent and its index, and names and coordinates are later derived from that chain.
	 */
	public DimZone(String zoneId, Size size, TimePoint now, TimePoint infinity) {
		this.now = now;
		this.infinity = infinity;
		this.size = size;
		this.zoneId = zoneId;
		int baySize = size.baySize();
		int rowSize = size.rowSize();
		int tierSize = size.tierSize();
		sections = new Section[baySize]; 
		for (int bay = 0; bay < baySize; bay++) {
			Section<T> section = new Section<>(this, bay, rowSize);
			add(bay, section);
			for (int row = 0; row < rowSize; row++) {
				Stack<T> stack = new Stack<>(section, row, tierSize);
				section.add(row, stack);
				for (int tier = 0; tier < tierSize; tier++) {
					Cell<T> slot = new CellImpl<>(stack, tier);
					stack.add(tier, slot);
				}
			}
		}
	}
	
	@Override
	public String getZoneId() {
		return zoneId;
	}

	@Override
	public Dim<T> getRoot() {
		return this;
	}

	@Override
	public TimePoint getNow() {
		return now;
	}

	@Override
	public TimePoint getInfinity() {
		return infinity;
	}

	@Override
	public Dim<T> intersect(Dim<T> dim) {
		return DimHelper.getHelper().intersect(this, dim);
	}

	/**
	 * Returns the point unchanged because, at the root, relative and absolute coordinates
	 * coincide; toRelative does the same.
	 */
	@Override
	public Point toAbsolute(Point relative) {
		return relative;
	}

	@Override
	public Point toRelative(Point absolute) {
		return absolute;
	}

	@Override
	public Iterator<Cell<T>> iterator() {
		return IteratorHelper.getHelper().slotIterator(this);
	}
	
	/**
	 * Does no bounds check of its own, so an index outside the size throws
	 * ArrayIndexOutOfBoundsException from one of the three arrays.
	 */
	@Override
	public Cell<T> accessCell(int bay, int row, int tier){
		return this.section(bay).stack(row).slot(tier);
	}

	/**
	 * Returns a new DimBoundary over this zone on every call; the region methods below iterate the
	 * cells of that result.
	 */
	@Override
	public Dim<T> demarcate(Region region) {
		return new DimBoundary<>(this, region);
	}

	@Override
	public Size size() {
		return this.size;
	}

	@Override
	public Iterator<Dim<T>> bayIterator(Slider request) {
		return IteratorHelper.getHelper().bayIterator(this, request, true);
	}

	@Override
	public Iterator<Dim<T>> rowIterator(Slider request) {
		return IteratorHelper.getHelper().rowIterator(this, request, true);
	}

	@Override
	public Iterator<Dim<T>> tierIterator(Slider request) {
		return IteratorHelper.getHelper().tierIterator(this, request, true);
	}

	@Override
	public RestricterAssorter<T> getRestricterAssorter() {
		return restricterAssorter;
	}

	@Override
	public boolean isEmpty(TimePeriod timePeriod) {
		return DimHelper.getHelper().isEmpty(this, timePeriod);
	}

	@Override
	public boolean isEmpty(TimePoint timePoint) {
		return DimHelper.getHelper().isEmpty(this, timePoint);
	}

	@Override
	public boolean contains(Point relative) {
		return DimHelper.getHelper().contains(this, relative);
	}

	@Override
	public Dim<T> trimTier(int maxTier) {
		return DimHelper.getHelper().trimTier(this, maxTier);
	}

	@Override
	public Dim<T> getTopTier(TimePeriod period) {
		return DimHelper.getHelper().getTopTier(this, period);
	}
	
	@Override
	public Dim<T> getTopTier(TimePoint point) {
		return DimHelper.getHelper().getTopTier(this, point);
	}

	@Override
	public int getTierCount(TimePeriod period) {
		return DimHelper.getHelper().getTierCount(this, period);
	}

	@Override
	public Cell<T> getMinIndexCellByAbsoluteCoordinate() {
		return DimHelper.getHelper().getMinIndexCellByAbsoluteCoordinate(this);
	}
	
	@Override
	public Dim<T> findStackableSlot(TimePoint point) {
		return DimHelper.getHelper().findStackableSlot(this, point);
	}
	
	@Override
	public Dim<T> getBay() {
		return DimHelper.getHelper().getBay(this);
	}
	
	private Section<T> section(int bayIndex) {
		return sections[bayIndex];
	}

	private void add(int idx, Section<T> section) {
		this.sections[idx] = section;
	}
	
	/**
	 * Groups the stacks of one bay, indexed by row; its index is the bay number that cells report
	 * through getBay().
	 */
	@SuppressWarnings("unused")
	private static class Section<T> {
		private DimZone<T> parent;
		private Stack<T> [] stacks;
		private int index;
		public Section(DimZone<T> parent, int index, int rowSize) {
			this.parent = parent;
			this.index = index;
			this.stacks = new Stack[rowSize];
		}
		public int getIndex() {
			return index;
		}

		public DimZone<T> getParent() {
			return parent;
		}

		/**
		 * For zone "Z" and bay 3 this gives "Z-3"; Stack and CellImpl append the row and the tier,
		 * giving names such as "Z-3-1-0".
		 */
		public String getName() {
			return parent.getZoneId()+"-"+index;
		}
		public Stack<T> stack(int rowIndex) {
			return stacks[rowIndex];
		}

		public void add(int idx, Stack<T> stack) {
			this.stacks[idx] = stack;
		}
		@Override
		public String toString() {
			return "Section [getName()=" + getName() + ", stacks=" + stacks + "]";
		}
	}
	/**
	 * Keeps each restricter once in the combined group and also in every kind-specific group whose
	 * interface it implements. A restricter that implements both MassRestricter and SlotRestricter
	 * therefore sits in both of those groups.
	 */
	private static class RestricterAssorterImpl<T> implements RestricterAssorter<T> {
		private RestricterGroup<T> allRestricterGroup = new RestricterGroup<>();
		private RestricterGroup<T> massRestricterGroup = new RestricterGroup<>();
		private RestricterGroup<T> sectionRestricterGroup = new RestricterGroup<>();
		private RestricterGroup<T> stackRestricterGroup = new RestricterGroup<>();
		private RestricterGroup<T> slotRestricterGroup = new RestricterGroup<>();
		
		@Override
		public void add(Restricter<T> restricter) {
			// The duplicate check looks only at the combined group, which uses List.contains and
			// so equals(). Adding the same restricter again does nothing, so the kind groups never
			// receive duplicates through this method.
			if (allRestricterGroup.contains(restricter)) { return; }
			allRestricterGroup.add(restricter);
			if (restricter instanceof MassRestricter)
				massRestricterGroup.add(restricter);
			if (restricter instanceof SectionRestricter)
				sectionRestricterGroup.add(restricter);
			if (restricter instanceof StackRestricter)
				stackRestricterGroup.add(restricter);
			if (restricter instanceof SlotRestricter)
				slotRestricterGroup.add(restricter);
		}

		@Override
		public Restricter<T> getRestricter() {
			return allRestricterGroup;
		}

		@Override
		public Restricter<T> getMassRestricter() {
			return massRestricterGroup;
		}
		
		@Override
		public Restricter<T> getSectionRestricter() {
			return sectionRestricterGroup;
		}
		
		@Override
		public Restricter<T> getSlotRestricter() {
			return slotRestricterGroup;
		}
		
		@Override
		public Restricter<T> getStackRestricter() {
			return stackRestricterGroup;
		}

		@Override
		public void remove(Restricter<T> restricter) {
			// Mirrors add: it removes the restricter from the combined group and from each
			// matching kind group. List.remove drops one occurrence, and a restricter that is not
			// present is ignored.
			allRestricterGroup.remove(restricter);
			
			if (restricter instanceof MassRestricter)
				massRestricterGroup.remove(restricter);
			if (restricter instanceof SectionRestricter)
				sectionRestricterGroup.remove(restricter);
			if (restricter instanceof StackRestricter)
				stackRestricterGroup.remove(restricter);
			if (restricter instanceof SlotRestricter)
				slotRestricterGroup.remove(restricter);
		}

		@Override
		public void removeAll() {
			allRestricterGroup.clear();
			massRestricterGroup.clear();
			sectionRestricterGroup.clear();
			stackRestricterGroup.clear();
			slotRestricterGroup.clear();
		}
		
		@Override
		public List<Restricter<T>> getAllRestricters() {
			// Returns the combined group's own member list, not a copy, so changes made through
			// this assorter show up in it.
			return allRestricterGroup.getMembers();
		}

		@Override
		public String toString() {
			return "RestricterAssorterImpl [allRestricterGroup=" + allRestricterGroup + "]";
		}
	}
	/**
	 * Accepts every occupancy; CellImpl uses it in place of a null filter.
	 */
	private static class SelectAllOccupancyFilter<T> implements OccupancyFilter<T> {

		@Override
		public boolean accept(Occupancy<T> occupancy) {
			return true;
		}
		
	}
	/**
	 * The occupancy and permitter lists stay null until the first add, and most getters report
	 * null as empty. A new cell starts available.
	 */
	private static class CellImpl<T> implements Cell<T> {
		/**
		 * A shared, read-only empty list handed out by cells with no occupancies, so callers
		 * cannot add to it.
		 */
		private static final List nullOccupancies = Collections.unmodifiableList(new ArrayList<>(0));
		private static final OccupancyFilter selectAllFilter = new SelectAllOccupancyFilter<>();
		private List<Occupancy<T>> occupancies;
		private int index;
		private Stack<T> parent;
		private List<Permitter<T>> permitters;
		private boolean available = true;
		public CellImpl(Stack<T> parent, int index) {
			this.parent = parent;
			this.index = index;
		}
		
		@Override
		public String getName() {
			return parent.getName()+"-"+index;
		}
		
		public int getIndex() {
			return index;
		}
		
		public Stack<T> getParent() {
			return parent;
		}

		@Override
		public List<Occupancy<T>> getOccupancies(OccupancyFilter<T> filter) {
			// A null filter selects everything. Whenever the cell has occupancies, the result is a
			// new list, never the internal one.
			if (occupancies == null) return nullOccupancies;
			if (filter == null) filter = selectAllFilter;
			List<Occupancy<T>> filteredList = new ArrayList<>();
			for (Occupancy<T> occupancy: occupancies) {
				if (filter.accept(occupancy))
					filteredList.add(occupancy);
			}
			return filteredList;
		}
		
		@Override
		public List<Occupancy<T>> getOccupancies() {
			if (occupancies == null) return nullOccupancies;
			// Returns the internal list itself, so callers see later additions.
			return occupancies;
		}
		
		@Override
		public Occupancy<T> getOccupancy(TimePoint timePoint) {
			// Scans in insertion order and returns the first occupancy whose period includes the
			// point. Any later occupancy that overlaps the same point is not reported here.
			if (occupancies == null) return null;
			Iterator<Occupancy<T>> iterator = occupancies.iterator();
			Occupancy<T> occupancy;
			TimePeriod period;
			while(iterator.hasNext()) {
				occupancy = iterator.next();
				period = occupancy.getTimePeriod();
				if (period.includes(timePoint)) return occupancy;
			}
			return null;
		}
		
		@Override
		public List<Occupancy<T>> getOccupancies(TimePoint timePoint) {
			// Unlike the other getters, this returns null rather than an empty list when the cell
			// has never had an occupancy.
			if (occupancies == null) return null;
			List<Occupancy<T>> retList = new ArrayList<>();
			for (Occupancy<T> occupancy: occupancies) {
				TimePeriod period = occupancy.getTimePeriod();
				if (period.includes(timePoint))
					retList.add(occupancy);
			}
			return retList;
			
		}
		
		@Override
		public boolean isOccupied(TimePoint timePoint) {
			Occupancy<T> occupancy = getOccupancy(timePoint);
			if (occupancy != null) return true;
			return false;
		}
		
		@Override
		public boolean isOccupied(TimePeriod askPeriod) {
			// Reports true as soon as any occupancy's period intersects askPeriod.
			List<Occupancy<T>> list = getOccupancies();
			if (list == null) return false;
			Iterator<Occupancy<T>> iterator = list.iterator();
			Occupancy<T> occup;
			while(iterator.hasNext()) {
				occup = iterator.next();
				TimePeriod period = occup.getTimePeriod();
				if (period.isIntersection(askPeriod))
					return true;
			}
			return false;
		}
		
		@Override
		public List<Occupancy<T>> getOccupancies(TimePeriod timePeriod) {
			if (occupancies == null) return nullOccupancies;
			List<Occupancy<T>> list = new ArrayList<>(1);
			for (Occupancy<T> occupancy: occupancies) {
				TimePeriod period = occupancy.getTimePeriod();
				if (period.isIntersection(timePeriod))
					list.add(occupancy);
			}
			return list;
		}
		
		@Override
		public void addOccupant(Occupancy<T> occupancy) {
			// The list is created lazily and appended in call order, which is the order
			// getOccupancy scans.
			if (occupancies == null)
				occupancies = new ArrayList<>();
			occupancies.add(occupancy);
		}
		
		@Override
		public void removeAllOccupancies() {
			// Setting the list back to null makes the getters fall back to the shared empty list,
			// or to null for the time-point variant.
			occupancies = null;
		}
		
		@Override
		public String getZone() {
			// Walks from the cell to its stack, then to its section, then to its zone.
			return getParent().getParent().getParent().getZoneId();
		}
		
		@Override
		public int getBay() {
			return getParent().getParent().getIndex();
		}
		
		@Override
		public int getRow() {
			return getParent().getIndex();
		}
		
		@Override
		public int getTier() {
			return getIndex();
		}
		
		@Override
		public String toString() {
			return "CellImpl [getName()=" + getName() + ", available=" + available + ", permitters=" + permitters
					+ ", occupancies=" + occupancies + "]";
		}
		
		@Override
		public boolean isAvailable() {
			return available;
		}
		
		@Override
		public void setAvailable(boolean available) {
			this.available = available;
		}
		
		@Override
		public boolean permit(T occupant) {
			// An unavailable cell refuses every occupant. Otherwise every permitter must accept,
			// checking stops at the first refusal, and a cell with no permitters accepts.
			if (available == false)
				return false;
			
			if (permitters == null)
				return true;
			Iterator<Permitter<T>> iterator = permitters.iterator();
			Permitter<T> permitter;
			while(iterator.hasNext()) {
				permitter = iterator.next();
				if (!permitter.permit(occupant))
					return false;
			}
			return true;
		}
		
		@Override
		public void addPermitter(Permitter<T> permitter) {
			if (permitters == null)
				permitters = new ArrayList<>();
			permitters.add(permitter);
		}
		
		/**
		 * This is not part of the Cell interface, which is why DimZone.removePermitter casts each
		 * cell to CellImpl.
		 */
		public boolean removePermitter(Permitter<T> permitter) {
			if (permitters == null)
				return false;
			return permitters.remove(permitter);
		}
		
		@Override
		public void removeAllPermitters() {
			permitters = null;
		}

		@Override
		public List<Permitter<T>> getAllPermitters() {
			// Returns the live list, or null when no permitter has been added or all were cleared.
			return permitters;
		}
	}
	/**
	 * Holds the cells of one row in a section, indexed by tier; its index is the row that cells
	 * report.
	 */
	private static class Stack<T> {
		private Cell<T>[] slots;
		private Section<T> parent;
		private int index;
		public Stack(Section<T> parent, int srow, int tierSize) {
			this.parent = parent;
			this.index = srow;
			this.slots = new Cell[tierSize];
		}
		
		public int getIndex() {
			return index;
		}
		
		public Section<T> getParent() {
			return parent;
		}

		public String getName() {
			return parent.getName()+"-"+index;
		}
		public Cell<T> slot(int tierIndex) {
			return slots[tierIndex];
		}
		public void add(int idx, Cell<T> slot) {
			this.slots[idx] = slot;
		}

		@Override
		public String toString() {
			return "Stack [getName()=" + getName() + ", slots=" + slots + "]";
		}
		
	}

	public void addPermitter(Permitter<T> permitter, Region region) {
		// Does nothing for a null permitter or for a region whose offset lies outside the zone.
		// Because the list allows duplicates, attaching the same permitter twice adds it twice.
		if (permitter == null) return;
		if (!this.isUnderOffset(region.getOffsetPoint())) return;
		Dim<T> dim = demarcate(region);
		for (Cell<T> cell: dim) {
			cell.addPermitter(permitter);
		}
	}

	/**
	 * Works as the inverse of addPermitter: it visits every cell of the whole zone and attaches
	 * the permitter only to cells outside the region.
	 */
	public void addPermitterExclusively(Permitter<T> permitter, Region region) {
		if (permitter == null) return;
		if (!this.isUnderOffset(region.getOffsetPoint())) return;
		Dim<T> dim = demarcate(region);
		for (Cell<T> cell: this) {
			if (contains(dim, cell))
				continue;
			
			cell.addPermitter(permitter);
		}
	}
	
	/**
	 * Turns the cell's absolute bay, row and tier into the region's relative coordinates before
	 * asking the region whether it contains them.
	 */
	private boolean contains(Dim<T> dim, Cell<T> cell) {
		Point abs = new Point(cell.getBay(), cell.getRow(), cell.getTier());
		Point rel = dim.toRelative(abs);
		return dim.contains(rel);
	}

	public boolean removePermitter(Permitter<T> permitter, Region region) {
		if (permitter == null) return false;
		if (!this.isUnderOffset(region.getOffsetPoint())) return false;
		boolean ret = false;
		Dim<T> dim = demarcate(region);
		for (Cell<T> slot: dim) {
			CellImpl<T> sl = (CellImpl<T>) slot;
			// Each iteration overwrites ret, so the return value is the outcome for the last cell
			// visited; a region with no cells returns false.
			ret = sl.removePermitter(permitter);
		}
		return ret;
	}
	
	public void addNoWorkArea(Region region) {
		if (!this.isUnderOffset(region.getOffsetPoint())) return;
		Dim<T> dim = demarcate(region);
		for (Cell<T> cell: dim) {
			// Marked cells make permit() return false until removeNoWorkArea sets them back to
			// available.
			cell.setAvailable(false);
		}
	}
	
	public void removeNoWorkArea(Region region) {
		if (!this.isUnderOffset(region.getOffsetPoint())) return;
		Dim<T> dim = demarcate(region);
		for (Cell<T> cell: dim) {
			cell.setAvailable(true);
		}
	}

	/**
	 * Each coordinate of the offset must be below its dimension size. For a size of 10 by 6 by 5,
	 * the offset (9,5,4) passes and (10,0,0) fails.
	 */
	private boolean isUnderOffset(Point offsetPoint) {
		Size size = size();
		if (offsetPoint.getBay() < size.baySize() && offsetPoint.getRow() < size.rowSize()
				&& offsetPoint.getTier() < size.tierSize())
			return true;
		return false;
	}
	public DimZone<T> copy() {
		// The new zone has the same id, size and time bounds, so every original cell has a
		// counterpart at the same bay, row and tier.
		DimZone<T> copied = new DimZone<T>(getZoneId(), size(), now, infinity);
		DimZone<T> origin = this;
		copyRestricters(origin, copied);
		
		for (Cell<T> originCell: origin) {
			Cell<T> copiedCell = copied.accessCell(originCell.getBay(), originCell.getRow(), originCell.getTier());
			copyOccupancies(originCell, copiedCell);
			copyPermitters(originCell, copiedCell);
		}
		return copied;
	}

	private void copyRestricters(DimZone<T> origin, DimZone<T> copied) {
		// The cast holds because every zone builds its assorter as RestricterAssorterImpl; the
		// same restricter instances are added to the copy.
		RestricterAssorterImpl<T> assorter = (RestricterAssorterImpl<T>) origin.restricterAssorter;
		List<Restricter<T>> restricters = assorter.getAllRestricters();
		if (restricters == null) return;
		for (Restricter<T> restricter: restricters)
			copied.getRestricterAssorter().add(restricter);
	}
	
	@SuppressWarnings("unchecked")
	private void copyOccupancies(Cell<T> origin, Cell<T> copied) {
		// getOccupancies() returns the shared empty list rather than null, so a cell with no
		// occupancies simply runs no loop iterations.
		List<Occupancy<T>> occupancies = origin.getOccupancies();
		if (occupancies == null) return;
		for (Occupancy<T> originOccup: occupancies) {
			// Each copied occupancy is a new Occupancy built from the original's time period and
			// occupant, so later additions to either cell do not affect the other.
			Occupancy<T> copiedOccup = new Occupancy<>(originOccup.getTimePeriod(), originOccup.getOccupant());
			copied.addOccupant(copiedOccup);
		}
	}
	
	private void copyPermitters(Cell<T> origin, Cell<T> copied) {
		CellImpl<T> originImpl = (CellImpl<T>) origin;
		List<Permitter<T>> permitters = originImpl.getAllPermitters();
		if (permitters == null) return;
		for (Permitter<T> permitter: permitters) {
			// Permitters are attached to the copied cell as the same instances.
			copied.addPermitter(permitter);
		}
	}

	@Override
	public String toString() {
		// Arrays.toString prints each section through Section.toString.
		return "DimZone [zoneId=" + zoneId + ", size=" + size + ", restricterAssorter=" + restricterAssorter
				+ ", sections=" + Arrays.toString(sections) + "]";
	}

	
}
