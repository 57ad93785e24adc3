/*
 * Orders slot edit parts in place with a selection sort: each position takes the smallest
 * remaining slot under a key of psnIdx1, the parent model id, psnIdx3 and psnIdx4. The direction
 * flags can negate or swap psnIdx3 and psnIdx4. Hatch cover slots take their key from their
 * HatchCoverModel location.
 */
package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.models.HatchCoverModel;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stowage Plan에서 editpart를 sort하는 클래스
 *
 */

public class VesselStowageEditPartSorter {
	private static final Logger log = Logger.getLogger(VesselStowageEditPartSorter.class);

	/**
	 * 
	 * EditPart 목록의 SlotEP를 위치 순서대로 소팅하는 함수
	 * 
	 * @param upDown: 복수의 slot이 있는 경우, 하부 slot부터 ordering 할 지, 상부 Slot부터 ordering할 지 결정
	 * @param horiVerti: "H"인 경우 psnIdx3, psnIdx4의 ordering 순서를 바꿈
	 * @param leftRight: "R"인 경우 psnIdx3가 큰 값부터, 그 외에는 작은 값부터 ordering
	 * @param epList 소팅 대상 EditPart 목록
	 * @return 소팅된 epList
	 */
	public static List<AbstractSlotEditPart> sortSlot(String upDown,
			String horiVerti, String leftRight, List<AbstractSlotEditPart> epList) {
		AbstractSlotEditPart min = null;
		AbstractSlotEditPart slotEp = null;
		int minIndex = 0;

		for (int i = 0; i < epList.size(); i++) {
			if (epList.get(i) instanceof AbstractSlotEditPart) {
				minIndex = i;
				min = epList.get(i);

				// Null slots and slots with an UNDEFINED location are never chosen as a minimum
				// nor swapped away, so they keep their original index.
				if (min == null || min.getLocation().getLocationType() == Location.UNDEFINED) {
					continue;
				}

				for (int j = i + 1; j < epList.size(); j++) {

					slotEp = epList.get(j);
					if (slotEp == null || slotEp.getLocation().getLocationType() == Location.UNDEFINED) {
						continue;
					}

					int psn1 = slotEp.getLocation().getPsnIdx1();
					int psn2 = slotEp.getLocation().getPsnIdx2();
					int psn3 = slotEp.getLocation().getPsnIdx3();
					int psn4 = slotEp.getLocation().getPsnIdx4();
					// The parent's model id is the second sort key, compared as a string. The cast
					// assumes every slot's parent is a VesselBasicEditPart.
					String psnDH = ((VesselBasicEditPart) slotEp.getParent()).getModel().getId();
					int upDownNumber = 1;
					
					// This factor only touches hatch cover psnIdx1 values. With "D" they sort
					// ascending, otherwise descending, e.g. 3 and 5 become -3 and -5, so 5 comes
					// first.
					if ("D".equals(upDown)) {
						upDownNumber = 1;
					} else {
						upDownNumber = - 1;
					}
					
					// Hatch Cover 예외처리
					if ( (psn1==-1) && "HT".equals(psnDH)) {
						
						// Model ids starting with "20" read the plain location, all others read
						// location40.
						if("20".equals(slotEp.getModel().getId().substring(0, 2))){
							psn1 = ((HatchCoverModel) slotEp.getModel()).getLocation().getPsnIdx1() * upDownNumber;
							psn2 = ((HatchCoverModel) slotEp.getModel()).getLocation().getPsnIdx2();
							psn3 = ((HatchCoverModel) slotEp.getModel()).getLocation().getPsnIdx3();
							psn4 = ((HatchCoverModel) slotEp.getModel()).getLocation().getPsnIdx4();
						} else {
							psn1 = ((HatchCoverModel) slotEp.getModel()).getLocation40().getPsnIdx1() * upDownNumber;
							psn2 = ((HatchCoverModel) slotEp.getModel()).getLocation40().getPsnIdx2();
							psn3 = ((HatchCoverModel) slotEp.getModel()).getLocation40().getPsnIdx3();
							psn4 = ((HatchCoverModel) slotEp.getModel()).getLocation40().getPsnIdx4();							
						}  
						
					}

				// The minimum's key is rebuilt on every inner pass because min may have moved to a
				// later slot.
				int minPsn1 = min.getLocation().getPsnIdx1();
				int minPsn2 = min.getLocation().getPsnIdx2();
				int minPsn3 = min.getLocation().getPsnIdx3();
				int minPsn4 = min.getLocation().getPsnIdx4();
				String minPsnDH = ((VesselBasicEditPart) min.getParent()).getModel().getId();

				// Hatch Cover 예외처리
				if ( (minPsn1==-1) && "HT".equals(minPsnDH)) {
					if("20".equals(min.getModel().getId().substring(0, 2))){
						minPsn1 = ((HatchCoverModel) min.getModel()).getLocation().getPsnIdx1() * upDownNumber;
						minPsn2 = ((HatchCoverModel) min.getModel()).getLocation().getPsnIdx2();
						minPsn3 = ((HatchCoverModel) min.getModel()).getLocation().getPsnIdx3();
						minPsn4 = ((HatchCoverModel) min.getModel()).getLocation().getPsnIdx4();
					} else {
						minPsn1 = ((HatchCoverModel) min.getModel()).getLocation40().getPsnIdx1() * upDownNumber;
						minPsn2 = ((HatchCoverModel) min.getModel()).getLocation40().getPsnIdx2();
						minPsn3 = ((HatchCoverModel) min.getModel()).getLocation40().getPsnIdx3();
						minPsn4 = ((HatchCoverModel) min.getModel()).getLocation40().getPsnIdx4();							
					}  					
				}

				// Negating turns the ascending comparison into a descending one, e.g. psnIdx3
				// values 2 and 5 become -2 and -5, so 5 sorts first.
				if ("R".equals(leftRight)) {
					psn3 = psn3 * (-1);
					minPsn3 = minPsn3 * (-1);
				}
				if ("D".equals(upDown)) {
					psn4 = psn4 * (-1);
					minPsn4 = minPsn4 * (-1);
				}
				// The swap happens after the negations, so psnIdx4 is compared before psnIdx3 and
				// each keeps its own direction.
				if ("H".equals(horiVerti)) {
					int psnTemp = psn3;
					psn3 = psn4;
					psn4 = psnTemp;
					
					psnTemp = minPsn3;
					minPsn3 = minPsn4;
					minPsn4 = psnTemp;
				}

				// psnIdx1, bay deck/hold id, psnIdx3, psnIdx4 순으로 비교
				boolean isTF = false;
				// Only a strictly smaller candidate replaces the minimum, so on a full tie the
				// earlier slot keeps its place.
				if (minPsn1 > psn1) {
					isTF = true;
				} else if (minPsn1 == psn1) {
					if (minPsnDH.compareTo(psnDH) > 0) {
						isTF = true;
					} else if (minPsnDH.compareTo(psnDH) == 0) {

						if (minPsn3 > psn3) {
							isTF = true;
						} else if (minPsn3 == psn3) {

							if (minPsn4 > psn4) {
								isTF = true;
							}
						}

					}

				}

				if (isTF) {
					min = slotEp;
					minIndex = j;
				}
				}

				// When minIndex still equals i, this swap leaves the list unchanged.
				AbstractSlotEditPart epTemp = epList.get(i);
				epList.set(i, epList.get(minIndex));
				epList.set(minIndex, epTemp);

			}
		}

			// The caller's list instance is returned, already reordered.
			return epList;

		}

}
