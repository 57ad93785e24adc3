# Writes the vessel profile DEMO.cvp (format of VesselProfileReadHandler, version 1.0): 3 hatches of
# a 20'/40'/20' bay group, 16 deck rows x 3 deck tiers, 14 hold rows x 4 hold tiers; the bridge
# stands behind the 6th bay (07). Hatches are numbered 1, 2, 3, as the General Stowage Plan and the QC
# working plan look them up.
import sys
def rows(n):
    even = ["%02d" % r for r in range(n - (n % 2), 0, -2)]
    odd = ["%02d" % r for r in range(1, n + 1, 2)]
    return even + odd
deckRows, holdRows = rows(16), rows(14)
deckTiers, holdTiers = ["82", "84", "86"], ["02", "04", "06", "08"]
DR, HR, DT, HT = len(deckRows), len(holdRows), len(deckTiers), len(holdTiers)
bays = [("01","1","20"),("02","1","40"),("03","1","20"),
        ("05","2","20"),("06","2","40"),("07","2","20"),
        ("09","3","20"),("10","3","40"),("11","3","20")]
gen = ["DEMO","DEMO EXPRESS","CALL","KR","OPR","SAT","LLOYD","32","20","200","190","2000","30000","12","20000","40000","35000","C",
       str(DR),str(HR),str(DT),str(HT),str(len(bays)),"6","5","13","3","40","45","30","10","5","5","5","9000","80","10","0",
       "0","0","0","0","0","0","0","0"]
assert len(gen) == 46
parts = ["Header=VSP^1^0", "General Particular=" + "^".join(gen),
         "Data Start End=" + "^".join(["0"] * 10), "Visibility=" + "^".join(["0"] * 7)]
lines = []
for b, h, size in bays:
    it = [b, h, h, size, holdTiers[-1], "10.5", "10.5"]
    for r in deckRows: it += [r, "0", "900", "0"]
    for r in holdRows: it += [r, "0", "1200", "0"]
    for t in deckTiers: it += [t, "0", "0"]
    for t in holdTiers: it += [t, "0", "0"]
    for r in deckRows:
        for t in deckTiers:
            it += [b + r + t, "1", size]
    for r in holdRows:
        for t in holdTiers:
            it += [b + r + t, "1", size]
    it += ["1"] * (DR * 4)
    it += ["2"] * HR
    it += ["0"] * (HR + 1)
    it += ["0"] * 8
    it += ["0"] * 4
    lines.append("Bay=" + "^".join(it))
parts.append("\n".join(lines))
for n in ["Frame","Tank","Light Ship","Deadweight","Flood","KN Curve","Hydrodata","S-Value","Lashing","Lashing Pattern","IMDGCert"]:
    parts.append(n + "=" + "^".join(["0"] * 40))
sys.stdout.write("+\n".join(parts))
