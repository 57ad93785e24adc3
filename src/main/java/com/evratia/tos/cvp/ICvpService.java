/*
 * Declares read access to a vessel and to its hatches and bays by vessel code, with single items
 * picked by int index, plus one update that takes a whole Vessel.
 */
package com.evratia.tos.cvp;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Hatch;

import java.util.List;

public interface ICvpService {

	public Vessel getVessel(String vesselCode);
	public List<Hatch> getHatches(String vesselCode);
	public Hatch getHatch(String vesselCode, int hatchIndex);
	public List<Bay> getBays(String vesselCode);
	public Bay getBay(String vesselCode, int bayIndex);

	public void updateVessel(Vessel vessel);
	
}
